// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.showlive.ui.view;

/** The direction a ClearScreenLayout slides its views out. */
public enum SlideDirection {
    LEFT, RIGHT
}
