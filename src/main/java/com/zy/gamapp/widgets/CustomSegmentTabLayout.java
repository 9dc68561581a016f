package com.zy.gamapp.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * A SegmentTabLayout whose indicator may be a left-to-right gradient of several colours.
 */
public class CustomSegmentTabLayout extends SegmentTabLayout {

    private int[] indicatorColors;
    private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomSegmentTabLayout(Context context) {
        super(context);
    }

    public CustomSegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Rounds the indicator's corners by radius (dp, as the tab layout's own corner attribute). */
    public void setRadius(float radius) {
        setIndicatorCornerRadius(radius);
        invalidate();
    }

    public void setIndicatorColors(int[] colors) {
        indicatorColors = colors;
        // The plain indicator is made clear; onDraw paints the gradient over the current tab instead.
        setIndicatorColor(0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorColors == null || indicatorColors.length < 2 || getTabCount() == 0) return;
        float width = getWidth() / (float) getTabCount();
        float left = width * getCurrentTab();
        gradientPaint.setShader(new LinearGradient(left, 0, left + width, 0, indicatorColors, null, Shader.TileMode.CLAMP));
        float radius = getIndicatorCornerRadius();
        canvas.drawRoundRect(new RectF(left, 0, left + width, getHeight()), radius, radius, gradientPaint);
    }
}
