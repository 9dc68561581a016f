package com.zy.banner.util;

import android.util.Log;

/**
 * Debug log of the banner fork.
 */
public class LogUtils {
    private static final String TAG = "banner_log";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
