package call;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

/**
 * Binds one call user id and lifecycle owner to the periodic check timer; note the constructor takes
 * the call user id before the lifecycle owner.
 */
public final class YellowPollTimer implements TimerDispatchHelper.OnTimerDispatchListener {
    public final VideoCallPresenter presenter;
    public final String callUserId;
    public final LifecycleOwner lifecycleOwner;

    public YellowPollTimer(VideoCallPresenter videoCallPresenter, String callUserId, LifecycleOwner lifecycleOwner) {
        this.presenter = videoCallPresenter;
        this.callUserId = callUserId;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onTimeEnd(String tag) {
        this.presenter.handleYellowTimer(this.callUserId, this.lifecycleOwner, tag);
    }
}
