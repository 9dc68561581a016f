/*
 * Draws a ring of stroke width one sixteenth of the view's shorter side. The whole ring is drawn
 * faint, then the progress arc over it, then an optional white dot at the top.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The recording/playback ring of the voice screens: a light track with the elapsed part drawn
 * over it clockwise from the top.
 */
public class CountDownCircleProgressView extends BaseCountDownCircleProgressView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CountDownCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 16f;
        paint.setStrokeWidth(stroke);
        // The oval is inset by the stroke width so the thick arc stays inside the view. On a 160 x
        // 160 view the stroke is 10 and the oval runs from 10 to 150.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0x33FF5A8A);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFFFF5A8A);
        // -90 degrees is twelve o'clock, and a progress of 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        if (hasFlag) {
            paint.setColor(Color.WHITE);
            // With the round cap this draws a dot on the ring's centre line at the top, where the
            // arc starts.
            canvas.drawPoint(getWidth() / 2f, stroke, paint);
        }
    }
}
