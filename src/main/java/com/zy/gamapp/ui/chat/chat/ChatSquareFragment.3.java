package com.zy.gamapp.ui.chat.chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import cl.c_2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.LabelBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.XuntaLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuicore.databinding.XuntaSeatAnimLayoutBinding;
import com.tencent.qcloud.tuicore.effect.DanmuViewAnim;
import com.tencent.qcloud.tuicore.effect.SeatEffect;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.gamapp.base.BaseChatFragment;
import com.zy.gamapp.base.ResponseCallback;
import com.zy.gamapp.family.CheckRedPacketStatusResult;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.family.RedPacket0;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.pvp.ChatViewModel;
import com.zy.gamapp.redpackage.RedPacketDetailActivity;
import com.zy.gamapp.redpackage.RedPacketViewModel;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.task.TaskPriority;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.net.UnifiedErrorAction;
import com.zy.gamlib.web.PhotoPicker;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.anim.AntiCheatManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.pay.RechargeConfig;

import taskqueue.OptimusTaskManager;

import ui.EventMessage;

import error.ErrorParser;
import error.ErrorResult;

import photo.PhotoSelectCallback;

/**
 * Chat square screen for a family group. It plays seat effects and danmu through task queues,
 * opens red packets, claims lucky bags and sends messages with custom data attached.
 */
public class ChatSquareFragment extends BaseChatFragment {


    public XuntaSeatAnimLayoutBinding seatAnimBinding;
    public XuntaLayoutDanmuMessageBinding danmuBinding;


    public boolean anonymous;
    public String atTag;
    public String atUserId;
    public int cpWidth;
    public String cpFontColor;
    public String avatarAddress;

    public View contentView;
    public ChatLayout chatLayout;
    public ChatInfo chatInfo;
    public int familyId;
    public boolean blackListed;


    public ArrayList<Integer> currentSeatIds = new ArrayList<>();
    public ArrayList<Integer> previousSeatIds = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public Map<String, Object> extraParams = new HashMap<>();
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public FamilyGiftPlayView giftPlayView;
    public ComboClickView comboClickView;

    /**
     * Plays a seat effect only if all of these hold: effects are enabled, the payload's familyId
     * matches this fragment, there is a decorate resource of type 6 with url and md5, the sender
     * is not hidden, nickName and name are non-empty, and the url's file type is acceptable.
     * Otherwise it silently does nothing.
     */
    public final void playSeatEffect(EventMessage event) {
        if (AppRuntimeKt.getUserAppSettings().getEffectDisabled()) {
            return;
        }
        String payload = event.getPayload();
        JSONObject decorateResourceJsonObject = null;
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(payload);
            final int msgFamilyId = jsonObject.optInt("familyId");
            // optInt gives 0 when familyId is absent, so such a payload only passes when familyId
            // here is also 0.
            if (msgFamilyId != familyId) return;
            JSONArray decorateResources = jsonObject.optJSONArray("decorateResources");
            if (decorateResources == null || decorateResources.length() == 0) return;
            //根据type过滤和获取对应的数据
            for (int j = 0; j < decorateResources.length(); j++) {
                //解析每个数组里的对象
                JSONObject decorateResourceItem = decorateResources.getJSONObject(j);
                // getInt throws on an item without "type". The catch below then ends the whole
                // scan, so later items are never looked at.
                int decorateResourceItemType = decorateResourceItem.getInt("type");
                if (decorateResourceItemType == 6) {
                    decorateResourceJsonObject = decorateResourceItem;
                    break;
                }
            }
        } catch (JSONException e) {
        }

        // decorateResourceJsonObject is only set after a successful parse. So past this check
        // jsonObject is also non-null, and the reads below need no null test.
        if (decorateResourceJsonObject == null) {
            return;
        }
        LogUtils.e("decorateItemJsonObject:" + decorateResourceJsonObject.toString());
        String address = null;
        String md5 = null;
        try {
            // Both url and md5 are required. A missing one throws and drops the effect.
            address = decorateResourceJsonObject.getString("url");
            md5 = decorateResourceJsonObject.getString("md5");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }


        int cardLevel = jsonObject.optInt("cardLevel");
        boolean isAnonymous = jsonObject.optBoolean("hideMyself",false);


        if (isAnonymous) return;

        String nickName = jsonObject.optString("nickName");
        if (TextUtils.isEmpty(nickName)) return;

        String giftName = decorateResourceJsonObject.optString("name");
        if (TextUtils.isEmpty(giftName)) return;

        if (TextUtils.isEmpty(address)) return;

