// Stand-in for XPopup PopupPosition: where an attached popup sits against its anchor.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
