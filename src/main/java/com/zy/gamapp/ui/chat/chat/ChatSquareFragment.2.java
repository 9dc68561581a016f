package com.zy.gamapp.ui.chat.chat;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bus.EventBus;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.effect.EntranceEffect;
import com.tencent.qcloud.tuicore.effect.EntranceEffectViewAnim;
import com.tencent.qcloud.tuikit.tuibarrage.view.EntranceNormalAnimTask;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.gamapp.base.BaseChatFragment;
import com.zy.gamapp.databinding.FragmentEffectTaskBinding;
import com.zy.gamapp.dialogs.BaseBottomPopup;
import com.zy.gamapp.dialogs.FamilyCpInviteDialog;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.family.ShareUserListsBottomSheetDialogFragment;
import com.zy.gamapp.family.UserBase;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.model.BottomBean;
import com.zy.gamapp.model.responseBean.CpInviteDetailsResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.PositionGiftBean;
import com.zy.gamapp.redpackage.RedPacketDetailActivity;
import com.zy.gamapp.redpackage.RedPacketStatusDialog;
import com.zy.gamapp.redpackage.StyleRedPacketDialog;
import com.zy.gamapp.ui.live.dialog.LiveUserCardDialog;
import com.zy.gamapp.ui.mine.giftwall.GiftDetailInChatDialogFragment;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.task.TaskPriority;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.TranslucentWebActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import effect.EffectTask;

import app.pay.RechargeConfig;

import ui.EventMessage;

import utils.PathUtils2;

/**
 * Chat fragment for a family's square. It routes clicks from chat messages, opens gift and red
 * packet dialogs, queues entrance effects and guards microphone requests. familyId filters
 * family-scoped events.
 */
public class ChatSquareFragment extends BaseChatFragment
{
    public ChatLayout chatLayout;
    public ChatInfo mCurrentChatInfo;
    public FamilyGiftPlayView giftPlayView;
    public StyleRedPacketDialog dialog;
    public RedPacketStatusDialog redPacketStatusDialog;
    public int familyId;
    public TextView tipText;
    public FragmentEffectTaskBinding layoutTaskContainer;
    public BaseBottomPopup popup;
    public boolean liked;
    public Map<String, Object> params = new HashMap<>();
    public boolean isPaused;
    public ComboClickView comboClickView;
    public ArrayList<Integer> currentSeatIds = new ArrayList<>();
    public ArrayList<Integer> secondaryIds = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public boolean chatVisible = false;
    public boolean giftDisabled = false;

