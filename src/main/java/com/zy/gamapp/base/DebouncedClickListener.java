/*
 * Drops clicks for 500 ms after an accepted one. clickEnabled is static, so one accepted click
 * blocks every instance until the main-thread handler runs reenableRunnable.
 */
package com.zy.gamapp.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class DebouncedClickListener implements View.OnClickListener {

    public static final Runnable reenableRunnable = () -> enableClick();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean clickEnabled = true;

    public View.OnClickListener delegate;

    public DebouncedClickListener(
        View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    public void dispatchClick(View v) {
        if (delegate != null) {
            delegate.onClick(v);
        }
    }

    @Override
    final public void onClick(View v) {
        if (clickEnabled) {
            clickEnabled = false;
            // The re-enable is posted before the delegate runs, so clicks become enabled again
            // even if the delegate throws.
            mainHandler.postDelayed(reenableRunnable, 500);
            dispatchClick(v);
        }
    }

    public static void enableClick() {
        clickEnabled = true;
    }
}
