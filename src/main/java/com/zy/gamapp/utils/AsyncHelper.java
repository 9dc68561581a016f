package com.zy.gamapp.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs short jobs (payment SDK calls, token fetches) off the main thread on a shared pool. */
public final class AsyncHelper {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private AsyncHelper() {
    }

    public static void execute(Runnable runnable) {
        if (runnable != null) {
            POOL.execute(runnable);
        }
    }
}
