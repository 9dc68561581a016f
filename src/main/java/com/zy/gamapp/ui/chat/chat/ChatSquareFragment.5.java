package com.zy.gamapp.ui.chat.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;

import bus.EventDispatcher;
import bus.OnEvent;
import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.XuntaSeatAnimLayoutBinding;
import com.zy.gamapp.App;
import com.zy.gamapp.base.BaseChatFragment;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.BottomBean;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.PositionGiftBean;
import com.zy.gamapp.redpackage.MultipleSelectMemberActivity;
import com.zy.gamapp.redpackage.StyleRedPacketDialog;
import com.zy.gamapp.ui.mine.report.ReportActivity;
import com.zy.gamapp.utils.ArithUtils;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import setup.FragmentSetup;

import app.vap.AnimPlayerManager;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.anim.AntiCheatManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.pay.RechargeConfig;

import optimus.OptimusTaskManager;

import events.EventMessage;

import payment.WxPayRequest;

/**
 * 消息会话详情
 */
public class ChatSquareFragment extends BaseChatFragment {
    public static final String TAG = ChatSquareFragment.class.getSimpleName() + "Log";
    public View rootView;
    public ChatLayout chatLayout;
    public ChatSquareViewModel chatSquareViewModel;
    public FamilyGiftPlayView giftPlayView;

    public TextView tipText;

    public LinearLayout centerLayout;

    /**
     * Running intimacy total kept as text. updateIntimacy parses it with Double.parseDouble on
     * every call, so it must always hold a numeric string; the initial "0" lets the first call
     * succeed.
     */
    public String defaultId = "0";

    public XuntaSeatAnimLayoutBinding seatAnimBinding;

    public boolean blackListed;

    public ChatInfo chatInfo;
    public int familyId;

    public List<BottomBean> bottomBeans = new ArrayList<BottomBean>();
    public boolean isSelected;
    public ArrayList<Integer> currentSeatIds = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();

    public ThreadUtils.DelayTask threadTask;

    /**
     * One-shot flag. Only the first onResume loads the group chat with "init" and reports the
     * "groupchat_page" event; later resumes skip both.
     */
    public boolean autoScroll = true;

    // ====================== 礼物动画相关 ======================
    public GiftNumberView giftNumberView;
    public TranslateAnimation giftInAnim;
    public TranslateAnimation giftOutAnim;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public WeakReference<GiftAndBackpackDialog> giftDialogRef;
    public boolean giftDisabled = false;
    public boolean isCombo;
    public WeakReference<Handler> handlerRef;
    /**
     * Set in onPause and cleared in onResume. While it is set, onMessageEvent returns at once, so
     * bus events that arrive while the fragment is paused are dropped here rather than handled
     * later.
     */
    public boolean animating = false;
    public String cachedTarget;

    public int cpWidth;
    public String cpFontColor;
    public String avatarAddress;

    public String atTag;
    public String atUserId;

    public ArrayList<String> pendingUrls;
    public StyleRedPacketDialog styleRedPacketDialog;
    public OptimusTaskManager gameEffectManager;
    public OptimusTaskManager effectManager;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public OptimusTaskManager group2Helper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FileLogger.logDebug(TAG, "onCreateView chatSquareFragment instance:" + ChatSquareFragment.this);
        rootView = inflater.inflate(R.layout.chat_fragment, container, false);
        chatSquareViewModel = new ViewModelProvider(this).get(ChatSquareViewModel.class);
        chatLayout = rootView.findViewById(R.id.chat_layout);
        chatLayout.attachActivity(requireActivity());
        chatLayout.getChatTitleBarView().setVisibility(View.GONE);
        chatLayout.getTitleBar().setVisibility(View.GONE);
        chatLayout.getInputLayout().ivAirdrop.setVisibility(View.GONE);
        chatLayout.setTitleBarPaddingTop(0);
        chatLayout.getInputLayout().getFamilyTaskView().setVisibility(View.GONE);
        chatLayout.getMessageLayout().setBackgroundColor(getContext().getResources().getColor(R.color.chat_bg));
        giftNumberView = rootView.findViewById(R.id.giftNumberView);
        centerLayout = rootView.findViewById(R.id.ll_group_full);
        tipText = rootView.findViewById(R.id.tv_tips);
        giftPlayView = rootView.findViewById(R.id.groupGiftPlayView);
        seatAnimBinding = XuntaSeatAnimLayoutBinding.bind(rootView.findViewById(R.id.seatAnimLayout));

