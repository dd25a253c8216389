package com.valsavia.watermarkingcamera.application;

import android.app.Application;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.BusRegistry;

/**
 * The application: makes itself the app context and starts the libraries the screens use (utilcode, DialogX, the
 * receivers of utilcode's event bus).
 */
public class StartApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, since Urls and other helpers read AppContext when their class loads, which
        // the inits below may trigger.
        AppContext.setContext(this);
        Utils.init(this);
        DialogX.init(this);
        // Runs after Utils.init, as its receivers sit on utilcode's event bus.
        BusRegistry.init();
    }

    /** Makes the folder that photos are saved in and listed from. */
    public static void initStorage() {
        // An existing folder is left as it is.
        FileUtils.createOrExistsDir(ApiConfig.getSavePath());
    }
}
