/*
 * Listener that connects a timer to RefreshOnlineStatusTask. When the timer for a key ends, the
 * task loads user status for that same key. Each tick goes to the interface's default onExecution,
 * so ticks trigger no loading here.
 */
package chat.conversation;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.conversation.RefreshOnlineStatusTask;

public final class StatusTimerCallback implements TimerDispatchHelper.OnTimerDispatchListener {
    public final RefreshOnlineStatusTask task;

    public StatusTimerCallback(RefreshOnlineStatusTask refreshOnlineStatusTask) {
        this.task = refreshOnlineStatusTask;
    }

    @Override // com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper.OnTimerDispatchListener
    public void onExecution(String key, int count) {
        TimerDispatchHelper.OnTimerDispatchListener.DefaultImpls.onExecution(this, key, count);
    }

    @Override // com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper.OnTimerDispatchListener
    public final void onTimeEnd(String key) {
        // Passes the timer key straight through as the argument to loadUserStatus.
        this.task.loadUserStatus(key);
    }
}
