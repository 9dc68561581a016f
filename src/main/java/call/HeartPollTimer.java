package call;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

/**
 * Binds one call id and lifecycle owner to a heartbeat tick, so each expiry forwards the same call
 * id plus the timer's tag.
 */
public final class HeartPollTimer implements TimerDispatchHelper.OnTimerDispatchListener {
    public final VideoCallPresenter activity;
    public final LifecycleOwner callback;
    public final String callId;

    public HeartPollTimer(VideoCallPresenter activity, LifecycleOwner callback, String callId) {
        this.activity = activity;
        this.callback = callback;
        this.callId = callId;
    }

    @Override
    public final void onTimeEnd(String tag) {
        this.activity.checkHeartPolling(this.callback, this.callId, tag);
    }
}
