package com.zy.gamapp.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The capture button row of layout_camera_layout; only inflated from the layout.
 */
public class MyCaptureLayout extends FrameLayout {

    public MyCaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
