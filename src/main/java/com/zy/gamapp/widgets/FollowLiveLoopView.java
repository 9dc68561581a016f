package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The home screen's floating strip for followed anchors who are live; shown while there are any.
 */
public class FollowLiveLoopView extends ConstraintLayout {

    public FollowLiveLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
