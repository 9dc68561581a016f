/*
 * The text is drawn as usual. A dashed stroke is then drawn along the bottom, between the left and
 * right padding.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with a dashed line under it, in the text's colour.
 */
public class DashedTextView extends AppCompatTextView {
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashedTextView(Context context) {
        this(context, null);
    }

    public DashedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 1 dp wide, with 3 dp dashes and 2 dp gaps. At density 2 that is a 2 px
        // stroke, 6 px dashes and 4 px gaps.
        float density = getResources().getDisplayMetrics().density;
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(density);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{3 * density, 2 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The colour is read again on each draw, so the line follows text colour changes such as
        // state colours.
        dashPaint.setColor(getCurrentTextColor());
        // The line sits one stroke width above the bottom edge so the stroke is not clipped.
        float y = getHeight() - dashPaint.getStrokeWidth();
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, dashPaint);
    }
}
