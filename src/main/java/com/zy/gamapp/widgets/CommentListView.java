package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a moment's comments (the comment screens give it its layout manager and adapter).
 */
public class CommentListView extends RecyclerView {
    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
