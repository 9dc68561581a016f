package call;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.a_2;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;

/**
 * Forwards timer ticks to a_2 and, when a timer ends, asks the activity to clear its slide views
 * for that timer's key.
 */
public final class VideoCallTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final TCVideoCallActivity activity;

    public VideoCallTimerListener(TCVideoCallActivity _this) {
        this.activity = _this;
    }

    @Override // com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper.OnTimerDispatchListener
    public void onExecution(String str, int i) {
        a_2.a(this, str, i);
    }

    @Override // com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper.OnTimerDispatchListener
    public final void onTimeEnd(String str) {
        TCVideoCallActivity.clearSlideViews2(this.activity, str);
    }
}
