package com.zy.gamapp.utils;

import com.zy.gamlib.base.utils.FileLogger;

/**
 * The app's log: each line goes to logcat and to the day's log file.
 */
public class AppLogger {

    private static final String TAG = "AppLogger";

    public static void log(Object message) {
        FileLogger.logDebug(TAG, String.valueOf(message));
    }

    public static void log(String tag, Object message) {
        FileLogger.logDebug(tag, String.valueOf(message));
    }

    public static void error(Object message) {
        FileLogger.logError(TAG, String.valueOf(message));
    }

    public static void error(String tag, Object detail) {
        FileLogger.logError(tag, String.valueOf(detail));
    }
}
