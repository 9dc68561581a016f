/*
 * Sends app log messages to both Logcat and a daily log file. logInfo and logError print through
 * android.util.Log, then pass the same text to writeLogFile, which formats a timestamped line and
 * hands it to LogFileManager for asynchronous writing. Verbose and debug calls are dropped.
 */
package com.zy.gamlib.base.utils;

import android.text.TextUtils;
import android.util.Log;

import com.zy.gamlib.base.BaseApplication;

import crash.LogFileManager;

public class FileLogger {
    /**
     * Resolved once when the class loads, so a uid set later does not change file names; an empty
     * uid falls back to the device id.
     */
    public static final String LOG_FILE_PREFIX = !TextUtils.isEmpty(BaseApplication.instance.getUid()) ? BaseApplication.instance.getUid() : NumberUtils.getDeviceId();

    public static void logVerbose(String tag, String message) {
        // 不输出
    }

    public static void logDebug(String tag, String message) {
        // 不输出
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
        writeLogFile("INFO", tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
        writeLogFile("ERROR", tag, message);
    }

    public static void writeLogFile(String level, String tag, String message) {
        if (TextUtils.isEmpty(message)) return;

        String logMessage = DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd_HH:mm:ss")
                + " " + level + "/" + tag + ": " + message + "\n";

        // The name takes the form <prefix>_normal_<yyyyMMdd>.log, so entries go to a new file each
        // calendar day.
        String fileName = LOG_FILE_PREFIX + "_" + "normal" + "_" + DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd") + ".log";
        LogFileManager.getInstance().writeLogAsync(fileName, logMessage);
    }
}
