// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.util;

public class AnchorGroupMemberInfoUi {
    /** A PK of more than two anchors. */
    public static boolean isMultiAnchorPk(int memberCount) {
        return memberCount > 2;
    }

    /** The group overlay fits two to four anchors. */
    public static boolean supportsAnchorGroupOverlay(int memberCount) {
        return memberCount >= 2 && memberCount <= 4;
    }
}
