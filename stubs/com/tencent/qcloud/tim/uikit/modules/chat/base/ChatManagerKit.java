// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage;

import java.util.Collections;
import java.util.List;

/**
 * One open chat: its rows (the current provider), loading of history pages, sending, and new IM messages of that
 * chat appended while it is open (they also mark it read); a message sent or received brings the chat's list to it.
 */
public abstract class ChatManagerKit {
    protected static final int PAGE = 20;
    private static final MutableLiveData<NotifyBarrageMessage> FAMILY_RECRUIT = new MutableLiveData<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public ChatProvider mCurrentProvider;
    public boolean mIsMore = true;
    protected ChatInfo mCurrentChatInfo;
    private boolean listening;
    private Runnable scrollToEnd;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (mCurrentChatInfo == null || mCurrentProvider == null || !belongs(msg) || signalling(msg)) return;
            MessageInfo info = MessageInfoUtil.createMessageInfo(msg);
            if (mCurrentProvider.indexOf(info.getId()) >= 0) return;
            mCurrentProvider.addMessageInfo(info);
            scrollToEnd();
            if (!msg.isSelf()) markRead();
        }
    };

    public static ChatManagerKit getInstanceByChatInfo(ChatInfo chatInfo) {
        return chatInfo != null && chatInfo.isGroup() ? GroupChatManagerKit.getInstance() : C2CChatManagerKit.getInstance();
    }

    /** Passes a family recruiting notice to the screens that observe it. */
    public static void postFamilyRecruitMsg(NotifyBarrageMessage message) {
        MAIN.post(() -> FAMILY_RECRUIT.setValue(message));
    }

    public static void observerFamilyRecruitMsg(LifecycleOwner owner, Observer<NotifyBarrageMessage> observer) {
        FAMILY_RECRUIT.observe(owner, observer);
    }

    protected abstract boolean isGroup();

    /** IM's call signalling (an invitation, its cancel or refusal, as a custom message) makes no row: it is kept in no chat. */
    private static boolean signalling(V2TIMMessage msg) {
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM || msg.getCustomElem().getData() == null) return false;
        String data = new String(msg.getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8);
        return data.contains("\"inviteID\"") && data.contains("\"actionType\"");
    }

    protected boolean belongs(V2TIMMessage msg) {
        String id = mCurrentChatInfo.getId();
        return isGroup() ? id.equals(msg.getGroupID()) : msg.getGroupID() == null && id.equals(msg.getUserID());
    }

    /** Makes the chat current; the same chat set again (the app does so before each send) keeps its rows. */
    public void setCurrentChatInfo(ChatInfo chatInfo) {
        if (chatInfo == null) return;
        boolean same = mCurrentChatInfo != null && mCurrentProvider != null && mCurrentChatInfo.getId().equals(chatInfo.getId());
        mCurrentChatInfo = chatInfo;
        if (same) return;
        mCurrentProvider = new ChatProvider();
        mIsMore = true;
        addMsgListener();
        markRead();
    }

    /** The chat's list (its layout sets it) is brought to its end as each new message is added. */
    public void setScrollToEnd(Runnable scrollToEnd) {
        this.scrollToEnd = scrollToEnd;
    }

    private void scrollToEnd() {
        if (scrollToEnd != null) scrollToEnd.run();
    }

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    public ChatProvider getCurrentProvider() {
        return mCurrentProvider;
    }

    /** Starts appending new messages of the current chat. */
    public void addMsgListener() {
        if (listening) return;
        listening = true;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void destroyChat() {
        listening = false;
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        mCurrentChatInfo = null;
        mCurrentProvider = null;
        scrollToEnd = null;
        mIsMore = true;
    }

    protected void markRead() {
        if (mCurrentChatInfo == null) return;
        if (isGroup()) V2TIMManager.getMessageManager().markGroupMessageAsRead(mCurrentChatInfo.getId(), null);
        else V2TIMManager.getMessageManager().markC2CMessageAsRead(mCurrentChatInfo.getId(), null);
    }

    /** Loads the page before lastMessage (or the latest page when null) into the current provider. */
    public void loadChatMessages(MessageInfo lastMessage, UIChatKitCallBack callBack) {
        if (mCurrentChatInfo == null) {
            if (callBack != null) callBack.onError("ChatManagerKit", -1, "no current chat");
            return;
        }
        ChatProvider provider = mCurrentProvider;
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                mIsMore = messages.size() >= PAGE;
                Collections.reverse(messages);
                if (provider != null) provider.addMessageList(MessageInfoUtil.TIMMessages2MessageInfos(messages, isGroup()), true);
                if (callBack != null) callBack.onSuccess(provider, mIsMore);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError("ChatManagerKit", code, desc);
            }
        };
        V2TIMMessage last = lastMessage == null ? null : lastMessage.getTimMessage();
        if (isGroup()) V2TIMManager.getMessageManager().getGroupHistoryMessageList(mCurrentChatInfo.getId(), PAGE, last, cb);
        else V2TIMManager.getMessageManager().getC2CHistoryMessageList(mCurrentChatInfo.getId(), PAGE, last, cb);
    }

    /** Sends the message to the current chat; it shows at once and is updated when the send ends. */
    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        if (mCurrentChatInfo == null || message == null || message.getTimMessage() == null) {
            if (callBack != null) callBack.onError("ChatManagerKit", -1, "no current chat");
            return;
        }
        String id = mCurrentChatInfo.getId();
        message.setSelf(true);
        message.setGroup(isGroup());
        message.setStatus(1);
        ChatProvider provider = mCurrentProvider;
        if (provider != null) provider.addMessageInfo(message);
        scrollToEnd();
        if (message.localOnly && !isGroup()) {
            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(message.getTimMessage(), id,
                    V2TIMManager.getInstance().getLoginUser(), new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage msg) {
                            sent(message, msg, provider, callBack);
                        }

                        @Override
                        public void onError(int code, String desc) {
                            failed(message, provider, callBack, code, desc);
                        }
                    });
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), isGroup() ? null : id, isGroup() ? id : null,
                0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        sent(message, msg, provider, callBack);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        failed(message, provider, callBack, code, desc);
                    }
                });
    }

    private void sent(MessageInfo message, V2TIMMessage msg, ChatProvider provider, IUIKitCallBack callBack) {
        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        message.setMsgTime(msg.getTimestamp());
        message.setFromUser(msg.getSender());
        if (provider != null) provider.updateMessageInfo(message);
        if (callBack != null) callBack.onSuccess(message);
    }

    private void failed(MessageInfo message, ChatProvider provider, IUIKitCallBack callBack, int code, String desc) {
        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
        if (provider != null) provider.updateMessageInfo(message);
        if (callBack != null) callBack.onError("ChatManagerKit", code, desc);
    }

    /** Looks the message up again in IM; the callback gets a fresh MessageInfo. */
    public void findMessages(String msgId, IUIKitCallBack callBack) {
        V2TIMManager.getMessageManager().findMessages(Collections.singletonList(msgId), new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                if (callBack == null) return;
                if (messages.isEmpty()) callBack.onError("ChatManagerKit", 6223, "message not found");
                else callBack.onSuccess(MessageInfoUtil.createMessageInfo(messages.get(0)));
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError("ChatManagerKit", code, desc);
            }
        });
    }

    public void deleteMessage(V2TIMMessage message) {
        if (message == null) return;
        V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(message), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (mCurrentProvider != null) mCurrentProvider.deleteMessageInfo(message.getMsgID());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