        EventDispatcher.getDefault().register(this);

        // 3: IM logged out
        if (V2TIMManager.getInstance().getLoginStatus() == 3) {
            // initChat runs from here only after a successful login and only when AV calls are
            // supported. If login fails, or AV calls are off, it is not called from this path.
            V2TIMManager.getInstance().login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.e("IM登录成功");
                    if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
                        AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(App.getContext());
                        initChat();
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        } else {
            initChat();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {

        // Releases what onCreateView and initChat set up. Each timer key must match the key it was
        // added under, e.g. "chat_send_gift_tip" from showRiskTip.
        EventDispatcher.getDefault().unregister(this);

        if (handlerRef != null) {
            handlerRef.clear();
            // mHandler's queue is emptied only when handlerRef was set.
            mHandler.removeCallbacksAndMessages(null);
        }

        TimerDispatchHelper.getInstance().removeTimer("chat_send_gift_tip");
        TimerDispatchHelper.getInstance().removeTimer("giftRemove");
        TimerDispatchHelper.getInstance().removeTimer("new_cp_notify");

        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);

        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("hide_emoji");

        super.onDestroy();
        if (giftDialogRef != null && giftDialogRef.get() != null && giftDialogRef.get().isVisible()) {
            // Dismissing with state loss allowed avoids the exception a normal dismiss throws once
            // state has been saved.
            giftDialogRef.get().dismissAllowingStateLoss();
            giftDialogRef.clear();
        }

        RecentEmojiManager.getInstance().resetObject();

        if (chatInfo != null && chatInfo.isGroup()) {
            // Group conversations are keyed as "group_" plus the chat id, so the draft is cleared
            // for that key.
            V2TIMManager.getConversationManager().setConversationDraft("group_" + chatInfo.getId(), "", null);
        }
        if (threadTask != null) {
            ThreadUtils.cancel(threadTask);
            threadTask = null;
        }

        mainHandler.removeCallbacksAndMessages(null);

        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (styleRedPacketDialog != null) {
            styleRedPacketDialog.dismiss();
            styleRedPacketDialog = null;
        }

        if (effectManager != null) {
            effectManager.release();
        }

        if (gameEffectManager != null) {
            gameEffectManager.release();
        }

        if (group2Helper != null) {
            group2Helper.release();
        }

        // chatInfo must be non-null here. It is set by initChat or onResume from the "ChatInfo"
        // argument.
        chatSquareViewModel.quitGroup2(chatInfo.getId());
    }

