// Part of the XPopup stand-in: plays the built-in PopupAnimation kinds with ViewPropertyAnimator.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ViewPropertyPopupAnimator extends PopupAnimator {
    public ViewPropertyPopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        if (targetView != null) hide();
    }

    @Override
    public void animateShow() {
        if (targetView == null) return;
        targetView.post(() -> {
            hide();
            targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                    .setDuration(animationDuration).start();
        });
    }

    @Override
    public void animateDismiss() {
        if (targetView == null) return;
        targetView.animate().cancel();
        hide();
        float alpha = targetView.getAlpha(), scale = targetView.getScaleX();
        float x = targetView.getTranslationX(), y = targetView.getTranslationY();
        targetView.setAlpha(1f);
        targetView.setScaleX(1f);
        targetView.setScaleY(1f);
        targetView.setTranslationX(0f);
        targetView.setTranslationY(0f);
        targetView.animate().alpha(alpha).scaleX(scale).scaleY(scale).translationX(x).translationY(y)
                .setDuration(animationDuration).start();
    }

    /** Puts the view where the animation starts from. */
    private void hide() {
        View v = targetView;
        int width = Math.max(v.getWidth(), v.getMeasuredWidth());
        int height = Math.max(v.getHeight(), v.getMeasuredHeight());
        switch (popupAnimation) {
            case ScaleAlphaFromCenter:
            case ScaleAlphaFromRightTop:
                if (popupAnimation == PopupAnimation.ScaleAlphaFromRightTop) {
                    v.setPivotX(width);
                    v.setPivotY(0);
                }
                v.setScaleX(0.85f);
                v.setScaleY(0.85f);
                v.setAlpha(0f);
                break;
            case TranslateAlphaFromRight:
                v.setTranslationX(width);
                v.setAlpha(0f);
                break;
            case TranslateAlphaFromTop:
                v.setTranslationY(-height);
                v.setAlpha(0f);
                break;
            case TranslateFromTop:
                v.setTranslationY(-(v.getTop() + height));
                break;
            case TranslateFromBottom:
                View parent = (View) v.getParent();
                v.setTranslationY((parent != null ? parent.getHeight() : height) - v.getTop());
                break;
            // Any other animation kind leaves the view as it is, so the popup appears and closes
            // without motion in this stub, unlike XPopup, which plays each kind.
            default:
                break;
        }
    }
}
