/*
 * Adds nothing to AssNineGridView, passing both of its constructors straight through.
 */
package com.zy.gamapp.widgets.assninegridview;

import android.content.Context;
import android.util.AttributeSet;

/** The nine-grid of the moment cards (DynamicImageProvider). */
public class DynamicImageView extends AssNineGridView {
    public DynamicImageView(Context context) {
        super(context);
    }

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
