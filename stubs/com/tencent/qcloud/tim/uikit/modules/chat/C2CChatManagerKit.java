// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.HashSet;
import java.util.Set;

/** The one-to-one chat. Users put on the block list cannot be written to until taken off it. */
public class C2CChatManagerKit extends ChatManagerKit {
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();
    private final Set<String> blackList = new HashSet<>();
    private boolean selfPartyStatus;
    private String selfPartyReason;
    private boolean selfLiveStatus;

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    @Override
    protected boolean isGroup() {
        return false;
    }

    public void addBlack(String userId) {
        blackList.add(userId);
    }

    public void deleteBlack(String userId) {
        blackList.remove(userId);
    }

    @Override
    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        if (mCurrentChatInfo != null && blackList.contains(mCurrentChatInfo.getId())) {
            if (message != null) message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
            if (callBack != null) callBack.onError("C2CChatManagerKit", 20007, "user is on the block list");
            return;
        }
        super.sendMessage(message, retry, callBack);
    }

    public void sendMessage(MessageInfo message, boolean retry, boolean showInChat, IUIKitCallBack callBack) {
        sendMessage(message, retry, callBack);
    }

    /** Whether the user is away in a voice party (and why), as last reported. */
    public void setSelfPartyStatus(boolean away, String reason) {
        selfPartyStatus = away;
        selfPartyReason = reason;
    }

    public void setSelfLiveStatus(boolean away) {
        selfLiveStatus = away;
    }

    /** Saves changes made to a stored message (its cloud data) and refreshes its row when shown. */
    public void modifyNoUserMessage(V2TIMMessage message) {
        if (message == null || mCurrentProvider == null) return;
        mCurrentProvider.updateMessageInfo(MessageInfoUtil.createMessageInfo(message));
    }

    /** Marks every conversation read. */
    public void markAllMessageAsRead(String conversationId, int from, int to, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markAllMessageAsRead(callback);
    }
}
