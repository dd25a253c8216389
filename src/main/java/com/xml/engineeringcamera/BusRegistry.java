package com.xml.engineeringcamera;

import com.blankj.utilcode.util.BusUtils;
import com.evtatro.sdk.payment.PayVipActivity;
import com.evtatro.sdk.payment.utils.PayBusUtils;
import com.valsavia.watermarkingcamera.ui.HistoryFragment;
import com.valsavia.watermarkingcamera.ui.camera.LocateSettingFragment;

import java.lang.reflect.Method;

/**
 * The receivers of utilcode's BusUtils by tag. BusUtils learns them only from what its Gradle plugin writes at build
 * time; without the plugin, init() registers them here, once, before any screen registers itself.
 */
public final class BusRegistry {
    private static boolean done;

    public static synchronized void init() {
        // Only the first call registers; later calls return at once.
        if (done) return;
        done = true;
        add(PayBusUtils.TAG_RECEIVE_PAY_MSG, PayVipActivity.class, "receivePayMsg", PayBusUtils.Msg.class);
        add("refresh_history", HistoryFragment.class, "loadData", null);
        add("refresh_locate_state", LocateSettingFragment.class, "updateNetAndGpsState", null);
    }

    /** A receiver: method of cls, taking one argument of type param (null: none), run on the main thread. */
    private static void add(String tag, Class<?> cls, String method, Class<?> param) {
        try {
            // registerBus4Test is not public in BusUtils, so it is looked up by name and parameter
            // types. If its signature changes, startup fails here.
            Method register = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class, String.class,
                    String.class, String.class, boolean.class, String.class, int.class);
            register.setAccessible(true);
            // An empty param type and name stand for a receiver without an argument. "MAIN"
            // delivers on the main thread.
            register.invoke(null, tag, cls.getName(), method, param == null ? "" : param.getName(), param == null ? "" : "arg",
                    false, "MAIN", 0);
        } catch (ReflectiveOperationException e) {
            // Fails loudly so receivers never end up silently unregistered.
            throw new IllegalStateException(e);
        }
    }
}
