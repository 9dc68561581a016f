/*
 * Adapts a timer callback so each expiry hands the timer's tag, with the bound call screen, to
 * that screen's static call-action handler.
 */
package call;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;

public final class CallActivityTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    /**
     * Set once at construction, so every tick targets this same screen.
     */
    public final TCVideoCallActivity activity;

    public CallActivityTimerListener(TCVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeEnd(String tag) {
        TCVideoCallActivity.onCallActionFor(this.activity, tag);
    }
}
