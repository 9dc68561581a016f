// Stand-in for XPopup PositionPopupView: a popup whose body sits at offsetX/offsetY from the top left.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;


public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    /** The body's container spans the width, as XPopup's PositionPopupContainer does: a body of match_parent width fills it. */
    @Override
    protected ViewGroup createPopupContainer() {
        ViewGroup container = super.createPopupContainer();
        container.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        return container;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        if (content == null || popupInfo == null) return;
        content.layout(popupInfo.offsetX, popupInfo.offsetY, popupInfo.offsetX + content.getMeasuredWidth(),
                popupInfo.offsetY + content.getMeasuredHeight());
    }
}
