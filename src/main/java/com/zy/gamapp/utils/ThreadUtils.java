package com.zy.gamapp.utils;

import android.os.Handler;

import com.blankj.utilcode.util.ProcessUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The app's thread helper, on the utilcode pools: background tasks that report back on the main
 * thread, delayed tasks, main-thread posting. It remembers the tasks it started, so a screen that
 * closes can cancel them all.
 */
public class ThreadUtils {

    private static final Set<SimpleTask<?>> TASKS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /** A background job whose result (or failure) is handed to the main thread. */
    public abstract static class SimpleTask<T> extends com.blankj.utilcode.util.ThreadUtils.SimpleTask<T> {
    }

    public static Handler getMainHandler() {
        return com.blankj.utilcode.util.ThreadUtils.getMainHandler();
    }

    public static boolean isMainThread() {
        return com.blankj.utilcode.util.ThreadUtils.isMainThread();
    }

    public static boolean isMainProcess() {
        return ProcessUtils.isMainProcess();
    }

    public static void runOnUiThread(Runnable runnable) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }

    public static <T> void execute(SimpleTask<T> task) {
        TASKS.add(task);
        com.blankj.utilcode.util.ThreadUtils.executeByIo(task);
    }

    public static void execute(Runnable runnable) {
        getIoPool().execute(runnable);
    }

    public static <T> void executeWithDelay(SimpleTask<T> task, long delay, TimeUnit unit) {
        TASKS.add(task);
        com.blankj.utilcode.util.ThreadUtils.executeByIoWithDelay(task, delay, unit);
    }

    public static void cancel(SimpleTask<?> task) {
        if (task != null) {
            task.cancel();
        }
    }

    /** Stops [pool] and the tasks in it. */
    public static void cancel(ExecutorService pool) {
        com.blankj.utilcode.util.ThreadUtils.cancel(pool);
    }

    /** Cancels every task started here that has not finished. */
    public static void cancelAll() {
        synchronized (TASKS) {
            for (SimpleTask<?> task : TASKS) {
                task.cancel();
            }
            TASKS.clear();
        }
    }

    public static ExecutorService getIoPool() {
        return com.blankj.utilcode.util.ThreadUtils.getIoPool();
    }

    public static ExecutorService getCpuPool() {
        return com.blankj.utilcode.util.ThreadUtils.getCpuPool();
    }

    public static ExecutorService getSinglePool() {
        return com.blankj.utilcode.util.ThreadUtils.getSinglePool();
    }

    public static ExecutorService getCachedPool() {
        return com.blankj.utilcode.util.ThreadUtils.getCachedPool();
    }
}
