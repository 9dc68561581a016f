// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view on a fully rounded background. */
public class RadiusTextView extends AppCompatTextView {
    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(999);
        setBackground(bg);
    }
}
