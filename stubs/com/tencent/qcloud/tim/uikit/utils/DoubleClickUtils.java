// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils;

import android.util.SparseArray;

/** True when the same click (optionally per id) comes again within the interval. */
public class DoubleClickUtils {
    private static final long DEFAULT_INTERVAL = 500;
    private static final SparseArray<Long> LAST = new SparseArray<>();

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(int id) {
        return isFastDoubleClick(id, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(int id, int interval) {
        return isFastDoubleClick(id, (long) interval);
    }

    public static boolean isFastDoubleClickL(long interval) {
        return isFastDoubleClick(-2, interval);
    }

    public static boolean isFastDoubleClickL(int interval) {
        return isFastDoubleClick(-2, (long) interval);
    }

    private static synchronized boolean isFastDoubleClick(int id, long interval) {
        long now = android.os.SystemClock.elapsedRealtime();
        Long last = LAST.get(id);
        // A last click later than now is from a clock that started anew (a new test run): it is not a double click.
        if (last != null && now >= last && now - last < interval) return true;
        LAST.put(id, now);
        return false;
    }
}
