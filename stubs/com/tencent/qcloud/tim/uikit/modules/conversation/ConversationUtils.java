// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.bean.DraftInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** IM conversations as rows of the conversation list (type 1 one-to-one, 2 group). */
public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> out = new ArrayList<>();
        if (conversations == null) return out;
        for (V2TIMConversation c : conversations) {
            if (c != null) out.add(convertV2TIMConversation(c));
        }
        return out;
    }

    public static ConversationInfo convertV2TIMConversation(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setConversationId(c.getConversationID());
        info.setGroup(group);
        info.setType(group ? 2 : 1);
        info.setId(group ? c.getGroupID() : c.getUserID());
        if (!group) info.setUserId(c.getUserID()); // a one-to-one chat's peer, whose profile the app asks for
        info.setTitle(c.getShowName());
        info.setIconUrlList(new ArrayList<>(Collections.singletonList((Object) c.getFaceUrl())));
        info.setUnRead(c.getUnreadCount());
        info.setTop(c.isPinned());
        long time = 0;
        if (c.getLastMessage() != null) {
            MessageInfo last = MessageInfoUtil.createMessageInfo(c.getLastMessage());
            info.setLastMessage(last);
            info.setSelfReplied(last.isSelf());
            time = last.getMsgTime();
        }
        if (c.getDraftText() != null) {
            DraftInfo draft = new DraftInfo();
            draft.setDraftText(c.getDraftText());
            info.setDraft(draft);
        }
        info.setOrderKey(time);
        return info;
    }
}
