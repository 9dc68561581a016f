package com.zy.gamapp.ui.chat.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import eventbus.EventBus;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ChatLayoutEventListener;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.base.BaseChatFragment;
import com.zy.gamapp.base.ToastResponseCallback;
import com.zy.gamapp.dialogs.BaseBottomPopup;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.FamilyGiftFragment;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.family.InteractGiftFragment;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.BottomBean;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.pvp.ChatViewModel;
import com.zy.gamapp.redpackage.RedPacketViewModel;
import com.zy.gamapp.ui.emoticon.EmoticonSearchBottomSheetFragment;
import com.zy.gamapp.ui.home.guard.GuardApplyDialog;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamlib.base.utils.AppStyleUtils;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.NumberUtils;

import app.vap.AnimPlayerManager;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.pay.RechargeConfig;

import task.OptimusTaskManager;

import ui.EventMessage;

/**
 * Chat screen for a square or group channel. It connects the input layout, the gift dialog, the
 * gift banner and the member-picker results to the view models and the presenter.
 */
public class ChatSquareFragment extends BaseChatFragment {

    public ChatSquareViewModel chatSquareViewModel;
    public FamilyGiftPlayView giftPlayView;
    public ChatLayout chatLayout;
    public ChatInfo chatInfo;
    public View contentView;
    public boolean blackListed;
    public boolean lover;

    public TextView tipText;
    public LinearLayout centerLayout;
    public GiftNumberView giftNumberView;
    public TranslateAnimation giftInAnim;
    public TranslateAnimation giftOutAnim;
    public WeakReference<GiftAndBackpackDialog> giftDialogRef;
    public BaseBottomPopup bottomPopup;

    public ArrayList<Integer> currentSeatIds = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();

