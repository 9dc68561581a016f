package call;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

/**
 * Binds one room id and lifecycle owner to a heartbeat tick, so each expiry forwards the same room
 * id plus the timer's tag.
 */
public final class HeartPollTimer implements TimerDispatchHelper.OnTimerDispatchListener {
    public final VideoCallPresenter presenter;
    public final LifecycleOwner lifecycleOwner;
    public final String roomId;

    public HeartPollTimer(VideoCallPresenter presenter, LifecycleOwner lifecycleOwner, String roomId) {
        this.presenter = presenter;
        this.lifecycleOwner = lifecycleOwner;
        this.roomId = roomId;
    }

    @Override
    public final void onTimeEnd(String tag) {
        this.presenter.checkHeartPolling(this.lifecycleOwner, this.roomId, tag);
    }
}