        if (!TextUtils.isEmpty(address)) {
            // An address with a dot is kept only if it ends in "mp4" or "svga". For example
            // "a/b.webp" is dropped, "a/b.svga" is kept, and an address with no dot at all passes.
            if (address.contains(".") && !address.endsWith("mp4") && !address.endsWith("svga")) {
                return;
            }
        }
        String headImg = jsonObject.optString("headImg");
        SeatEffect seatEffect = new SeatEffect(address, md5, seatAnimBinding, nickName, giftName, headImg, ChatSquareFragment.this);
        seatEffect.setType(3);

        // Card level 8 gives HIGH priority, 7 gives DEFAULT, and any other level, including a
        // missing one read as 0, gives LOW.
        if (cardLevel == 8) {
            seatEffect.setPriority(TaskPriority.HIGH);
        } else if (cardLevel == 7) {
            seatEffect.setPriority(TaskPriority.DEFAULT);
        }else {
            seatEffect.setPriority(TaskPriority.LOW);
        }

        getGroup2Helper().addTask(true, seatEffect);
    }

    /**
     * 打开看红包
     */
    public final void openRedPacket(View v, int position, MessageInfo messageInfo, boolean anonymous) {
        // The message must carry custom element data. Its JSON gives redPacketId, which becomes 0
        // when absent.
        V2TIMMessage msg = messageInfo.getTimMessage();
        if (msg == null) {
            return;
        }
        V2TIMCustomElem customElem = msg.getCustomElem();
        if (customElem == null) {
            return;
        }
        if (customElem.getData() == null) {
            return;
        }
        final String s = new String(customElem.getData());
        try {
            JSONObject jsonObject = new JSONObject(s);
            final int redPacketId = jsonObject.optInt("redPacketId");
            RedPacketViewModel redPacketViewModel = getRedPacketViewModel();
            // Loading is shown only after the parse succeeds. Both callbacks hide it, so it is
            // never left on screen.
            showLoading();
            redPacketViewModel.checkRedpacketStatus(redPacketId, new ResponseCallback<CheckRedPacketStatusResult>(getViewLifecycleOwner()) {
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    ChatSquareFragment.this.hideLoading();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }

                @Override
                public void onSuccessful(GamResponse<CheckRedPacketStatusResult> response) {
                    ChatSquareFragment.this.hideLoading();
                    if (response.getResultCode() == 0) {
                        final RedPacket0 redPacket = response.getData().getRedPacket();
                        RedPacketMsgBody redPacketMsgBody = new RedPacketMsgBody();
                        // This runs in the callback after openRedPacket has returned. The
                        // surrounding try/catch does not cover it.
                        redPacketMsgBody.id = Integer.parseInt(redPacket.getId());
                        redPacketMsgBody.status = redPacket.getStatus();
                        redPacketMsgBody.redPacketCreatorId = redPacket.getUserId();
                        redPacketMsgBody.redPacketCreatorName = redPacket.getUserBase().getNickName();
                        redPacketMsgBody.redPacketCreatorAvatar = redPacket.getUserBase().getHeadImgUrl();
                        // For the current user's own packet, the hidden flag comes from their
                        // account setting. For anyone else's packet, it comes from the anonymous
                        // argument, which shadows the field of the same name.
                        if (redPacket.getUserId().equals(UserInfo.getInstance().getUserId())) {
                            redPacketMsgBody.setMystery(AppRuntimeKt.getCurrentUserExt().getHideMyself());
                        } else {
                            redPacketMsgBody.setMystery(anonymous);
                        }
                        requireActivity().startActivity(new Intent(requireActivity(), RedPacketDetailActivity.class)
                                .putExtra("redpacketinfo", GsonUtils.toJson(redPacketMsgBody)));
                    } else {
                        if (!TextUtils.isEmpty(response.getResultInfo())) {
                            ToastUtils.showShort(response.getResultInfo());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Own messages scroll to the end after 100 ms. Any other message clears every pending post on
     * mainHandler, including a pending scroll, and schedules one gift-state reset. A burst of
     * incoming messages therefore gives a single reset 300 ms after the last one.
     */
    public final void scheduleScrollToBottom(V2TIMMessage msg) {
        if (chatLayout == null || chatLayout.getMessageLayout() == null)
            return;


        if (msg.getSender().equals(UserInfo.getInstance().getUserId())) {
            mainHandler.postDelayed(this::scrollMessagesToEnd, 100);
        } else {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(this::resetGiftState, 300);
        }
    }


    /**
     * Only a String content is sent as a reward request. Any other type returns before loading is
     * shown.
     */
    public final void claimLuckyBag(Object content) {
        ChatViewModel chatViewModel = getChatViewModel();
        if (chatViewModel == null) {
            return;
        }
        if (!(content instanceof String)) {
            return;
        }
        showLoading();
        chatViewModel.doRewardRequestAction(content.toString(), new ResponseCallback<LuckyBagEvent>(getViewLifecycleOwner()) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ChatSquareFragment.this.hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onSuccessful(GamResponse<LuckyBagEvent> response) {
                ChatSquareFragment.this.hideLoading();
                if (!TextUtils.isEmpty(response.getResultInfo())) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }
        });
    }

    /**
     * Shows the permission description first, then requests camera permissions. On success it
     * opens the camera and sends the first photo as an image message.
     */
    public final void requestPhotoPermission() {
        PermissionHelper permissionHelper = PermissionHelper.getInstance();
        permissionHelper.showPermissionDes(getContext(), "相机权限说明", "需要开启存储和相机权限，以保证您能正常的拍摄并发送照片。", PermissionUtils2.PERMISSIONS_CAMERA_TIP);
        //申请权限方法
        PermissionUtils2.requestPermissions(getActivity(), new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onExplainResult(List<String> list) {
            }

            @Override
            public void onRequestSuccess() {//申请获取权限成功
                PhotoPicker.getInstance().openCamera(getActivity(), new PhotoSelectCallback() {
                    @Override
                    public void onPhotoSelected(ArrayList<Photo> arrayList, boolean selectedOriginal) {
                        if (arrayList == null || arrayList.isEmpty() || getActivity() == null) {
                            return;
                        }

                        // Only the first photo is used, and nothing is sent when its g is null.
                        if (arrayList.get(0).g == null) {
                            return;
                        }
                        MessageInfo info = MessageInfoUtil.buildImageMessage(arrayList.get(0).g, true);
                        sendMessage3(info);
                    }
                });
            }

            @Override
            public void onRequestFail() {
            }

            //需要引导用户去设置页开启权限时回调
            @Override
            public void onForwardToSettings(List<String> list) {
                // The label starts as a space so trim leaves "" when no listed permission matches.
                // Only the storage permission adds a name. For example, one storage entry gives
                // "存储", and two give "存储、存储".
                String p = " ";
                for (String s : list) {
                    if (s.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        p = p + "存储 ";
                    }
                }
                p = p.trim();
                if (p.contains(" "))
                    p = p.replaceAll(" ", "、");
                DialogHelper.getInstance().showPermissionDialog(getContext(), p);
            }
        }, PermissionUtils2.PERMISSIONS_CAMERA);

    }


    public final void refreshSquare() {
        if (chatLayout == null) {
            return;
        }
        consumeFreeBulletCount();
        updateInputHint();
    }

    @Override
    public void setLabelInfo(String labelTag, String atUserId, int cpWidth, String cpFontColor, String avatarAddress) {
        this.atTag = labelTag;
        this.atUserId = atUserId;
        this.cpWidth = cpWidth;
        this.cpFontColor = cpFontColor;
        this.avatarAddress = avatarAddress;
        chatLayout.getMessageLayout().setAvatarHeaddress(avatarAddress);
    }

    /**
     * Scrolls to the @ message only if it is already loaded. If the oldest message in the provider
     * has a larger seq than the @ seq, nothing happens. Otherwise the first adapter item with the
     * same seq is used.
     */
    public final void scrollToAtMessage2(V2TIMGroupAtInfo atInfo) {
        ChatProvider dataProvider = GroupChatManagerKit.getInstance().mCurrentProvider;
        if (chatLayout == null || dataProvider == null || CollectionUtils2.isEmpty(dataProvider.getDataSource())) {
            return;
        }

        List<MessageInfo> dataSource = dataProvider.getDataSource();
        MessageInfo messageInfo = dataSource.get(0);
        long seq = atInfo.getSeq();
        if (messageInfo.getTimMessage().getSeq() > seq) {
            return;
        }
        if (chatLayout.mAdapter == null) {
            return;
        }
        int totalCount = chatLayout.mAdapter.getItemCount();
        for (int i = 0; i < totalCount; i++) {
            MessageInfo next = chatLayout.mAdapter.getItem(i);
            if (next == null || next.getTimMessage() == null) {
                continue;
            }
            if (next.getTimMessage().getSeq() == seq) {
                chatLayout.getMessageLayout().scrollToPosition(i);
                return;
            }
        }
    }

    @Override
    public String getChatId() {
        // Returns "" rather than null before chatInfo is set.
        return chatInfo == null ? "" : chatInfo.getId();
    }

    public OptimusTaskManager effectManager;
    public OptimusTaskManager gameEffectManager;

    /**
     * Created lazily once per fragment and reused afterwards. The creation is not synchronized.
     */
    public final OptimusTaskManager getGroup1Queue() {
        if (effectManager == null) {
            effectManager = new OptimusTaskManager("group1", true, false);
        }
        return effectManager;
    }
    public final OptimusTaskManager getGroup3Queue() {
        if (gameEffectManager == null) {
            gameEffectManager = new OptimusTaskManager("group3", true, false);
        }
        return gameEffectManager;
    }



    /**
     * The steps run in this order: drop null, require real name for type 48, show the blacklist
     * dialog instead of sending, hide audio input, then register the group chat info with the
     * manager before sending. chatInfo must be non-null here because its id is read below.
     */
    public void sendMessage3(MessageInfo message) {
        if (message == null) {
            return;
        }

        if (message.getMsgType() == 48) {
            if (!LoginChecker.ensureRealName(getContext())) {
                return;
            }
        }
        if (blackListed) {
            presenter.showRemoveBlackListDialog(getContext(), NumberUtils.parseId(chatInfo.getId()));
            return;
        }
        chatLayout.getInputLayout().hideAudioLayout();
        if (chatInfo != null && chatInfo.isGroup()) {
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        }
        // Anonymous sends write cloud custom data (from type 4 plus token). Labelled non-anonymous
        // group sends write only local custom data.
        if (anonymous) {
            CloudCustomDataBean cloudCustomData = new CloudCustomDataBean();
            cloudCustomData.setMsgFromType(4);
            cloudCustomData.setYdToken(MessageInfoUtil.ydToken);
            String s = GsonUtils.toJson(cloudCustomData);
            message.getTimMessage().setCloudCustomData(s);
        } else {
            if (isGroupChat() && !StringUtils.isEmpty(atTag)) {
                CloudCustomDataBean bean = new CloudCustomDataBean();
                List<LabelBean> list = new ArrayList<>(1);
                LabelBean labelBean = new LabelBean();
                labelBean.setContent(atUserId);
                labelBean.setMainUrl(atTag);
                labelBean.setWidth(cpWidth);
                labelBean.setFontColor(cpFontColor);
                list.add(labelBean);
                bean.setLabels(list);
                message.getTimMessage().setLocalCustomData(GsonUtils.toJson(bean));
            }
        }

        // 添加本地数据
        CloudCustomDataBean customDataBean = MessageInfoUtil.getCloudCustomData(message);
        MessageInfoUtil.addLocalMessageInfo(customDataBean, chatInfo.getId());
        if (chatLayout.getInputLayout().getReplyPreviewBean() != null) {
            if (customDataBean != null) {
                customDataBean.setReplyPreviewBean(chatLayout.getInputLayout().getReplyPreviewBean());
            }
        }
        // This overwrites any cloud custom data set above with the bean read back from the
        // message, including the reply preview. A null bean is serialized by Gson as "null".
        message.getTimMessage().setCloudCustomData(GsonUtils.toJson(customDataBean));
        chatLayout.getChatManager().sendMessage(message, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                AntiCheatManager.onMessageSent(null);
                // Layout and input changes are posted to the UI thread from the send callback.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getChatLayout(ChatSquareFragment.this).scrollToEnd();
                        c_2.c().l(new EventMessage(81));
                        getChatLayout(ChatSquareFragment.this).getInputLayout().setHideFastMessage();
                        isInputVisible(ChatSquareFragment.this);
                    }
                });
                V2TIMMessage timMessage = message.getTimMessage();
                // The extra event and chat refresh happen only while isAnimating2 is true and the
                // sent element type is 1.
                if (isAnimating2(ChatSquareFragment.this) && timMessage != null && timMessage.getElemType() == 1) {
                    c_2.c().l(new EventMessage(132, message.getTimMessage()));
                    refreshChat(ChatSquareFragment.this);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ErrorResult errorResult = ErrorParser.parse(errCode, errMsg);
                // Parsed actions take precedence. The raw codes 10101, 10102 and 10007 are checked
                // only when the action is none of the three. 10101 counts as low balance only for
                // group messages.
                if (errorResult.getAction() == UnifiedErrorAction.SHOW_RECHARGE_TIP) {
                    //余额不足
                    RechargeConfig.toast.show(errMsg);
                    moneyNotEnough();


                } else if (errorResult.getAction() == UnifiedErrorAction.ACCOUNT_CANCELED) {
                    onChatClosed(errorResult.getMessage());
                } else if (errorResult.getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(ChatSquareFragment.this.getContext());
                } else {
                    if (errCode == 10101 && !TextUtils.isEmpty(message.getGroupId())) {
                        //余额不足
                        RechargeConfig.toast.show(errMsg);
                        moneyNotEnough();
                    } else if (errCode == 10102) {
                        DialogHelper.getInstance().showAuthDialog(requireActivity());
                    } else if (errCode == 10007) {
                        clearUnread();
                        ToastUtil.toastShortMessage("重连中，请稍后再试");
                    }
                }


                // This range is checked separately from the branches above, so a tip dialog can
                // follow their handling.
                if (errCode >= 120210 && errCode <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(getContext(), errMsg);
                }

                // Input visibility is restored and the failure logged on every error.
                isInputVisible(ChatSquareFragment.this);
                String error = "消息发送失败code==" + errCode + "==" + errMsg;
                AppLogger.b(error);
            }

        });
    }


    @Override
    public void onGiftSend(GiftListBean gift, int sendCount, boolean comboAnim, boolean showGiftName) {
        presenter.addGiftCount(sendCount);
        // The seat comparison must run before previousSeatIds is replaced. It tells the combo view
        // whether the targets changed since the last send.
        presenter.updateComboView(comboClickView, gift, sendCount, comboAnim, showGiftName, isSameIds(previousSeatIds, currentSeatIds));
        previousSeatIds.clear();
        previousSeatIds.addAll(currentSeatIds);
        // presenter must be a ChatPresenter, or this cast throws.
        ChatPresenter chatPresenter = (ChatPresenter) presenter;
        chatPresenter.cacheFamilyMembers(familyMembers, chatInfo.getId());
    }


    /**
     * Only V2TIMMessage events with element type 1 become danmu.
     */
    public final void showDanmu(EventMessage event) {
        if (event == null || (!(event.getData() instanceof V2TIMMessage))) {
            return;
        }
        V2TIMMessage msg = (V2TIMMessage) event.getData();
        int elemType = msg.getElemType();
        if (elemType != 1) {
            return;
        }
        // On first use the layout is inflated and this event is retried after 100 ms. The current
        // call returns so the event is not shown twice.
        if (danmuBinding == null) {
            initDanmuLayout();
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getDanmuBinding(ChatSquareFragment.this) == null) {
                        return;
                    }
                    forwardGiftEffect(ChatSquareFragment.this, event);
                }
            }, 100);
            return;
        }

        String cloudCustomData = msg.getCloudCustomData();
        final String groupID = msg.getGroupID();

        int nobleCardLevel;
        boolean isAnonymous;
        try {
            JSONObject jsonObject = new JSONObject(cloudCustomData);
            nobleCardLevel = jsonObject.optInt("nobleCardLevel", 0);
            isAnonymous = jsonObject.optBoolean("hideMyself", false);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // 过滤
        if (!groupID.equals(chatInfo.getId())) {
            return;
        }

        MessageInfo info = MessageInfoUtil.createMessageInfo(msg);
        String avatar = info.getHeadUrl();
        if (TextUtils.isEmpty(avatar) && info.isSelf()) {
            avatar = UserInfo.getInstance().getAvatar();
        }
        // Hidden senders get a fixed avatar and name. Their noble level is forced to 0, which also
        // gives them LOW priority.
        avatar = isAnonymous ? "https://cdn.example/common/anonymous_head_img.png" : avatar;
        String userName = info.isSelf() ?
                UserInfo.getInstance().getName() : info.getGroupNameCard();
        userName = isAnonymous ? "神秘人" : userName;

        nobleCardLevel = isAnonymous ? 0 : nobleCardLevel;
        KtxBridgeKt.bindNobleIcon(danmuBinding.nobleIconIv, nobleCardLevel);
        KtxBridgeKt.bindNobleTextColor(danmuBinding.nickName, nobleCardLevel, Color.parseColor("#CACACA"));

        DanmuViewAnim anim = new DanmuViewAnim(
                ChatSquareFragment.this,
                danmuBinding,
                avatar,
                userName, info.getExtra().toString(),
                nobleCardLevel
        );
        if (nobleCardLevel == 8) {
            anim.setPriority(TaskPriority.HIGH);
        } else if (nobleCardLevel == 7) {
            anim.setPriority(TaskPriority.DEFAULT);
        } else {
            anim.setPriority(TaskPriority.LOW);
        }
        // Danmu use the group3 queue, separate from group1 and the group2 seat effects.
        getGroup3Queue().addTask(true, anim);
    }


}
