package com.zy.gamlib.base.utils;

import android.os.SystemClock;

/** Tells a repeated tap from a new one. */
public class ClickUtils {

    private static long lastClick;

    /** True when the previous tap was less than [intervalMillis] ago. */
    public static boolean isFastClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < intervalMillis;
        lastClick = now;
        return fast;
    }
}
