package com.zy.gamapp.ui.chat.chat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tuicore.databinding.XuntaLayoutDanmuMessageBinding;
import com.zy.gamapp.base.BaseChatFragment;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.FileLogger;

import app.vap.AnimPlayerManager;
import compat.ColorUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import callback.GiftLoaderCallback;

/**
 * Fragment for the group chat square. It binds GroupChatManagerKit to the current group, tracks
 * @-mentions of the user and plays gift and effect animations carried by custom messages.
 */
public class ChatSquareFragment extends BaseChatFragment {
    public GiftNumberView giftNumberView;
    public ChatInfo chatInfo;
    public FamilyGiftPlayView giftPlayView;
    public LinearLayout contentLayout;
    public TextView tipTextView;
    public boolean featureEnabled;
    public WeakReference<GiftAndBackpackDialog> giftDialogRef;
    public double balance;
    public XuntaLayoutDanmuMessageBinding danmuBinding;
    public ChatSquareHelper squareHelper;
    public ChatLayout chatLayout;
    public int chatType;
    public boolean loaded;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public boolean refreshing;
    public String selectedNumber = "0";
    public ArrayList<Integer> indexList = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();

    /**
     * Ends the previous chat before wiring the handler, chat info and message listener for this
     * group. Chat setup is skipped when chatInfo is null, but markReady still runs after 1000 ms
     * either way.
     */
    public void initGroupChat(String argumentGroupId, int progressDelayMs) {
        if (chatInfo != null) {
            GroupChatManagerKit.getInstance().destroyChat();
            FileLogger.logDebug("fkTestChat", "initGroupChatManagerKit from:" + argumentGroupId);
            GroupChatManagerKit.getInstance().setGroupHandler(chatLayout);
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
            GroupChatManagerKit.getInstance().addMsgListener();
            // Records the current group id as the active chat.
            CallConfig.isChatNowUser = chatInfo.getId();
            giftPlayView.setGroupId(chatInfo.getId());
            // Unread state is cleared only after progressDelayMs.
            messageHandler.postDelayed(this::clearUnread, progressDelayMs);
        }
        messageHandler.postDelayed(this::markReady, 1000);

    }

    public boolean animating = false;