    @OnEvent(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (animating) {
            return;
        }

        if (event.getType() == 3) {
            startActivity(ReportActivity.createIntent(getActivity(), chatInfo.getId(), ReportActivity.REQUEST_CODE_7, chatInfo.getId(), ReportActivity.SOURCE_TAG_5));
        } else if (event.getType() == 4) {
            DialogHelper.getInstance().showRechargeDialog(getActivity(), RechargeConfig.INSTANCE.getPrimaryText(), RechargeConfig.INSTANCE.getSecondaryText());
        } else if (event.getType() == 19) {
            requireActivity().finish();
        } else if (event.getType() == 49) {
            WebActivity.start(getActivity(), WebUrls.getDefaultUrl(), "客服");
        }  else if (event.getType() == 1) { //支付成功
            final String json = event.getStringData();
            // An empty payload returns before Gson parsing.
            if (StringUtils.isEmpty(json)) {
                return;
            }
            WxPayRequest.PayCallbackBean payCallbackBean = GsonUtils.fromJson(json, WxPayRequest.PayCallbackBean.class);
            if (payCallbackBean.getType().equals("buyVip")) {//开通会员
                DialogHelper.getInstance().showBuyVipSuccessDialog(getContext(), payCallbackBean);
                // Preferences are stored per user, with the user id as the file name. "sp_is_vip"
                // is set only for "buyVip" payments. "sp_is_pay" is set for every successful
                // payment.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", true);
                isSelected = true;
            }
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
        } else if (event.getType() == 84) {
            chatLayout.getTvNextView().setVisibility(View.GONE);
        } else if (event.getType() == 132) {
            showDanmu(event);
        } else if (event.getType() == 131) {
            showEntranceEffect(event);
            playSeatEffect(event);
        } else if (event.getType() == 133) {
            String json = event.getStringData();
            GiftListBean giftListBean = new GiftListBean();
            // The payload is the gift id as a numeric string.
            giftListBean.setId(NumberUtils.parseNumber(json));
            showGiftDialog3(giftListBean, 0);
        } else if (event.getType() == 149) {

            onPositionGift((PositionGiftBean) event.getData());
        } else if (event.getType() == 129) {//升级特效WebSocket
            String data = event.getStringData();
            showLevelUpEffect(data);
        } else if (event.getType() == 148 && event.getData() instanceof Emoji) {
            Emoji emoji = (Emoji) event.getData();
            showDeleteDialog(emoji);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger.logDebug(TAG, "onPause:" + ChatSquareFragment.this);
        animating = true;

        giftPlayView.stopAndClearAnimations();
        chatLayout.getInputLayout().unRegisterTextChangedListener();
        isCombo = false;
        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            chatLayout.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger.logDebug("fkTestChat", "onResume:" + ChatSquareFragment.this);
        animating = false;

        giftPlayView.resumeReceiveAnimations();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // chatInfo is read from the arguments again on every resume. A missing entry returns
            // early, skipping the first-load logic and listener registration below.
            chatInfo = (ChatInfo) bundle.getSerializable("ChatInfo");
            if (chatInfo == null) {
                return;
            }
            if (chatInfo.getType() == 2) {
                // A JSON round trip copies the matching fields into a new GroupInfo instance, so
                // group chats hold a GroupInfo from here on.
                chatInfo = GsonUtils.fromJson(GsonUtils.toJson(chatInfo), GroupInfo.class);
            }

            // familyId is recomputed from the chat id each time, the same way initChat does it.
            familyId = ChatSquareMemoryCache.INSTANCE.extractTgsNumber(chatInfo.getId());
        }

        if (autoScroll) {
            autoScroll = false;
            initGroupChat("init", 0);
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("source", getChatSource(chatInfo.getId(), chatInfo.getChatName()));
            PointReporter.INSTANCE.reportEventWithParams("groupchat_page", params);
        }

        chatLayout.getInputLayout().registerTextChangedListener();

        if (chatInfo != null && chatInfo.isGroup()) {
            // @-message listening applies only to group chats.
            listenGroupAtMessages();
        }


        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            chatLayout.getInputLayout().addGuideAboveTargetView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new FragmentSetup().apply(this);
        if (chatLayout != null) {
            // delayedViewSetup runs 100 ms later through chatLayout's message queue, after
            // onViewCreated has returned.
            chatLayout.postDelayed(() -> delayedViewSetup(), 100L);
        }
        chatLayout.getBgIv().setImageResource(R.mipmap.zentetec_ic_squra);
    }

    /**
     * The two fixed square groups are reported as "world" and "cpdd"; any other group is reported
     * by its name. Objects.equals tolerates a null id.
     */
    public final String getChatSource(String groupId, String groupName) {
        ChatSquareMemoryCache cache = ChatSquareMemoryCache.INSTANCE;
        if (Objects.equals(groupId, cache.getWROLD_GROUP())) {
            return "world";
        } else if (Objects.equals(groupId, cache.getCPDD_GROUP())) {
            return "cpdd";
        } else {
            return groupName;
        }
    }

