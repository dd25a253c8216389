package com.xml.engineeringcamera;

import android.util.Log;
import android.view.View;

/**
 * Hook at the start of the click handlers: notes each click in the log.
 */
public final class ClickTracker {

    public static void track(View view) {
        // A null view logs as "click null".
        Log.d("ClickTracker", "click " + view);
    }
}
