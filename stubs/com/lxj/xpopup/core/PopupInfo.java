// Stand-in for XPopup PopupInfo: the options an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Fields not set here keep Java defaults, so offsets, sizes and shadowBgColor start at 0 while
 * animationDuration starts at -1.
 */
public class PopupInfo {
    public Boolean hasShadowBg = true;
    public int shadowBgColor;
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss;
    public boolean autoDismiss = true;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public PopupAnimator customAnimator;
    public int animationDuration = -1;
    public View atView;
    public PointF touchPoint;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public Boolean moveUpToKeyboard = true;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public Boolean enableDrag = true;
    public boolean isViewMode;
    public boolean isClickThrough;
    public boolean isTouchThrough;
    public boolean isLightStatusBar;
    public boolean hasStatusBarShadow;
    public boolean isRequestFocus = true;
    public int navigationBarColor;
    public XPopupCallback xPopupCallback;
}
