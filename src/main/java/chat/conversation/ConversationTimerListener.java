package chat.conversation;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.conversation.NewConversationFragment;

/**
 * Timer listener that forwards the end of a timer to the fragment.
 *
 * @see NewConversationFragment#onAutoClearTimer(String)
 */
public final class ConversationTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {

    /**
     * Kept so the static fragment handler knows which fragment the timer belongs to.
     */
    public final NewConversationFragment fragment;

    public ConversationTimerListener(NewConversationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The conversation type from the timer is passed straight through to the fragment.
     */
    @Override
    public final void onTimeEnd(String conversationType) {
        fragment.onAutoClearTimer(conversationType);
    }

}
