/*
 * Shows a small draggable panel in a system overlay window. initWindow runs from the constructor;
 * it sets the window parameters, size and paint and caches the screen width. addToWindow and
 * removeFromWindow attach and detach the view, and the attached flag tracks which state it is in.
 * onTouchEvent moves the window with the finger, then snapToEdge places it at the left or right
 * edge. The direction field set there decides in onDraw which half of the panel loses its rounded
 * corners. A drag of at least 8 px consumes the release so no click reaches the view.
 */
package com.zy.gamapp.ui.chat.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.config.CallConfig;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 语音通话悬浮窗
 */
public class VoiceFloatingView extends LinearLayout {

    /**
     * 悬浮窗位于屏幕边缘时的显示方向
     */
    public enum Direction {
        /**
         * 左边缘
         */
        left,

        /**
         * 右边缘 （默认右边）
         */
        right,

        /**
         * 移动中
         */
        move,
    }

    public final String TAG = VoiceFloatingView.class.getSimpleName();

    /**
     * Stored for initWindow, which converts the dp sizes with it.
     */
    public Context context;
    /**
     * Cached by updateScreenInfo; snapToEdge and addToWindow position the window against it.
     */
    public int screenWidth;
    /**
     * Orientation at the last screen-info update; a different value in onTouchEvent triggers a
     * refresh.
     */
    public int orientation;

    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    /**
     * Right until the first drag, move while dragging, then left or right after release.
     */
    public Direction direction = Direction.right;

    // 悬浮窗的初始宽度
    public int width;
    // 悬浮窗的初始高度
    public int height;
    // 测量得到的宽度
    public int measuredWidth;
    // 测量得到的高度
    public int measuredHeight;
    public Paint paint;
    /**
     * DST_ATOP mode that onDraw uses to square off the half of the panel on the edge side.
     */
    public PorterDuffXfermode xfermode;

    // 表示悬浮窗是否处于显示状态
    public boolean attached;
    //手指按下的位置
    public int touchStartX, touchStartY;
    //手指抬起的位置
    public int touchUpX, touchUpY;
    //手指移动过了
    public boolean moved;


    // 记录上次最后手指坐标
    public int rawX, rawY, lastTouchX, lastTouchY;

    public VoiceFloatingView(Context context) {
        this(context, null);
    }