    public final void showMessagePopMenu(final int position, final MessageInfo messageInfo) {
        if (getActivity() == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        // Messages of type 272 get no menu, but the keyboard is still hidden.
        if (messageInfo != null && messageInfo.getMsgType() == 272) {
            return;
        }
        chatLayout.getMessageLayout().initPopActions(messageInfo);
        final List<PopMenuAction> actions = chatLayout.getMessageLayout().getPopActions();
        // In group chats the delete action is removed, only its first match, before the labels are
        // built.
        if (chatInfo != null && chatInfo.isGroup() && CollectionUtils2.isNotEmpty(actions)) {
            for (int i = 0; i < actions.size(); i++) {
                if (actions.get(i).getActionName().equals(getActivity().getString(R.string.delete_action))) {
                    actions.remove(i);
                    break;
                }
            }
        }
        List<String> menuItems = new ArrayList<>();
        for (PopMenuAction popMenu : actions) {
            menuItems.add(popMenu.getActionName());
        }
        String[] menuStrings = menuItems.toArray(new String[menuItems.size()]);
        // With no actions left, no popup is shown.
        if (menuStrings == null || menuStrings.length == 0) {
            return;
        }

        new XPopup.Builder(getContext())
                .z(AutoSizeUtils.dp2px(getActivity(), 318f))
                .B(R.color.black)
                .A(true)
                .m(false)
                .l(false)
                .w(false)
                .asCenterList("", menuStrings, null, 0, (int position1, String text) -> {
                    // position is the message's position in the list, while position1 is the index
                    // of the tapped menu item.
                    onMessagePopAction(position, messageInfo, position1, text);
                }, R.layout.my_xpopup_center_impl_list, R.layout.my_xpopup_adapter_text_match)
                .show();
    }

    @Override
    public void hideInputPanels() {
        chatLayout.getInputLayout().hideAudioLayout();
        chatLayout.getInputLayout().setHideFastMessage();
    }


    public final void loadCpSettings() {
        // Reads per-user preferences. When they are unset, the width defaults to 75 and the font
        // colour to "#030303".
        atTag = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_nick");
        atUserId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_nickName");
        cpWidth = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("cp_width", 75);
        cpFontColor = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_fontColor", "#030303");
        avatarAddress = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_headdressUrl");
        chatLayout.getMessageLayout().setAvatarHeaddress(avatarAddress);
    }

    public void showRiskTip() {
        List<String> riskTip = new ArrayList<>();
        riskTip.add("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友");
        chatLayout.setRiskTip(riskTip);
        chatLayout.getTopScrollTip().stopScroll();
        chatLayout.setRiskTipVisible(View.VISIBLE);
        // This timer is removed in onDestroy under the same key.
        TimerDispatchHelper.getInstance().addTimer("chat_send_gift_tip", 10, new GiftTipTimerListener(this));

    }

    public final void toastAndSelectMember(String memberNum, int type, int category) {
        ToastUtil.toastShortMessage(memberNum);
        startMemberSelect(type, category);
    }

    public final void startMemberSelect(int type, int category) {
        // type is used both as the request code and as the list selector. AndroidX fragments
        // accept request codes only up to 0xFFFF. Type 129 starts the picker with an empty list;
        // every other type passes familyMembers.
        Intent intent = new Intent(requireContext(), MultipleSelectMemberActivity.class);
        intent.putExtra("extraCommon", familyId);
        intent.putExtra("extraCommon1", getMaxCardLevel3());
        intent.putExtra("scene", category);

        if (type == 129) {
            intent.putExtra("list", new ArrayList());
        } else {
            intent.putExtra("list", familyMembers);
        }
        startActivityForResult(intent, type);
    }

    public final void updateInputHint() {
        int c = getFreeBulletCount();
        // A free count of zero or below shows the paid hint; otherwise the remaining free count is
        // shown.
        if (c <= 0) {
            chatLayout.getInputLayout().getInputText().setHint("广场弹幕，2钻石/条");
        } else {
            chatLayout.getInputLayout().getInputText().setHint("当前可免费发送" + c + "次");
        }
    }

    @Override
    public void subMoneyMessage(MessageInfo info) {
        if (getActivity() != null) {
            AntiCheatManager.trackView(getActivity().findViewById(R.id.send_btn), AntiCheatManager.labelSecond);
        }
        //检测黑名单
        if (blackListed) {
            presenter.showRemoveBlackListDialog(getContext(), NumberUtils.parseNumberOrZero(chatInfo.getId()));
            return;
        }
        CloudCustomDataBean customDataBean = null;
        if (info.getTimMessage() != null) {
            customDataBean = MessageInfoUtil.getCloudCustomData(info);
        }
        //群聊支持弹幕
        if (isGroupChat()) {
            if (customDataBean == null) {
                customDataBean = new CloudCustomDataBean();
            }
            //文字消息使用指定弹幕，非文字为普通
            if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT && giftDisabled) {
                customDataBean.isDanmu = true;
            }
        }
        info.getTimMessage().setCloudCustomData(GsonUtils.toJson(customDataBean));

        ChatProvider provider;
        // When the kit's current provider is already the adapter's provider, the message is sent
        // at once. Otherwise the kit is pointed at this chat and, for group chats, at the
        // adapter's provider before sending.
        if (chatLayout.mAdapter != null) {
            provider = GroupChatManagerKit.getInstance().getCurrentProvider();
            LogUtils.e("chatProvider:" + provider);
            if (provider != null || chatLayout.mAdapter == null) {
                MessageListAdapter adapter = chatLayout.mAdapter;
                if (adapter == null || provider == adapter.iChatProvider) {
                    sendMessage3(info);
                    return;
                }
            }
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
            if (isGroupChat()) {
                GroupChatManagerKit.getInstance().mCurrentProvider = (ChatProvider) chatLayout.mAdapter.iChatProvider;
                if (GroupChatManagerKit.getInstance().mCurrentProvider != null) {
                    GroupChatManagerKit.getInstance().mCurrentProvider.setAdapter(chatLayout.mAdapter);
                }
            }
        }
        sendMessage3(info);
    }

