package home;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.conversationfragment.ConversationFragment;

/**
 * Bridges timer callbacks to a fragment. Only the end-of-timer event reaches the fragment, which
 * is handed the key whose timer finished.
 */
public final class ConversationTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ConversationFragment fragment;

    public ConversationTimerListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExecution(String key, int count) {
        // Execution ticks go to the default onExecution together with this listener, not to the fragment.
        TimerDispatchHelper.OnTimerDispatchListener.DefaultImpls.onExecution(this, key, count);
    }

    @Override
    public final void onTimeEnd(String key) {
        fragment.resetSortState(key);
    }
}