    public VoiceFloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceFloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initWindow();
        // The panel is painted in onDraw, which a layout group without a background skips otherwise.
        setWillNotDraw(false);
    }

    /**
     * 将悬浮窗从窗口中移除
     */
    public void removeFromWindow() {
        // Skips removal when the view is not attached, so a repeated call does nothing.
        if (attached) {
            windowManager.removeView(this);
            attached = false;
        }
    }

    /**
     * 将悬浮窗显示到窗口上
     */
    public void addToWindow() {
        try {
            if (!attached && layoutParams != null) {
                // On the first show, with the default position and right direction, the window is
                // placed at x = screenWidth - height, y = 0.
                if (layoutParams.x == 0 && layoutParams.y == 0 && this.direction == Direction.right) {
                    layoutParams.x = screenWidth - height;
                    layoutParams.y = 0;
                }
                // A window detached mid-drag is snapped to an edge before it is attached again.
                if (this.direction == Direction.move) {
                    snapToEdge(layoutParams.x, layoutParams.y);
                }
                windowManager.addView(this, layoutParams);
                attached = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clears the canvas to fully transparent so only the shapes drawn below show.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#D9E1E1E1"));
        // Outer translucent grey panel with a 30 px corner radius.
        canvas.drawRoundRect(0, 0, measuredWidth, measuredHeight, 30, 30, paint);

        // 悬浮窗位于左边或者位于右边的时候，需要单独画一个矩形
        switch (direction) {
            case left:
                // With DST_ATOP, the plain rectangle fills in the rounded corners of the left
                // half, so the side against the screen edge is square.
                paint.setXfermode(xfermode);
                canvas.drawRoundRect(0, 0, measuredWidth / 2, measuredHeight, 0, 0, paint);
                break;
            case right:
                paint.setXfermode(xfermode);
                canvas.drawRoundRect(measuredWidth / 2, 0, measuredWidth, measuredHeight, 0, 0, paint);
                break;
            case move:
                break;
        }
        // Resets the mode so the white inner panel, inset 20 px on each side, draws normally.
        paint.setXfermode(null);
        paint.setColor(Color.WHITE);
        // 画内部的圆角矩形
        canvas.drawRoundRect(20, 20, measuredWidth - 20, measuredHeight - 20, 30, 30, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Each stored size is resolved against a measure spec by measureDimension; onDraw uses the
        // results as the panel bounds.
        measuredWidth = measureDimension(height, heightMeasureSpec);
        measuredHeight = measureDimension(width, widthMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a window manager the view behaves as a normal view.
        if (windowManager == null) {
            return super.onTouchEvent(event);
        }
        // A rotation since the last check refreshes the cached screen width before any position is
        // computed.
        if (getResources().getConfiguration().orientation != orientation) {
            this.updateScreenInfo();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                touchStartX = (int) event.getRawX();
                touchStartY = (int) event.getRawY();

                Log.e("mTouchStartX====", "" + touchStartX);
                Log.e("mTouchStartY====", "" + touchStartY);
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                // Both lines add the finger's movement since the last event; for example, moving
                // from x 300 to 320 moves the window 20 px right.
                layoutParams.x -= lastTouchX - rawX;
                layoutParams.y += rawY - lastTouchY;
                // The first move switches to the fully rounded shape and redraws once.
                if (direction != Direction.move) {
                    Log.e("mDirection====", "111111");
                    direction = Direction.move;
                    invalidate();
                }
                windowManager.updateViewLayout(this, layoutParams);
                lastTouchX = rawX;
                lastTouchY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                touchUpX = (int) event.getX();
                touchUpY = (int) event.getY();
                Log.e("ACTION_UP====", "" + rawX);
                Log.e("ACTION_UP====", "" + rawY);
                Log.e("=======x", "" + Math.abs(lastTouchX - touchStartX) + "=====y" + Math.abs(lastTouchY - touchStartY));
                // The distance is measured from the press to the last move point; for example, a
                // start of 100 and a last point of 106 is 6 px, below 8, so the click is still
                // delivered.
                if (Math.abs(lastTouchX - touchStartX) >= 8 || Math.abs(lastTouchY - touchStartY) >= 8) {
                    Log.e("=======", "移动过了============");
                    moved = true;
                }

                // Snaps using the release position in screen coordinates, then redraws for the new
                // side.
                snapToEdge((int) event.getRawX(), (int) event.getRawY());
                invalidate();
                windowManager.updateViewLayout(this, layoutParams);
                break;
        }

        // Returning true after a drag consumes the event so no click fires.
        if (moved) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * measure 测量到的宽与高
     */
    public final int measureDimension(int size, int measureSpec) {
        int result;

        // 获取测量规格的模式和大小
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // 如果是精确模式，则使用给定的大小
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // 否则，使用默认大小
            result = size;
            // 如果是最大值模式，则取较小的值
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(size, specSize);
            }
        }

        return result;
    }

    //初始化window
    public final void initWindow() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Android 8.0 and later use TYPE_APPLICATION_OVERLAY for app overlay windows, while
        // earlier versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;//2038
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // 以左上角为原点
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // 设置不可聚焦
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // callType 1 gets a 135 x 104 dp window and any other value a 74 dp square; the window
        // size and the stored size are kept equal.
        if (CallConfig.callType == 1) {
            layoutParams.width = AutoSizeUtils.dp2px(context, 135);
            layoutParams.height = AutoSizeUtils.dp2px(context, 104);
            width = AutoSizeUtils.dp2px(context, 135);
            height = AutoSizeUtils.dp2px(context, 104);
        } else {
            layoutParams.width = AutoSizeUtils.dp2px(context, 74);
            layoutParams.height = AutoSizeUtils.dp2px(context, 74);
            width = AutoSizeUtils.dp2px(context, 74);
            height = AutoSizeUtils.dp2px(context, 74);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
        // Runs last because it needs windowManager, which is set above.
        updateScreenInfo();
    }

    public final void updateScreenInfo() {
        orientation = getResources().getConfiguration().orientation;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }


    /**
     * 悬浮窗吸附到较近的屏幕边缘
     */
    public final void snapToEdge(int x, int y) {
        // Example: on a screen 1080 px wide, x 600 is past 540, so the window goes right to 1080
        // minus its measured width, while x 500 goes to 0. Only x changes, and y stays as set.
        if (x > screenWidth / 2) {
            direction = Direction.right;
            layoutParams.x = screenWidth - getMeasuredWidth();
        } else {
            direction = Direction.left;
            layoutParams.x = 0;
        }
    }
}