    public void initChat() {
        Bundle bundle = getArguments();
        // Without arguments, nothing is set up.
        if (bundle == null) {
            return;
        }

        chatInfo = (ChatInfo) bundle.getSerializable("ChatInfo");
        if (chatInfo.getType() == 2) {
            chatInfo = GsonUtils.fromJson(GsonUtils.toJson(chatInfo), GroupInfo.class);
        }

        familyId = ChatSquareMemoryCache.INSTANCE.extractTgsNumber(chatInfo.getId());

        // The kit's mIsMore flag is set and the animation cache is initialised before the views
        // are built.
        GroupChatManagerKit.getInstance().mIsMore = true;
        AnimPlayerManager.getInstance().initCache();

        if (chatInfo != null) {
            // The current chat id is recorded in CallConfig.isChatNowUser.
            CallConfig.isChatNowUser = chatInfo.getId();
            initView();
            loadGiftAnimations();
            initListener();
            loadCpSettings();
        }
    }

    public final void applyLocalCustomData(MessageInfo messageInfo, String curPosition, JSONObject customData, String userId, String userName) {
        // Runs only when there are pending URLs. One is picked at random, with an index from 0 to
        // size - 1. curPosition must be an integer string, or Integer.parseInt throws.
        if (!CollectionUtils2.isEmpty(pendingUrls)) {
            messageInfo.getTimMessage().setLocalCustomData(customData.toString());
            sendAtMessage(userId, userName, pendingUrls.get(new Random().nextInt(pendingUrls.size())));
            if (chatLayout != null && chatLayout.getMessageLayout().getAdapter() != null) {
                chatLayout.getMessageLayout().getAdapter().notifyItemChanged(Integer.parseInt(curPosition));
            }
        }
    }

    @Override
    public void updateIntimacy(String num) {
        if (chatLayout == null) return;
        if (StringUtils.isEmpty(num)) return;
        // Adds num to the running total. For example, "0" plus "3" gives a total of 3. A
        // non-numeric num throws NumberFormatException.
        defaultId = "" + ArithUtils.add(Double.parseDouble(defaultId), Double.parseDouble(num));

        chatLayout.setCloseNum(defaultId);
        // The heart image is loaded only while the total is above zero and the fragment is
        // attached.
        if (Double.parseDouble(defaultId) > 0) {
            if (getActivity() != null) {
                chatLayout.loadIntimacyImg(R.mipmap.zentetec_heart);
            }
        }
    }

    public final void loadGiftAnimations() {
        // Both animations are loaded only while attached; otherwise the fields stay null. The
        // casts require both resources to be translate animations.
        if (getActivity() != null) {
            giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.gift_in);
            giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.gift_out);
        }
    }
}
