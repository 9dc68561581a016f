package com.zy.gamapp.ui.chat.chat;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.VoicePartyShareBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.FamilyMessageTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.NewMemberTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MemberRichText;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.base.BaseChatFragment;
import com.zy.gamapp.dialogs.BaseBottomPopup;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.family.FamilyDataActivity;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.family.ShareUserListsBottomSheetDialogFragment;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.model.BottomBean;
import com.zy.gamapp.redpackage.SendGroupRedPackageActivity;
import com.zy.gamapp.ui.chat.greet.GreetAudioActivity;
import com.zy.gamapp.ui.daily.DailyTaskActivity;
import com.zy.gamapp.ui.details.UserDynamicActivity;
import com.zy.gamapp.ui.emoticon.EmoticonActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.base.utils.WebUrls;

import app.vap.AnimPlayerManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.anim.AntiCheatManager;
import org.json.JSONException;
import org.json.JSONObject;

import app.pay.RechargeConfig;

public class ChatSquareFragment extends BaseChatFragment {

    public LinearLayout centerLayout;
    public TextView tipText;
    public String cachedTarget;
    public ChatSquareViewModel viewModel;
    public ChatLayout chatLayout;
    public FamilyGiftPlayView giftPlayView;
    public ChatInfo chatInfo;
    public boolean blackListed;
    public BaseBottomPopup bottomPopup;
    public List<BottomBean> bottomBeans = new ArrayList<>();
    public ArrayList<Integer> currentSeatIds = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public Map<String, Object> params = new HashMap<>();


