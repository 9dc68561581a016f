// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The anchor level badge ("Lv.N"). */
public class AnchorLiveMsgView extends AppCompatTextView {
    public AnchorLiveMsgView(Context context) {
        this(context, null);
    }

    public AnchorLiveMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevel(int level) {
        setText("Lv." + level);
    }
}
