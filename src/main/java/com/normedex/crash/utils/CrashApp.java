package com.normedex.crash.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executors: one worker in order, a fixed pool, a cached pool.
 */
public class CrashApp {
    /**
     * Tasks run one at a time, in the order they were posted.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    /**
     * At most four tasks run at once, and the rest wait in the queue.
     */
    private static final ExecutorService FIXED = Executors.newFixedThreadPool(4);
    /**
     * Threads are created as needed and reused, with no upper limit.
     */
    private static final ExecutorService CACHED = Executors.newCachedThreadPool();

    public static void postToBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void postToFixedPool(Runnable task) {
        FIXED.execute(task);
    }

    public static void postToCachedPool(Runnable task) {
        CACHED.execute(task);
    }
}
