// Stand-in for the TUI barrage module (app fork) view of this name, which the tree lacks: the outer
// (room-paging) RecyclerView of the live-room screen. Written from the app's callers: a RecyclerView that
// lets a child that scrolls vertically have the gesture first.
package com.tencent.qcloud.tuikit.tuibarrage.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ParentRecyclerView extends RecyclerView {
    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
