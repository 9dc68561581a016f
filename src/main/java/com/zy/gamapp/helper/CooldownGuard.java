package com.zy.gamapp.helper;

import android.os.SystemClock;

/**
 * When the user last entered a chat (first flag) and last opened a user from the home lists
 * (second flag), for prompts that must keep their distance from those moments.
 */
public final class CooldownGuard {
    public static long firstFlagTime;
    public static long secondFlagTime;

    private CooldownGuard() {
    }

    public static void markFirstFlag() {
        firstFlagTime = SystemClock.elapsedRealtime();
    }

    public static void markSecondFlag() {
        secondFlagTime = SystemClock.elapsedRealtime();
    }
}
