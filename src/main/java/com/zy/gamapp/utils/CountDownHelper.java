package com.zy.gamapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Countdowns shown on a button ("59s", "58s", ...): the button is disabled while it runs and the
 * given action runs when it ends. All countdowns made here can be cancelled at once.
 */
public final class CountDownHelper {
    private static final List<CountDownTimer> TIMERS = new ArrayList<>();

    private CountDownHelper() {
    }

    /** A countdown over totalMs in intervalMs steps; the caller starts it. */
    public static CountDownTimer countDown(TextView view, long totalMs, long intervalMs, Runnable onFinish) {
        CountDownTimer timer = new CountDownTimer(totalMs, intervalMs) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setEnabled(false);
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                TIMERS.remove(this);
                if (onFinish != null) {
                    onFinish.run();
                }
            }
        };
        TIMERS.add(timer);
        return timer;
    }

    public static void cancelAll() {
        for (CountDownTimer timer : new ArrayList<>(TIMERS)) {
            timer.cancel();
        }
        TIMERS.clear();
    }
}
