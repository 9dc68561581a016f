// Stand-in for XPopup EmptyAnimator: a popup animator that leaves the view as it is.
package com.lxj.xpopup.animator;

import android.view.View;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }

    @Override
    public void initAnimator() {
    }

    @Override
    public void animateShow() {
    }

    @Override
    public void animateDismiss() {
    }
}
