package com.xml.engineeringcamera;

import android.os.Handler;

/**
 * A command posted to a Handler after a delay; a negative delay posts it at once.
 */
public class DelayedRunnable {
    private final Runnable command;

    public DelayedRunnable(Runnable command) {
        this.command = command;
    }

    /**
     * Each call adds another pending post of the same command. Earlier posts stay queued.
     */
    public void schedule(Handler handler, long delayMillis) {
        if (delayMillis < 0) {
            handler.post(command);
        } else {
            handler.postDelayed(command, delayMillis);
        }
    }
}
