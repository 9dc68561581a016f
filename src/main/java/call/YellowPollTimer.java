package call;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

/**
 * Binds one call id and lifecycle owner to the periodic check timer; note the constructor takes
 * call id before the lifecycle owner.
 */
public final class YellowPollTimer implements TimerDispatchHelper.OnTimerDispatchListener {
    public final VideoCallPresenter activity;
    public final String callId;
    public final LifecycleOwner callback;

    public YellowPollTimer(VideoCallPresenter videoCallPresenter, String callId, LifecycleOwner setCallCheckResult) {
        this.activity = videoCallPresenter;
        this.callId = callId;
        this.callback = setCallCheckResult;
    }

    @Override
    public final void onTimeEnd(String tag) {
        this.activity.handleYellowTimer(this.callId, this.callback, tag);
    }
}
