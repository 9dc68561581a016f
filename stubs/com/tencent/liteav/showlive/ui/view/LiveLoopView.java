// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.liteav.showlive.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

/** The ranking line of a live room: the ranking period and the star event name. */
public class LiveLoopView extends AppCompatTextView {
    public LiveLoopView(Context context) {
        this(context, null);
    }

    public LiveLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(FragmentActivity activity, String rankingTime, String starEventName) {
        setText((starEventName == null ? "" : starEventName) + (rankingTime == null ? "" : " " + rankingTime));
    }
}
