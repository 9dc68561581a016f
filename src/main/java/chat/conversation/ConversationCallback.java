/*
 * Shared callback for a conversation delete. On success it calls
 * DeleteMarkRunnable.notifyAccountCancelled, and on failure it defers to the interface's default
 * fail handling.
 */
package chat.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.gamapp.ui.chat.conversation.DeleteMarkRunnable;

public final class ConversationCallback implements ConversationManagerKit.DeleteConversationCallBack {
    /**
     * Holds no state, so this single instance is reused for every delete.
     */
    public static final ConversationCallback INSTANCE = new ConversationCallback();

    @Override // com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.DeleteConversationCallBack
    public void fail(int errorCode) {
        ConversationManagerKit.DeleteConversationCallBack.DefaultImpls.fail(this, errorCode);
    }

    @Override // com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.DeleteConversationCallBack
    public final void success() {
        DeleteMarkRunnable.notifyAccountCancelled();
    }
}
