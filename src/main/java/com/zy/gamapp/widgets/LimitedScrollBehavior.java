/*
 * Extends the AppBarLayout scrolling-content behavior so that a NestedScrollView child cannot stay
 * scrolled past maxScrollDistance pixels: each layout pass installs a scroll listener that
 * smooth-scrolls the view back to that limit whenever it goes beyond it. The limit is 200 px with
 * the no-argument constructor and comes from a dimension resource when the behavior is created
 * from XML.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.bcm.hiface.R;
import com.google.android.material.appbar.AppBarLayout;

public class LimitedScrollBehavior extends AppBarLayout.ScrollingViewBehavior {

    public int maxScrollDistance = 200;

    public LimitedScrollBehavior() {
        super();
    }

    public LimitedScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = context.getResources();
        maxScrollDistance = resources.getDimensionPixelSize(R.dimen.max_scroll_distance);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // The listener is set on every layout pass, replacing any scroll listener set earlier on
        // the child; children of other types get no limit.
        if (child instanceof NestedScrollView) {
            ((NestedScrollView) child).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // With a limit of 200, a scroll to 250 triggers a smooth scroll back to 200,
                    // while 200 itself is accepted; the horizontal position is set to 0.
                    if (scrollY > maxScrollDistance) {
                        v.smoothScrollTo(0, maxScrollDistance);
                    }
                }
            });
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
