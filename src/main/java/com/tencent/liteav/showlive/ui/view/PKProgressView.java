package com.tencent.liteav.showlive.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigInteger;

/**
 * The PK score bar over a live room: our side's score (left, pink) against the opponent's (right, blue), each
 * side as wide as its share of the total (half and half while both are 0), each score written at its end where the bar
 * is high enough for words. The boundary between the sides is
 * where the room puts its PK marker animation: getLastPos() is its x, and the width listener hears it each time
 * the boundary moves or the bar is measured.
 */
public class PKProgressView extends View {
    /** Hears the x of the boundary (the width of the left side) in pixels. */
    public interface OnWidthCalculatedListener {
        void onWidthCalculated(float width);
    }

    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BigInteger leftNum = BigInteger.ZERO;
    private BigInteger rightNum = BigInteger.ZERO;
    private float lastPos;
    private OnWidthCalculatedListener widthListener;

    public PKProgressView(Context context) {
        this(context, null);
    }

    public PKProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftPaint.setColor(Color.parseColor("#FF4E8C"));
        rightPaint.setColor(Color.parseColor("#4E8CFF"));
        textPaint.setColor(Color.WHITE);
    }

    public void setLeftNum(BigInteger num) {
        leftNum = num == null ? BigInteger.ZERO : num;
        update();
    }

    public void setRightNum(BigInteger num) {
        rightNum = num == null ? BigInteger.ZERO : num;
        update();
    }

    public BigInteger getLeftNum() {
        return leftNum;
    }

    public BigInteger getRightNum() {
        return rightNum;
    }

    /** The x of the boundary between the sides, as last laid out. */
    public float getLastPos() {
        return lastPos;
    }

    public void setOnWidthCalculatedListener(OnWidthCalculatedListener listener) {
        widthListener = listener;
        if (listener != null && getWidth() > 0) listener.onWidthCalculated(lastPos);
    }

    /** The left side's share of the bar, 0.5 while neither side scored. */
    public float leftShare() {
        BigInteger total = leftNum.add(rightNum);
        if (total.signum() <= 0) return 0.5f;
        return (float) (leftNum.doubleValue() / total.doubleValue());
    }

    private void update() {
        lastPos = getWidth() * leftShare();
        if (widthListener != null && getWidth() > 0) widthListener.onWidthCalculated(lastPos);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float boundary = getWidth() * leftShare();
        canvas.drawRect(0, 0, boundary, getHeight(), leftPaint);
        canvas.drawRect(boundary, 0, getWidth(), getHeight(), rightPaint);
        float density = getResources().getDisplayMetrics().density;
        if (getHeight() < 12 * density) return;
        textPaint.setTextSize(getHeight() * 0.6f);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        float pad = 6 * density;
        canvas.drawText(leftNum.toString(), pad, y, textPaint);
        String right = rightNum.toString();
        canvas.drawText(right, getWidth() - pad - textPaint.measureText(right), y, textPaint);
    }
}
