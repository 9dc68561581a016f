// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.util;

public class DateTimeUtil {
    /** True when more than 24 hours have passed since the time given (milliseconds). */
    public static boolean isOver24Hours(long time) {
        return System.currentTimeMillis() - time > 24L * 3600 * 1000;
    }
}
