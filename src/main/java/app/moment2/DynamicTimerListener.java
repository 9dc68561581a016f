package app.moment2;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity;

/**
 * This bridges timer expiry to the detail screen. Each timer key selects which guide to hide.
 */
public final class DynamicTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {

    public final DynamicVideoDetailsActivity activity;

    public DynamicTimerListener(DynamicVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override public final void onTimeEnd(String key) {
        // This listener holds the activity for as long as the timer keeps the listener.
        activity.hideGuideFor(key);
    }
}
