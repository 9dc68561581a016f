package com.zy.gamapp.ui.dynamic.dynamic;

import android.content.Context;
import android.util.AttributeSet;

/** The EmptyControlTxVideo of the list items' layouts (user videos, home beauty cards). */
public class DynamicEmptyControlTxVideo extends EmptyControlTxVideo {
    public DynamicEmptyControlTxVideo(Context context) {
        super(context);
    }

    public DynamicEmptyControlTxVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
