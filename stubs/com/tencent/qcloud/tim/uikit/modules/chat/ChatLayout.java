// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.ReplyPreviewBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ChatLayoutEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ISubMoneyMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.view.ChatTitleBarView;

import java.util.ArrayList;
import java.util.List;

/** A whole chat: title bar, risk tips, the message list and the input bar, bound to the chat's manager kit. */
public class ChatLayout extends LinearLayout {
    /** Scrolling tips at the top of the chat; its first row is always there (the chat sets its click). */
    public static class TopScrollTip extends ViewFlipper {
        public TopScrollTip(Context context) {
            super(context);
            addView(new TextView(context));
        }

        public void setTips(List<String> tips) {
            removeViews(1, getChildCount() - 1);
            ((TextView) getChildAt(0)).setText(tips.isEmpty() ? "" : tips.get(0));
            for (int i = 1; i < tips.size(); i++) {
                TextView tv = new TextView(getContext());
                tv.setText(tips.get(i));
                addView(tv);
            }
            if (getChildCount() > 1) startFlipping();
        }

        public void stopScroll() {
            stopFlipping();
        }
    }

    /** Closes the input panels on back; true when something was closed. */
    public class PanelSwitchHelper {
        public boolean hookSystemBackByPanelSwitcher() {
            boolean open = inputLayout.getInputText().hasFocus() || inputLayout.isMoreLayoutShown();
            inputLayout.hideSoftInput();
            inputLayout.hideMoreLayout();
            return open;
        }
    }

    public MessageListAdapter mAdapter;
    public final LinearLayout llTitleBg;
    private final ChatTitleBarView chatTitleBarView;
    private final TopScrollTip topScrollTip;
    private final FrameLayout content;
    private final ImageView bgIv;
    private final MessageLayout messageLayout;
    private final TextView tvNextView;
    private final TextView tvBottom;
    private final InputLayout inputLayout;
    private final PanelSwitchHelper panelSwitchHelper = new PanelSwitchHelper();
    private ChatInfo chatInfo;
    private ISubMoneyMessageListener subMoneyMessageListener;
    private ChatLayoutEventListener chatLayoutEventListener;
    private OnItemClickListener faceOnItemClickListener;
    private View.OnClickListener livingClick;
    private final List<Emoji> searchGiftEmoji = new ArrayList<>();
    private android.app.Activity activity;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        llTitleBg = new LinearLayout(context);
        llTitleBg.setOrientation(VERTICAL);
        chatTitleBarView = new ChatTitleBarView(context);
        llTitleBg.addView(chatTitleBarView);
        addView(llTitleBg);
        topScrollTip = new TopScrollTip(context);
        topScrollTip.setVisibility(GONE);
        addView(topScrollTip);
        content = new FrameLayout(context);
        bgIv = new ImageView(context);
        bgIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        content.addView(bgIv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        messageLayout = new MessageLayout(context);
        content.addView(messageLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tvNextView = new TextView(context);
        tvNextView.setVisibility(GONE);
        content.addView(tvNextView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.BOTTOM));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tvBottom = new TextView(context);
        tvBottom.setVisibility(GONE);
        addView(tvBottom);
        inputLayout = new InputLayout(context);
        inputLayout.setOnSendListener((text, atUsers) -> {
            MessageInfo info = atUsers.isEmpty() ? MessageInfoUtil.buildTextMessage(text)
                    : MessageInfoUtil.buildTextAtMessage(new ArrayList<>(atUsers.keySet()), atUsers, text, "");
            if (subMoneyMessageListener != null) subMoneyMessageListener.subMoneyMessage(info);
            else if (getChatManager() != null) getChatManager().sendMessage(info, false, null);
        });
        addView(inputLayout);
    }

    /** Keeps the screen the layout is shown in. */
    public void attachActivity(android.app.Activity activity) {
        this.activity = activity;
    }

    /** Sets up the list (with the fragment as lifecycle owner when given). */
    public void initDefault(Object unused, Fragment fragment) {
        LifecycleOwner owner = fragment == null ? null : fragment;
        mAdapter = new MessageListAdapter(owner);
        messageLayout.setAdapter(mAdapter);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null) return;
        if (chatTitleBarView.titleCenter != null) chatTitleBarView.titleCenter.setText(chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
        ChatManagerKit kit = getChatManager();
        if (kit.getCurrentChatInfo() == null || !chatInfo.getId().equals(kit.getCurrentChatInfo().getId())) kit.setCurrentChatInfo(chatInfo);
        kit.setScrollToEnd(this::scrollToEnd);
        if (mAdapter != null) mAdapter.setDataSource(kit.getCurrentProvider());
    }

    /** The kit of the chat shown. */
    public ChatManagerKit getChatManager() {
        return ChatManagerKit.getInstanceByChatInfo(chatInfo);
    }