    @Override
    public void bindPresenter()
    {
        // The presenter is created and attached only once. The handlers below call presenter
        // without a null check, so this must run before them.
        if (presenter == null) {
            presenter = new ChatPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void showCpInviteDialog(CpInviteDetailsResponse response)
    {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        FamilyCpInviteDialog cpInviteDialog = new FamilyCpInviteDialog(getContext());
        cpInviteDialog.setInviteData(response);
        cpInviteDialog.setClickCallBack(new PopCallback<String>() {

            // Accepting sends action 3 with the string the dialog returns. Cancel sends action 2
            // with the relation record id from the response.
            @Override
            public void define(String data) {
                ((ChatPresenter) getPresenter14(ChatSquareFragment.this)).sendCpInviteAction(ChatSquareFragment.this, 3, data);
            }

            @Override
            public void cancel() {
                ((ChatPresenter) getPresenter15(ChatSquareFragment.this)).sendCpInviteAction(ChatSquareFragment.this, 2, response.getRelationRecord().getId());
            }

            @Override
            public void dialogDismiss() {
                // The dismissal is reported to PopManager with this callback so the popup queue
                // can move on.
                PopManager.onDismiss(this);
            }
        });
        new XPopup.Builder(getContext()).B(-16777216).asCustom(cpInviteDialog).show();
    }

    public void changePage()
    {
        // This runs only while the chat is visible and has chat info. The old chat is destroyed
        // first, then the shared GroupChatManagerKit is pointed at this layout and info, and the
        // message listener is added last.
        if (chatVisible && mCurrentChatInfo != null) {
            GroupChatManagerKit.getInstance().destroyChat();
            FileLogger.d("fkTestChat", "changePage run");
            GroupChatManagerKit.getInstance().setGroupHandler(chatLayout);
            GroupChatManagerKit.getInstance().setCurrentChatInfo(mCurrentChatInfo);
            GroupChatManagerKit.getInstance().addMsgListener();
            CallConfig.isChatNowUser = mCurrentChatInfo.getId();
            giftPlayView.setGroupId(mCurrentChatInfo.getId());
            this.clearUnread();
        }
    }

    public void handleClickAction(View view, int position, String action, String url)
    {
        // An http action whose view carries a view_common tag claims a lucky bag instead of
        // opening the page. With no view, the page is opened directly.
        if (action.startsWith("http")) {
            if (view == null) {
                WebUrls.openWebPage(getContext(), action, "", "", new HashMap<>());
                return;
            }
            Object tag = view.getTag(com.bcm.hiface.R.id.view_common);
            if (tag != null) {
                claimLuckyBag(tag);
            } else {
                WebUrls.openWebPage(getContext(), action, "", "", new HashMap<>());
            }
        } else if (action.equals("sdkData")) {
            // sdkData needs the tag stored on the view, so a null view does nothing.
            if (view == null) {
                return;
            }
            Object tag = view.getTag(com.bcm.hiface.R.id.view_common);
            LogUtils.e("SDK_DATA params:", tag);
            if (tag != null) {
                claimLuckyBag(tag);
            } else {
                LogUtils.e("params is null");
            }
        } else if (action.equals("recharge_dialog")) {
            DialogHelper.getInstance().showRechargeDialog(getActivity(), RechargeConfig.INSTANCE.getSource(), RechargeConfig.INSTANCE.getScene());
        } else if (action.equals("buy_vip_dialog")) {
            DialogHelper.getInstance().showBuyVipDialog(getActivity(), "");
        } else if (action.equals("daily_sign_in")) {
            presenter.loadSignInTasks(this);
        } else if (action.contains(GiftDetailInChatDialogFragment.Companion.getTag())) {
            Map<String, String> params = WebUrls.parseParams(action);
            int giftId = PathUtils2.parseInt(params.get("giftId"), 0);
            String sendUserId = params.get("sendUserId");
            String toUserId = params.get("toUserId");
            GiftDetailInChatDialogFragment.Companion.newInstance(giftId, sendUserId, isGroupChat(), String.valueOf(familyId), toUserId, RechargeConfig.INSTANCE.getSource()).show(getChildFragmentManager(), "GiftDetailDialogFragment");
        } else if (action.contains(LiveUserCardDialog.TAG)) {
            Map<String, String> params = WebUrls.parseParams(action);
            String userId = params.get("userId");
            presenter.loadUserCard(requireActivity(), userId, null);
        } else if (action.contains("lovers_guard_dialog")) {
            showGuardApplyDialog(null);
        } else {
            // This is the fallback for any other action. The url is used only when it is not
            // empty.
            if (!TextUtils.isEmpty(url)) {
                presenter.openLink(getActivity(), action,url);
            } else {
                presenter.openLinkSimple(getActivity(), action);
            }
        }
    }

    public final void startVideoCall2(int type) {
        // Calls are not started while the gift animation is playing. mCurrentChatInfo must be set.
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        TRTCCallHelper.getInstance().checkCameraMicPermissions(getActivity(), mCurrentChatInfo.getId(), type);
    }

    public final void handleSystemMessage(V2TIMMessage message) {
        try {
            if (this.mCurrentChatInfo == null) {
                return;
            }
            SystemEventMessage parsedMessage = GsonUtils.fromJson(new String(message.getCustomElem().getData()), SystemEventMessage.class);
            if (!(mCurrentChatInfo instanceof GroupInfo) && parsedMessage.getEventType() != 4) {
                parsedMessage.getEventType();
            }
        } catch (Throwable numberFormatException) {
            numberFormatException.printStackTrace();
        }
    }

    /**
     * The count is decremented only when above zero, so it never goes negative. The value returned
     * is what is left, e.g. 3 gives 2 and 0 stays 0.
     */
    public final int consumeFreeBulletCount() {
        if (AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() > 0) {
            AppRuntimeKt.getCurrentUserExt().setLeftFreeBulletMsgCount(AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() - 1);
        }
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    public final void updateBottomTipVisibility(){
        // canScrollVertically(1) is true when more content lies below. The bottom tip shows only
        // when the list is not at its end.
        if (chatLayout.getMessageLayout().canScrollVertically(1)) {
            chatLayout.getTvBottom().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getTvBottom().setVisibility(View.GONE);
        }
    }

    @Override
    public void sendLikeStatus(){
        // params is one shared map, overwritten on every call. Event 54 carries the target id and
        // the current like flag.
        params.put("targetId",mCurrentChatInfo.getId());
        params.put("like",liked);
        EventBus.getDefault().o(new EventMessage(54,params));
    }

    @Override
    public void onStealthChanged2(int position) {
        ((BottomBean) popup.getBaseBottomPopupAdapter().getData().get(position)).setName("在线对TA隐身");
        ((BottomBean) popup.getBaseBottomPopupAdapter().getData().get(position)).setRightIcon(com.bcm.hiface.R.mipmap.zentetec_ic_stealth_nor);
        popup.getBaseBottomPopupAdapter().notifyItemChanged(position);
        // The conversation key is "c2c_" plus the user id. The flag equals 1L << 33, so it needs a
        // long literal.
        ConversationManagerKit.getInstance().cancelMarkConversation("c2c_" + mCurrentChatInfo.getId(), 8589934592L);
    }

    /**
     * If the current user received the gift, the dialog targets the sender and an interact gift id
     * replaces the gift id. Otherwise it targets the recipient, and sendUserId is switched to
     * toUserId.
     */
    public final void handleFamilyGiftMessage(FamilyGiftModel model, boolean isInitInteractGift) {
        if (model ==null) return;
        if(model.getExtInfo()==null)
            return;
        String toUserId = model.getExtInfo().getToUserId();
        String sendUserId = model.getExtInfo().getUserId();
        String giftId = model.getGiftId();
        if (toUserId.equals(UserInfo.getInstance().getUserId()) && model.getInteractGiftId() != null && !model.getInteractGiftId().isEmpty()) {
            giftId = model.getInteractGiftId();
        }
        GiftListBean giftListBean = new GiftListBean();
        // For gift source 2 the knapsack id is used. Otherwise giftId must be numeric, or
        // Integer.parseInt throws NumberFormatException.
        if (model.getGiftSource() == 2) {
            giftListBean.setId(model.getKnapsackId());
        } else {
            giftListBean.setId(Integer.parseInt(giftId));
        }
        UserBase giftUser;
        if (toUserId.equals(UserInfo.getInstance().getUserId())) {
            giftUser = presenter.createUserBase(model.getExtInfo().getNickName(), model.getExtInfo().getHeadImgUrl(), sendUserId);
        } else {
            giftUser = presenter.createUserBase(model.getExtInfo().getToUserNickName(), model.getExtInfo().getToUserHeadImgUrl(), toUserId);
            sendUserId = toUserId;
        }
        FamilyMemberListItem currentItem = presenter.createMemberItem(model.giftDiamond, this.familyId, giftUser, isInitInteractGift);
        // Both lists are cleared and refilled with exactly one entry, so the gift dialog opens for
        // a single target. currentSeatIds holds that target's numeric user id.
        familyMembers.clear();
        familyMembers.add(currentItem);
        currentSeatIds.clear();
        currentSeatIds.add(Integer.valueOf(sendUserId));
        showGiftDialog3(giftListBean, model.getInitFragmentItem());
    }

    public final void onPositionGift(PositionGiftBean giftInfo) {
        // Events are ignored while gifts are disabled or when they belong to another family.
        if (this.giftDisabled) {
            return;
        }
        if (giftInfo.getId() != this.familyId) {
            return;
        }
        int giftId = giftInfo.getGiftId();
        GiftListBean giftListBean = new GiftListBean();
        giftListBean.setId(giftId);
        UserBase giftUser = presenter.createUserBase(giftInfo.getToUserNickName(), giftInfo.getToUserHeadUrl(), giftInfo.getToUserId());
        FamilyMemberListItem currentItem = presenter.createMemberItem(0, this.familyId, giftUser, false);
        familyMembers.clear();
        familyMembers.add(currentItem);
        currentSeatIds.clear();
        currentSeatIds.add(Integer.valueOf(giftInfo.getToUserId()));
        showGiftDialog3(giftListBean, mapLevelToType(giftInfo.getGiftSource()));
    }

    public final void showShareUserList() {
        new ShareUserListsBottomSheetDialogFragment((AppCompatActivity) requireActivity()).show();
    }

    public final void showEntranceEffect(EventMessage event) {
        if (event != null && !TextUtils.isEmpty(event.getData())) {
            // The effect layout is inflated lazily on the first event, before the family check.
            if (layoutTaskContainer == null) {
                initEffectTaskLayout();
            }
            String data = event.getData();
            try {
                JSONObject object = new JSONObject(data);
                // A missing familyId reads as 0 and only matches a familyId of 0.
                if (object.optInt("familyId") != familyId) {
                    return;
                }
                int cardLevel = object.optInt("cardLevel");
                String nickName = object.optString("nickName");
                String headImg = object.optString("headImg");
                int richLevel = object.optInt("richLevel");
                JSONArray decorateResources = object.optJSONArray("decorateResources");
                JSONObject entranceResource = null;
                String frontColor = null;
                if (decorateResources != null) {
                    for (int index = 0; index < decorateResources.length(); index++) {
                        JSONObject resource = decorateResources.getJSONObject(index);
                        // The first decorate resource of type 5 is the entrance resource. A
                        // resource without "type" throws, and the catch below drops the whole
                        // effect.
                        if (resource.getInt("type") == 5) {
                            entranceResource = resource;
                            frontColor = resource.optString("frontColor");
                            break;
                        }
                    }
                }
                // Without an entrance resource only high enough levels get an effect
                if (entranceResource == null && richLevel < 10 && cardLevel < 3) {
                    return;
                }
                JSONObject backgroundResource = decorateResources != null ? KtxBridgeKt.findTypeJO(decorateResources, 2) : null;
                String backgroundUrl = backgroundResource != null ? backgroundResource.optString("url") : "";
                // An entrance resource without "url" throws JSONException, and the effect is
                // dropped.
                String effectUrl = entranceResource != null ? entranceResource.getString("url") : "";
                String nameColor = TextUtils.isEmpty(frontColor) ? "#FFEBA0" : frontColor;
                // Names longer than 6 characters become the first 5 plus "...", e.g. "abcdefg"
                // gives "abcde...". A 6-character name is kept whole.
                String shownName = nickName.length() > 6 ? nickName.substring(0, 5) + "..." : nickName;
                EffectTask task;
                // An svga URL plays in the SVGA banner. An empty URL uses the plain text
                // animation. Any other URL uses the view animation with the name colored.
                if (effectUrl.endsWith("svga")) {
                    layoutTaskContainer.ffBottom.setVisibility(View.VISIBLE);
                    task = new EntranceEffect(effectUrl, layoutTaskContainer.svgaBanner, shownName, headImg, 20, " 进入了广场", nameColor, null);
                } else if (TextUtils.isEmpty(effectUrl)) {
                    layoutTaskContainer.effectNormalLayout.textView.setText("进入了广场");
                    task = new EntranceNormalAnimTask(this, layoutTaskContainer.effectNormalLayout, richLevel, shownName);
                } else {
                    SpannableStringBuilder builder = SpanUtils.with(null).append(shownName).setForegroundColor(Color.parseColor(nameColor)).append(" 进入广场").create();
                    task = new EntranceEffectViewAnim(this, layoutTaskContainer.entranceEffectInclude, headImg, builder, cardLevel, effectUrl, backgroundUrl);
                }
                // Card level 8 gets high priority, level 7 default, and every other level low.
                // Tasks are queued, not played at once.
                if (cardLevel == 8) {
                    task.setPriority(TaskPriority.HIGH);
                } else if (cardLevel == 7) {
                    task.setPriority(TaskPriority.DEFAULT);
                } else {
                    task.setPriority(TaskPriority.LOW);
                }
                getGroup1Queue().addTask(true, task);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void requestMicPermission(final IPermissionsCallBack listener) {
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }
        // Mic requests are refused during a call, a voice chat or a live stream, each with its own
        // message.
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            DialogHelper.getInstance().showToastShortDialog(getContext(), "您正在通话中，请稍后再尝试");
        } else if (BaseApplication.Companion.getInstance().isVoiceChatting()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
        } else if (LiveConstants.isInLive) {
            DialogHelper.getInstance().showToastShortDialog(getContext(), "正在观看直播中，请稍后再尝试");
        } else if (isPaused) {
            return;
        } else {
            // isPaused is cleared on success, on the explain result, and when the settings dialog
            // closes.
            isPaused = true;

            PermissionHelper.getInstance().showPermissionDes(getContext(),"麦克风权限说明", "需要开启麦克风权限，以保证您能正常的录制和发送语音。", PermissionUtils2.AUDIO_PERMISSIONS);

            PermissionUtils2.requestPermissions(getActivity(), new PermissionUtils2.ForwardToSettingsCallback() {
                @Override
                public void onForwardToSettings(List<String> deniedPermissions) {
                    isPaused = true;
                    String permissionGroupDescription = " ";
                    // Only RECORD_AUDIO is named. Denied names are joined by spaces, then trimmed,
                    // and inner spaces become "、", e.g. " 麦克风 " gives "麦克风".
                    for (String permissionName : deniedPermissions) {
                        if (permissionName.equals("android.permission.RECORD_AUDIO")) {
                            permissionGroupDescription = permissionGroupDescription + "麦克风 ";
                        }
                    }
                    String finalPermissionGroupDescription = permissionGroupDescription.trim();
                    if (permissionGroupDescription.contains(" ")) {
                        finalPermissionGroupDescription = finalPermissionGroupDescription.replaceAll(" ", "、");
                    }
                    DialogHelper.getInstance().showPermissionDialog(getContext(), finalPermissionGroupDescription, () -> onPermissionDialogDone());
                }

                @Override
                public void onRequestSuccess() {
                    listener.success();
                    isPaused = false;
                }

                private void onPermissionDialogDone() {
                    isPaused = false;
                }

                @Override
                public void onRequestFail() {
                }

                @Override
                public void onExplainResult(List<String> deniedPermissions) {
                    isPaused = false;
                }
            }, PermissionUtils2.AUDIO_PERMISSIONS);
        }
    }

    public final void onRedPacketClick(View view, int position, MessageInfo messageInfo, boolean isMystery) {
        // Messages whose body is not a red packet are ignored.
        if (!(messageInfo.body instanceof RedPacketMsgBody)) {
            LogUtils.e("clickRedPacket");
            return;
        }
        // Any open red packet dialog of either kind is dismissed first, so at most one is shown.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (redPacketStatusDialog != null) {
            redPacketStatusDialog.dismiss();
            redPacketStatusDialog = null;
        }
        RedPacketMsgBody redPacketMsgBody = (RedPacketMsgBody) messageInfo.body;
        // The mystery flag is set on the shared body before branching, so both the detail screen
        // JSON and the dialogs see it.
        redPacketMsgBody.setMystery(isMystery);
        // A packet already grabbed opens the detail screen instead of a dialog.
        if (redPacketMsgBody.isGet) {
            Intent intent = new Intent(requireActivity(), RedPacketDetailActivity.class);
            intent.putExtra("redpacketinfo", GsonUtils.toJson(redPacketMsgBody));
            requireActivity().startActivity(intent);
            return;
        }
        LogUtils.e("clickRedPacket RedPacketStatusDialog");
        // A packet with a cover uses the styled dialog, and any other uses the status dialog. Each
        // refreshes the clicked message after a grab.
        if (redPacketMsgBody.getRedPacketCover() != null) {
            dialog = new StyleRedPacketDialog(requireActivity(), messageInfo);
            dialog.setMystery(isMystery);
            dialog.show();
            dialog.setOnGrabListener(() -> refreshMessageItemAt(position));
        } else {
            redPacketStatusDialog = new RedPacketStatusDialog(requireActivity(), messageInfo);
            redPacketStatusDialog.setMystery(isMystery);
            redPacketStatusDialog.show();
            redPacketStatusDialog.setOnGrabListener(() -> refreshMessageItem(position));
        }
    }
}
