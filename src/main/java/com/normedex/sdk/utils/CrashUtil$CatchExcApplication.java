package com.normedex.sdk.utils;

import android.app.Application;

/**
 * Adds nothing to Application; all behaviour comes from the base class.
 */
public class CrashUtil$CatchExcApplication extends Application {

}
