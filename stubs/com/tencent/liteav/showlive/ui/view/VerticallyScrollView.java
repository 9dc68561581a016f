// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.liteav.showlive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;

import java.util.List;

/** Lines (icon and text) that scroll up one after another. */
public class VerticallyScrollView extends ViewFlipper {
    public VerticallyScrollView(Context context) {
        this(context, null);
    }

    public VerticallyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setList(List<VerticallyScrollBean> list) {
        stopFlipping();
        removeAllViews();
        if (list == null) return;
        for (VerticallyScrollBean b : list) {
            TextView tv = new TextView(getContext());
            tv.setText(b.getText());
            if (b.getIcon() != 0) tv.setCompoundDrawablesWithIntrinsicBounds(b.getIcon(), 0, 0, 0);
            addView(tv);
        }
        if (getChildCount() > 1) startFlipping();
    }
}
