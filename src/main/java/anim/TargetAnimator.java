package anim;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Popup animator for a card that pops up in place and, on dismiss, shrinks and flies into
 * dismissTargetView (the place the card can be found again). Without a dismiss target it
 * shrinks and fades in place.
 */
public class TargetAnimator extends PopupAnimator {
    public View animView;
    public View dismissTargetView;

    public TargetAnimator(View popupView, int animationDuration, View animView, View dismissTargetView) {
        super(popupView, animationDuration);
        this.animView = animView != null ? animView : popupView;
        this.dismissTargetView = dismissTargetView;
    }

    @Override
    public void initAnimator() {
        animView.setScaleX(0.85f);
        animView.setScaleY(0.85f);
        animView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        animView.post(() -> animView.animate().scaleX(1f).scaleY(1f).alpha(1f)
                .translationX(0f).translationY(0f).setDuration(animationDuration).start());
    }

    @Override
    public void animateDismiss() {
        animView.animate().cancel();
        float dx = 0f, dy = 0f;
        if (dismissTargetView != null && dismissTargetView.isAttachedToWindow()) {
            int[] from = new int[2], to = new int[2];
            animView.getLocationOnScreen(from);
            dismissTargetView.getLocationOnScreen(to);
            dx = to[0] + dismissTargetView.getWidth() / 2f - (from[0] + animView.getWidth() / 2f);
            dy = to[1] + dismissTargetView.getHeight() / 2f - (from[1] + animView.getHeight() / 2f);
        }
        animView.animate().scaleX(0.1f).scaleY(0.1f).alpha(0f).translationX(dx).translationY(dy)
                .setDuration(animationDuration).start();
    }
}
