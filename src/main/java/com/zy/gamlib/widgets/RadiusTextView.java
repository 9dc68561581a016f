/*
 * Owns one `GradientDrawable` and makes it the view's background whenever any colour, border or
 * radius setter is used. Any background set beforehand is replaced at that point. A solid colour
 * and the gradient exclude each other: setting the solid colour clears all gradient stops, and
 * setting any gradient stop switches the drawable to colour arrays. Unless an explicit radius is
 * given, the corner radius follows the height on every size change, which keeps the pill shape.
 */
package com.zy.gamlib.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view on a rounded background: a solid colour ({@link #setBackgroundColor(int)}), a
 * left-to-right gradient ({@link #setStartColor(int)} / {@link #setEndColor(int)}) and an
 * optional border ({@link #setBorderColor(int)}). The corners are half the height by default.
 */
public class RadiusTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    /**
     * Null means the stop was never set since the last solid colour; the getters report 0 for it.
     */
    private Integer startColor;
    private Integer endColor;
    private Integer centerColor;
    private float centerPosition = 0.5f;
    private int solidColor;
    private int borderColor;
    /**
     * Defaults to 1dp, and never below 1px on low-density screens.
     */
    private int borderWidth;
    /**
     * Negative selects the half-height radius in `applyRadius`.
     */
    private float radius = -1f;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderWidth = Math.max(1, (int) (1 * context.getResources().getDisplayMetrics().density));
        background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // A background from XML or a style wins at construction; the own drawable takes over only
        // on the first setter call.
        if (getBackground() == null) {
            super.setBackground(background);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        solidColor = color;
        startColor = null;
        endColor = null;
        centerColor = null;
        // Clearing the colour array is needed, or a previously set gradient would keep drawing
        // over the solid colour.
        background.setColors(null);
        background.setColor(color);
        useOwnBackground();
    }

    public void setStartColor(int color) {
        startColor = color;
        applyGradient();
    }

    public void setEndColor(int color) {
        endColor = color;
        applyGradient();
    }

    public int getStartColor() {
        return startColor != null ? startColor : 0;
    }

    public int getEndColor() {
        return endColor != null ? endColor : 0;
    }

    /** A middle colour of the gradient, at {@link #setCenterPosition(float)} (0..1) of the width. */
    public void setCenterColor(int color) {
        centerColor = color;
        applyGradient();
    }

    public int getCenterColor() {
        return centerColor != null ? centerColor : 0;
    }

    public void setCenterPosition(float position) {
        centerPosition = position;
        applyGradient();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        // With no width set, this uses the 1dp default.
        background.setStroke(borderWidth, color);
        useOwnBackground();
    }

    public void setBorderWidth(int widthPx) {
        borderWidth = widthPx;
        // If no border colour was set yet, the stroke uses colour 0, which is transparent.
        background.setStroke(widthPx, borderColor);
        useOwnBackground();
    }

    /** Corner radius in pixels; a negative value keeps the half-height pill shape. */
    public void setRadius(float radiusPx) {
        radius = radiusPx;
        // Before layout the height is 0, so a negative radius gives square corners until
        // `onSizeChanged` reapplies it.
        applyRadius(getHeight());
        invalidate();
    }

    private void applyGradient() {
        // A missing stop falls back to the other one, then to the solid colour: only an end colour
        // of red gives a red-to-red fill.
        int start = startColor != null ? startColor : (endColor != null ? endColor : solidColor);
        int end = endColor != null ? endColor : start;
        if (centerColor == null) {
            background.setColors(new int[]{start, end});
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            background.setColors(new int[]{start, centerColor, end}, new float[]{0f, centerPosition, 1f});
        } else {
            background.setColors(new int[]{start, centerColor, end});
        }
        useOwnBackground();
    }

    private void useOwnBackground() {
        if (getBackground() != background) {
            super.setBackground(background);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyRadius(h);
    }

    private void applyRadius(int height) {
        // Example: a 40px-high view with no radius set gets 20px corners.
        background.setCornerRadius(radius >= 0 ? radius : height / 2f);
    }
}
