// Stand-in for XPopup BottomPopupView: a popup whose body fills the screen width at the bottom and
// slides up from there.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ViewPropertyPopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        // Plain container: unlike the drag layout in XPopup, this body cannot be dragged down to
        // close the popup.
        bottomPopupContainer = new MaxSizeLayout(getContext());
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return bottomPopupContainer;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        if (popupInfo != null && popupInfo.popupAnimation != null) return super.getPopupAnimator();
        return new ViewPropertyPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.TranslateFromBottom);
    }
}
