/*
 * Turns an Android CountDownTimer into a 0..100 progress value and repaints the view on every
 * change, while subclasses do the drawing from progress and hasFlag in onDraw. Both startCountDown
 * overloads reduce their listener to a tick consumer and a finish runnable and pass them to start.
 * start cancels any running timer first, so one timer at most drives the view. cancel and release
 * stop the timer without calling the finish callback.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import java.util.function.LongConsumer;

/**
 * A ring that fills while a timed run (recording, playback) goes on: startCountDown runs for the
 * given time, reporting the time elapsed on each tick and the end once; progress is 0..100.
 */
public abstract class BaseCountDownCircleProgressView extends View {
    public interface OnCountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public interface CountDownCallback {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    protected int progress;
    /** Whether the start of the ring is marked. */
    protected boolean hasFlag;
    private CountDownTimer timer;

    public BaseCountDownCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setHasFlag(boolean hasFlag) {
        this.hasFlag = hasFlag;
        invalidate();
    }

    public void startCountDown(long totalMillis, OnCountDownListener listener) {
        start(totalMillis, listener::onTick, listener::onFinish);
    }

    public void startCountDown(long totalMillis, CountDownCallback callback) {
        start(totalMillis, callback::onTick, callback::onFinish);
    }

    private void start(long totalMillis, LongConsumer tick, Runnable finish) {
        // Stopping the old timer first keeps a restarted run from getting late ticks or a second
        // finish from the earlier run.
        cancel();
        setProgress(0);
        // Ticks every 100 ms. For a 3000 ms run, a tick with 1200 ms left gives elapsed 1800 and
        // progress 1800 * 100 / 3000 = 60.
        timer = new CountDownTimer(totalMillis, 100) {
            @Override
            public void onTick(long left) {
                long elapsed = totalMillis - left;
                setProgress((int) (elapsed * 100 / Math.max(totalMillis, 1)));
                // Listeners get the elapsed time worked out above, not the time left that the
                // timer reports.
                tick.accept(elapsed);
            }

            @Override
            public void onFinish() {
                // Clearing the field first lets a later cancel() skip a timer that has already
                // ended.
                timer = null;
                // Sets the ring to full whatever the last tick reported.
                setProgress(100);
                finish.run();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void release() {
        cancel();
    }
}
