/*
 * Closes the wait in the invisible-list polling cycle. When the timer named "invisible_list" ends,
 * it asks the presenter to fetch conversations again with the stored lifecycle owner; other timer
 * names and ticks are ignored.
 */
package home2;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public class InvisibleListTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {

    public final ConversationListCallback callback;

    public InvisibleListTimerListener(ConversationListCallback conversationListCallback) {
        this.callback = conversationListCallback;
    }

    @Override
    public void onExecution(String key, int count) {
    }

    @Override
    public void onTimeEnd(String key) {
        if (key.equals("invisible_list")) {
            this.callback.presenter.fetchConversations(this.callback.owner);
        }
    }
}
