/*
 * Callback for deleting one conversation that UnreadMessageActivity shows. It keeps the activity
 * and the ConversationInfo together until the delete finishes. Only on success does it ask the
 * activity to remove that entry; a failure goes to the interface's default handling and leaves the
 * activity untouched.
 */
package chat.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zy.gamapp.ui.chat.conversation.UnreadMessageActivity;

public final class DeleteConversationCallback implements ConversationManagerKit.DeleteConversationCallBack {
    public final UnreadMessageActivity activity;
    public final ConversationInfo info;

    public DeleteConversationCallback(UnreadMessageActivity unreadMessageActivity, ConversationInfo conversationInfo) {
        this.activity = unreadMessageActivity;
        this.info = conversationInfo;
    }

    @Override // com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.DeleteConversationCallBack
    public void fail(int errorCode) {
        ConversationManagerKit.DeleteConversationCallBack.DefaultImpls.fail(this, errorCode);
    }

    @Override // com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.DeleteConversationCallBack
    public final void success() {
        // Removal waits for success, so the activity never drops a conversation whose delete
        // failed.
        this.activity.removeConversation(this.info);
    }
}
