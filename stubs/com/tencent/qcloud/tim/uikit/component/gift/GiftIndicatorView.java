// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.gift;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** Page dots under the gift pages. */
public class GiftIndicatorView extends LinearLayout {
    public GiftIndicatorView(Context context) {
        this(context, null);
    }

    public GiftIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** One dot per page; the first is selected. */
    public void init(int pages) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages; i++) {
            View dot = new View(getContext());
            LayoutParams p = new LayoutParams(size, size);
            p.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, p);
        }
        playBy(-1, 0);
    }

    /** Moves the selection from one page to another. */
    public void playBy(int from, int to) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == to ? Color.WHITE : 0x66FFFFFF);
            getChildAt(i).setBackground(d);
        }
    }
}
