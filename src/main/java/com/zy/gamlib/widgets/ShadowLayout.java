/*
 * Draws a white rounded card inset by the shadow radius, with a blurred shadow layer, behind the
 * children. The padding equals the blur radius, which keeps children inside the card and leaves
 * room for the blur.
 */
package com.zy.gamlib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that draws a soft rounded shadow behind its children (the VIP price cards and the
 * notification card). The shadow colour is set per state by the callers.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * A translucent grey by default.
     */
    private int shadowColor = Color.parseColor("#299F9F9F");
    private float shadowRadius;
    private float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        shadowRadius = 6 * density;
        cornerRadius = 10 * density;
        // A `FrameLayout` skips `onDraw` unless this is cleared.
        setWillNotDraw(false);
        // Software rendering is used so the paint's shadow layer is drawn on the rounded
        // rectangle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // At density 2 this is 12px of padding, matching the 12px blur, with 20px corners.
        int pad = (int) shadowRadius;
        setPadding(pad, pad, pad, pad);
        applyPaint();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        applyPaint();
        invalidate();
    }

    public int getShadowColor() {
        return shadowColor;
    }

    private void applyPaint() {
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        // The fill colour set in `applyPaint` is overridden here with white; only its shadow layer
        // is kept.
        shadowPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        // The card is drawn first, so the children paint over it.
        super.onDraw(canvas);
    }
}
