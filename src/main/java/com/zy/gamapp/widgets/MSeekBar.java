/*
 * A seek bar that draws a thumb image and the current progress number over the standard bar. The
 * constructor reads the image, text color, size and position from XML, falls back to a default
 * image, and pads the bar so the image fits beside it; onDraw then places the image and centered
 * text at the progress offset, and every touch forces a redraw so the number follows the thumb.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.bcm.hiface.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MSeekBar extends AppCompatSeekBar {

    public Paint textPaint;
    // 滑块图片相对进度条的位置  1：上  2：下
    public int textPosition;
    // 文字颜色
    public int textColor;
    // 文字内容
    public String progressText;
    public float textWidth;
    // 文字大小
    public float textSize;
    public float textY;
    public Bitmap thumbBitmap;
    public float thumbWidth;
    public float thumbHeight;


    public MSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public MSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, com.zy.gamapp.R.styleable.MSeekBar, defStyleAttr, 0);
        int count = ta.getIndexCount();
        // Only attributes actually present are visited, so fields for absent ones keep their Java
        // defaults (0 and null) rather than the default values passed to the getters below.
        for (int i = 0; i < count; i++) {
            switch (ta.getIndex(i)) {
                case com.zy.gamapp.R.styleable.MSeekBar_msb_image:
                    // If the thumb image attribute is absent this case never runs and the
                    // default image is loaded after the loop.
                    int id = ta.getResourceId(i, R.mipmap.zentetec_ic_beauty_num);
                    thumbBitmap = BitmapFactory.decodeResource(getResources(), id);
                    //获取seekbar滑块的宽和高（直接拿bitmap的宽高）
                    thumbWidth = thumbBitmap.getWidth();
                    thumbHeight = thumbBitmap.getHeight();
                    break;

                case com.zy.gamapp.R.styleable.MSeekBar_msb_textColor:
                    textColor = ta.getColor(i, -1);
                    break;

                case com.zy.gamapp.R.styleable.MSeekBar_msb_textSize:
                    textSize = ta.getDimension(i, 15);
                    break;

                case com.zy.gamapp.R.styleable.MSeekBar_msb_textPosition:
                    textPosition = ta.getInt(i, 1);
                    break;

            }
        }
        ta.recycle();
        if (thumbBitmap == null) {
            thumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.zentetec_ic_beauty_num);
            thumbWidth = thumbBitmap.getWidth();
            thumbHeight = thumbBitmap.getHeight();
        }

        // 实例化画笔，并开启抗锯齿
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // 设置画笔颜色
        textPaint.setColor(textColor);
        // 设置文字大小
        textPaint.setTextSize(textSize);

        // 设置SeekBar 的内边距
        if (textPosition == 1) {
            // Side padding is half the image width and top or bottom padding is its height plus 5;
            // a 40×30 image at position 1 gives padding 20, 35, 20, 0. Odd widths lose the half
            // pixel through integer division.
            setPadding((int) Math.ceil(thumbWidth) / 2, (int) Math.ceil(thumbHeight) + 5, (int) Math.ceil(thumbWidth) / 2, 0);
        } else {
            setPadding((int) Math.ceil(thumbWidth) / 2, 0, (int) Math.ceil(thumbWidth) / 2, (int) Math.ceil(thumbHeight) + 5);
        }
    }

    //获取文字所在位置的值
    private void getTextLocation() {

        // Centers the text baseline within the thumb height as thumbHeight/2 + (descent −
        // ascent)/2 − descent; with ascent −12, descent 3 and a 30 px thumb, textY is 15 − 3 + 7.5
        // = 19.5.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        progressText = getProgress() + "";
        //获取文字宽度
        textWidth = textPaint.measureText(progressText);
        //获取文字坐标Y
        textY = thumbHeight / 2 - fm.descent + (fm.descent - fm.ascent) / 2;
    }


    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getTextLocation();

        // 获取到当前滑块的坐标X 滑块都在进度条区域上移动，当前的X坐标刚好是 当前滑块已走过的宽度 这个width就是当前滑块的X的坐标
        float width = getProgressDrawable().getBounds().width() * getProgress() / getMax();

        // The progress offset above is computed in integer math before conversion: bounds width
        // 300, progress 50, max 100 gives 150, which becomes the image's left edge.
        float bitmapY = 0;
        // Position 2 moves the image below the bar by its height plus 10; any other value draws it
        // at the top.
        if (textPosition == 2) {
            bitmapY += thumbHeight + 10;
        }
        // Centers the text horizontally over the image: a 40 px image, 20 px text and offset 150
        // give x = 160.
        float x = (thumbWidth - textWidth) / 2 + width;
        float y = (float) (textY + bitmapY + thumbHeight * 0.16 / 2 - AutoSizeUtils.dp2px(getContext(), 6));
        /**=================================================实时刷新画出当前的图片和对应的文字=================================================*/
        canvas.drawBitmap(thumbBitmap, width, bitmapY, textPaint);
        canvas.drawText(progressText, x, y, textPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Invalidates before the superclass handles the touch, so the image and number are drawn
        // again once the new progress is set.
        invalidate();
        return super.onTouchEvent(event);
    }
}
