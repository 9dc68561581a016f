// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.util;

public class AnchorGroupGiftRankUi {
    /** Ranks 1 to 3 get a badge. */
    public static boolean isValidRank(int rank) {
        return rank >= 1 && rank <= 3;
    }
}
