// Stand-in for XPopup AttachPopupView: a popup placed against its anchor view (XPopup.Builder.atView)
// or the last touch point of the watched view: below it, or above it when PopupPosition.Top is asked
// or there is no room below, start-aligned and kept on screen, moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ViewPropertyPopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        attachPopupContainer = new MaxSizeLayout(getContext());
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        if (content == null || popupInfo == null) return;
        Rect anchor = new Rect();
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationOnScreen(location);
            anchor.set(location[0], location[1], location[0] + popupInfo.atView.getWidth(),
                    location[1] + popupInfo.atView.getHeight());
        } else if (popupInfo.touchPoint != null) {
            anchor.set((int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y,
                    (int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y);
        } else {
            return;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        anchor.offset(-self[0], -self[1]);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        boolean above = popupInfo.popupPosition == PopupPosition.Top || anchor.bottom + height > getHeight();
        int y = (above ? anchor.top - height - popupInfo.offsetY : anchor.bottom + popupInfo.offsetY);
        int x = Math.max(0, Math.min(anchor.left + popupInfo.offsetX, getWidth() - width));
        content.layout(x, y, x + width, y + height);
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        if (popupInfo != null && popupInfo.popupAnimation != null) return super.getPopupAnimator();
        // With no animation named, this stub scales and fades the content from its centre, unlike
        // XPopup's attach popup, which grows out from the side that faces the anchor.
        return new ViewPropertyPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
