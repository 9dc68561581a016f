// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** The message list of a chat. */
public class MessageLayout extends RecyclerView {
    /** Taps on the parts of a message row; every method is optional. */
    public interface OnItemClickListener {
        default void onMessageClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onUserIconClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onUserIconLongClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onMessageReply(View view, int position, int msgType, String content) {
        }

        default void onMessageContentClick(MessageInfo messageInfo, String content, String extraContent) {
        }

        default void onCallClick(int msgType) {
        }

        default void onFamilyNameClick(int familyId) {
        }

        default void onMessageNameClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onMessageUrlClick(View view, int position, MessageInfo messageInfo, String url) {
        }

        default void sendMessageClick(View view, int position, MessageInfo messageInfo, String link) {
        }

        default void sendProfileQuestionGuideMessageClick(View view, int position, MessageInfo messageInfo, String id) {
        }

        default void onMessageExpandClick(View view, int msgType, int from, int to, int methodType) {
        }

        default void onMessageGetSeverClick(View view, int position, MessageInfo messageInfo, String params) {
        }

        default void onMessageSendGiftClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onMessageIntentClick(View view, int position, String url) {
        }

        default void onMessageIntentClick(View view, int position, String url, String urlData) {
        }

        default void onReEditRevokeMessage(View view, int position, MessageInfo messageInfo) {
        }
    }

    /** The long-press actions on a row. */
    public interface PopActionClickListener {
        void onCopyClick(int position, MessageInfo msg);

        void onDeleteMessageClick(int position, MessageInfo msg);

        void onRevokeMessageClick(int position, MessageInfo msg);

        void onReplyMessageClick(int position, MessageInfo msg);

        void onLikeEmoticon(MessageInfo msg);
    }

    /** Loads older messages when the list is scrolled to its top. */
    public interface OnLoadMoreHandler {
        void loadMore();
    }

    private OnItemClickListener onItemClickListener;
    private OnLoadMoreHandler loadMoreHandler;
    private PopActionClickListener popActionClickListener;
    private IMChatCardListener chatCardListener;
    private LifecycleOwner lifecycleOwner;
    private final List<PopMenuAction> popActions = new ArrayList<>();

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && loadMoreHandler != null && !canScrollVertically(-1)) loadMoreHandler.loadMore();
            }
        });
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        loadMoreHandler = handler;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        if (getAdapter() instanceof MessageListAdapter) ((MessageListAdapter) getAdapter()).setOnItemClickListener(listener);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof MessageListAdapter && onItemClickListener != null) {
            ((MessageListAdapter) adapter).setOnItemClickListener(onItemClickListener);
        }
        if (adapter instanceof MessageListAdapter && chatCardListener != null) {
            ((MessageListAdapter) adapter).setChatCardListener(chatCardListener);
        }
    }

    public void setPopActionClickListener(PopActionClickListener listener) {
        popActionClickListener = listener;
    }

    public PopActionClickListener getPopActionClickListener() {
        return popActionClickListener;
    }

    /** Fills the actions offered for the row: copy (text), reply, revoke (own, within two minutes), collect (emoji), delete. */
    public void initPopActions(MessageInfo msg) {
        popActions.clear();
        if (msg == null) return;
        if (msg.getMsgType() == MessageInfo.MSG_TYPE_TEXT) popActions.add(action(R.string.copy_action));
        popActions.add(action(R.string.replay_action));
        if (msg.isSelf() && System.currentTimeMillis() / 1000 - msg.getMsgTime() < 120) popActions.add(action(R.string.revoke_action));
        if (msg.getMsgType() == 529) popActions.add(action(R.string.collect_action));
        popActions.add(action(R.string.delete_action));
    }

    private static PopMenuAction action(int name) {
        PopMenuAction a = new PopMenuAction();
        a.setActionName(TUIKit.getAppContext().getString(name));
        return a;
    }

    public List<PopMenuAction> getPopActions() {
        return popActions;
    }

    /** The user's own avatar frame, drawn on their rows. */
    public void setAvatarHeaddress(String url) {
        MessageLayoutUI.Properties.getInstance().setAvatarHeaddress(url);
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void setIChatCardListener(IMChatCardListener listener) {
        chatCardListener = listener;
        if (getAdapter() instanceof MessageListAdapter) ((MessageListAdapter) getAdapter()).setChatCardListener(listener);
    }

    public IMChatCardListener getIChatCardListener() {
        return chatCardListener;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) scrollToPosition(getAdapter().getItemCount() - 1);
    }
}
