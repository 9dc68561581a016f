package chat.conversation;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.conversation.NewConversationFragment;

/**
 * Timer listener that forwards the end of a conversation's timer to the fragment.
 *
 * @see NewConversationFragment#onConversationStatusChanged(String, String)
 */
public final class ConversationTimeoutListener implements TimerDispatchHelper.OnTimerDispatchListener {

    /**
     * The listener binds one fragment and one conversation id, because the timer callback only
     * supplies the conversation type.
     */
    public final NewConversationFragment fragment;
    public final String conversationId;

    public ConversationTimeoutListener(NewConversationFragment fragment, String conversationId) {
        this.fragment = fragment;
        this.conversationId = conversationId;
    }

    /**
     * Fires when this conversation's timer ends and forwards the id and type to the fragment's
     * status update.
     */
    @Override
    public final void onTimeEnd(String conversationType) {
        fragment.onConversationStatusChanged(conversationId, conversationType);
    }

}
