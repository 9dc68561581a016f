package com.zy.gamlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Sliding tab strip for the home, dynamic and message pages. It is the FlycoTabLayout strip with
 * its tab row exposed as {@link #tabsContainer}, which callers check before restyling titles.
 */
public class CustomTabLayout extends SlidingTabLayout {

    /** The row holding one view per tab; set once the strip has built it. */
    public LinearLayout tabsContainer;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            if (first instanceof LinearLayout) {
                tabsContainer = (LinearLayout) first;
            }
        }
    }

    /**
     * Colours of the indicator, from left to right (the live fans sheet passes a fade). The strip
     * draws a plain indicator, so it takes the first colour.
     */
    public void setIndicatorColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            setIndicatorColor(colors[0]);
        }
    }
}