    public void setupChatListeners() {
        chatLayout.getMessageLayout().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    chatLayout.getInputLayout().hideSoftInput();
            }
        });

        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onFamilyNameClick(int familyId) {
                Intent intent = new Intent(requireActivity(), FamilyDataActivity.class);
                intent.putExtra("extraCommon", familyId);
                requireActivity().startActivity(intent);
            }

            // Message types below are the raw codes returned by MessageInfo.getMsgType()
            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {

                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();
                if (v2TIMMessage == null) {
                    v2TIMMessage = new V2TIMMessage();
                }

                CloudCustomDataBean cloudCustomData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    cloudCustomData =
                            (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    cloudCustomData = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
                }

                boolean hideMyself = false;
                boolean toHideMyself = false;

                if (cloudCustomData != null) {
                    hideMyself = cloudCustomData.hideMyself;
                    toHideMyself = cloudCustomData.toHideMyself;
                }

                if (messageInfo.getMsgType() == 145) {
                    V2TIMCustomElem elem = messageInfo.getTimMessage().getCustomElem();
                    String data = new String(elem.getData());
                    MomentData momentData = GsonUtils.fromJson(data, MomentData.class);
                    if (momentData == null) {
                        return;
                    }
                    ((ChatPresenter) getMomentPresenter(ChatSquareFragment.this)).loadMoment(getActivity(), momentData.getMomentId(), momentData.getUserId());
                } else if (messageInfo.getMsgType() == 535) {
                    forwardAnimationEnd(ChatSquareFragment.this);
                } else if (messageInfo.getMsgType() == 544) {
                    if (!(messageInfo.body instanceof JSONObject)) {
                        LogUtils.e("not match");
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) messageInfo.body;
                    String familyId = jsonObject.optString("");

                    LogUtils.e("familyId:" + familyId + ", jsonObject:" + jsonObject.toString());

                    if (TextUtils.isEmpty(familyId)) {
                        LogUtils.e("empty familyId");
                        return;
                    }
                    forwardStartCall(ChatSquareFragment.this, familyId, messageInfo.getFromUser(), messageInfo.getTimMessage().getTimestamp());
                } else if (messageInfo.getMsgType() == 272) {
                    forwardBindItem(ChatSquareFragment.this, view, position, messageInfo, hideMyself);

                } else if (messageInfo.getMsgType() == 537) {
                    try {
                        V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
                        String data = new String(elem.getData());
                        JSONObject jsonObject = new JSONObject(data);
                        boolean hideMyself1 = jsonObject.optBoolean("hideMyself");
                        forwardUnbindItem(ChatSquareFragment.this, view, position, messageInfo, hideMyself1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (messageInfo.getMsgType() == 144) {
                    V2TIMCustomElem timCustomElem = messageInfo.getTimMessage().getCustomElem();
                    String giftJson = new String(timCustomElem.getData());
                    String newGiftJson = giftJson.replace("[", "").replace("]", "").replace("Gift", "");
                    Gson gson = new Gson();
                    GiftBean giftBean = gson.fromJson(newGiftJson, GiftBean.class);

                    if (getGiftPlayView(ChatSquareFragment.this).getSvgePlayer().isAnimating()) {
                        return;
                    }

                    if (giftBean.getGiftGifPath().endsWith("")) {
                        AnimPlayerManager.getInstance()
                                .playAnimation(getGiftPlayView(ChatSquareFragment.this).getAnimView(), giftBean.getMd5Key(),
                                        giftBean.getGiftGifPath());
                    } else {
                        SvgaUtils.playSvga(giftBean.getGiftGifPath(), getGiftPlayView(ChatSquareFragment.this).getSvgePlayer());
                    }


                } else if (messageInfo.getMsgType() == 276) {
                    V2TIMCustomElem timCustomElem = messageInfo.getTimMessage().getCustomElem();
                    String json = new String(timCustomElem.getData());
                    String newJson = JsonUtils.getString(json, "content");
                    Gson gson = new Gson();
                    FamilyGiftModel giftModel = gson.fromJson(newJson, FamilyGiftModel.class);

                    if ((view.getId() == R.id.left_gift_icon) || (view.getId() == R.id.right_gift_icon)) {
                        if (giftModel == null || giftModel.getExtInfo() == null) {
                            return;
                        }

                        if (giftModel.getExtInfo().getToUserId().equals(UserInfo.getInstance().getUserId()) ||
                                giftModel.getExtInfo().getUserId().equals(UserInfo.getInstance().getUserId())) {

                            if (giftModel.getAnimationUrl().endsWith("") || giftModel.getAnimationUrl().endsWith("")) {
                                getGiftPlayView(ChatSquareFragment.this).addToFirst(giftModel);
                            } else {
                                forwardFamilyGift(ChatSquareFragment.this, giftModel, toHideMyself);
                            }
                        } else {
                            forwardFamilyGift(ChatSquareFragment.this, giftModel, toHideMyself);
                        }
                    } else {
                        forwardFamilyGift(ChatSquareFragment.this, giftModel, toHideMyself);
                    }
                } else if (messageInfo.getMsgType() == 0) {

                    if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                        LogUtils.e(messageInfo.toString());
                        if (messageInfo.getCallType() == 1) {
                            forwardPageIndex(ChatSquareFragment.this, 0);
                        } else if (messageInfo.getCallType() == 2) {
                            forwardPageIndex(ChatSquareFragment.this, 1);
                        }
                    }
                } else if (messageInfo.getMsgType() == 146) {
                    forwardPageIndex(ChatSquareFragment.this, 1);
                } else if (messageInfo.getMsgType() == 149) {
                    ((ChatPresenter) getTipGiftPresenter(ChatSquareFragment.this)).loadGiftList(getActivity(), getChatInfo(ChatSquareFragment.this), messageInfo);

                } else if (messageInfo.getMsgType() == 151) {
                    showGuardApplyDialog(messageInfo);
                } else if (messageInfo.getMsgType() == 153) {
                    UserDynamicActivity.start(getActivity(), getChatInfo(ChatSquareFragment.this).getId(), "");
                } else if (messageInfo.getMsgType() == 513 && view.getId() == R.id.tvGotoTask) {
                    DailyTaskActivity.start(getActivity());
                } else if (messageInfo.getMsgType() == 513 && view.getId() == R.id.tvGotoRecharge) {
                    DialogHelper.getInstance().showRechargeDialog(getActivity(), RechargeConfig.DEFAULT.getRechargeType(), RechargeConfig.DEFAULT.getRechargeSource());
                } else if (messageInfo.getMsgType() == 521) {
                    if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                        return;
                    }
                    ((ChatPresenter) getAnswerPresenter(ChatSquareFragment.this)).acceptTruth(requireActivity(), messageInfo, position);
                } else if (messageInfo.getMsgType() == 528) {
                    if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                        return;
                    }
                    ((ChatPresenter) getQuestionPresenter(ChatSquareFragment.this)).postQuestion(requireActivity(), messageInfo);
                } else if (messageInfo.getMsgType() == 530) {
                    ((ChatPresenter) getBlindBoxPresenter(ChatSquareFragment.this)).showBlindBoxDialog(getActivity(), messageInfo);
                } else if (messageInfo.getMsgType() == 128) {
                    if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                        LogUtils.e(messageInfo.toString());
                        if (messageInfo.getCallType() == 1) {
                            forwardPageIndex(ChatSquareFragment.this, 0);
                        } else if (messageInfo.getCallType() == 2) {
                            forwardPageIndex(ChatSquareFragment.this, 1);
                        }
                    }
                } else if (messageInfo.getMsgType() == 533) {
                    V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
                    TipCustomMessage customMessage = new Gson().fromJson(new String(timCustomElem.getData()), TipCustomMessage.class);
                    if (customMessage.getTipMessage().equals("1")) {
                        ((ChatPresenter) getFreeGiftPresenter(ChatSquareFragment.this)).sendGiftMessage(getActivity(), getChatInfo(ChatSquareFragment.this).getId(), customMessage.getId(), true, messageInfo);
                    } else {
                        ((ChatPresenter) getFreeGiftListPresenter(ChatSquareFragment.this)).loadGiftList(getActivity(), getChatInfo(ChatSquareFragment.this), messageInfo);
                    }
                } else if (messageInfo.getMsgType() == 534) {
                    V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
                    TipCustomMessage customMessage = new Gson().fromJson(new String(timCustomElem.getData()), TipCustomMessage.class);
                    String id = customMessage.getId();
                    AudienceLauncher.launchAudienceById(getActivity(), id);
                    getActivity().finish();
                } else if (messageInfo.getMsgType() == 546) {

                    RecyclerView.ViewHolder holder = getChatLayout(ChatSquareFragment.this).getMessageLayout().findViewHolderForLayoutPosition(position);

                    if (holder instanceof NewMemberTipsHolder) {
                        NewMemberTipsHolder myHolder = (NewMemberTipsHolder) holder;
                        if (!TextUtils.isEmpty(myHolder.userId) && !TextUtils.isEmpty(myHolder.nickName)) {
                            ((ChatPresenter) getNewMemberTipsPresenter(ChatSquareFragment.this)).loadLiveUserCard(requireActivity(), myHolder.userId, myHolder.nickName, getPageIndex(ChatSquareFragment.this));
                        }
                    }

                } else if (messageInfo.getMsgType() == 536) {


                    RecyclerView.ViewHolder holder = getChatLayout(ChatSquareFragment.this).getMessageLayout().findViewHolderForLayoutPosition(position);


                    if (holder instanceof FamilyMessageTipsHolder) {
                        FamilyMessageTipsHolder myHolder = (FamilyMessageTipsHolder) holder;

                        if (!TextUtils.isEmpty(myHolder.userId) && !TextUtils.isEmpty(myHolder.nickName)) {
                            ((ChatPresenter) getFamilyTipsPresenter(ChatSquareFragment.this)).loadLiveUserCard(requireActivity(), myHolder.userId, myHolder.nickName, getPageIndex(ChatSquareFragment.this));
                        }
                    }
                } else if (messageInfo.getMsgType() == 549) {
                    V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
                    TipCustomMessage customMessage = new Gson().fromJson(new String(timCustomElem.getData()), TipCustomMessage.class);

                    String anchorUserId = JsonUtils.getString(customMessage.getExpand(), "anchorUserId");

                    if (anchorUserId.equals(UserInfo.getInstance().getUserId())) {
                        ToastUtil.toastShortMessage("不能进入自己的直播间");
                        return;
                    }

                    if (!TextUtils.isEmpty(anchorUserId)) {
                        if (getChatInfo(ChatSquareFragment.this).isGroup()) {
                            AudienceLauncher.launchAudienceFrom(getContext(), anchorUserId, AudienceLauncher.ENTER_FROM_SEARCH);
                        }
                    }

                } else if (messageInfo.getMsgType() == 576) {
                    V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
                    TipCustomMessage customMessage = new Gson().fromJson(new String(timCustomElem.getData()), TipCustomMessage.class);

                    VoicePartyShareBean voicePartyShareBean = GsonUtils.fromJson(customMessage.getExpand(), VoicePartyShareBean.class);

                    if (!TextUtils.isEmpty(voicePartyShareBean.getPartyOwner()))
                        if (getChatInfo(ChatSquareFragment.this).isGroup()) {
                            Router.INSTANCE.routeToTalkLiveRoom(voicePartyShareBean.getRoomId(), false, voicePartyShareBean.getPartyId(), AudienceLauncher.ROLE_ANCHOR, voicePartyShareBean.getSourceUserId());
                        }
                }
            }

            @Override
            public void onMessageContentClick(MessageInfo messageInfo, String id, String name) {
                LogUtils.e("onMessageContentClick:" + id + " userId:" + name);
                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();

                if (v2TIMMessage == null) {
                    v2TIMMessage = new V2TIMMessage();
                }

                CloudCustomDataBean cloudCustomData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    cloudCustomData =
                            (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    cloudCustomData = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
                }

                boolean toHideMyself = false;
                List<String> hideUserIds = new ArrayList<>();

                if (cloudCustomData != null) {
                    toHideMyself = cloudCustomData.toHideMyself;
                    hideUserIds = cloudCustomData.hideMyselfUserIds;
                }


                if (messageInfo.getMsgType() == 276) {


                    if (!toHideMyself) {
                        forwardMessageInfo(ChatSquareFragment.this, messageInfo);
                    }
                } else if (messageInfo.getMsgType() == 577) {
                    forwardShowMessage(ChatSquareFragment.this, messageInfo, id, name);
                } else if (messageInfo.getMsgType() == 537) {
                    if (!(messageInfo.body instanceof JSONObject)) {
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) messageInfo.body;
                    LogUtils.e("jsonObject:" + jsonObject.toString());
                    String userId = jsonObject.optString("userId");
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }

                    String nickName = jsonObject.optString("nickName");
                    ((ChatPresenter) getGuardRemovePresenter(ChatSquareFragment.this)).loadLiveUserCard(requireActivity(), userId, nickName, getPageIndex(ChatSquareFragment.this));
                } else if (messageInfo.getMsgType() == 546) {
                    if (!(messageInfo.body instanceof JSONObject)) {
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) messageInfo.body;
                    LogUtils.e("jsonObject:" + jsonObject.toString());
                    String userId = jsonObject.optString("userId");
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }
                    String replace = jsonObject.optString("replace");
                    JSONObject messageAt = new JSONObject();
                    try {
                        messageAt.putOpt("click", Boolean.TRUE);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    forwardCustomMessage(ChatSquareFragment.this, messageInfo, id, messageAt, userId, replace);

                } else if (messageInfo.getMsgType() == 547) {
                    if (messageInfo.body instanceof MemberRichText) {
                        MemberRichText test = (MemberRichText) messageInfo.body;
                        if ("1".equals(id)) {
                            ((ChatPresenter) getRichTextTargetPresenter(ChatSquareFragment.this)).loadLiveUserCard(requireActivity(), "" + test.toUserId, test.toNickName, getPageIndex(ChatSquareFragment.this));
                        } else {
                            ((ChatPresenter) getRichTextSenderPresenter(ChatSquareFragment.this)).loadLiveUserCard(requireActivity(), "" + test.userId, test.nickName, getPageIndex(ChatSquareFragment.this));
                        }
                    }


                } else if (messageInfo.getMsgType() == 553) {
                    forwardGiftMessage(ChatSquareFragment.this, messageInfo, id);
                } else if (messageInfo.getMsgType() == 561) {
                    ((ChatPresenter) getAccompanyRoomPresenter(ChatSquareFragment.this)).sendMessageContent(ChatSquareFragment.this, getChatInfo(ChatSquareFragment.this).getId(), name);
                } else if (hideUserIds.contains(name)) {
                    ToastUtil.toastShortMessage("无法查看神秘人");
                } else {
                    ((ChatPresenter) getContentClickPresenter(ChatSquareFragment.this)).loadLiveUserCard(requireActivity(), name, id, getPageIndex(ChatSquareFragment.this));
                }


            }


            @Override
            public void onMessageGetSeverClick(View view, int position, MessageInfo messageInfo, String text) {
                if (text.equals("TEXT_AT_CP")) {
                    forwardGiftMessage(ChatSquareFragment.this, messageInfo, "TEXT_AT_CP");
                }
            }

            @Override
            public void onCallClick(int position) {

            }

            @Override
            public void onMessageExpandClick(View view, int position, int i1, int i2, int i3) {
                ((ChatPresenter) getExpandPresenter(ChatSquareFragment.this)).loadRewardDetails(i1, i2, i3);

            }

            @Override
            public void onUserIconClick(View view, int i, MessageInfo messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                if (TextUtils.isEmpty(messageInfo.getFromUser())) {
                    return;
                }
                try {

                    if (messageInfo.isGroup()) {
                        if (messageInfo.getTimMessage() == null) {
                            return;
                        }

                        ((ChatPresenter) getUserIconPresenter(ChatSquareFragment.this)).loadLiveUserCard(requireActivity(), messageInfo.getFromUser(), MessageInfoUtil.getGroupSenderNameCard(messageInfo.getTimMessage()), getPageIndex(ChatSquareFragment.this));

                    } else {
                        if (messageInfo.getFromUser() != null && UserInfo.getInstance().getUserId() != null &&
                                !UserInfo.getInstance().getUserId().equals(messageInfo.getFromUser())) {
                            NewUserDetailActivity.startUserDetailActivity(App.getContext(), NumberUtils.parseUserId(messageInfo.getFromUser()));
                        }
                    }
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onUserIconLongClick(View iconView, int position, MessageInfo messageInfo) {

                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();
                if (v2TIMMessage == null) {
                    v2TIMMessage = new V2TIMMessage();
                }

                CloudCustomDataBean cloudCustomData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    cloudCustomData =
                            (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    cloudCustomData = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
                }

                boolean hideMyself = false;

                if (cloudCustomData != null) {
                    hideMyself = cloudCustomData.hideMyself;
                }

                if (!messageInfo.isGroup()) {
                    return;
                }
                if (messageInfo.getFromUser() != null && UserInfo.getInstance().getUserId() != null &&
                        !UserInfo.getInstance().getUserId().equals(messageInfo.getFromUser())) {

                    String finalCardName = MessageInfoUtil.getGroupSenderNameCard(messageInfo.getTimMessage());
                    if (hideMyself) {
                        finalCardName = "";
                    }
                    getChatLayout(ChatSquareFragment.this).getInputLayout().updateInputTextAppenAt(finalCardName, messageInfo.getFromUser());
                    getChatLayout(ChatSquareFragment.this).getMessageLayout().scrollToEnd();
                    getHandler(ChatSquareFragment.this).postDelayed(this::showKeyboard, 400L);
                }
            }

            private void scrollToBottom() {
                getChatLayout(ChatSquareFragment.this).scrollToEnd();
            }

            private void showKeyboard() {
                KeyboardUtils.showSoftInput(getChatLayout(ChatSquareFragment.this).getInputLayout().getInputText());
            }

            @Override
            public void onMessageSendGiftClick(View giftView, int position, MessageInfo messageInfo) {
                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();

                CloudCustomDataBean cloudCustomData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    cloudCustomData =
                            (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    cloudCustomData = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
                }

                V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
                String json = new String(timCustomElem.getData());
                String newJson = JsonUtils.getString(json, "content");
                FamilyGiftModel giftModel = new Gson().fromJson(newJson, FamilyGiftModel.class);

                boolean hideMyself = false;

                if (cloudCustomData != null) {
                    if (giftModel.getExtInfo().getToUserId().equals(UserInfo.getInstance().getUserId())) {
                        hideMyself = cloudCustomData.hideMyself;
                    } else {
                        hideMyself = cloudCustomData.toHideMyself;
                    }


                }

                forwardFamilyGift(ChatSquareFragment.this, giftModel, hideMyself);
            }

            @Override
            public void onMessageUrlClick(View urlView, int position, MessageInfo messageInfo, String url) {
                WebUrls.openWebPage(getContext(), url, "", "", new HashMap<>());
            }

            @Override
            public void onMessageIntentClick(View intentView, int position, String action, String param) {
                handleClickAction(intentView, position, action, param);
            }

            @Override
            public void onMessageIntentClick(View v, int pos, String intent) {
                handleClickAction(v, pos, intent, null);
            }

            @Override
            public void onMessageReply(View replyView, int position, int type, String id) {
                if (type == 0) {
                    MessageReplyActivity.start(getContext(), id);
                } else if (type == 32) {
                    if (getContext() == null) {
                        return;
                    }

                    ImageView imageView = replyView.findViewById(R.id.ivQuote);

                    List<Object> imageList = new ArrayList<>();
                    imageList.add(id);
                    MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());

                    imageViewerPopupView.setImageList(imageList);
                    imageViewerPopupView.setSrcView(imageView, 0);
                    imageViewerPopupView.setImageViewerListener(new ImageViewerListener());
                    imageViewerPopupView.setShowSaveButton(false);
                    imageViewerPopupView.setShowIndicator(false);

                    new XPopup.Builder(getContext()).B(R.color.black).g(imageViewerPopupView).show();
                } else if (type == 48) {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                    } else {
                        AudioPlayer.getInstance().startPlay(id, null);
                    }
                }
            }

            @Override
            public void onReEditRevokeMessage(View revokeView, int position, MessageInfo messageInfo) {
                String content = messageInfo.getTimMessage().getTextElem().getText();
                FaceManager.handlerEmojiText(getChatLayout(ChatSquareFragment.this).getInputLayout().getInputText(), content, 16);
                getChatLayout(ChatSquareFragment.this).getInputLayout().getInputText().setSelection(content.length());
                getChatLayout(ChatSquareFragment.this).getInputLayout().hideMoreLayout();
                getChatLayout(ChatSquareFragment.this).getInputLayout().hideInputMoreLayout();
                KeyboardUtils.showSoftInput(getChatLayout(ChatSquareFragment.this).getInputLayout().getInputText());
                ThreadUtils.postDelayed(this::scrollToBottom, 200L);
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {

                if (messageInfo.isSelf()) {
                    getChatLayout(ChatSquareFragment.this).getChatManager().findMessages(messageInfo.getId(), new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            MessageInfo message = (MessageInfo) data;
                            forwardGiftPosition(ChatSquareFragment.this, position, message);
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                        }
                    });
                } else {
                    forwardGiftPosition(ChatSquareFragment.this, position, messageInfo);
                }
            }

            @Override
            public void onMessageNameClick(View view, int position, MessageInfo messageInfo) {

            }
        });

        chatLayout.getInputLayout().setStartActivityListener(new OnStartActivityListener() {

            @Override
            public void addFastMessage() {
                if (!LoginChecker.ensureRealName(getContext())) {
                    return;
                }
                ChatSquareFragment.this.startActivity(GreetAudioActivity.createIntent(getActivity()));
            }

            @Override
            public void hideEmoji() {
                if (getActivity() != null) {
                    if (getActivity() instanceof ChatSquareActivity) {
                        ((ChatSquareActivity) getActivity()).showFloatWindow();
                    }
                }
            }

            @Override
            public void onDynamicMenuClick(MenuBean.Menu menu) {
                if (menu == null || TextUtils.isEmpty(menu.getH5Url())) {
                    return;
                }
                WebUrls.openWebPage(getContext(), menu.getH5Url(), menu.getName(), "dynamic_menu", new HashMap<>());
            }

            @Override
            public void onFamilyInvite() {

            }

            @Override
            public void showSearchEmojiDialog(List<Emoji> emojiList) {
                if (getActivity() == null) {
                    return;
                }

                forwardClearList(ChatSquareFragment.this);


            }

            @Override
            public void freeBag(ChatQuickControlItem item) {
            }

            @Override
            public void onInputSwitchButtonCheckedChange(boolean isChecked) {
                if (isGroupChat()) {
                    forwardSwitchChecked(ChatSquareFragment.this, isChecked);
                    if (isChecked) {
                        boolean isShow = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" +
                                "config").getBoolean("isShowDanmuAlert", false);

                        if (!isShow) {
                            BaseXpopup fuseXpopup = new BaseXpopup(requireActivity());
                            fuseXpopup.setTitle("");
                            fuseXpopup.setContent("（后续不在提醒）");
                            fuseXpopup.setConfirmText("");
                            fuseXpopup.setCancelText("");
                            fuseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                                @Override
                                public void onConfirm() {
                                    SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" +
                                            "config").put("isShowDanmuAlert", true);

                                    forwardSwitchMode(ChatSquareFragment.this);
                                }

                                @Override
                                public void cancel() {
                                    chatLayout.getInputLayout().switchButton.setChecked(false);
                                }
                            });

                            new XPopup.Builder(requireActivity()).p(false).o(false).B(R.color.black).g(fuseXpopup).show();
                        } else {
                            forwardSwitchMode(ChatSquareFragment.this);
                        }
                    }
                }
            }

            @Override
            public void searchGiftEmoji(String content) {
                ((ChatPresenter) getSearchEmojiPresenter(ChatSquareFragment.this)).searchGifEmoji(ChatSquareFragment.this, content, false);
            }

            @Override
            public void onEmojiDeleteV2(Emoji emoji) {
                if (emoji == null) {
                    return;
                }
                forwardDeleteEmoji(ChatSquareFragment.this, emoji);
            }

            @Override
            public void onEmojiMove(final Emoji emoji) {

            }

            @Override
            public void goMiniGame() {

            }

            @Override
            public void goFinishing() {

            }

            @Override
            public void startVideoCall() {

                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getVideoCallBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    forwardPageIndex(ChatSquareFragment.this, 1);
                    if (getActivity() != null) {
                        AntiCheatManager.trackView(getActivity().findViewById(R.id.video_btn), AntiCheatManager.labelFirst);
                    }
                }
            }

            @Override
            public void startAudioCall() {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getAudioCallBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    forwardPageIndex(ChatSquareFragment.this, 0);
                }
            }

            @Override
            public void takePhotoToSend() {

                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getTakePhotoBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {

                    if (getChatInfo(ChatSquareFragment.this).isGroup()) {
                        forwardResetState(ChatSquareFragment.this);
                    } else {
                        if (TextUtils.isEmpty(getGiftId(ChatSquareFragment.this)) || Double.parseDouble(getGiftId(ChatSquareFragment.this)) < getCoinCount(ChatSquareFragment.this)) {
                            showCommonDialog("需要亲密度达到" + getCoinCount(ChatSquareFragment.this) + "");
                        } else {
                            if (CallConfig.isCalling) {
                                ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
                            } else if (LiveConstants.isInLive) {
                                ToastUtil.toastShortMessage("您正在直播中，请稍后再尝试");
                            } else {
                                forwardResetState(ChatSquareFragment.this);
                            }
                        }
                    }
                }
            }

            @Override
            public void startGift(int i) {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getGiftBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    forwardGiftSelected(ChatSquareFragment.this, null, i);
                }
            }

            @Override
            public void startRedPacketActivity() {
                if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                    return;
                }
                if (getChatInfo(ChatSquareFragment.this) != null && !TextUtils.isEmpty(getChatInfo(ChatSquareFragment.this).getId())) {
                    requireActivity().startActivity(new Intent(requireActivity(), SendGroupRedPackageActivity.class).putExtra("param_gid", getChatInfo(ChatSquareFragment.this).getId()));
                }
            }

            @Override
            public void sendAudioMessage(IPermissionsCallBack callback, boolean inputVisible) {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getAudioBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    if (!LoginChecker.ensureRealName(getContext())) {
                        return;
                    }
                    forwardPermission(ChatSquareFragment.this, callback);
                }
            }

            @Override
            public void sendTruthMessage() {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getTruthBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    ((ChatPresenter) getTruthPresenter(ChatSquareFragment.this)).postTruth(requireActivity(), getChatInfo(ChatSquareFragment.this).getId());
                }
            }

            @Override
            public void sendGuessTheBoxMessage() {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getGuessBoxBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {

                    GroupChatManagerKit.getInstance().setCurrentChatInfo(getChatInfo(ChatSquareFragment.this));
                    ((ChatPresenter) getGuessBoxPresenter(ChatSquareFragment.this)).sendGuessTheBox(requireActivity(), getChatInfo(ChatSquareFragment.this), getChatInfo(ChatSquareFragment.this).getId());
                }
            }

            @Override
            public void sendSieveMessage() {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getSieveBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    GroupChatManagerKit.getInstance().setCurrentChatInfo(getChatInfo(ChatSquareFragment.this));
                    ((ChatPresenter) getSievePresenter(ChatSquareFragment.this)).sendSieveMessage(requireActivity(), getChatInfo(ChatSquareFragment.this), getChatInfo(ChatSquareFragment.this).getId());
                }
            }

            @Override
            public void onStartGroupMemberSelectActivity() {
                forwardRange(ChatSquareFragment.this, 129, 134);
            }

            @Override
            public void startSendPhoto() {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getSendPhotoBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    if (TextUtils.isEmpty(getGiftId(ChatSquareFragment.this)) || Double.parseDouble(getGiftId(ChatSquareFragment.this)) < getCoinCount(ChatSquareFragment.this)) {
                        showCommonDialog("需要亲密度达到" + getCoinCount(ChatSquareFragment.this) + "");
                    } else {
                        PermissionHelper.getInstance().showPermissionDes(getContext(), "存储权限说明", "需要开启存储权限，以保证您能正常的获取并发送照片。", PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
                        PermissionUtils2.requestPermissions(getActivity(), new PermissionUtils2.ForwardToSettingsCallback() {
                            @Override
                            public void onRequestSuccess() {
                                // 请求成功的操作
                                forwardLoadGifts(ChatSquareFragment.this);

                            }

                            @Override
                            public void onExplainResult(@NonNull List<String> grantResults) {

                            }

                            @Override
                            public void onForwardToSettings(@NonNull List<String> arrayList) {

                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }

                                String str = "";
                                String msg = "";

                                for (String str1 : arrayList) {
                                    if (str1.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        str = str + "";
                                    }
                                }

                                msg = str.trim();

                                //最后如果发现msg包含空格。则去除
                                if (msg.contains(" ")) {
                                    msg = msg.replaceAll(" ", "");
                                }


                                DialogHelper.getInstance().showPermissionDialog(getContext(), msg);

                            }

                            @Override
                            public void onRequestFail() {
                            }
                        }, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);

                    }
                }
            }

            @Override
            public void sendFastMessage(FastMessageBean bean) {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getFastMessageBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    ((ChatPresenter) getFastMessagePresenter(ChatSquareFragment.this)).sayHello(getContext(), getChatInfo(ChatSquareFragment.this).getId(), bean, isInputVisible(ChatSquareFragment.this));
                }
            }

            @Override
            public void sendChatterBoxesMessage() {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getChatterBoxesBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    ((ChatPresenter) getChatterBoxesPresenter(ChatSquareFragment.this)).postChatterBoxes(requireActivity(), getChatInfo(ChatSquareFragment.this).getId());
                }
            }

            @Override
            public void openEmoticonActivity() {
                requireActivity().startActivity(new Intent(requireActivity(), EmoticonActivity.class));
            }

            @Override
            public void startAksGift() {
                if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                    return;
                }
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getAskGiftBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    ((ChatPresenter) getAskGiftPresenter(ChatSquareFragment.this)).askForGift(getActivity());
                }

            }

            @Override
            public void sendFastMessage(List<FastMessageBean> list) {

                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!LoginChecker.ensureRealName(getContext())) {
                    return;
                }
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getFastMessagesBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {

                    if (list == null || list.isEmpty()) {
                        ToastUtil.toastShortMessage("未找到您的搭讪配置");
                        return;
                    }

                    List<String> voiceIds = new ArrayList<>();

                    for (FastMessageBean bean : list) {
                        if (bean.getStatus() == 1) {
                            voiceIds.add(bean.getId());
                        }
                    }
                    ((ChatPresenter) getFastMessagesPresenter(ChatSquareFragment.this)).sayHelloWithVoices(getContext(), getChatInfo(ChatSquareFragment.this).getId(), voiceIds, isInputVisible(ChatSquareFragment.this));
                }
            }

            @Override
            public void hideGifRcvView() {
                getChatLayout(ChatSquareFragment.this).hideGifEmojiRcv();

                if (requireActivity() instanceof ChatSquareActivity) {
                    ((ChatSquareActivity) requireActivity()).showFloatWindow();
                }

            }

            @Override
            public void sendGifMessage(Emoji emoji) {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getGifBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    ((ChatPresenter) getGifPresenter(ChatSquareFragment.this)).sendGifMessage(requireActivity(), getChatInfo(ChatSquareFragment.this), getChatInfo(ChatSquareFragment.this).getId(), emoji);
                }
            }

            @Override
            public void showEmoji() {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getEmojiBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else if (requireActivity() instanceof ChatSquareActivity) {
                    ((ChatSquareActivity) requireActivity()).showEmojiPanel();
                }
            }

            @Override
            public void shareFamily() {
                ShareUserListsBottomSheetDialogFragment bottomSheetDialogFragment = new ShareUserListsBottomSheetDialogFragment((AppCompatActivity) requireActivity());
                bottomSheetDialogFragment.show();
            }

            @Override
            public void showAuthDialog() {
                DialogHelper.getInstance().showAuthDialog(requireActivity());
            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                return true;
            }

            @Override
            public void sendLocation() {

            }

            @Override
            public void onAirDropList() {

            }

            @Override
            public void showFamilyNotice() {

            }

            @Override
            public void goAffinity() {

            }

            @Override
            public void giveFriendVip() {
                if (isRefreshing(ChatSquareFragment.this)) {
                    ((ChatPresenter) getVipBlackListPresenter(ChatSquareFragment.this)).showRemoveBlackListDialog(getContext(), NumberUtils.parseUserId(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    DialogHelper.getInstance().showBuyVipDialog(getContext(), getChatInfo(ChatSquareFragment.this).getId());
                }
            }

            @Override
            public void quickGreet() {
                if (!LoginChecker.ensureRealName(getContext())) {
                    return;
                }
                ((ChatPresenter) getQuickGreetPresenter(ChatSquareFragment.this)).showQuickGreetDialog(getChildFragmentManager(), getContext(), getChatInfo(ChatSquareFragment.this).getId());
            }

            @Override
            public boolean onFamilyTaskEntry(int position, Conf conf) {
                if ("family_rank".equals(conf.getTaskId())) {
                    if (conf.getJumpType() == 1 && conf.getJumpUrl().startsWith("http")) {
                        WebUrls.openWebPage(requireActivity(), conf.getJumpUrl(), "", "", new HashMap<>());
                    }
                }
                return false;
            }
        });
        chatLayout.getMessageLayout().setLifecycleOwner(this);
        chatLayout.getMessageLayout().setIChatCardListener(new IMChatCardListener() {

            @Override
            public void loveClick() {
                ((ChatPresenter) getLovePresenter(ChatSquareFragment.this)).sendGreeting(ChatSquareFragment.this, getChatInfo(ChatSquareFragment.this).getId());
            }

            @Override
            public void dynamicClick() {
                NewUserDetailActivity.startUserDetailActivity(getActivity(), Long.parseLong(getChatInfo(ChatSquareFragment.this).getId()));
            }

            @Override
            public void onSubscribe(boolean needBuy) {
                if (!LoginChecker.ensureRealName(getContext())) {
                    return;
                }
                if (needBuy) {
                    ((ChatPresenter) getFollowPresenter(ChatSquareFragment.this)).followUser(requireActivity(), Long.parseLong(getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    ((ChatPresenter) getLikePresenter(ChatSquareFragment.this)).likeUserOnce(ChatSquareFragment.this, Long.parseLong(getChatInfo(ChatSquareFragment.this).getId()));
                }
            }

            @Override
            public void onItemClick(int i, List<String> imgArrayList, View view) {
                if (getContext() == null) {
                    return;
                }
                List<Object> imageList = new ArrayList<>(imgArrayList);
                MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());

                imageViewerPopupView.setImageList(imageList);
                imageViewerPopupView.setSrcView((ImageView) view.findViewById(R.id.photo_iv), i);
                imageViewerPopupView.setImageViewerListener(new ImageViewerListener());
                imageViewerPopupView.setShowSaveButton(false);
                imageViewerPopupView.setShowIndicator(false);

                imageViewerPopupView.setSrcViewUpdateListener((popupView, position) -> positionSrcView(view, popupView, position));

                new XPopup.Builder(getContext()).B(R.color.black).g(imageViewerPopupView).show();

            }

            // Points the viewer back at the photo of the sibling item at the given position
            private void positionSrcView(View view, BasePopupView popupView, int position) {
                ViewGroup v1 = (ViewGroup) view.getParent();
                if (v1 != null) {
                    v1 = (ViewGroup) v1.getParent();
                    if (v1 != null && v1.getChildAt(position) != null) {
                        ImageView ivPhoto = v1.getChildAt(position).findViewById(R.id.photo_iv);

                        if (ivPhoto != null) {
                            ((MyImageViewerPopupView) popupView).updateSrcView(ivPhoto);
                        }
                    }
                }
            }

            @Override
            public void onCardClick() {
                NewUserDetailActivity.startUserDetailActivity(getActivity(), Long.parseLong(getChatInfo(ChatSquareFragment.this).getId()));
            }
        });

        chatLayout.getTopScrollTip().getChildAt(0).setOnClickListener(v1 -> reportFraud(v1));
        chatLayout.setFaceOnItemClickListener((adapter, view, position) -> onEmojiClick(adapter, view, position));
        chatLayout.setLivingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudienceLauncher.launchAudienceById(getContext(), getChatInfo(ChatSquareFragment.this).getId());
                getActivity().finish();
            }
        });
    }


}
