/*
 * Draws a horizontal progress bar in three layers on each onDraw pass: a rounded halo rectangle
 * over the padded area, a rounded progress rectangle whose right edge follows progress over
 * maxProgress, and a rounded outline on top. Colors, radius, max, start progress and outline width
 * come from XML attributes read once in the constructor, after which initPaints builds the paints
 * and the color arrays from them. Padding and size are read again on every draw, and setProgress
 * stores a new value and requests a redraw.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zy.gamapp.R;

public class HaloHorizontalProgressBar extends View {

    /**
     * view的宽度
     */
    public int viewWidth;
    /**
     * view的高度
     */
    public int viewHeight;
    /**
     * 滚动条画笔
     */
    public Paint progressPaint;
    /**
     * 光晕画笔
     */
    public Paint haloPaint;
    /**
     * 圆角矩形
     */
    public RectF progressRect;
    /**
     * Reused on each draw for the halo bounds, which drawHalo sets from padding and size.
     */
    public RectF haloRect;
    /**
     * 滚动条 起始色
     */
    public int progressStartColor;
    /**
     * 滚动条 结束色
     */
    public int progressEndColor;
    /**
     * 滚动条 渐变器
     */
    public LinearGradient progressGradient;
    /**
     * 滚动条 单色   颜色
     */
    public int progressSolidColor;
    /**
     * 圆角半径
     */
    public float cornerRadius;

    /**
     * 光晕 起始色
     */
    public int haloStartColor;
    /**
     * 光晕结束色
     */
    public int haloEndColor;
    /**
     * 光晕渐变器
     */
    public LinearGradient haloGradient;
    /**
     * 光晕 单色  颜色
     */
    public int haloSolidColor;


    /**
     * view 的paddingTop
     */
    public int paddingTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    /**
     * 最大滚动值
     */
    public int maxProgress;
    /**
     * 当前滚动值
     */
    public float progress;


    public Paint strokePaint;
    public RectF strokeRect;
    /**
     * Overwritten in readAttributes, where an absent attribute gives a 2 px outline.
     */
    public float strokeWidth = 0f;
    public int strokeColor = 0;

    /**
     * Placeholder two-color arrays; initPaints replaces both with the start and end colors read
     * from attributes.
     */
    public int[] progressColors = {0x00FFFFFF, 0x00FFFFFF};
    public int[] haloColors = {0x00FFFFFF, 0x00FFFFFF};

    public HaloHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HaloHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public HaloHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // readAttributes must run before initPaints, since initPaints copies strokeColor,
        // strokeWidth and the start and end colors into the paints and color arrays at that
        // moment.
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * 初始化画笔，渐变器等等
     */
    public final void initPaints() {
        haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        haloPaint.setStyle(Paint.Style.FILL);
        haloRect = new RectF();
        haloColors = new int[]{haloStartColor, haloEndColor};

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.INNER));
        progressRect = new RectF();
        progressColors = new int[]{progressStartColor, progressEndColor};


        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        strokeRect = new RectF();
        // BlurMaskFilter has no effect on hardware-accelerated canvases, so the view draws in
        // software for the inner blur on progressPaint to show.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 解析属性
     *
     * @param context
     * @param attrs
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HaloHorizontalProgressBar);
        haloStartColor = a.getColor(R.styleable.HaloHorizontalProgressBar_hpb_haloStartColor, 0);
        haloEndColor = a.getColor(R.styleable.HaloHorizontalProgressBar_hpb_haloEndColor, 0);
        haloSolidColor = a.getColor(R.styleable.HaloHorizontalProgressBar_hpb_haloColor, 0);

        progressStartColor = a.getColor(R.styleable.HaloHorizontalProgressBar_hpb_progressStartColor, 0);
        progressEndColor = a.getColor(R.styleable.HaloHorizontalProgressBar_hpb_progressEndColor, 0);
        progressSolidColor = a.getColor(R.styleable.HaloHorizontalProgressBar_hpb_progressColor, 0);

        // getDimension returns pixels, and an absent radius gives square corners.
        cornerRadius = a.getDimension(R.styleable.HaloHorizontalProgressBar_hpb_radius, 0f);
        maxProgress = a.getInt(R.styleable.HaloHorizontalProgressBar_hpb_max, 100);
        // The start progress is read as a float with no range check, unlike setProgress.
        progress = a.getFloat(R.styleable.HaloHorizontalProgressBar_hpb_progress, 0f);

        strokeWidth = a.getDimension(R.styleable.HaloHorizontalProgressBar_hpb_strokeWidth, 2f);
        strokeColor = a.getColor(R.styleable.HaloHorizontalProgressBar_hpb_strokeColor, 0);
        a.recycle();
    }

    /**
     * Nothing is cached here; onDraw reads the size and padding itself on every pass.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //當padding相等時 才會均勻繪製滾動條
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();

        viewWidth = getWidth();
        viewHeight = getHeight();

        // Draw order sets the layering: the progress fill covers part of the halo, and the outline
        // is drawn last so it stays visible over both.
        drawHalo(canvas);
        drawProgress(canvas);
        drawBackground(canvas);
    }

    /**
     * 绘制光晕部分
     *
     * @param canvas
     */
    public final void drawHalo(Canvas canvas) {
        // A new gradient is built on every draw from the halo color array; it is used only when a
        // start color was set.
        haloGradient = new LinearGradient(paddingLeft, paddingTop, getWidth() - paddingRight,
                paddingBottom, haloColors, null, Shader.TileMode.CLAMP);
        // A start color of 0, which is also the value when the attribute is absent, selects the
        // solid halo color instead of the gradient.
        if (haloStartColor != 0) {
            haloPaint.setShader(haloGradient);
        } else {
            haloPaint.setColor(haloSolidColor);
        }


        haloRect.set(paddingLeft, paddingTop, viewWidth - paddingRight, viewHeight - paddingBottom);
        canvas.drawRoundRect(haloRect, cornerRadius, cornerRadius, haloPaint);
    }

    /**
     * 绘制进度
     *
     * @param canvas
     */
    public final void drawProgress(Canvas canvas) {
        progressGradient = new LinearGradient(paddingLeft, paddingTop, getWidth() - paddingRight,
                paddingBottom, progressColors, null, Shader.TileMode.CLAMP);
        // Right edge scales the padded width and is offset by the left padding.
        // Example: width 200, progress 50 of 100, paddings 10 gives 10+180*0.5 = 100.
        float right = paddingLeft + (viewWidth - paddingLeft - paddingRight) * (progress / maxProgress);
        progressRect.set(paddingLeft, paddingTop, right, viewHeight - paddingBottom);
        // Same rule as the halo: a nonzero start color uses the gradient, otherwise
        // progressSolidColor. Progress 0 gives a zero-width rectangle, so no fill shows.
        if (progressStartColor != 0) {
            progressPaint.setShader(progressGradient);
        } else {
            progressPaint.setColor(progressSolidColor);
        }
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
    }

    /**
     * 绘制边框
     *
     * @param canvas
     */
    public final void drawBackground(Canvas canvas) {
        // Uses the same padded area as the halo with the stroke paint; a stroke is centered on the
        // edge, so half its width falls outside this rectangle.
        strokeRect.set(paddingLeft, paddingTop, viewWidth - paddingRight, viewHeight - paddingBottom);
        canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint);
    }


    /**
     * 设置当前进度
     *
     * @param i
     */
    public void setProgress(int i) {
        // Values outside 0..maxProgress are ignored with no redraw; with max 100, setProgress(150)
        // leaves the bar unchanged while setProgress(100) fills the padded width.
        if (i >= 0 && i <= maxProgress) {
            this.progress = i;

            invalidate();
        }
    }
}
