package com.zy.gamlib.base;

import android.view.View;

/**
 * Passes clicks on, ignoring a second click that comes within half a second of the last one.
 */
public class OnClickDelegate implements View.OnClickListener {

    private static final long INTERVAL = 500L;

    private final View.OnClickListener listener;
    private long lastClick;

    public OnClickDelegate(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            listener.onClick(v);
        }
    }
}
