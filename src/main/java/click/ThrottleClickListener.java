package click;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when [interval] milliseconds have passed since the last one it passed.
 */
public class ThrottleClickListener implements View.OnClickListener {

    private final int interval;
    private final View.OnClickListener listener;
    private long lastClick;

    public ThrottleClickListener(int interval, View.OnClickListener listener) {
        this.interval = interval;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= interval) {
            lastClick = now;
            listener.onClick(v);
        }
    }
}