    public boolean liked;

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and must
     * be registered again on each new view.
     */
    public final void initListener() {
        setupChatListeners();
        giftPlayView.setDownloadListener((giftModel, resourceKey) -> {
            AnimPlayerManager.getInstance().downloadWithCallback(giftModel.getAnimationUrl(), giftModel.getMd5Key(), ChatSquareFragment.getGiftCallback(ChatSquareFragment.this), giftModel);
            return null;
        });

        // resultCode must not be null, because the comparisons unbox it.
        chatSquareViewModel.getJoinResultData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer resultCode) {
                FileLogger.logDebug("fkTestChat", "loadChatMessages");
                // Codes 3 and 4 both keep the chat hidden behind the tip and clear its click
                // listener, so an earlier tap action cannot fire. Code 3 shows fixed text and code
                // 4 shows the view model's failure message. Any other code hides the tip and
                // refreshes.
                if (resultCode == 3) {
                    ChatSquareFragment.getCenterLayout(ChatSquareFragment.this).setVisibility(View.VISIBLE);
                    ChatSquareFragment.getTipText(ChatSquareFragment.this).setText("\u5f53\u524d\u9891\u9053\u4eba\u6570\u7206\u6ee1\u65e0\u6cd5\u8fdb\u5165\uff0c\u53bb\u5176\u4ed6\u9891\u9053\u770b\u770b\u5427~");
                    ChatSquareFragment.getTipText(ChatSquareFragment.this).setOnClickListener(null);
                } else if (resultCode == 4) {
                    ChatSquareFragment.getCenterLayout(ChatSquareFragment.this).setVisibility(View.VISIBLE);
                    ChatSquareFragment.getTipText(ChatSquareFragment.this).setText(ChatSquareFragment.getSquareViewModel(ChatSquareFragment.this).getJoinFailMessage());
                    ChatSquareFragment.getTipText(ChatSquareFragment.this).setOnClickListener(null);
                } else {
                    ChatSquareFragment.getCenterLayout(ChatSquareFragment.this).setVisibility(View.GONE);
                    ChatSquareFragment.forwardRefreshView(ChatSquareFragment.this);
                }
            }
        });

        // The whole list goes to the input layout. Only the first entry with task id "family_rank"
        // updates the rank entry, and only when the host is a ChatSquareActivity. A null list
        // would throw in the loop.
        chatSquareViewModel.getConfsData().observe(getViewLifecycleOwner(), confs -> {
            ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getInputLayout().showFamilyTasks(confs);
            for (Conf conf : confs) {
                if ("family_rank".equals(conf.getTaskId())) {
                    if (getActivity() instanceof ChatSquareActivity) {
                        ((ChatSquareActivity) getActivity()).updateRankEntry(conf);
                    }
                    break;
                }
            }
        });

        // 加载广场任务列表
        chatSquareViewModel.loadSquareTasks("family_square_button");
    }

    public List<BottomBean> bottomBeans = new ArrayList<>();

    public final void initView() {
        chatLayout.initDefault(null, this);
        chatLayout.setChatInfo(chatInfo);
        chatLayout.initMenu();

        // Group setup runs only when chatInfo is present and is a group. Otherwise the play view
        // gets no group id and the title keeps its background.
        if (chatInfo != null && chatInfo.isGroup()) {
            chatLayout.initGroupConfig();
            giftPlayView.setGroupId(chatInfo.getId());
            giftPlayView.setGroup(true);

            if (AppStyleUtils.useTransparentTitle()) {
                chatLayout.llTitleBg.setBackgroundColor(getContext().getResources().getColor(com.bcm.hiface.R.color.transparent));
            }
        }
        chatLayout.setSubMoneyMessageListener(this);

        chatLayout.setChatLayoutEventListener(new ChatLayoutEventListener() {
            @Override
            public void onLoveTreeClickListener(String url) {

            }

            @Override
            public void onAvatarClickListener(String userId, String source) {

            }

            @Override
            public void onAvatarLongClickListener(String userId, String source) {

            }

            @Override
            public void onTitleClickListener() {

            }

            @Override
            public void onLikeEmoticon(MessageInfo msg) {
                // Only message type 529 is handled. The custom payload is JSON for
                // TipCustomMessage, and its expand field holds the Emoji as JSON. Each stage
                // returns quietly on null.
                if (msg != null && msg.getMsgType() == 529) {
                    V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
                    if (customElem == null) return;
                    // The bytes are decoded with the platform default charset, which is UTF-8 on
                    // Android.
                    String json = new String(customElem.getData());
                    TipCustomMessage customMessage = new Gson().fromJson(json, TipCustomMessage.class);
                    if (customMessage == null) return;
                    Emoji emoji = GsonUtils.fromJson(customMessage.getExpand(), Emoji.class);
                    if (emoji == null) return;
                    ChatSquareFragment.forwardEmoji(ChatSquareFragment.this, emoji);
                }
            }
        });

        ChatViewModel squareViewModel = getChatViewModel();
        if (squareViewModel != null) {
            squareViewModel.getMyLikeEmoticonList(new ToastResponseCallback<EmoticonPackget>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<EmoticonPackget> response) {

                }
            });
        }
    }

    /**
     * The current input text becomes the search query, and a picked emoji is sent through
     * sendEmoji.
     */
    public final void showEmoticonSearch() {
        chatLayout.getPanelSwitchHelper().hookSystemBackByPanelSwitcher();
        String text = chatLayout.getInputLayout().getInputText().getText().toString();
        EmoticonSearchBottomSheetFragment searchFragment = new EmoticonSearchBottomSheetFragment();
        searchFragment.setEmojiListener(this::sendEmoji);
        searchFragment.setSearchText(text);
        searchFragment.show();
    }

    /**
     * Returns early when the host activity is gone or finishing. Tab titles are keyed by fragment
     * simple name, and a negative startIndex is clamped to 0.
     */
    public final void showGiftDialog3(GiftListBean giftConfig, int startIndex) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        KeyboardUtils.hideSoftInput(requireActivity());
        chatLayout.getInputLayout().setGiftIcon(com.bcm.hiface.R.drawable.zentetec_ic_im_gift);
        chatLayout.getInputLayout().getGiftIv().setVisibility(View.INVISIBLE);
        chatLayout.getInputLayout().getSvgaGift().setVisibility(View.VISIBLE);
        GiftAndBackpackDialog dialog = new GiftAndBackpackDialog(getContext());
        dialog.setFamilyMembers(familyMembers);
        dialog.putFragmentTitle(FamilyGiftFragment.class.getSimpleName(), "\u793c\u7269");
        dialog.setShowPosition("4");
        dialog.setSceneType(GiftAndBackpackDialog.SceneType.FAMILY);
        dialog.setGiftConfig(giftConfig);
        dialog.setStartTab(startIndex < 0 ? 0 : startIndex);
        dialog.putFragmentTitle(VipKnapsackFragment.class.getSimpleName(), "\u7279\u6743");
        dialog.putFragmentTitle(BackpackFragment.class.getSimpleName(), "\u80cc\u5305");
        dialog.putFragmentTitle(InteractGiftFragment.class.getSimpleName(), "\u4e92\u52a8");
        // The field holds the dialog only weakly. The local variable keeps it reachable until show
        // hands it to the child fragment manager.
        giftDialogRef = new WeakReference<>(dialog);
        giftDialogRef.get().setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean giftBean, int number) {
            }

            @Override
            public void onGiftSecondary(GiftListBean giftBean, int number) {
            }

            @Override
            public void onGiftTertiary(GiftListBean giftBean, int number) {
                // The risk tip appears when total diamonds reach 5200. For example, 520 × 10 =
                // 5200 shows it, while 520 × 9 = 4680 does not.
                if (giftBean != null && giftBean.getDiamond() * number >= 5200) {
                    showRiskTip();
                }
                // The local banner is shown only for counts above 1, using the current user's
                // avatar.
                if (giftBean != null && number > 1) {
                    ChatSquareFragment.forwardDanmu(ChatSquareFragment.this, true, "\u4f60", UserInfo.getInstance().getAvatar(), giftBean.getTitle(), giftBean.getStaticImgUrl(), number);
                }
            }
        });
        giftDialogRef.get().setSceneListener(new GiftAndBackpackDialog.SceneListener() {

            @Override
            public void onSceneTabChanged(int selectedTab) {
                // Tab changes are forwarded with the same 133 that the empty-recipient prompts
                // below pass.
                ChatSquareFragment.forwardRange(ChatSquareFragment.this, selectedTab, 133);
            }


            @Override
            public void onBackpackGift(GiftListBean gift, int count) {
                // With no recipient chosen, this prompts for one instead of sending. Request code
                // 131 (backpack) and 130 (regular gift) lead to the matching branches of
                // onActivityResult, which refill the member list.
                if (ChatSquareFragment.getPendingIndexes(ChatSquareFragment.this).isEmpty()) {
                    ChatSquareFragment.forwardSendRequest(ChatSquareFragment.this, "\u8bf7\u9009\u62e9\u8d60\u793c\u5bf9\u8c61", 131, 133);
                    return;
                }
                ChatSquarePresenter squarePresenter = (ChatSquarePresenter) ChatSquareFragment.getBackpackGiftPresenter(ChatSquareFragment.this);
                ChatSquareFragment fragment = ChatSquareFragment.this;
                squarePresenter.sendBackpackGift(fragment, ChatSquareFragment.getPageIndex(fragment), gift, count, ChatSquareFragment.getPendingIndexes(ChatSquareFragment.this), false);
                // The dismiss may happen after the host saved its state, so it allows state loss.
                // It is skipped if the weak reference was already cleared.
                if (ChatSquareFragment.getGiftDialogRef(ChatSquareFragment.this).get() != null) {
                    ((GiftAndBackpackDialog) ChatSquareFragment.getGiftDialogRef(ChatSquareFragment.this).get()).dismissAllowingStateLoss();
                }
            }

            @Override
            public void sendGift(GiftListBean gift, int count) {
                if (ChatSquareFragment.getPendingIndexes(ChatSquareFragment.this).isEmpty()) {
                    ChatSquareFragment.forwardSendRequest(ChatSquareFragment.this, "\u8bf7\u9009\u62e9\u8d60\u793c\u5bf9\u8c61", 130, 133);
                } else {
                    ((ChatSquarePresenter) ChatSquareFragment.getSendGiftPresenter(ChatSquareFragment.this)).sendGift(getContext(), ChatSquareFragment.getPageIndex(ChatSquareFragment.this), gift, count, ChatSquareFragment.getPendingIndexes(ChatSquareFragment.this), false);
                    if (ChatSquareFragment.getGiftDialogRef(ChatSquareFragment.this).get() != null) {
                        ((GiftAndBackpackDialog) ChatSquareFragment.getGiftDialogRef(ChatSquareFragment.this).get()).dismissAllowingStateLoss();
                    }
                }
            }

            // Sends to the indexes the dialog supplies and does not run the empty-selection check.
            @Override
            public void onGiftToSelected(GiftListBean gift, int count, ArrayList<Integer> sendIndexes) {
                ((ChatSquarePresenter) ChatSquareFragment.getSelectedGiftPresenter(ChatSquareFragment.this)).sendGift(getContext(), ChatSquareFragment.getPageIndex(ChatSquareFragment.this), gift, count, sendIndexes, false);
                if (ChatSquareFragment.getGiftDialogRef(ChatSquareFragment.this).get() != null) {
                    ((GiftAndBackpackDialog) ChatSquareFragment.getGiftDialogRef(ChatSquareFragment.this).get()).dismissAllowingStateLoss();
                }
            }
        });
        giftDialogRef.get().setChatInfo(chatInfo);
        if (null != giftDialogRef && null != giftDialogRef.get()) {
            giftDialogRef.get().show(getChildFragmentManager(), "gift");
        }
    }

    /**
     * Opens the card of the gift's receiver (toUserId). This happens only when extInfo exists and
     * its userId is not empty.
     */
    public final void openGiftSenderProfile(MessageInfo msg) {
        if (msg.body instanceof FamilyGiftModel) {
            FamilyGiftModel giftModel = (FamilyGiftModel) msg.body;
            if (giftModel.getExtInfo() != null && !TextUtils.isEmpty(giftModel.getExtInfo().getUserId())) {
                String receiverId = giftModel.getExtInfo().getToUserId();
                String receiverName = giftModel.getExtInfo().getToUserNickName();
                presenter.loadLiveUserCard(requireActivity(), receiverId, receiverName, familyId);
            }
        }
    }

    /**
     * The banner slides in, then the timer "giftRemove" is set to 3 and ends through
     * SquareTimerEndNotifier. setAnimationListener replaces the previous listener, so repeated
     * calls do not stack hide callbacks.
     */
    public final void showGiftAnimation(boolean ifSelf, String nickName, String avatarUrl,
                                        String giftName, String giftUrl, int pendingCount) {
        giftNumberView.bindData(ifSelf, nickName, avatarUrl, giftName, giftUrl, pendingCount);
        giftNumberView.setVisibility(View.VISIBLE);
        giftNumberView.startAnimation(giftInAnim);

        giftOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.e("=================onAnimationEnd");
                ChatSquareFragment.getGiftNumberView(ChatSquareFragment.this).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Uses the same timer key on every call.
        TimerDispatchHelper.getInstance().addTimer("giftRemove", 3, new SquareTimerEndNotifier(this));
    }

    @Override
    public void moneyNotEnough() {
        ToastUtil.toastShortMessage("\u94bb\u77f3\u4e0d\u8db3");
        // When detached, the top activity hosts the recharge dialog so it can still appear.
        if (getActivity() == null) {
            DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(), RechargeConfig.INSTANCE.getPayChannel(), RechargeConfig.INSTANCE.getPayType());
        } else {
            DialogHelper.getInstance().showRechargeDialog(getActivity(), RechargeConfig.INSTANCE.getPayChannel(), RechargeConfig.INSTANCE.getPayType());
        }
    }

    /**
     * Blacklisted users get the remove-blacklist dialog instead. chatInfo must be non-null on both
     * paths.
     */
    public void showGuardApplyDialog(MessageInfo msg) {
        if (blackListed) {
            presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toDisplayId(chatInfo.getId()));
            return;
        }

        GuardApplyDialog dialog = new GuardApplyDialog(getContext());
        dialog.setDayType(presenter.getMessageId(msg));
        dialog.setLover(lover);
        dialog.setTargetUserId(chatInfo.getId());
        dialog.setCallback((status, msg1, code) -> {
            onGiftSent(status, msg1, code);
        });

        new XPopup.Builder(getContext())
                .A(Boolean.FALSE)
                .B(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    public WeakReference<Handler> handlerRef;

    public Map<String, Object> extraParams = new HashMap<>();
    public int familyId;

    public RedPacketViewModel redPacketViewModel;

    /**
     * Created lazily, and the first call fixes its scope. Before the fragment is added it is
     * scoped to mActivity, because ViewModelProvider(this) throws on a detached fragment. Later
     * calls return the cached instance even after attaching.
     */
    public final RedPacketViewModel getRedPacketViewModel() {
        if (null != redPacketViewModel) return redPacketViewModel;
        if (isDetached() || !isAdded()) {
            redPacketViewModel = new ViewModelProvider(mActivity).get(RedPacketViewModel.class);
        } else {
            redPacketViewModel = new ViewModelProvider(this).get(RedPacketViewModel.class);
        }
        return redPacketViewModel;
    }

    /**
     * The content field is itself a JSON string, so it is parsed twice. Direction "left" uses
     * fromUserId and any other value uses toUserId. Malformed JSON or missing keys are only
     * logged.
     */
    public final void openMessageUserCard(MessageInfo msg, String direction, String source) {
        try {
            V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
            String data = new String(customElem.getData());
            JSONObject json = new JSONObject(data);
            JSONObject content = new JSONObject(json.getString("content"));
            String userId = Objects.equals(direction, "left") ? content.getString("fromUserId") : content.getString("toUserId");
            presenter.showUserCard(requireActivity(), userId, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();
        handlerRef = new WeakReference<>(uiHandler);
        presenter.searchGifEmoji(this, "", true);
    }

    @Override
    public boolean isGroupChatting() {
        if (chatInfo == null) return false;
        return chatInfo.isGroup();
    }

    /**
     * The same map instance is posted every time, so receivers holding it will see later puts.
     */
    @Override
    public void postLikeEvent() {
        extraParams.put("targetId", chatInfo.getId());
        extraParams.put("like", liked);
        EventBus.getDefault().post(new EventMessage(54, extraParams));
    }

    public OptimusTaskManager group4Helper;

    /**
     * Created on first use and then reused, with the same constructor flags as group2.
     */
    public final OptimusTaskManager getGroup4Helper() {
        if (null == group4Helper) {
            group4Helper = new OptimusTaskManager("group4", true, false);
        }
        return group4Helper;
    }

    public OptimusTaskManager group2Helper;

    public final OptimusTaskManager getGroup2Helper() {
        if (null == group2Helper) {
            group2Helper = new OptimusTaskManager("group2", true, false);
        }
        return group2Helper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A single item of type "all" inserts the at-all marker in place of names.
        if (requestCode == 129 && resultCode == Activity.RESULT_OK) {
            Serializable result = data.getSerializableExtra("result");
            if (!(result instanceof ArrayList)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            if (CollectionUtils2.isNotEmpty(list)) {
                if (list.size() == 1 && "all".equals(list.get(0).getType())) {
                    LogUtils.e("at all");
                    chatLayout.getInputLayout().updateInputText("\u6240\u6709\u4eba", "__kImSDK_MesssageAtALL__");
                    uiHandler.postDelayed(() -> openKeyboard(), 100L);
                    return;
                }
                // Names and ids are joined with a trailing space each. For example, members "A"
                // (id 1) and "B" (id 2) give "A B " and "1 2 ". Mystery members show a fixed label
                // but still contribute their real id. Null entries, or entries without userBase,
                // are skipped in both lists.
                StringBuffer msg = new StringBuffer();
                StringBuffer ids = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    FamilyMemberListItem bean = list.get(i);
                    if (bean == null || bean.getUserBase() == null) continue;
                    if (bean.isMystery()) {
                        msg.append("\u795e\u79d8\u4eba").append(" ");
                    } else {
                        msg.append(bean.getUserBase().getNickName()).append(" ");
                    }
                    ids.append(bean.getUserBase().getUserId()).append(" ");
                }
                chatLayout.getInputLayout().updateInputText(msg.toString(), ids.toString());
                uiHandler.postDelayed(() -> openKeyboardAgain(), 100L);
            }
        }
        // Codes 130 and 131 both replace familyMembers and currentSeatIds with the picker result.
        // An empty list clears both. Each userId must parse as an int, or Integer.valueOf throws
        // NumberFormatException.
        if (requestCode == 130 && resultCode == Activity.RESULT_OK) {
            Serializable result = data.getSerializableExtra("result");
            if (!(result instanceof ArrayList)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            familyMembers.clear();
            familyMembers.addAll(list);
            currentSeatIds.clear();
            if (CollectionUtils2.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    currentSeatIds.add(Integer.valueOf(list.get(i).getUserId()));
                }
            }
            giftDialogRef.get().setFamilyMembers(list);
        }
        if (requestCode == 131 && resultCode == Activity.RESULT_OK) {
            Serializable result = data.getSerializableExtra("result");
            if (!(result instanceof ArrayList)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            familyMembers.clear();
            familyMembers.addAll(list);
            currentSeatIds.clear();
            if (CollectionUtils2.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    currentSeatIds.add(Integer.valueOf(list.get(i).getUserId()));
                }
            }
            giftDialogRef.get().setFamilyMembers(list);
        }
    }
}
