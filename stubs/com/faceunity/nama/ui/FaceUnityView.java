// Stand-in for com.faceunity.nama.ui.FaceUnityView of FaceUnity's "nama" module: the beauty control
// panel. A real view that shows nothing, as no FaceUnity renderer runs here.
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FaceUnityView extends FrameLayout {
    public FaceUnityView(Context context) {
        super(context);
    }

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
