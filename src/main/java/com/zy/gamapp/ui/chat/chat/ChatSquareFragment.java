package com.zy.gamapp.ui.chat.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;

import cl.c_2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.PropBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.databinding.XuntaLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuicore.databinding.XuntaLayoutEffectLevelBinding;
import com.tencent.qcloud.tuicore.databinding.XuntaSeatAnimLayoutBinding;
import com.tencent.qcloud.tuicore.effect.LevelUpEffect;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.gamapp.base.BaseChatFragment;
import com.zy.gamapp.databinding.FragmentEffectTaskBinding;
import com.zy.gamapp.dialogs.BaseBottomPopup;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.family.FamilyViewModel;
import com.zy.gamapp.family.UserBase;
import com.zy.gamapp.helper.ChatRemarkHelper;
import com.zy.gamapp.model.BottomBean;
import com.zy.gamapp.model.requestBean.ChatBannerBean;
import com.zy.gamapp.model.responseBean.GifEmojiResponse;
import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.redpackage.RedPacketStatusDialog;
import com.zy.gamapp.redpackage.RedPacketViewModel;
import com.zy.gamapp.redpackage.StyleRedPacketDialog;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.gamapp.ui.home.guard.LoveTaskDialog;
import com.zy.gamapp.ui.mine.report.ReportActivity;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.web.WebActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qi.OptimusTaskManager;

import ui.EventMessage;

import vi.GiftLoaderCallback;

/**
 * Chat screen fragment. It handles remarks, gifts, @ mentions, GIF emojis and overlay effects on
 * top of the base chat.
 */
public class ChatSquareFragment extends BaseChatFragment {

