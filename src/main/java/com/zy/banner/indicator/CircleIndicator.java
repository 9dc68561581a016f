/*
 * Draws one circle per page from the shared IndicatorConfig: onMeasure sizes the view to the row
 * of dots, and onDraw paints them left to right with the inherited paint.
 */
package com.zy.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * One dot per page in a row; the current page's dot is wider and in the selected colour.
 */
public class CircleIndicator extends BaseIndicator {

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = indicatorConfig.getIndicatorSize();
        // With one page or none, the view measures 0 by 0 and nothing is drawn.
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        int normal = indicatorConfig.getNormalWidth();
        int selected = indicatorConfig.getSelectedWidth();
        // Example with the defaults of 5, 7 and 5 dp for three pages: 2 × (5 + 5) + 7 = 27 dp wide
        // and 7 dp high.
        int width = (count - 1) * (normal + indicatorConfig.getIndicatorSpace()) + selected;
        setMeasuredDimension(width, Math.max(normal, selected));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = indicatorConfig.getIndicatorSize();
        if (count <= 1) return;
        int normal = indicatorConfig.getNormalWidth();
        int selected = indicatorConfig.getSelectedWidth();
        int current = indicatorConfig.getCurrentPosition();
        float centerY = getMeasuredHeight() / 2f;
        float left = 0;
        for (int i = 0; i < count; i++) {
            int size = i == current ? selected : normal;
            paint.setColor(i == current ? indicatorConfig.getSelectedColor() : indicatorConfig.getNormalColor());
            // Each dot's diameter is its width, centred vertically; left then moves past the dot
            // and the gap.
            canvas.drawCircle(left + size / 2f, centerY, size / 2f, paint);
            left += size + indicatorConfig.getIndicatorSpace();
        }
    }
}
