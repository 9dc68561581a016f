// Stand-in for XPopup CenterPopupView: a popup whose body sits in the middle of the screen, at most
// 80% of the screen wide unless a max width is given.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ViewPropertyPopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        centerPopupContainer = new MaxSizeLayout(getContext());
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return centerPopupContainer;
    }

    @Override
    public int getMaxWidth() {
        if (popupInfo != null && popupInfo.maxWidth > 0) return popupInfo.maxWidth;
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        if (popupInfo != null && popupInfo.popupAnimation != null) return super.getPopupAnimator();
        return new ViewPropertyPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
