package call;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;

/**
 * Forwards timer ticks to the default onExecution and, when a timer ends, asks the activity to clear its slide views
 * for that timer's key.
 */
public final class VideoCallTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final TCVideoCallActivity activity;

    public VideoCallTimerListener(TCVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override // com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper.OnTimerDispatchListener
    public void onExecution(String key, int count) {
        TimerDispatchHelper.OnTimerDispatchListener.DefaultImpls.onExecution(this, key, count);
    }

    @Override // com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper.OnTimerDispatchListener
    public final void onTimeEnd(String key) {
        TCVideoCallActivity.clearSlideViewsFor(this.activity, key);
    }
}
