/*
 * Deletion callback whose success hook posts the conversation fragment's top-message refresh
 * event.
 */
package chat.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.gamapp.ui.chat.conversation.NewConversationFragment;

/**
 * Notifies {@link NewConversationFragment} once a conversation has been deleted.
 */
public final class ConversationDeleteCallback implements ConversationManagerKit.DeleteConversationCallBack {

    /**
     * The class holds no state, so one shared instance can serve any number of deletions.
     */
    public static final ConversationDeleteCallback instance = new ConversationDeleteCallback();

    @Override
    public final void success() {
        NewConversationFragment.postRefreshTopMsgEvent();
    }

}
