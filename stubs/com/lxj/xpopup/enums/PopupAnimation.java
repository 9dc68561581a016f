// Stand-in for XPopup (com.github.li-xiaojun:XPopup 2.x) PopupAnimation: how a popup enters and leaves.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    ScaleAlphaFromRightTop,
    TranslateAlphaFromRight,
    TranslateAlphaFromTop,
    TranslateFromTop,
    TranslateFromBottom
}