    public static final String TAG = ChatSquareFragment.class.getSimpleName() + "Log";
    public LinearLayout comboLayout;
    public TextView comboCountText;
    public TranslateAnimation giftOutAnim;
    public TranslateAnimation giftInAnim;
    public boolean comboShowing;
    public WeakReference<GiftAndBackpackDialog> giftDialogRef;
    public boolean loveTaskUpdated;
    public String loveTaskId;
    public String fraudUrl;
    public double balance;
    public FragmentEffectTaskBinding effectBinding;
    public OptimusTaskManager groupGameEffectHelper;
    public OptimusTaskManager groupTextEffectHelper;
    public XuntaLayoutDanmuMessageBinding danmuBinding;
    public OptimusTaskManager groupDanmuHelper;
    public OptimusTaskManager groupIntegratedEffectHelper;
    public SquareHelper squareHelper;
    public String atUserId;
    public String atNickname;
    public int cpWidth;
    public String cpFontColor;
    public String avatarAddress;
    public LoveTaskDialog loveTaskDialog;
    public XuntaSeatAnimLayoutBinding seatAnimBinding;
    public XuntaLayoutEffectLevelBinding levelEffectBinding;
    public FamilyViewModel familyViewModel;
    public View rootView;
    public RedPacketViewModel redPacketViewModel;
    public ChatLayout chatLayout;
    public ArrayList<String> pendingUrls;
    public FamilyGiftPlayView giftPlayView;
    public ThreadUtils.DelayTask delayTask;
    public ChatInfo chatInfo;
    public StyleRedPacketDialog styleRedPacketDialog;
    public int familyId;
    public RedPacketStatusDialog redPacketStatusDialog;
    public boolean isPaused;
    public boolean anonymous;
    public BaseBottomPopup bottomPopup;
    public WeakReference<Handler> handlerRef;
    public boolean giftDisabled;
    public boolean giftSent;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public ComboClickView comboClickView;
    public boolean comboEnabled;
    public GiftNumberView giftNumberView;
    public String defaultId = "0";
    public List<BottomBean> bottomBeans = new ArrayList<>();
    public ArrayList<Integer> currentSeatIds = new ArrayList<>();
    public ArrayList<Integer> previousSeatIds = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public Map<String, Object> extraParams = new HashMap<>();
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper. For 4104 and 4105, msg.obj must be a non-null String, because it is
     * cast and trimmed without a check.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4103:
                    ((ChatPresenter) ChatSquareFragment.getPresenterOf(ChatSquareFragment.this)).updateNoteName(ChatSquareFragment.this, ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(), "");
                    break;
                case 4104: {
                    String remark = (String) msg.obj;

                    // A non-empty remark is saved, an empty one removes the friend entry
                    if (!remark.trim().isEmpty()) {
                        ChatRemarkHelper
                                .modifyRemark(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(), remark, this);
                        return;
                    }
                    ChatRemarkHelper.deleteFriend(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(), this);
                    break;
                }
                case 4105:
                    // A blank remark here sends nothing, unlike 4104, where a blank remark deletes
                    // the friend.
                    String remark = (String) msg.obj;
                    if (!remark.trim().isEmpty()) ChatRemarkHelper.addFriend(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(), remark, this);

            }
        }
    };
    public boolean chatVisible = false;
    public boolean autoScroll = true;
    public boolean blackListed = false;
    public boolean isEffectShowing = false;
    /**
     * A loaded gift model goes to the front of the play queue. Load failures are ignored.
     */
    public GiftLoaderCallback<FamilyGiftModel> giftPlayCallback = new GiftLoaderCallback<FamilyGiftModel>() {
        @Override
        public void onSuccess(FamilyGiftModel model) {
            ChatSquareFragment.getGiftPlayView(ChatSquareFragment.this).addToFirst(model);
        }

        @Override
        public void onFailure(FamilyGiftModel model, String message) {}
    };
    public boolean propShowing = false;
    public PropBean currentProp = null;
    public List<ChatBannerBean> bannerList = new ArrayList<>();

    /**
     * A null adapter is a no-op. Only positions below the item count are refreshed.
     */
    private Unit refreshMessageItem(int position) {
        if (chatLayout.getMessageLayout().getAdapter() == null) {
            return null;
        }
        if (chatLayout.getMessageLayout().getAdapter().getItemCount() > position) {
            chatLayout.getMessageLayout().getAdapter().notifyItemChanged(position);
        }
        return null;
    }

    /**
     * Same rule as refreshMessageItem: the item is refreshed only if the adapter exists and the
     * position is below its count.
     */
    private Unit refreshMessageItemAt(int position) {
        if (chatLayout.getMessageLayout().getAdapter() == null) {
            return null;
        }
        if (chatLayout.getMessageLayout().getAdapter().getItemCount() > position) {
            chatLayout.getMessageLayout().getAdapter().notifyItemChanged(position);
        }
        return null;
    }

    private void onTipClosed(String key) {
        if ("chat_send_gift_tip".equals(key)) {
            // 8 is View.GONE, so closing this tip hides the risk tip.
            chatLayout.setRiskTipVisible(8);
        }
    }

    private void onFraudTipClick(View view) {
        if (getContext() == null) {
            return;
        }
        // Male users go to the report screen, and others open the anti-fraud web page at fraudUrl.
        if (UserInfo.getInstance().isMan()) {
            getContext()
                    .startActivity(ReportActivity.newIntent(getContext(), "" + chatInfo.getId(), ReportActivity.REPORT_TYPE, chatInfo.getId(),
                    ReportActivity.REPORT_SOURCE));
        } else {
            WebActivity.start(getContext(), fraudUrl, "\u9632\u8bc8\u9a97");
        }
    }

    private void onGifEmojiItemClick(BaseQuickAdapter adapter, View view, int position) {
        Emoji item = (Emoji) adapter.getItem(position);
        // Taps within 500 ms of the previous one are dropped. The item is still read first.
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        sendChatMessage(MessageInfoUtil.buildGifMessage(item, chatInfo.getId()));
        RecentEmojiManager.getInstance().insertRecentGifEmoji(item);
        // The input is cleared only after the GIF is sent and recorded as recent.
        chatLayout.getInputLayout().getInputText().setText("");
    }

    /**
     * Sets this chat as current on the kit before sending, so the presenter sends to it. With a
     * null chatInfo or emoji, nothing is sent. Returns null to satisfy the Unit return type.
     */
    private Unit sendGifEmoji(Emoji emoji) {
        ChatInfo info = chatInfo;
        if (info != null && emoji != null) {
            ChatManagerKit.getInstanceByChatInfo(info).setCurrentChatInfo(chatInfo);
            ChatPresenter presenter = this.presenter;
            FragmentActivity activity = requireActivity();
            ChatInfo current = chatInfo;
            presenter.sendEmojiMessage(activity, current, current.getId(), emoji);
        }
        return null;
    }

    private void onGiftAnimEvent(String event) {
        if (event.equals("giftRemove")) {
            giftNumberView.startAnimation(giftOutAnim);
        }
    }

    private void onLoveTaskResult(int code, String message, String taskId) {
        // The task id is kept only when the result code is 1 and the id is neither empty nor "0".
        // The toast and event are sent regardless.
        if (!TextUtils.isEmpty(taskId) && !taskId.equals("0") && code == 1) {
            loveTaskId = taskId;
        }
        ToastUtil.toastShortMessage(message);
        loveTaskUpdated = true;
        c_2.c().l(new EventMessage(62, chatInfo.getId()));
        BasePopupView dialog = loveTaskDialog;
        // The dialog is dismissed only if it is showing. The reference is cleared only in that
        // case.
        if (dialog != null && dialog.isShow()) {
            loveTaskDialog.dismiss();
            loveTaskDialog = null;
        }
    }

    private void onPopMenuAction(int position, MessageInfo info, int index, String action) {
        if (getActivity() == null) {
            return;
        }
        if (action.equals(getActivity().getString(com.bcm.hiface.R.string.copy_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onCopyClick(position, info);
        } else if (action.equals(getActivity().getString(com.bcm.hiface.R.string.delete_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onDeleteMessageClick(position - 1, info);
        } else if (action.equals(getActivity().getString(com.bcm.hiface.R.string.revoke_action))) {
            // For type 48 messages, any playing audio is stopped before the revoke is handled.
            if (info.getMsgType() == 48) {
                AudioPlayer.getInstance().stopPlay();
            }
            chatLayout.getMessageLayout().getPopActionClickListener().onRevokeMessageClick(position, info);
        } else if (action.equals(getActivity().getString(com.bcm.hiface.R.string.replay_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onReplyMessageClick(position - 1, info);
        } else if (action.equals(getActivity().getString(com.bcm.hiface.R.string.collect_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onLikeEmoticon(info);
        }
    }

    public void loadSquareHelper() {
        ChatInfo info = chatInfo;
        if (info != null && info.getId() != null) {
            squareHelper.load(chatInfo.getId());
        }
    }

    /**
     * Scrolls to the message an @ mention points at. If the first loaded message's seq is at or
     * below the target, the target is already loaded and is searched for linearly. If no item has
     * that seq, nothing scrolls. An empty data source or a null layout does nothing.
     */
    public final void scrollToAtMessage(V2TIMGroupAtInfo atInfo) {
        ChatProvider mCurrentProvider = GroupChatManagerKit.getInstance().mCurrentProvider;
        if (chatLayout != null && mCurrentProvider != null && !CollectionUtils2.isEmpty(mCurrentProvider.getDataSource())) {
            List<MessageInfo> dataSource = mCurrentProvider.getDataSource();
            int position = 0;
            MessageInfo firstInfo = dataSource.get(0);
            long seq = atInfo.getSeq();
            V2TIMMessage timMessage = firstInfo.getTimMessage();
            // The @ message is already loaded: find it and scroll to it
            if (timMessage.getSeq() <= seq) {
                MessageListAdapter mAdapter = chatLayout.mAdapter;
                if (mAdapter == null) {
                    return;
                }
                int itemCount = mAdapter.getItemCount();
                for (; position < itemCount; position++) {
                    MessageInfo item = chatLayout.mAdapter.getItem(position);
                    if (item != null && item.getTimMessage() != null && item.getTimMessage().getSeq() == seq) {
                        chatLayout.getMessageLayout().scrollToPosition(position);
                        break;
                    }
                }
                return;
            }
            // Too far back in history to load
            if (timMessage.getSeq() - seq > 5000L) {
                return;
            }
            showLoading();
            GroupChatManagerKit.getInstance()
                    .getAtInfoChatMessages(atInfo.getSeq() - 5L, firstInfo.getTimMessage(), new UIChatKitCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ChatSquareFragment.this.hideLoading();
                    LogUtils.e("module:" + module + " errCode:" + errCode + " errMsg:" + errMsg);
                }

                @Override
                public void onSuccess(Object data, boolean hasMore) {
                    ChatSquareFragment.this.hideLoading();
                    // Retries through forwardGroupAtInfo 100 ms after the load, on the fragment's
                    // handler. If that handler is gone, no retry is scheduled. A failed load only
                    // hides the spinner and logs.
                    if (ChatSquareFragment.getHandler(ChatSquareFragment.this) != null) {
                        ChatSquareFragment.getHandler(ChatSquareFragment.this).postDelayed(() -> retryScroll(atInfo), 100L);
                    }
                }

                private void retryScroll(V2TIMGroupAtInfo info) {
                    ChatSquareFragment.forwardGroupAtInfo(ChatSquareFragment.this, info);
                }
            });
        }
    }

    @Override
    public void onChatClosed(String message) {
        ToastUtil.toastShortMessage(message);
        // The event carries the conversation id with the "c2c_" prefix.
        c_2.c().l(new EventMessage(38, "c2c_" + chatInfo.getId()));
        getActivity().finish();
    }

    @Override
    public void onRecordLoaded(RecordResponse response) {
        // A null response leaves the fast-message data unchanged.
        if (response == null) {
            return;
        }
        List<FastMessageBean> userSendPhotos = response.getUserSendPhotos();
        List<FastMessageBean> userSendWords = response.getUserSendWords();
        List<FastMessageBean> userSendVoices = response.getUserSendVoices();
        chatLayout.getInputLayout().setFastMessageData(userSendVoices, userSendPhotos, userSendWords, true);
        chatLayout.scrollToEnd();
    }

    @Override
    public void onSendGiftToUser(String userId, String nickName, String headImgUrl) {
        // Gson builds the objects from "{}" so that they start with default field values. A
        // non-numeric userId skips the UserBase, but Integer.valueOf below then throws
        // NumberFormatException before the dialog opens.
        FamilyMemberListItem item = GsonUtils.fromJson("{}", FamilyMemberListItem.class);
        item.setUserId(userId);
        UserBase base = GsonUtils.fromJson("{}", UserBase.class);
        try {
            base.setUserId(Integer.parseInt(userId));
            base.setNickName(nickName);
            base.setHeadImgUrl(headImgUrl);
            item.setUserBase(base);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Both lists are replaced with this single user, so the gift dialog targets only them.
        familyMembers.clear();
        familyMembers.add(item);
        currentSeatIds.clear();
        currentSeatIds.add(Integer.valueOf(userId));
        showGiftDialog();
    }

    @Override
    public void onVideoCouponLoaded(BaseResponse response) {
        // A missing videoCouponNum counts as 0. The tag is VISIBLE (0) only for a positive count,
        // otherwise GONE (8).
        if (JsonUtils.getInt(response.getData(), "videoCouponNum", 0) > 0) {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(0);
        } else {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(8);
        }
    }

    /**
     * position must be a valid index into the popup adapter's data.
     */
    @Override
    public void onStealthEnabled(int position) {
        ((BottomBean) bottomPopup.getBaseBottomPopupAdapter().getData().get(position))
                .setName("\u53d6\u6d88\u5728\u7ebf\u5bf9TA\u9690\u8eab");
        ((BottomBean) bottomPopup.getBaseBottomPopupAdapter().getData().get(position))
                .setRightIcon(com.bcm.hiface.R.mipmap.zentetec_ic_stealth_en);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
        ConversationManagerKit.getInstance().markConversation("c2c_" + chatInfo.getId(), 8589934592L);
    }

    @Override
    public void onGifEmojiLoaded(GifEmojiResponse response, boolean hot) {
        // Builds every emoji as a URL-sourced GIF. Hot results go to the hot list, and anything
        // else is search data.
        if (response != null && response.getEmoticons() != null) {
            List<Emoji> list = new ArrayList<>();
            for (int index = 0; index < response.getEmoticons().size(); index++) {
                GifEmojiResponse.GifEmoji gifEmoji = (GifEmojiResponse.GifEmoji) response.getEmoticons().get(index);
                Emoji emoji = new Emoji();
                emoji.setHeight(gifEmoji.getH());
                emoji.setWidth(gifEmoji.getW());
                emoji.setDesc("\u52a8\u56fe");
                emoji.setImageUrl(gifEmoji.getGif());
                emoji.setPathSource("url");
                emoji.setId(gifEmoji.getDataId());
                emoji.setMd5(gifEmoji.getMd5());
                list.add(emoji);
            }
            if (hot) {
                chatLayout.getInputLayout().setHotEmoji(list);
            } else {
                chatLayout.setSearchGiftEmojiData(list);
                // Fast messages are hidden, and the activity notified, only when the search found
                // something.
                if (!list.isEmpty()) {
                    chatLayout.getInputLayout().setHideFastMessage();
                    if (requireActivity() instanceof ChatSquareActivity) {
                        ((ChatSquareActivity) requireActivity()).onGifSearchResult();
                    }
                }
            }
        }
    }

    @Override
    public void onMomentLoaded(MomentData data) {
        if (data == null) {
            ToastUtil.toastShortMessage("\u8be5\u52a8\u6001\u5df2\u5931\u6548");
            return;
        }
        // Type "2" opens the video detail screen, and any other type opens the general detail.
        // getMomentType() must be non-null.
        if (data.getMomentType().equals("2")) {
            DynamicVideoDetailsActivity.start(getActivity(), data.getMomentId(), data.getUserId(), false);
        } else {
            startActivity(DynamicDetailActivity.createIntent(getContext(), data));
        }
    }

    /**
     * Inflates the danmu layout into fragmentRoot and raises it by 60dp through its top margin.
     * Each call adds another layout.
     */
    public final void initDanmuLayout() {
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(com.bcm.hiface.R.id.fragmentRoot);
        this.danmuBinding = XuntaLayoutDanmuMessageBinding.inflate(getLayoutInflater(), relativeLayout, true);
        int dp2px = AutoSizeUtils.dp2px(requireActivity(), 60.0f);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.danmuBinding.animatorLayout.getLayoutParams();
        marginLayoutParams.topMargin -= dp2px;
        this.danmuBinding.animatorLayout.setLayoutParams(marginLayoutParams);
    }

    /**
     * Raises both the effect layout and ffBottom by the same 70dp so that they stay aligned.
     */
    public final void initEffectTaskLayout() {
        RelativeLayout rl = (RelativeLayout) rootView.findViewById(com.bcm.hiface.R.id.fragmentRoot);
        this.effectBinding = FragmentEffectTaskBinding.inflate(getLayoutInflater(), rl, true);
        int dp2px = AutoSizeUtils.dp2px(requireActivity(), 70.0f);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.effectBinding.effectLayout.getLayoutParams();
        layoutParams.topMargin -= dp2px;
        this.effectBinding.effectLayout.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) this.effectBinding.ffBottom.getLayoutParams();
        layoutParams1.topMargin -= dp2px;
        this.effectBinding.ffBottom.setLayoutParams(layoutParams1);
    }

    /**
     * The binding is inflated once and reused for later effects. Missing keys fall back to the
     * empty string and 0. Invalid JSON is only logged, but the binding stays inflated.
     */
    public final void showLevelUpEffect(String str) {
        if (this.levelEffectBinding == null) {
            this.levelEffectBinding = XuntaLayoutEffectLevelBinding.inflate(LayoutInflater.from(getContext()), (ViewGroup) rootView.findViewById(com.bcm.hiface.R.id.fragmentRoot), true);
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString("bgUri");
            String optString2 = jSONObject.optString("msg");
            int optInt = jSONObject.optInt("paddingLeft");
            JSONArray optJSONArray = null;
            if (jSONObject.has("toUserIds")) {
                optJSONArray = jSONObject.optJSONArray("toUserIds");
            }
            // Without a target list the effect is shown to everyone, otherwise only to listed users
            if (optJSONArray == null) {
                LevelUpEffect effect = new LevelUpEffect(this, this.levelEffectBinding, optString2, optString, optInt);
                getGroup4Helper().addTask(true, effect);
            } else if (optJSONArray.length() > 0) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    if (optJSONArray.optString(i).equals(TUILogin.getUserId())) {
                        LevelUpEffect effect = new LevelUpEffect(this, this.levelEffectBinding, optString2, optString, optInt);
                        getGroup4Helper().addTask(true, effect);
                        // Returns after the first match, so the effect is queued only once even if
                        // the current user appears twice.
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a single mention in the list and map form that sendTextAtMessage expects.
     */
    public void sendAtMessage(String userId, String nickname, String content) {
        ArrayList<String> atUserList = new ArrayList<>(1);
        atUserList.add(userId);
        Map<String, String> atUserMap = new HashMap<>(1);
        atUserMap.put(userId, nickname);
        sendTextAtMessage(atUserList, atUserMap, content, "TEXT_AT");
    }

    public void sendTextAtMessage(ArrayList<String> atUserList, Map<String, String> atUserMap, String content, String type) {
        String sendContent = "";
        for (Map.Entry<String, String> itme: atUserMap.entrySet()) {
            sendContent += "@" + itme.getValue() + " " ;
        }
        sendContent += content;
        subMoneyMessage(MessageInfoUtil.buildTextAtMessage(atUserList, atUserMap, sendContent, type));
    }
}
