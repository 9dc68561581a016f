// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The group (family) chat. Family member levels (0 head, 1 deputy, 2 elder, 999 member) label the senders.
 */
public class GroupChatManagerKit extends ChatManagerKit {
    private static final GroupChatManagerKit INSTANCE = new GroupChatManagerKit();
    private final Map<String, Integer> memberLevels = new HashMap<>();
    /** The logged-in user's own level in the family, -1 when not known. */
    public int positionLevel = -1;
    /** The logged-in user's newcomer mark in the family; -1 when not a newcomer. */
    public int newFamilyMemberMark = -1;
    private ChatLayout groupHandler;

    public static GroupChatManagerKit getInstance() {
        return INSTANCE;
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    /** The layout that shows this chat. */
    public void setGroupHandler(ChatLayout chatLayout) {
        groupHandler = chatLayout;
    }

    @Override
    public void destroyChat() {
        super.destroyChat();
        groupHandler = null;
    }

    /** Takes the family member list (objects with userId and positionLevel). */
    public void setMemberLevel(List<?> members) {
        memberLevels.clear();
        Gson gson = new Gson();
        String me = V2TIMManager.getInstance().getLoginUser();
        for (Object o : members) {
            JsonElement e = gson.toJsonTree(o);
            if (!e.isJsonObject()) continue;
            JsonObject m = e.getAsJsonObject();
            if (!m.has("userId") || !m.has("positionLevel")) continue;
            String userId = m.get("userId").getAsString();
            int level = m.get("positionLevel").getAsInt();
            memberLevels.put(userId, level);
            if (userId.equals(me)) positionLevel = level;
        }
    }

    public String getFamilyByLevel(int level) {
        switch (level) {
            case 0:
                return "族长";
            case 1:
                return "副族长";
            case 2:
                return "长老";
            default:
                return "";
        }
    }

    /** The family title of a member, or "" for ordinary members and unknown users. */
    public String getFamilyLabel(String userId) {
        Integer level = memberLevels.get(userId);
        return level == null ? "" : getFamilyByLevel(level);
    }

    /** Loads the messages from seq up to lastMessage into the current chat, so an @ message can be shown. */
    public void getAtInfoChatMessages(long seq, V2TIMMessage lastMessage, UIChatKitCallBack callBack) {
        if (mCurrentChatInfo == null || lastMessage == null) {
            if (callBack != null) callBack.onError("GroupChatManagerKit", -1, "no current chat");
            return;
        }
        ChatProvider provider = mCurrentProvider;
        int count = (int) Math.max(1, Math.min(lastMessage.getSeq() - seq, 5000));
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(mCurrentChatInfo.getId(), count, lastMessage,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        Collections.reverse(messages);
                        if (provider != null) provider.addMessageList(MessageInfoUtil.TIMMessages2MessageInfos(messages, true), true);
                        if (callBack != null) callBack.onSuccess(provider, mIsMore);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) callBack.onError("GroupChatManagerKit", code, desc);
                    }
                });
    }

    /** Group info from IM; the callback gets the result (with a null group when unknown). */
    public void getGroupInfo(String groupId, Function1<V2TIMGroupInfoResult, ?> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                if (!results.isEmpty()) callback.invoke(results.get(0));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
