package com.zy.gamapp.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The segment row of chat_subsily_layout; only inflated from the layout.
 */
public class SegmentedContainer extends LinearLayout {

    public SegmentedContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
