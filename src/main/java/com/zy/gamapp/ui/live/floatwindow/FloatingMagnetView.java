package com.zy.gamapp.ui.live.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.floatwindow2.MagnetViewListener;

/**
 * The in-app floating window's base view (live room and party float windows): it can be dragged inside its
 * parent, snaps to the nearer side edge on release when the magnet is on, and tells its listener after each move.
 * setViewY moves it (e.g. above the keyboard); show puts it back where it was.
 */
public class FloatingMagnetView extends FrameLayout {
    private boolean dragEnabled = true;
    private boolean magnetEnabled = true;
    private MagnetViewListener magnetViewListener;
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;
    private float savedY = -1;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDraggable(boolean draggable) {
        setDragEnabled(draggable);
    }

    public void setMagnetEnabled(boolean enabled) {
        magnetEnabled = enabled;
    }

    public void setAutoMoveToEdge(boolean enabled) {
        setMagnetEnabled(enabled);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        magnetViewListener = listener;
    }

    /** Moves the view to the given y (the old position is kept for show). */
    public void setViewY(int y) {
        if (savedY < 0) savedY = getY();
        setY(y);
    }

    /** Shows the view at the position it had before setViewY. */
    public void show() {
        resetPosition();
        setVisibility(View.VISIBLE);
    }

    /** Puts the view back at the position it had before setViewY. */
    public void resetPosition() {
        if (savedY >= 0) {
            setY(savedY);
            savedY = -1;
        }
    }

    /** Closes the floating window: the view is hidden and taken out of its window. */
    public void dismissFloat() {
        setVisibility(View.GONE);
        release();
    }

    /** Takes the view out of its window. */
    public void release() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startDrag(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // A move beyond the touch slop turns the gesture into a drag instead of a child's click.
            return dragEnabled && (dragging || moved(event));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && (dragging || moved(event))) {
                    dragging = true;
                    setX(downX + event.getRawX() - downRawX);
                    setY(downY + event.getRawY() - downRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (magnetEnabled) moveToEdge();
                    if (magnetViewListener != null) magnetViewListener.onMagnetMoved(this);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startDrag(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downX = getX();
        downY = getY();
    }

    private boolean moved(MotionEvent event) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return Math.abs(event.getRawX() - downRawX) > slop || Math.abs(event.getRawY() - downRawY) > slop;
    }

    private void moveToEdge() {
        if (!(getParent() instanceof View)) return;
        int parentWidth = ((View) getParent()).getWidth();
        float left = getX() + getWidth() / 2f < parentWidth / 2f ? 0 : parentWidth - getWidth();
        animate().x(left).setDuration(200).start();
    }
}
