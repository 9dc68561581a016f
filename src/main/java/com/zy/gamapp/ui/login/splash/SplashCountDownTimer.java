/*
 * Counts down against SystemClock.elapsedRealtime. While running it keeps an end time; while
 * paused it keeps the remaining millis. It reposts one Runnable on a main-looper Handler. pause
 * stores what is left, and start or resume rebuilds the end time from it. cancel sets the time to
 * zero, so the timer cannot start again.
 */
package com.zy.gamapp.ui.login.splash;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The splash ad's skip countdown: ticks once a second on the main thread and finishes when the
 * time is up. Paused while the screen is hidden, it resumes with the time that was left.
 */
public class SplashCountDownTimer {

    private static final long INTERVAL = 1000L;

    public interface Callback {
        void onFinish();

        void onTick(long millisUntilFinished);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Callback callback;
    private long remaining;
    private long endTime;
    private boolean running;

    public SplashCountDownTimer(long millisInFuture, Callback callback) {
        this.remaining = millisInFuture;
        this.callback = callback;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Recomputed from the clock on each tick, so a late post does not build up drift.
            remaining = endTime - SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                // running is cleared before onFinish, so a start called from the callback finds
                // remaining at 0 and returns at once.
                running = false;
                remaining = 0;
                callback.onFinish();
                return;
            }
            callback.onTick(remaining);
            // Waits at most one interval and less near the end. With 2500 ms at start, onTick gets
            // 1500, then 500, and onFinish comes at 2500.
            handler.postDelayed(this, Math.min(INTERVAL, remaining));
        }
    };

    public void start() {
        // A running timer is not restarted, and a finished or cancelled one (remaining 0) never
        // starts.
        if (running || remaining <= 0) {
            return;
        }
        running = true;
        endTime = SystemClock.elapsedRealtime() + remaining;
        // No tick fires at start itself; the first onTick comes after up to one interval.
        handler.postDelayed(tick, Math.min(INTERVAL, remaining));
    }

    public void pause() {
        if (!running) {
            return;
        }
        handler.removeCallbacks(tick);
        // Saves the time left so start can continue from it. Paused 700 ms before the end, a later
        // start runs 700 ms more.
        remaining = endTime - SystemClock.elapsedRealtime();
        running = false;
    }

    public void resume() {
        start();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        running = false;
        remaining = 0;
    }
}
