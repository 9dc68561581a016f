/*
 * Deletes the marked conversation whose id the fragment holds, doing nothing while that id is
 * empty. The bare id is passed along with the prefixed conversation id. The callback given to
 * ConversationManagerKit shows a cancelled-account toast and posts event 144 on EventBus.
 */
package com.zy.gamapp.ui.chat.conversation;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import ui.EventMessage;

public class DeleteMarkRunnable implements Runnable {
    private final NewConversationFragment fragment;

    public DeleteMarkRunnable(NewConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!StringUtils.isEmpty(NewConversationFragment.getDeleteConversationId(fragment))) {
            // Removes every "c2c_" and "group_" substring to get the bare id, so "c2c_123" becomes
            // "123"; the conversation id set below keeps the full prefixed form.
            String id = NewConversationFragment.getDeleteConversationId(fragment).replace("c2c_", "").replace("group_", "");
            ConversationInfo info = new ConversationInfo();
            info.setConversationId(NewConversationFragment.getDeleteConversationId(fragment));
            info.setId(id);
            ConversationManagerKit.getInstance().deleteMarkConversation(info, true, () -> notifyAccountCancelled());
        }
    }

    public static void notifyAccountCancelled() {
        ToastUtil.toastShortMessage("该账号已注销");
        EventBus.getDefault().post(new EventMessage(144));
    }
}