    public final void listenGroupAtMessages() {


        V2TIMValueCallback<V2TIMConversation> callback = new V2TIMValueCallback<V2TIMConversation>() {

            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                // The copy is what gets sorted and shrunk by clicks. The conversation's own list
                // object is left unchanged.
                ArrayList<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<V2TIMGroupAtInfo>(v2TIMConversation.getGroupAtInfoList());
                // Sorted ascending by seq, so the tail holds the mention with the highest seq. The
                // click handler consumes from the tail.
                Collections.sort(groupAtInfoList, (abcModel, xyzModel) -> (int) (abcModel.getSeq() - xyzModel.getSeq()));
                LogUtils.e("groupAtInfoList:" + GsonUtils.toJson(groupAtInfoList));
                if (!groupAtInfoList.isEmpty()) {
                    if (messageHandler != null) {
                        // The check against the shown messages runs 1.5 s later, and only if the
                        // handler still exists.
                        messageHandler.postDelayed(() -> refreshAtEntries(groupAtInfoList), 1500);
                    }
                } else {
                    chatLayout.getTvNextView().setVisibility(View.GONE);
                }
            }

            private void refreshAtEntries(ArrayList<V2TIMGroupAtInfo> groupAtInfoList) {
                ChatProvider provider = GroupChatManagerKit.getInstance().getCurrentProvider();
                if (provider != null) {
                    // After pruning, the button shows only when the first remaining mention is not
                    // already in the shown message list.
                    provider.removeShowingList(groupAtInfoList);
                    if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                        boolean isExit = provider.existInShowMessageList(groupAtInfoList.get(0));
                        chatLayout.getTvNextView().setVisibility(isExit ? View.GONE : View.VISIBLE);
                    } else {
                        chatLayout.getTvNextView().setVisibility(View.GONE);
                    }
                } else {
                    // With no current provider nothing can be checked, so the button is always
                    // shown.
                    chatLayout.getTvNextView().setVisibility(View.VISIBLE);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chatLayout.getTvNextView().getLayoutParams();
                chatLayout.getTvNextView().setBackgroundResource(com.bcm.hiface.R.drawable.bg_block_top_left_top_right_radius15);
                params.setMarginEnd(0);
                chatLayout.getTvNextView().setLayoutParams(params);
                Drawable drawableLeft = ColorUtils.getDrawable(requireActivity(), com.bcm.hiface.R.drawable.zentetec_ic_message_up);
                chatLayout.getTvNextView().setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                chatLayout.getTvNextView().setText("有人@我");
                chatLayout.getTvNextView().setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                            // Each click takes the highest-seq mention still pending. The button
                            // hides once the list is empty.
                            V2TIMGroupAtInfo info = groupAtInfoList.remove(groupAtInfoList.size() - 1);
                            forwardAtInfoRemoval(ChatSquareFragment.this, info);
                            if (CollectionUtils2.isEmpty(groupAtInfoList)) {
                                chatLayout.getTvNextView().setVisibility(View.GONE);
                            }
                        } else {
                            chatLayout.getTvNextView().setVisibility(View.GONE);
                        }
                    }
                }));
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("groupAtInfoList:" + code + " desc:" + desc);
                chatLayout.getTvNextView().setVisibility(View.GONE);

            }

        };

        // The conversation id is the group id prefixed with "group_".
        ConversationManagerKit.getInstance().getOneConversation("group_" + chatInfo.getId(), callback);
        // Drop the listener from an earlier call first. Otherwise repeated calls would leave
        // several listeners, each handling every incoming message.
        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        advancedMsgListener = new V2TIMAdvancedMsgListener() {

            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                LogUtils.e("msg.getGroupID():" + msg.getGroupID() + ", mChatInfo:" + chatInfo.getId());
                try {
                    // Only messages for the current group are handled here. Other messages are
                    // routed to handleSystemMessage only when the sender is "-10".
                    if (chatInfo != null && !TextUtils.isEmpty(msg.getGroupID()) && msg.getGroupID().equals(chatInfo.getId())) {
                        // The scroll is scheduled before the custom-element checks, so plain
                        // messages for this group also trigger it.
                        scheduleScrollToBottom(msg);
                        V2TIMCustomElem customCelm = msg.getCustomElem();
                        if (customCelm == null) {
                            return;
                        }
                        if (customCelm.getData() == null) {
                            return;
                        }
                        // The payload is JSON. Its "content" field is itself a JSON string holding
                        // scene, effectUrl, md5Key and the gift fields, while "type" sits at the
                        // top level.
                        String customStr = new String(customCelm.getData());
                        String data = JsonUtils.getString(customStr, "content");
                        int scene = JsonUtils.getInt(data, "scene");
                        // Scene 1 plays the effect at effectUrl, passing md5Key with it, then asks
                        // the presenter to reload the CP nickname label.
                        if (scene == 1) {
                            // play the effect attached to the message
                            String url = JsonUtils.getString(data, "effectUrl");
                            String md5Key = JsonUtils.getString(data, "md5Key");
                            AnimPlayerManager.getInstance().playAnimation(giftPlayView.getAnimView(), md5Key, url);
                            ((ChatSquarePresenter) presenter).loadCpNickLabel(ChatSquareFragment.this);
                        }
                        String type = JsonUtils.getString(customStr, "type", "");
                        if ("FAMILY_GIFT".equals(type) || "GIFT_INTERACT_EFFECT".equals(type)) {
                            CloudCustomDataBean cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(msg);
                            FamilyGiftModel familyGiftModel = GsonUtils.fromJson(data, FamilyGiftModel.class);
                            // The hide flags come from the message's cloud custom data, not from
                            // the payload.
                            familyGiftModel.setHideMyself(cloudCustomDataBean.hideMyself);
                            familyGiftModel.setToHideMyself(cloudCustomDataBean.toHideMyself);
                            familyGiftModel.setGiftType(type);
                            giftPlayView.receiveGift(familyGiftModel);
                        }
                    } else if ("-10".equals(msg.getSender())) {
                        LogUtils.e("onRecvNewMessage -10:" + msg.getSender() + " V2TIMAdvancedMsgListener:" + this);
                        handleSystemMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }


    @Override
    public void insertAtMention(String nickName, String id) {
        chatLayout.getInputLayout().updateInputTextAppenAt(id, nickName);
        chatLayout.getMessageLayout().scrollToEnd();
        // The keyboard opens 400 ms after the mention is inserted and the list is scrolled to the
        // end.
        messageHandler.postDelayed(() -> {
            openKeyboardForText();
        }, 400);
    }

    public boolean chatVisible = false;

    private void sendGift3(GiftListBean g) {
        // The gift id is passed as a string.
        presenter.sendGiftMessage(getActivity(), chatInfo.getId(), g.getId() + "", false, null);
    }


    private void markReady() {
        chatVisible = true;
    }


    /**
     * A successfully loaded gift goes to the front of the play view. Failures are ignored.
     */
    public GiftLoaderCallback<FamilyGiftModel> familyGiftModelGiftLoaderCallback = new GiftLoaderCallback<FamilyGiftModel>() {


        @Override
        public void onSuccess(FamilyGiftModel familyGiftModel) {
            giftPlayView.addToFirst(familyGiftModel);
        }

        @Override
        public void onFailure(FamilyGiftModel familyGiftModel, String errMsg) {
        }
    };


    private void openKeyboard() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().mTextInput);
    }

    private void openKeyboardAgain() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().mTextInput);
    }

    private void openKeyboardForText() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().getInputText());
    }

    private void scrollMessagesToEnd() {
        chatLayout.getMessageLayout().scrollToEnd();
    }

    private void resetGiftState() {
        updateBottomTipVisibility();
    }

    private void createKeyboardPanel() {
        chatLayout.onKeyBoardPanelCreate(this);
    }
}
