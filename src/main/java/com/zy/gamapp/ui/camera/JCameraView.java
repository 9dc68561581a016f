package com.zy.gamapp.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The shooting screen's camera view (activity_shooting); only inflated from the layout.
 */
public class JCameraView extends FrameLayout {

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
