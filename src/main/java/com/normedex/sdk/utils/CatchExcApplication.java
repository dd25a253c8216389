/*
 * Application subclass that adds no behaviour of its own to Application.
 */
package com.normedex.sdk.utils;

import android.app.Application;

public class CatchExcApplication extends Application {

}
