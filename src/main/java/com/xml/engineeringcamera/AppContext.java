package com.xml.engineeringcamera;

import android.app.Application;

/**
 * The application, set by the Application class when it starts.
 */
public final class AppContext {
    private static Application app;

    public static void setContext(Application application) {
        app = application;
    }

    public static Application getContext() {
        // Null until setContext has run.
        return app;
    }
}
