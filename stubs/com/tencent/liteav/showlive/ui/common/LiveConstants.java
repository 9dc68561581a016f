// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.showlive.ui.common;

/** Process-wide live state. */
public class LiveConstants {
    /** A live room is being watched. */
    public static boolean isInLive;
    /** A live room window (full or floating) is showing. */
    public static boolean isShowing;
    /** The user is broadcasting. */
    public static boolean isLiving;
    /** A voice party is showing as a floating window. */
    public static boolean isPartyFloating;
}