    /** The long-press actions of the rows. */
    public void initMenu() {
        messageLayout.setPopActionClickListener(new MessageLayout.PopActionClickListener() {
            @Override
            public void onCopyClick(int position, MessageInfo msg) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null && msg.getExtra() != null) cm.setPrimaryClip(ClipData.newPlainText("message", msg.getExtra().toString()));
            }

            @Override
            public void onDeleteMessageClick(int position, MessageInfo msg) {
                getChatManager().deleteMessage(msg.getTimMessage());
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo msg) {
                V2TIMMessage m = msg.getTimMessage();
                if (m == null) return;
                V2TIMManager.getMessageManager().revokeMessage(m, null);
                msg.setStatus(275);
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReplyMessageClick(int position, MessageInfo msg) {
                ReplyPreviewBean bean = new ReplyPreviewBean();
                bean.setVersion(1);
                bean.setMessageType(msg.getMsgType());
                bean.setMessageSender(msg.getFromUser());
                bean.setMessageAbstract(msg.getExtra() == null ? "" : msg.getExtra().toString());
                bean.setMessageID(msg.getId());
                inputLayout.setReplyPreviewBean(bean);
                inputLayout.getInputText().requestFocus();
            }

            @Override
            public void onLikeEmoticon(MessageInfo msg) {
                if (chatLayoutEventListener != null) chatLayoutEventListener.onLikeEmoticon(msg);
            }
        });
    }

    /** Group chats show the sender names; nothing else differs here. */
    public void initGroupConfig() {
    }

    /** Loads the latest page of the chat (the list then shows the kit's rows); code 0 on success, the IM error code otherwise. */
    public void loadChatMessages(MessageInfo lastMessage, CommonCallback callback) {
        getChatManager().loadChatMessages(lastMessage, new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data, boolean more) {
                if (mAdapter != null && lastMessage == null && data instanceof ChatProvider && data != mAdapter.iChatProvider) {
                    mAdapter.setDataSource((ChatProvider) data);
                }
                if (mAdapter != null) mAdapter.setMore(more);
                if (lastMessage == null) scrollToEnd();
                if (callback != null) callback.onCallback(0, "");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) callback.onCallback(errCode, errMsg);
            }
        });
    }

    public void onKeyBoardPanelCreate(Fragment fragment) {
        inputLayout.registerTextChangedListener();
    }

    public void onPause() {
        inputLayout.hideSoftInput();
        topScrollTip.stopScroll();
    }

    public void scrollToEnd() {
        messageLayout.scrollToEnd();
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public PanelSwitchHelper getPanelSwitchHelper() {
        return panelSwitchHelper;
    }

    public ChatTitleBarView getChatTitleBarView() {
        return chatTitleBarView;
    }

    public LinearLayout getTitleBar() {
        return llTitleBg;
    }

    public void setTitleBarPaddingTop(int top) {
        llTitleBg.setPadding(llTitleBg.getPaddingLeft(), top, llTitleBg.getPaddingRight(), llTitleBg.getPaddingBottom());
    }

    public TextView getTvNextView() {
        return tvNextView;
    }

    public TextView getTvBottom() {
        return tvBottom;
    }

    public ImageView getBgIv() {
        return bgIv;
    }

    public TopScrollTip getTopScrollTip() {
        return topScrollTip;
    }

    public void setRiskTip(List<String> tips) {
        topScrollTip.setTips(tips);
    }

    public void setRiskTipVisible(int visibility) {
        topScrollTip.setVisibility(visibility);
    }

    /** The closeness value shown in the title. */
    public void setCloseNum(String closeNum) {
        if (chatTitleBarView.titleSmallCenter != null) chatTitleBarView.titleSmallCenter.setText(closeNum);
    }

    public void loadIntimacyImg(int resId) {
        if (chatTitleBarView.mTitleBarIntimacyImg != null) chatTitleBarView.mTitleBarIntimacyImg.setImageResource(resId);
    }

    public void setSubMoneyMessageListener(ISubMoneyMessageListener listener) {
        subMoneyMessageListener = listener;
    }

    public void setChatLayoutEventListener(ChatLayoutEventListener listener) {
        chatLayoutEventListener = listener;
        chatTitleBarView.setOnClickListener(v -> listener.onTitleClickListener());
    }

    /** Emoji found for the text typed, offered as gift stickers. */
    public void setSearchGiftEmojiData(List<Emoji> list) {
        searchGiftEmoji.clear();
        if (list != null) searchGiftEmoji.addAll(list);
    }

    /** Drops the gift-sticker suggestions (the list above the input hides). */
    public void hideGifEmojiRcv() {
        searchGiftEmoji.clear();
    }

    /** The gift-sticker suggestions currently offered. */
    public List<Emoji> getSearchGiftEmojiData() {
        return new java.util.ArrayList<>(searchGiftEmoji);
    }

    public void setFaceOnItemClickListener(OnItemClickListener listener) {
        faceOnItemClickListener = listener;
    }

    /** The "living" badge of the title opens the peer's live room. */
    public void setLivingClick(View.OnClickListener listener) {
        livingClick = listener;
        if (chatTitleBarView.entryContainer != null) chatTitleBarView.entryContainer.setOnClickListener(listener);
    }
}
