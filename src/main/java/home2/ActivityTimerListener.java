/*
 * Adapts timer dispatch to the home presenter. When a named timer ends, the presenter's
 * handleTimerEvent gets the timer name and the activity captured at construction.
 */
package home2;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class ActivityTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final HomePresenter owner;
    public final AppCompatActivity activity;

    public ActivityTimerListener(HomePresenter owner, AppCompatActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onTimeEnd(String timerName) {
        this.owner.handleTimerEvent(this.activity, timerName);
    }

    /**
     * Ticks go to the interface's default implementation rather than to the presenter.
     */
    @Override
    public void onExecution(String timerName, int secondsRemaining) {
        TimerDispatchHelper.OnTimerDispatchListener.DefaultImpls.onExecution(this, timerName, secondsRemaining);
    }
}
