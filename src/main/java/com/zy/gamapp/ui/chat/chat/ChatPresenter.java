/*
 * Drives the one-to-one chat screen by turning view actions into server requests (through
 * NetUtils, BridgeHelper or FamilyViewModel) or IM sends (through ChatManagerKit), and reporting
 * each outcome back to the ChatFragmentView held in the inherited mvpView. Gift sending shares
 * state with the combo button: updateGiftState, updateComboView and setComboVisible read and reset
 * giftCount and comboVisible, and sendGift and sendGiftAtPosition then send giftCount as the start
 * number, so updateGiftState must run before the request map is built. Dialog fields keep the
 * dialog most recently shown, so some show methods can refuse to open a second copy. The page
 * field pages through airdrop records and advances only after a successful load. Failure callbacks
 * branch on numeric server codes to show a recharge, VIP, certification or blacklist dialog, or a
 * toast.
 */
package com.zy.gamapp.ui.chat.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.CustomMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.OnSendMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.gamapp.App;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.BlindBoxDetailsDialog;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.SignInDialog;
import com.zy.gamapp.family.BridgeHelper;
import com.zy.gamapp.family.FamilyManageBottomSheetDialogFragment;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.family.FamilyViewModel;
import com.zy.gamapp.family.FamilyWrap;
import com.zy.gamapp.family.UserBase;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.ChatDetailResponse;
import com.zy.gamapp.model.responseBean.CpInviteDetailsResponse;
import com.zy.gamapp.model.responseBean.DeductionResponse;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.model.responseBean.GifEmojiResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.model.responseBean.NoteRecordResponse;
import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.model.responseBean.RewardDetailsResponse;
import com.zy.gamapp.model.responseBean.SendGiftResponse;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.model.responseBean.VideoDetailsResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.chat.greet.ChatGreetWomenDialog;
import com.zy.gamapp.ui.live.dialog.LiveUserCardDialog;
import com.zy.gamapp.ui.mine.certification.CertificationActivity;
import com.zy.gamapp.ui.mine.giftwall.GiftWallActivity;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.net.UnifiedErrorAction;

import anim.AnimPlayerManager;

import storage.CacheStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import family.FamilyManager2;

import org.json.JSONException;
import org.json.JSONObject;

import app.pay.RechargeConfig;

import ui.EventMessage;

import com.zy.gamlib.net.ErrorParser;
import com.zy.gamlib.net.ErrorResult;

/**
 * Every callback below reports to mvpView, which comes from BasePresenter, so a view must be
 * attached before any request issued here answers.
 */
public class ChatPresenter extends BasePresenter<ChatFragmentView> {
    public static final String TAG = "";
    /**
     * Set through setSendMessageListener; sendGifMessage, sendGuessTheBox and sendSieveMessage
     * hand it the built MessageInfo before the IM send starts, so the listener sees the message
     * even when that send later fails. When it is null no one is told.
     */
    public OnSendMessageListener sendMessageListener;

    /**
     * Running number of gifts in the current combo. addGiftCount adds to it and setGiftCount
     * replaces it; setComboVisible(view, true, …) and updateGiftState set it back to 0. sendGift
     * and sendGiftAtPosition send it as "startGiftNum" after calling updateGiftState, so a reset
     * there turns the start number into 0.
     */
    public int giftCount = 0;

    /**
     * Builds a FamilyGiftModel from a gift JSON payload, tagging it with fromUser as the sender.
     * With customType true the payload's "content" field is itself a JSON string that is parsed a
     * second time. Otherwise the fields sit at the top level in one of two layouts, chosen by
     * whether one key is present. Any missing or mistyped field throws JSONException, which is
     * caught, so callers must handle a null result.
     */
    public FamilyGiftModel parseGiftModel(JSONObject jsonObject, String fromUser, boolean customType) {
        try {
            String gifPath;
            String imageUrl = "";
            String giftName = "";
            String md5Key;
            String giftId = "";
            // Custom messages nest their gift data, so the "content" string goes through a second
            // JSONObject before animationUrl and giftId are read from it.
            if (customType) {
                String content = jsonObject.getString("content");
                JSONObject json = new JSONObject(content);
                gifPath = json.getString("animationUrl");
                md5Key = json.getString("");
                giftId = json.getString("giftId");
            } else {
                // In this layout only the animation path and md5 key are read; name, icon URL and
                // id keep their empty defaults.
                if (jsonObject.has("")) {
                    gifPath = jsonObject.getString("giftGifPath");
                    md5Key = jsonObject.getString("");
                    // Only this layout rejects an empty gif path; the other two accept whatever
                    // path string they find.
                    if (StringUtils.isEmpty(gifPath)) {
                        return null;
                    }
                } else {
                    gifPath = jsonObject.getString("giftGifPath");
                    giftName = jsonObject.getString("name");
                    imageUrl = jsonObject.getString("giftIconPath");
                    md5Key = jsonObject.getString("");
                    giftId = jsonObject.getString("giftId");
                }
            }
            if (jsonObject.has("giftNumber")) {
                jsonObject.getInt("giftNumber");
            }
            // The whole incoming payload is logged before the model is built, so fields this
            // method ignores still show up in the log.
            AppLogger.log(jsonObject.toString());
            FamilyGiftModel giftModel = new FamilyGiftModel();
            giftModel.setAnimationUrl(gifPath);
            giftModel.setGiftName(giftName);
            giftModel.setImageUrl(imageUrl);
            giftModel.setMd5Key(md5Key);
            giftModel.setGiftId(giftId);
            // The ext info holds the sender id, the only place the returned model records who sent
            // the gift.
            FamilyGiftModel.DataExtInfo extInfo = new FamilyGiftModel.DataExtInfo();
            extInfo.setUserId(fromUser);
            giftModel.setExtInfo(extInfo);
            return giftModel;
        } catch (JSONException ignored) {

        }
        // Reached when any getString or getInt above threw, and also by the empty-path return
        // earlier; both give the caller null.
        return null;
    }

    /**
     * Maps a gift list entry to the TUIGiftModel the combo button shows. The numeric id becomes a
     * string (id 12 gives "12"), and updateComboView compares that string with the giftId of the
     * model already on the button. The avatar is the current user's, and the MP4 path comes from
     * AnimPlayerManager, not from the gift.
     */
    public TUIGiftModel toTuiGiftModel(GiftListBean item, int giftNumber, boolean isProp) {
        TUIGiftModel tuiGiftModel = new TUIGiftModel();
        tuiGiftModel.mp4Path = AnimPlayerManager.getInstance().getMp4Path(App.getContext());
        tuiGiftModel.md5Key = item.getMd5Key();
        tuiGiftModel.userName = "";
        tuiGiftModel.giftId = item.getId()+"";
        tuiGiftModel.headUrl = UserInfo.getInstance().getAvatar();
        tuiGiftModel.giftName = item.getTitle();
        tuiGiftModel.staticImgUrl = item.getStaticImgUrl();
        tuiGiftModel.effectImgUrl = item.getEffectImgUrl();
        tuiGiftModel.giftNumber = giftNumber;
        tuiGiftModel.diamond = item.getDiamond();
        tuiGiftModel.effectType = item.getEffectType();
        tuiGiftModel.giftFunction = item.getGiftFunction();
        tuiGiftModel.comboTriggerCount = item.getComboTriggerCount();
        tuiGiftModel.isProp = isProp;
        return tuiGiftModel;
    }

    /**
     * Same mapping for the family gift model: the effect URL becomes the animation URL, and both
     * id and gift type are turned into strings. Unlike parseGiftModel, no sender ext info is
     * attached.
     */
    public FamilyGiftModel toFamilyGiftModel(GiftListBean item) {
        FamilyGiftModel giftModel = new FamilyGiftModel();
        giftModel.setAnimationUrl(item.getEffectImgUrl());
        giftModel.setGiftName(item.getTitle());
        giftModel.setImageUrl(item.getStaticImgUrl());
        giftModel.setMd5Key(item.getMd5Key());
        giftModel.setGiftId(item.getId()+"");
        giftModel.setGiftType(item.getGiftType()+"");
        return giftModel;
    }

    /**
     * Builds a minimal gift entry holding only the effect URL and the id, then sends one gift with
     * combo true. Integer.parseInt throws NumberFormatException for an id that is not a decimal
     * number, and that exception reaches the dialog callback that called this method.
     */
    private void sendRewardGift(String effectImgUrl, String id, FragmentActivity activity, ChatInfo chatInfo, MessageInfo messageInfo) {
        GiftListBean giftListBean = new GiftListBean();
        giftListBean.setEffectImgUrl(effectImgUrl);
        giftListBean.setId(Integer.parseInt(id));
        // combo true means onChatGiftSent is called if the request succeeds.
        sendGiftToChat(activity,chatInfo,giftListBean,1,true);
        // The message is marked read as soon as the request has been issued, without waiting for
        // its result; sendRequestedGift instead marks it only on success.
        markMessageRead(messageInfo);
    }

    /**
     * Decides whether a new send continues the current combo. It returns and leaves everything as
     * it is only when the combo view shows a model with the same gift id and both print and scene
     * are true. Otherwise comboVisible is cleared, and giftCount is reset when a model was
     * showing. Example: the button shows gift 12 and giftCount is 3. Sending gift 12 with print
     * and scene true keeps 3. Sending gift 15 sets giftCount to 0, so sendGift then sends
     * startGiftNum 0.
     */
    public void updateGiftState(GiftListBean item, boolean print, boolean scene) {
        if (mvpView.getComboClickView() == null) {
            return;
        }
        int giftId = 0;
        // The model stores the id as a string, so it is turned back into an int for the
        // comparison; giftId stays 0 when no model is shown.
        if (mvpView.getComboClickView().getGiftModel() != null){
            giftId = NumberUtils.toInt(mvpView.getComboClickView().getGiftModel().giftId);
        }
        if (mvpView.getComboClickView().getGiftModel() != null && item.getId() == giftId && print==true && scene){
            return;
        }
        // With no model on the button, comboVisible is cleared but giftCount is kept.
        comboVisible = false;
        if (mvpView.getComboClickView().getGiftModel() != null) {
            giftCount = 0;
        }
    }

    /**
     * Shows or refreshes the combo button after a gift send. Gifts with nonzero special effects
     * hide the button through setComboVisible(…, true, …), whose true branch hides it. Otherwise,
     * if the button already shows the same gift id for the same scene with combo on, comboVisible
     * stays true and the method returns. In any other case the button gets the new model.
     */
    public void updateComboView(ComboClickView comboClickView, GiftListBean gift, int giftNumber, boolean isProp,
            boolean combo, boolean sameScene) {
        if (comboClickView == null) {
            return;
        }
        TUIGiftModel giftModel = toTuiGiftModel(gift, giftNumber, isProp);
        // Nonzero special effects end here, so everything below runs with getSpecialEffects()
        // equal to 0.
        if (gift.getSpecialEffects() != 0) {
            setComboVisible(comboClickView, true, null);
            return;
        }
        // Any mismatch (no current model, a different gift id, a different scene, combo off)
        // forces a fresh model onto the button below. Example: the button shows "12", and sending
        // gift 15 makes the ids differ.
        if (comboClickView.getGiftModel() == null || !giftModel.giftId.equals(comboClickView.getGiftModel().giftId)
                || !sameScene || !combo) {
            comboVisible = false;
        }
        // Still true only when the button shows this exact gift in the same scene with combo on;
        // the current model and its count then stay as they are.
        if (comboVisible) {
            return;
        }
        // Because nonzero special effects returned above, the second operand holds whenever this
        // line is reached, so the button is shown with the new model.
        if (combo || gift.getSpecialEffects() == 0) {
            setComboVisible(comboClickView, false, giftModel);
        }
    }

    /**
     * Sends num units of a gift to the chat partner through BridgeHelper, with the partner id
     * taken from chatInfo. A null gift sends nothing. Both callbacks first check isActivityAlive,
     * so nothing touches the view after the screen is destroyed or, for a Fragment, detached.
     */
    public void sendGiftToChat(LifecycleOwner lifecycleOwner,
        ChatInfo chatInfo,
        GiftListBean gift,
        int num,
        boolean combo) {
        if (gift==null) return;
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("formUserId", UserInfo.getInstance().getUserId());
        requestParam.put("", chatInfo.getId());
        requestParam.put("giftId", gift.getId());
        requestParam.put("giftNumber", num);

        // The flat request map goes straight to BridgeHelper; refreshChatDetail, by contrast,
        // wraps its map under "sendIM".
        BridgeHelper.INSTANCE.request(lifecycleOwner, 4, "sendIM", requestParam, new ResponseCallback<BaseResponse<?>>() {
            @Override
            public void onSuccess(BaseResponse<?> response) {
                // The success path only tells the view when combo is true; with combo false a
                // successful send has no visible effect here.
                if (!isActivityAlive(lifecycleOwner)) return;
                if (gift!=null && combo){
                    mvpView.onChatGiftSent(gift);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (!isActivityAlive(lifecycleOwner)) return;
                // Code 9 both reports low balance to the view and toasts the server message.
                if(errorCode == 9){
                    mvpView.moneyNotEnough();
                    ToastUtil.toastShortMessage(errorMsg);
                }else if(errorCode>=120210&&errorCode<=120217){
                    DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(),errorMsg);
                }else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }
        });
    }

    /**
     * 校验Activity/Fragment是否活跃
     */
    public final boolean isActivityAlive(LifecycleOwner lifecycleOwner) {
        // A non-Fragment owner counts as alive in any state other than DESTROYED, including
        // CREATED. A Fragment must also pass the checks below, because its view can be gone while
        // its own lifecycle is not yet destroyed.
        if (lifecycleOwner == null || lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return false;
        }
        // 检查Fragment是否已添加且未分离
        if (lifecycleOwner instanceof Fragment) {
            // Requires the Fragment to be added, not detached and still holding a view, so
            // callbacks that reach into its views do not run against a torn-down layout.
            Fragment fragment = (Fragment) lifecycleOwner;
            return fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null;
        }
        return true;
    }

    /**
     * No bounds are checked: a negative count lowers the total, and the value is sent as-is as
     * "startGiftNum".
     */
    public void addGiftCount(int count) {
        giftCount += count;
    }

    /**
     * Loads the chat detail for channelCode, with the request map nested under "sendIM". Cached
     * data reaches the view through onCacheSuccess with the flag true, and the network answer
     * through onSuccess with false. The network answer also updates two custom marks on the
     * conversation.
     */
    public void refreshChatDetail(LifecycleOwner lifecycleOwner, String channelCode) {
        ArrayMap<String, Object> request = new ArrayMap<>();
        request.put("formUserId", UserInfo.getInstance().getUserId());
        request.put("", channelCode);
        ArrayMap<String, Object> wrapped = new ArrayMap<>();
        wrapped.put("sendIM", request);
        NetUtils.requestWithCache(lifecycleOwner, channelCode, 87, "", wrapped, ChatDetailResponse.class, new ResponseCallback<ChatDetailResponse>() {
            // The cached path forwards the bean without the lifecycle and null checks that the
            // network path below performs.
            @Override
            public void onCacheSuccess(ChatDetailResponse response) {
                super.onCacheSuccess(response);
                mvpView.onChatDetail(response.getResponseBean(), true);
            }

            @Override
            public void onSuccess(ChatDetailResponse response) {
                // A destroyed owner drops the network answer, so neither the view nor the
                // conversation marks are updated.
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (response == null || response.getResponseBean() == null) {
                    return;
                }
                mvpView.onChatDetail(response.getResponseBean(), false);
                // 会话自定义标记位（1L << 33）
                if (response.getResponseBean().getVipOffline() == 1) {
                    // The mark is set when vipOffline is exactly 1 and cleared for any other
                    // value, so each refresh brings it back in line with the server.
                    ConversationManagerKit.getInstance().markConversation(channelCode + "", 8589934592L);
                } else {
                    ConversationManagerKit.getInstance().cancelMarkConversation(channelCode + "", 8589934592L);
                }
                // 会话自定义标记位（1L << 34）
                if (response.getResponseBean().getUseBase().isVipChecked() && response.getResponseBean().isTargetUserVipOffline()) {
                    // This mark needs both the current user's VIP-checked flag and the partner's
                    // VIP-offline flag; if either is false the mark is removed.
                    ConversationManagerKit.getInstance().markConversation(channelCode + "", 17179869184L);
                } else {
                    ConversationManagerKit.getInstance().cancelMarkConversation(channelCode + "", 17179869184L);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Code 1001 goes to onAccountCanceled without a toast; every other failure only
                // shows a toast.
                if (errorCode == 1001) {
                    mvpView.onAccountCanceled(errorMsg);
                    return;
                }
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Writes a new close number, and optionally a location, into the custom data of the latest
     * chat message in the current provider. It does nothing without a provider, with fewer than
     * two messages, when the chosen message is a call of type 2 whose status is not 3, when the
     * message has no custom data, or when the close number is unchanged.
     */
    public void updateCloseNum(String closeNum, String toLocation) {
        ChatProvider provider = C2CChatManagerKit.getInstance().getCurrentProvider();
        if (provider == null) {
            return;
        }
        List<MessageInfo> dataSource = provider.getDataSource();
        // Even a single message is not enough; at least two are needed for the backward scan
        // below.
        if (dataSource == null || dataSource.size() < 2) {
            return;
        }
        // The loop looks at the last two messages, newest first, and passes over types 256 and
        // 150. Example: [A text, B type 256] picks A. If both are of those types, the loop ends
        // with the older one still in messageInfo.
        MessageInfo messageInfo = null;
        // 在最后两条消息中跳过类型为 256 和 150 的消息
        for (int i = dataSource.size() - 1; i >= dataSource.size() - 2; i--) {
            messageInfo = dataSource.get(i);
            if (messageInfo.getMsgType() == 256
                    || messageInfo.getMsgType() == 150) {
                continue;
            }
            break;
        }
        if (messageInfo == null) {
            return;
        }
        // Messages whose call type is 2 are updated only once their status is 3.
        if (messageInfo.getCallType() == 2 && messageInfo.getStatus() != 3) {
            return;
        }
        CloudCustomDataBean customDataBean = MessageInfoUtil.getCloudCustomData(messageInfo);
        if (customDataBean == null) {
            return;
        }
        // An unchanged close number writes nothing, so messages are not rewritten for no change.
        if (closeNum.equals(customDataBean.getShowCloseNum())) {
            return;
        }
        // The stored location is replaced only by a non-empty, different value; an empty
        // toLocation keeps the old one.
        if (!StringUtils.isEmpty(toLocation) && !toLocation.equals(customDataBean.getShowToLocation())) {
            customDataBean.setShowToLocation(toLocation);
        }
        customDataBean.setShowCloseNum(closeNum);
        // Messages with status 3 store the change as local custom data and return before the cloud
        // data is touched.
        if (messageInfo.getStatus() == 3) {
            messageInfo.getTimMessage().setLocalCustomData(GsonUtils.toJson(customDataBean));
            return;
        }
        // Cloud custom data is rewritten only when the free-message tip is empty; otherwise the
        // updated bean is not stored.
        if (StringUtils.isEmpty(customDataBean.getFreeMsgTips())) {
            messageInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(customDataBean));
        }
    }

    /**
     * Failures are dropped silently, and a response without a bean never reaches the view.
     */
    public void loadCpInviteDetails(Fragment fragment, String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("", targetUserId);
        NetUtils.requestResult(fragment, 254, "requestParam", params, CpInviteDetailsResponse.class, new ResponseCallback<CpInviteDetailsResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }

            @Override
            public void onSuccess(CpInviteDetailsResponse response) {
                if (response.getResponseBean() != null) {
                    mvpView.onCpInviteDetails(response.getResponseBean());
                }
            }
        });
    }

    /** 标记消息为已展开 */
    public MessageInfo markExpanded(MessageInfo messageInfo) {
        // Parses the custom element as a TipCustomMessage, sets expand to "1" and stores the
        // result as local custom data, so the change stays on this device. It returns null when
        // there is no custom element or the JSON does not parse, and otherwise returns the same
        // MessageInfo. Readers such as acceptTruth parse the custom element itself, not this local
        // copy.
        V2TIMMessage timMessage = messageInfo.getTimMessage();
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem == null) {
            return null;
        }
        String customMsg = new String(customElem.getData());
        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(customMsg, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return null;
        }
        tipCustomMessage.setExpand("1");
        // The whole tip object, not just the flag, is written as local custom data, replacing
        // whatever local data the message had.
        timMessage.setLocalCustomData(GsonUtils.toJson(tipCustomMessage));
        messageInfo.setTimMessage(timMessage);
        return messageInfo;
    }

    /**
     * Requests the gift panel list with isAddFriend 0 and showPositions 2 for the current user and
     * passes the gift list to the view. Failures are ignored, so the panel keeps whatever it
     * showed before.
     */
    public void loadGiftList(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("isAddFriend", 0);
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("showPositions", 2);
        NetUtils.requestData(lifecycleOwner,1,"gift",requestParam, GiftResourceResponse.class,new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse response) {
                mvpView.onGiftList(response.getResponseBean().getGiftList());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Sets msgState to 1 in the message's cloud custom data and hands the message to
     * modifyNoUserMessage so the stored copy changes too. A message without cloud custom data is
     * left unchanged.
     */
    public void markMessageRead(MessageInfo messageInfo) {
        CloudCustomDataBean customDataBean = MessageInfoUtil.getCloudCustomData(messageInfo);
        if (customDataBean != null) {
            customDataBean.setMsgState(1);
            messageInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(customDataBean));
            C2CChatManagerKit.getInstance().modifyNoUserMessage(messageInfo.getTimMessage());
        }
    }

    /**
     * Static, so dialog callbacks can use it without a presenter; it opens the certification
     * screen from whatever context is passed in.
     */
    public static void openCertification(Context activity){
        activity.startActivity(CertificationActivity.newIntent(activity));
    }

    /**
     * A new dialog is built on every call, and its send listener passes the chosen voice ids to
     * sayHelloWithVoices with the show flag false, which means sourceType 0.
     */
    public void showQuickGreetDialog(FragmentManager fragmentManager, Context activity, String userId) {
        greetDialog = new ChatGreetWomenDialog();
        greetDialog.setSendListener((voiceIds) -> sendGreetingsWithList(activity, userId, voiceIds));
        if (greetDialog != null && greetDialog.getDialog() != null && greetDialog.getDialog().isShowing()) {
            return;
        }
        greetDialog.show(fragmentManager, "quickGreet");
    }

    /**
     * The quick-greet dialog created by the latest showQuickGreetDialog call.
     */
    public ChatGreetWomenDialog greetDialog;

    /**
     * The show flag is fixed at false, so greetings sent from this dialog always go out with
     * sourceType 0.
     */
    private void sendGreetingsWithList(Context activity, String userId, List<String> voices) {
        sayHelloWithVoices(activity, userId, voices, false);
    }

    /**
     * True while the combo button shows a model set by setComboVisible(…, false, …).
     * updateComboView returns early while it stays true, and updateGiftState, updateComboView and
     * the hide branch of setComboVisible clear it.
     */
    public boolean comboVisible;

    /**
     * The user card currently or most recently shown; showUserCardDialog will not open another
     * while this one reports isShow.
     */
    public LiveUserCardDialog userCardDialog;

    /**
     * The visible flag works in reverse. true hides the button, releases it, stops its loop,
     * clears comboVisible and sets giftCount to 0. false shows the button with giftModel and sets
     * that model's scene to 2. The failure paths of sendGift, sendGiftAtPosition and
     * sendGiftWithCallback all call it with true to end the combo. A null view changes nothing,
     * giftCount included.
     */
    public void setComboVisible(ComboClickView comboClickView, boolean visible, TUIGiftModel giftModel) {
        if (comboClickView == null) {
            return;
        }
        if (visible) {
            comboVisible = false;
            comboClickView.setVisibility(View.GONE);
            comboClickView.release();
            comboClickView.removeLoop();
            giftCount = 0;
        } else {
            comboVisible = true;
            if (giftModel != null){
                // A null giftModel is still passed to setGiftModel below; only the scene
                // assignment is skipped.
                giftModel.scene = 2;
            }
            comboClickView.setVisibility(View.VISIBLE);
            comboClickView.setGiftModel(giftModel);
        }
    }

    /**
     * Offers to remove the partner from the blacklist, and confirming calls deleteBlacklist
     * through removeBlacklist. followUser, sendGiftBridge and both sayHello variants reach here on
     * error code 100.
     */
    public void showRemoveBlackListDialog(Context activity, long userId) {
        // Only one blacklist dialog at a time: while the stored one is showing, repeated triggers
        // do nothing.
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }

        blacklistDialog = new DeleteDialog(activity);
        blacklistDialog.setTitle("");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("");
        blacklistDialog.setSureTxt("");
        blacklistDialog.setCallBack(() -> removeBlacklist(activity, userId));
        new XPopup.Builder(activity).navigationBarColor(Color.BLACK).asCustom(blacklistDialog).show();
    }

    /**
     * The Context is cast to LifecycleOwner, so a context that is not one (an application context,
     * say) throws ClassCastException when the user confirms.
     */
    private void removeBlacklist(Context activity, long userId) {
        deleteBlacklist((LifecycleOwner) activity, userId);
    }

    /**
     * Built fresh on every call and not kept in a field, unlike confirmDialog. Confirming opens
     * the buy-VIP dialog. It is shown for error code 16 from sendGift and sendGiftWithCallback.
     */
    public final void showVipGiftTipDialog(Context activity) {
        DeleteDialog confirmDialog = new DeleteDialog(activity);
        confirmDialog.setContent("开通会员才能赠送VIP礼物哦");
        confirmDialog.setTitle("");
        confirmDialog.setCancelTxt("");
        confirmDialog.setSureTxt("");
        confirmDialog.setCallBack(new DeleteDialog.OnSureCallback() {
            @Override
            public void onSure() {
                DialogHelper.getInstance().showBuyVipDialog(activity,"");
            }
        });
        new XPopup.Builder(activity).navigationBarColor(Color.BLACK).asCustom(confirmDialog).show();
    }

    /**
     * Holds the dialog from showFreeMsgTipsDialog only; showVipGiftTipDialog uses a local variable
     * of the same name.
     */
    public DeleteDialog confirmDialog;

    /**
     * Shows the free-message tip returned by a greeting. A new dialog replaces the field on each
     * call, and there is no check for one already showing.
     */
    public void showFreeMsgTipsDialog(Context activity, String content) {
        confirmDialog = new DeleteDialog(activity);
        confirmDialog.setTitle("");
        confirmDialog.setContent(content);
        // Certified users get a single confirm button with no callback. Uncertified users also get
        // a cancel button, and confirming opens the certification screen.
        if (LoginChecker.isRealCertified()) {
            confirmDialog.setSureTxt("");
        } else {
            confirmDialog.setCancelTxt("");
            confirmDialog.setSureTxt("");
            confirmDialog.setCallBack(() -> openCertification(activity));
        }
        new XPopup.Builder(activity).navigationBarColor(Color.BLACK).asCustom(confirmDialog).show();
    }


    /**
     * Fetches a family member's card, but only when the user currently has a family; otherwise it
     * returns with no request. The family id comes from FamilyManager2 and liveId is the fixed
     * "11". On success the nickname shown is read from cpNickLabel.nickName in the raw response,
     * not taken from the cpNick argument.
     */
    public void loadUserCard(Context activity, String targetUserId, String cpNick) {
        FamilyWrap familyWrap = FamilyManager2.getFamilyWrap();
        if (familyWrap == null || familyWrap.getFamily() == null) {
            return;
        }
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("", targetUserId);
        // liveId is sent as the fixed "11" by this method and by loadLiveUserCard.
        requestParam.put("liveId", "11");
        requestParam.put("familyId", FamilyManager2.getFamilyWrap().getFamily().getId() + "");
        NetUtils.requestResult("LiveUserCardDialog", 4, "liveReq", requestParam, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (TextUtils.isEmpty(response.getOriginalData())) {
                    return;
                }
                // A missing cpNickLabel object makes nickName default to "", which
                // showUserCardDialog accepts.
                JSONObject cpNickLabel = JsonUtils.getJSONObject(response.getOriginalData(), "cpNickLabel", null);
                String nickName = JsonUtils.getString(cpNickLabel, "nickName", "");
                showUserCardDialog(activity, targetUserId, nickName, response.getOriginalData());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Same request as loadUserCard, but the family id comes from the caller, there is no family
     * check, and the caller's cpNick is shown as-is.
     */
    public void loadLiveUserCard(Context activity, String targetUserId, String cpNick, int familyId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("", targetUserId);
        requestParam.put("liveId", "11");
        requestParam.put("familyId", familyId);
        NetUtils.requestResult("LiveUserCardDialog", 4, "liveReq", requestParam, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (TextUtils.isEmpty(response.getOriginalData())) {
                    return;
                }
                showUserCardDialog(activity, targetUserId, cpNick, response.getOriginalData());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Shows one user card at a time with family actions enabled. cpNick must not be null, because
     * replace is called on it. Gift and @ actions need the target to be a family member or the
     * user to be in the chat square. More opens the family management sheet, which needs an
     * AppCompatActivity.
     */
    public void showUserCardDialog(Context activity, String targetUserId, String cpNick, String data) {
        if (userCardDialog != null && userCardDialog.isShow()) {
            return;
        }
        // replace removes every "@", not just a leading one: "@Amy@" becomes "Amy".
        String nickName = cpNick.replace("@", "");
        userCardDialog = new LiveUserCardDialog(activity);
        userCardDialog.setToUserId(targetUserId);
        userCardDialog.setNickName(nickName);
        userCardDialog.setLiveId("");
        userCardDialog.setAnchorId("");
        userCardDialog.setPKMember(false);
        userCardDialog.setPKAnchor(false);
        userCardDialog.setData(data);
        // Gift clicks are allowed when the target is a family member or the user is in the chat
        // square; otherwise a toast is shown and the share step is skipped.
        userCardDialog.setOnGiftClickListener((userId, nickName1, avatarUrl) -> {
            if (!userCardDialog.isFamilyMember && !ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
                if (ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
                    ToastUtil.toastShortMessage("该用户已退出广场");
                } else {
                    ToastUtil.toastShortMessage("该用户已退出家族");
                }
                return;
            }
            mvpView.showShareInfo(userId, nickName1, avatarUrl);
        });
        userCardDialog.setFamilyEntry(true);
        // Compares string ids, so the self check depends on the card and UserInfo using the same
        // text form of the id.
        if (targetUserId.equals(UserInfo.getInstance().getUserId())) {
            userCardDialog.setSelf(true);
        }
        userCardDialog.setOnMenuClickListener(new LiveUserCardDialog.OnMenuClickListener() {
            @Override
            public void onMessageClick(String userId, String nick) {
                // The card is dismissed before the one-to-one chat, type 1, is opened for the
                // chosen user.
                dismissCard();
                ChatActivity.startChat(activity, 1, userId, nick);
            }

            @Override
            public void onAtClick(String userId, String nickName) {
                if (!userCardDialog.isFamilyMember && !ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
                    if (ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
                        ToastUtil.toastShortMessage("该用户已退出广场");
                    } else {
                        ToastUtil.toastShortMessage("该用户已退出家族");
                    }
                    return;
                }
                mvpView.showConfirm(userId, nickName);
            }

            @Override
            public void onFollowChanged(boolean follow) {
                // Follow maps to interestType 1 and unfollow to 2. The empty liveId means
                // followAnchor leaves liveId out of the request.
                followAnchor(activity, targetUserId, "", follow ? 1 : 2);
            }

            @Override
            public void onFansGroupClick(int fansStatus, boolean isMineAnchor, String anchorAvatarUrl, String nickName) {
            }

            @Override
            public void onInviteEntryClick(String userId, String name, String avatarUrl) {
            }

            @Override
            public void onMoreClick(String userId, int positionLevel, boolean isForbid, boolean operationSwitch, boolean fansSwitch) {
                // Gson builds both objects from an empty JSON object, so every field starts at its
                // default before the setters below.
                FamilyMemberListItem target = GsonUtils.fromJson("{}", FamilyMemberListItem.class);
                UserBase userBase = GsonUtils.fromJson("{}", UserBase.class);
                try {
                    // A user id that does not parse leaves the numeric id at its default; the
                    // error is only printed.
                    userBase.setUserId(Integer.parseInt(userId));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                // nickName here is the stripped cpNick of the enclosing method. Position level and
                // mute state likewise come from the dialog's own fields, not from the callback
                // arguments.
                userBase.setNickName(nickName);
                target.setUserBase(userBase);
                target.setPositionLevel(userCardDialog.positionLevel);
                target.setMuteStatus(userCardDialog.isForbid);
                target.setUserId(userId);
                // The cast requires the card's context to be an AppCompatActivity; any other
                // context throws ClassCastException.
                FamilyManageBottomSheetDialogFragment fragment = new FamilyManageBottomSheetDialogFragment((AppCompatActivity) activity);
                fragment.target = target;
                fragment.show();
            }
        });
        // moveUpToKeyboard(false) stops the popup from moving when the soft keyboard opens.
        new XPopup.Builder(activity).navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(userCardDialog).show();
    }

    public void dismissCard() {

    }

    /**
     * Follows or unfollows an anchor according to interestType. Code 2018 opens the certification
     * dialog; other failures show a toast.
     */
    public void followAnchor(Context activity, String anchorUserId, String liveId, int interestType) {
        // Any request still running under the same tag is cancelled first, so quick toggles leave
        // only the newest one in flight.
        NetUtils.cancel("followTheAnchor");
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("anchorUserId", anchorUserId);
        requestParam.put("interestType", interestType);
        // liveId is sent only when non-empty; the user card always passes "".
        if (!StringUtils.isEmpty(liveId)) {
            requestParam.put("liveId", liveId);
        }
        NetUtils.requestLiveResponse("followTheAnchor", 13, "liveReq", requestParam, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.toastShortMessage("关注成功，互相关注即可成为好友");
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                // Code 2018 means certification comes before following, so the certification
                // dialog appears instead of a toast.
                if (errorCode == 2018) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }
        });
    }

    /**
     * Kept so showRemoveBlackListDialog can tell whether its dialog is already on screen.
     */
    public DeleteDialog blacklistDialog;
    public boolean enabled = true;
    /**
     * Next page for loadAirdropRecord, starting at 1. It goes up by one after each successful
     * loadAirdropRecord or loadAirdropRecordAndDetails, and nothing in this class sets it back to
     * 1.
     */
    public int page = 1;

    /**
     * Sends likeType 4 with request code 19 on behalf of the current user. addBlacklist sends the
     * same likeType with code 18. Success tells the view and shows a toast; failure only shows a
     * toast.
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner,long targetUserId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetUserId);
        requestParam.put("likeType", 4);
        NetUtils.requestObject(lifecycleOwner,19, "userLike", requestParam, GetTargetUsersResponse.class, new ResponseCallback<GetTargetUsersResponse>() {
            @Override
            public void onSuccess(GetTargetUsersResponse response) {
                mvpView.onBlacklistRemoved();
                ToastUtil.toastShortMessage("已成功从黑名单中移除");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * The Context parameter is cast to LifecycleOwner for the request, so it must be an activity
     * or another lifecycle owner.
     */
    public void addBlacklist(Context lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetUserId);
        requestParam.put("likeType", 4);
        // Code 1001 goes to onAccountCanceled; other failures show a toast.
        NetUtils.requestObject((LifecycleOwner) lifecycleOwner,18, "userLike", requestParam, GetTargetUsersResponse.class, new ResponseCallback<GetTargetUsersResponse>() {
            @Override
            public void onSuccess(GetTargetUsersResponse response) {
                mvpView.onBlacklistAdded();
                ToastUtil.toastShortMessage("");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 1001) {
                    mvpView.onAccountCanceled(errorMsg);
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }
        });
    }

    /**
     * Follows a user with likeType 1 and code 18, and on success toasts the server's resultInfo.
     * The Context must also be a LifecycleOwner.
     */
    public void followUser(Context lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetUserId);
        requestParam.put("likeType", 1);
        NetUtils.request((LifecycleOwner) lifecycleOwner,18, "userLike", requestParam, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onFollowed();
                ToastUtil.toastShortMessage(response.getResultInfo());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 1001){
                    mvpView.onAccountCanceled(errorMsg);
                }else if (errorCode == 100){
                    // Code 100 turns a failed follow into the offer to remove the user from the
                    // blacklist.
                    showRemoveBlackListDialog(lifecycleOwner, targetUserId);
                }else {
                    mvpView.showMessage(errorMsg);
                }

            }
        });
    }

    /**
     * Only avatar, nickname and numeric user id are filled in; every other constructor argument is
     * 0, false or null.
     */
    public UserBase createUserBase(String nickName, String avatar, String userId) {
        return new UserBase(0, false, 0,
                0, 0, 0, avatar, nickName,
                NumberUtils.toInt(userId), null);
    }

    /**
     * Only familyId, position, userBase and canForbid vary between calls. The string user id is
     * built from userBase's numeric id, for example 1001 gives "1001".
     */
    public FamilyMemberListItem createMemberItem(int familyId, int position, UserBase userBase, boolean canForbid) {
        return new FamilyMemberListItem("", 2, 0, 0L, familyId,
                position, "", 0, false, false, 0, "", 0, 0, 0, 0, 0L,
                userBase, "" + userBase.getUserId(), true, canForbid);
    }

    /** 委托给BridgeHelper.request拼装参数 */
    public void sendGiftBridge(Context activity, GiftListBean gift, int giftCount, String toUserId) {
        // Sends the gift through BridgeHelper with code 74 and parses the response data as
        // SendGiftResponse. A non-empty allCloseNum is posted over EventBus as an EventMessage
        // with what 5. Failure code 100 offers blacklist removal, which needs toUserId to parse as
        // a long; other failures toast and reopen the gift dialog.
        if (gift == null) return;
        // 构建请求参数
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("formUserId", UserInfo.getInstance().getUserId());
        requestParam.put("", toUserId);
        requestParam.put("giftId", gift.getId());
        requestParam.put("giftNumber", giftCount);
        BridgeHelper.INSTANCE.request((LifecycleOwner) activity, 74, "sendIM", requestParam, new ResponseCallback<BaseResponse<?>>() {
            @Override
            public void onSuccess(BaseResponse<?> response) {
                // Empty response data returns before onBridgeGiftSent, so the view hears nothing
                // about that send.
                if (TextUtils.isEmpty(response.getData())) return;
                SendGiftResponse sendGiftResponse = GsonUtils.fromJson(response.getData(), SendGiftResponse.class);
                // The close number is broadcast only when the server returned one; the view
                // callback below runs either way.
                if (sendGiftResponse != null && !StringUtils.isEmpty(sendGiftResponse.getAllCloseNum())) {
                    EventBus.getDefault().post(new EventMessage(5, sendGiftResponse.getAllCloseNum()));
                }
                mvpView.onBridgeGiftSent();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Long.parseLong throws NumberFormatException for a non-numeric toUserId.
                if (errorCode == 100) {
                    showRemoveBlackListDialog(activity, Long.parseLong(toUserId));
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                    mvpView.showGiftDialog();
                }
            }
        });
    }

    /**
     * Sends a gift to a list of users with request code 231, passing a nonzero type as familyId.
     * On success it hides loading and reports onGiftSent with the position flag false. On failure
     * it ends the combo and branches on the code: 9 opens the FAMILY recharge dialog plus a toast,
     * 16 the VIP tip, 120210–120217 a tip dialog, 120009 certification, and anything else a toast.
     */
    public void sendGift(Context activity,
            int type,
            GiftListBean gift,
            int num,
            ArrayList<Integer> userList,
            boolean combo) {
        if (gift == null) {
            return;
        }
        // Must run before giftCount is read below: a different gift or an ended combo resets the
        // count, so the request then carries startGiftNum 0.
        updateGiftState(gift, mvpView.isComboMode(), combo);
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("formUserId", UserInfo.getInstance().getUserId());
        // A type of 0 sends no familyId at all.
        if (type != 0) {
            requestParam.put("familyId", type);
        }
        requestParam.put("giftId", gift.getId());
        // Example: the button shows gift 12, three taps have raised giftCount to 3, and gift 12 is
        // sent again in combo mode, so startGiftNum is 3.
        requestParam.put("startGiftNum", giftCount);
        requestParam.put("giftNumber", num);
        requestParam.put("toUserIdList", userList);
        ResponseCallback<SendGiftResponse> responseCallback = new ResponseCallback<SendGiftResponse>() {
            @Override
            public void onSuccess(SendGiftResponse response) {
                mvpView.hideLoading();
                // gift cannot be null here because of the guard at the top; a missing response
                // bean skips the view update after loading is hidden.
                if (gift == null || response.getResponseBean() == null) {
                    return;
                }
                mvpView.onGiftSent(gift, num, false, combo);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Any failure hides the combo button and resets giftCount before the error is
                // handled.
                setComboVisible(mvpView.getComboClickView(), true, null);
                if (errorCode == 9) {
                    DialogHelper.getInstance().showRechargeDialog(activity, "FAMILY", RechargeConfig.INSTANCE.getRequiredDiamond());
                    ToastUtil.toastShortMessage(errorMsg);
                } else if (errorCode == 16) {
                    showVipGiftTipDialog(activity);
                } else if (errorCode >= 120210 && errorCode <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(activity, errorMsg);
                } else if (errorCode == 120009) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }

            }
        };
        NetUtils.requestResult(activity, 231, "sendIM", requestParam, SendGiftResponse.class, responseCallback);
    }

    /**
     * Like sendGift, but with request code 236 and showPosition "4". The server's combo flag is
     * copied onto the gift, and onGiftSent is reported with the position flag true. On failure it
     * ends the combo, hides loading, reports low balance for code 9 and shows a toast in every
     * case.
     */
    public void sendGiftAtPosition(LifecycleOwner lifecycleOwner,
            int familyId,
            GiftListBean gift,
            int num,
            ArrayList<Integer> userList,
            boolean combo) {
        if (gift == null) {
            return;
        }
        updateGiftState(gift, mvpView.isComboMode(), combo);
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("formUserId", UserInfo.getInstance().getUserId());
        if (familyId != 0) {
            requestParam.put("familyId", familyId);
        }
        requestParam.put("giftId", gift.getId());
        requestParam.put("giftNumber", num);
        requestParam.put("toUserIdList", userList);
        requestParam.put("startGiftNum", giftCount);
        // startGiftNum is read after updateGiftState has run, so it already reflects any reset.
        requestParam.put("showPosition", "4");
        NetUtils.requestResult(lifecycleOwner, 236, "sendIM", requestParam, SendGiftResponse.class, new ResponseCallback<SendGiftResponse>() {
            @Override
            public void onSuccess(SendGiftResponse response) {
                if (gift != null && response.getResponseBean() != null) {
                    // A server that disables combo sets special effects to 1, which makes
                    // updateComboView hide the button; enabled combo sets it to 0.
                    gift.setSpecialEffects(!response.getResponseBean().isEnableCombo() ? 1 : 0);
                    mvpView.onGiftSent(gift, num, true, combo);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                setComboVisible(mvpView.getComboClickView(), true, null);
                mvpView.hideLoading();
                if (errorCode == 9) {
                    mvpView.moneyNotEnough();
                }
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Sends a gift without touching combo state and without a startGiftNum, and reports the
     * outcome through callback, which must not be null. Failures still hide the combo button and
     * then branch like sendGift, except that 120009 has no special case.
     */
    public void sendGiftWithCallback(Context activity,
                                     int type,
                                     int giftId,
                                     int newNum,
                                     ArrayList<Integer> userList,
                                     Handler.Callback callback) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("formUserId", UserInfo.getInstance().getUserId());
        if (type != 0) {
            requestParam.put("familyId", type);
        }
        requestParam.put("giftId", giftId);
        requestParam.put("giftNumber", newNum);
        requestParam.put("toUserIdList", userList);
        NetUtils.requestLiveResponse(activity, 231, "sendIM", requestParam, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.hideLoading();
                // Success reports a Message whose what is 0.
                callback.handleMessage(Message.obtain(null, 0));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                setComboVisible(mvpView.getComboClickView(), true, null);
                // The callback gets the error code as what before any dialog is shown. Example:
                // code 16 gives what 16, then the VIP tip appears.
                callback.handleMessage(Message.obtain(null, errorCode));
                if (errorCode == 9) {
                    DialogHelper.getInstance().showRechargeDialog(activity, "FAMILY", RechargeConfig.INSTANCE.getRequiredDiamond());
                    ToastUtil.toastShortMessage(errorMsg);
                } else if (errorCode == 16) {
                    showVipGiftTipDialog(activity);
                } else if (errorCode >= 120210 && errorCode <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(activity, errorMsg);
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }
        });
    }


    /**
     * Sends a quick greeting to one user, using the fast message's id, type and content; show true
     * sends sourceType 1. On success it updates the view, the close number and the long-term list,
     * and opens the free-message tip when the server returns one.
     */
    public void sayHello(Context context, String toUserId, FastMessageBean fastMessageBean, boolean show) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        List<String> userList = new ArrayList<>();
        userList.add(toUserId);
        requestParam.put("toUserIds", userList);
        requestParam.put("userSendVoiceId", fastMessageBean.getId());
        requestParam.put("type", fastMessageBean.getMessageType());
        requestParam.put("content", fastMessageBean.getMessageContent());
        // Both sayHello variants send the recipient as a one-element list under "toUserIds".
        requestParam.put("sourceType", show ? 1:0);
        NetUtils.requestData("ChatFragment", 56, "sayHello", requestParam, DeductionResponse.class, new ResponseCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                mvpView.onSayHelloFinished();
                mvpView.onMessageSent();
                mvpView.onCloseNumChanged(response.getResponseBean().getCloseNum());

                // Remove user from long-term conversation list
                ConversationManagerKit.getInstance().removerLongTimeConversationList(toUserId);

                // The tip dialog opens only when the server returns a non-empty free-message tip.
                if (!TextUtils.isEmpty(response.getResponseBean().getFreeMsgTips())) {
                    showFreeMsgTipsDialog(context, response.getResponseBean().getFreeMsgTips());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if(code == 11){
                    ToastUtils.showShort("您已被对方拉黑");
                }else if(code == 9){
                    mvpView.moneyNotEnough();
                }else if (code == 100){
                    showRemoveBlackListDialog(context,NumberUtils.toLong(toUserId));
                }else {
                    mvpView.showMessage(errorMsg);
                }
                // onSayHelloFinished runs after every failure branch, so the view can leave its
                // pending state whatever the code was.
                mvpView.onSayHelloFinished();
            }
        });
    }

    /**
     * The id pair is nested under "sendIM" and sent with code 108. Success is ignored; failures
     * show a toast.
     */
    public void sendGreeting(LifecycleOwner lifecycleOwner, String toUserId) {
        ArrayMap<String, Object> sendIm = new ArrayMap<>();
        sendIm.put("formUserId", UserInfo.getInstance().getUserId());
        sendIm.put("", toUserId);

        ArrayMap<String, Object> request = new ArrayMap<>();
        // Wrapping under "sendIM" matches refreshChatDetail and sendAntiCheatMessage, not the flat
        // maps of the gift requests.
        request.put("sendIM", sendIm);

        NetUtils.requestNested(lifecycleOwner, 108, "", request, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Same flow as sayHello, but it sends a list of voice ids with type 4 and empty content, and
     * its code 11 toast comes from ToastUtil rather than ToastUtils.
     */
    public void sayHelloWithVoices(Context context, String toUserId, List<String> voiceIds, boolean show) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        List<String> userList = new ArrayList<>();
        userList.add(toUserId);
        requestParam.put("toUserIds", userList);
        requestParam.put("userSendVoiceIds", voiceIds);
        // The type is fixed at 4 here, while sayHello takes it from the fast message.
        requestParam.put("type", 4);
        requestParam.put("content", "");
        requestParam.put("sourceType", show ? 1 : 0);
        NetUtils.requestData("ChatFragment", 56, "sayHello", requestParam, DeductionResponse.class, new ResponseCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                mvpView.onSayHelloFinished();
                mvpView.onMessageSent();
                mvpView.onCloseNumChanged(response.getResponseBean().getCloseNum());

                // Remove user from long-term conversation list
                ConversationManagerKit.getInstance().removerLongTimeConversationList(toUserId);

                if (!TextUtils.isEmpty(response.getResponseBean().getFreeMsgTips())) {
                    showFreeMsgTipsDialog(context, response.getResponseBean().getFreeMsgTips());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (code == 11) {
                    ToastUtil.toastShortMessage("您已被对方拉黑");
                } else if (code == 9) {
                    mvpView.moneyNotEnough();
                } else if (code == 100) {
                    showRemoveBlackListDialog(context, NumberUtils.toLong(toUserId));
                } else {
                    mvpView.showMessage(errorMsg);
                }
                mvpView.onSayHelloFinished();
            }
        });
    }

    /**
     * Sends content with an anti-cheat token and passes the server's check result to the view.
     * Code 1001 goes to onAccountCanceled; other failures show a toast.
     */
    public void sendAntiCheatMessage(LifecycleOwner lifecycleOwner, String content, String token) {
        ArrayMap<String, Object> imMap = new ArrayMap<>();
        imMap.put("formUserId", UserInfo.getInstance().getUserId());
        imMap.put("", content);

        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("sendIM", imMap);
        // The token sits at the top level, next to the nested "sendIM" map rather than inside it.
        requestParam.put("ydAntiCheatToken", token);

        Log.e("", content + "===" + token);
        NetUtils.requestBody(lifecycleOwner, 88, requestParam, ChatDetailResponse.class, new ResponseCallback<ChatDetailResponse>() {
            @Override
            public void onSuccess(ChatDetailResponse response) {
                // A destroyed owner drops the result; the failure path has no such check.
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED)
                    return;
                mvpView.onAntiCheatChecked(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (code == 1001) {
                    mvpView.onAccountCanceled(errorMsg);
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }
        });
    }

    /**
     * Sends content to cupidmanId as a flat map with code 111. The response is only logged and
     * failures show a toast, so the view gets no callback either way.
     */
    public void sendMessageContent(LifecycleOwner lifecycleOwner, String cupidmanId, String content) {
        ArrayMap<String, Object> sendIm = new ArrayMap<>();
        sendIm.put("formUserId", UserInfo.getInstance().getUserId());
        sendIm.put("", cupidmanId);
        sendIm.put("content", content);
        NetUtils.requestContent(lifecycleOwner, 111, "sendIM", sendIm, GiftResourceResponse.class, new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse response) {
                LogUtils.v(TAG, response.getData());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * A fresh popup on each call in which only the content varies; no callback is attached to its
     * buttons.
     */
    public void showTipDialog(Context activity, String content) {
        BaseXpopup baseXpopup = new BaseXpopup(activity);
        baseXpopup.setTitle("");
        baseXpopup.setContent(content);
        baseXpopup.setCancelText("");
        baseXpopup.setConfirmText("");
        new XPopup.Builder(activity)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseXpopup)
                .show();
    }

    /**
     * Asks for reward details for the given message source, reward and income, and shows the
     * returned text in a tip dialog when it is non-empty.
     */
    public void loadRewardDetails(int msgFromType, int cupidManReward, int income) {
        // An earlier request under the same tag is cancelled first, so quick taps open at most one
        // tip for the newest request.
        NetUtils.cancel("getRewardDetails");
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("msgFromType", msgFromType);
        requestParam.put("cupidManReward", cupidManReward);
        requestParam.put("income", income);
        NetUtils.requestData("getRewardDetails", 105, "sendIM", requestParam, RewardDetailsResponse.class, new ResponseCallback<RewardDetailsResponse>() {
            @Override
            public void onSuccess(RewardDetailsResponse response) {
                if (activity != null && response.getResponseBean() != null
                        && !StringUtils.isEmpty(response.getResponseBean().getContent())) {
                    showTipDialog(activity, response.getResponseBean().getContent());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Sends a GIF emoji as an IM message for chatInfo. Taps within 500 ms of the last are dropped.
     * Errors go through handleUnifiedError first, then code 10102 restricts sending, and other
     * codes are ignored.
     */
    public void sendGifMessage(Activity activity, ChatInfo chatInfo, String cupidManId, Emoji emoji) {
        // The 500 ms guard applies only to GIF sends; sendGuessTheBox and sendSieveMessage have
        // none.
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        MessageInfo messageInfo = MessageInfoUtil.buildGifMessage(emoji, cupidManId);
        // The listener sees the message before the send, so it gets messages whose send later
        // fails.
        if (sendMessageListener != null) {
            sendMessageListener.onSendMessage(messageInfo);
        }
        ChatManagerKit.getInstanceByChatInfo(chatInfo).sendMessage(messageInfo, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mvpView.onMessageSent();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(cupidManId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // true as the last argument lets a recharge-tip error also call moneyNotEnough.
                if (handleUnifiedError(activity, errCode, errMsg, true)) {
                    return;
                }
                if (errCode == 10102) {
                    mvpView.onSendRestricted();
                }
            }
        });
    }

    /**
     * Request code 86 is sent quietly, and the raw response goes to the view unchanged. Failures
     * are dropped.
     */
    public void sendChatMessage(LifecycleOwner lifecycleOwner, String cupidmanId) {
        ArrayMap<String, Object> binMap = new ArrayMap<>();
        binMap.put("", cupidmanId);
        NetUtils.requestQuietly(lifecycleOwner, 86, "sendIM", binMap, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onChatMessageResult(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 尝试处理统一错误码（充值提示、账号注销等）。
     * @return true表示已处理，调用方应提前return
     */
    public final boolean handleUnifiedError(Context activity, int errCode, String errMsg, boolean isRelogin) {
        // ErrorParser maps the code and message to an action. A recharge tip stores errMsg in
        // RechargeConfig, and calls moneyNotEnough only when isRelogin is true. Account
        // cancellation uses the parser's message rather than the raw errMsg. Any other action
        // returns false, including NEED_REAL_NAME, which callers such as postQuestion check
        // themselves.
        ErrorResult errorResult = ErrorParser.parse(errCode, errMsg);
        if (errorResult.getAction() == UnifiedErrorAction.SHOW_RECHARGE_TIP) {
            RechargeConfig.INSTANCE.setTipMessage(errMsg);
            if (isRelogin) {
                mvpView.moneyNotEnough();
            }
            return true;
        }
        if (errorResult.getAction() == UnifiedErrorAction.ACCOUNT_CANCELED) {
            mvpView.onAccountCanceled(errorResult.getMessage());
            return true;
        }
        return false;
    }

    /**
     * Same flow as sendGifMessage for a guess-the-box message, without the double-tap guard.
     */
    public void sendGuessTheBox(Activity activity, ChatInfo chatInfo, String cupidManId) {
        MessageInfo messageInfo = MessageInfoUtil.buildGuessTheBoxMessage(cupidManId);
        if (sendMessageListener != null) {
            sendMessageListener.onSendMessage(messageInfo);
        }
        ChatManagerKit.getInstanceByChatInfo(chatInfo).sendMessage(messageInfo, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mvpView.onMessageSent();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(cupidManId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (handleUnifiedError(activity, errCode, errMsg, true)) {
                    return;
                }
                if (errCode == 10102) {
                    mvpView.onSendRestricted();
                }
            }
        });
    }

    /**
     * Same flow as sendGifMessage for a sieve message, without the double-tap guard.
     */
    public void sendSieveMessage(Activity activity, ChatInfo chatInfo, String cupidManId) {
        MessageInfo messageInfo = MessageInfoUtil.buildSieveMessage(cupidManId);
        if (sendMessageListener != null) {
            sendMessageListener.onSendMessage(messageInfo);
        }
        ChatManagerKit.getInstanceByChatInfo(chatInfo).sendMessage(messageInfo, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mvpView.onMessageSent();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(cupidManId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (handleUnifiedError(activity, errCode, errMsg, true)) {
                    return;
                }
                if (errCode == 10102) {
                    mvpView.onSendRestricted();
                }
            }
        });
    }

    /**
     * Posts the questions carried by a tip message back to its sender with type 2 and code 102.
     * The describe field is sent as the question list, along with the message key and time when
     * the cloud data has them.
     */
    public void postQuestion(Activity activity, MessageInfo messageInfo) {
        // Cancelling comes before the early returns, so even a message without a usable custom
        // element cancels an in-flight request. postChatterBoxes uses the same tag, so each
        // cancels the other.
        NetUtils.cancel("postChatterBoxesMessage");
        // 构建请求参数
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("", messageInfo.getFromUser());
        requestParam.put("formUserId", UserInfo.getInstance().getUserId());
        requestParam.put("type", 2);
        V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        String customMsg = new String(customElem.getData());
        // 解析消息中的自定义内容
        TipCustomMessage tipCustomMessage = new Gson().fromJson(customMsg, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        // The cloud data is parsed directly with Gson; a missing or unparseable value leaves
        // msgKey and msgTime null and they are simply left out.
        CloudCustomDataBean customDataBean = GsonUtils.fromJson(messageInfo.getTimMessage().getCloudCustomData(), CloudCustomDataBean.class);
        String msgKey = customDataBean != null ? customDataBean.getMsgKey() : null;
        String msgTime = customDataBean != null ? customDataBean.getMsgTime() : null;
        if (!StringUtils.isEmpty(msgKey)){
            requestParam.put("qMsgKey",msgKey);
        }
        if (!StringUtils.isEmpty(msgTime)){
            requestParam.put("qMsgTime",msgTime);
        }
        // The describe string goes out as-is under "userQuestionList".
        requestParam.put("userQuestionList", tipCustomMessage.getDescribe());
        NetUtils.requestData("postChatterBoxesMessage", 102, "sendIM", requestParam, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A NEED_REAL_NAME failure that the unified handler did not claim opens the
                // certification dialog.
                if (!handleUnifiedError(activity, errorCode, errorMsg, true)
                        && ErrorParser.parse(errorCode, errorMsg).getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                }
                // The toast comes after the branch, so it also appears when a unified error or the
                // certification dialog has already handled the failure.
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Answers a truth question by sending the tip content together with the title of the option at
     * position, using code 101 and type 2. It parses the custom element like postQuestion;
     * failures go through the same unified and certification checks but show no toast.
     */
    public void acceptTruth(Activity activity, MessageInfo messageInfo, int position) {
        NetUtils.cancel("acceptTruth");
        // 构建请求参数
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("", messageInfo.getFromUser());
        requestParam.put("formUserId", UserInfo.getInstance().getUserId());
        requestParam.put("type", 2);
        V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        String customMsg = new String(customElem.getData());
        // 解析消息中的自定义内容
        TipCustomMessage tipCustomMessage = new Gson().fromJson(customMsg, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        String expand = tipCustomMessage.getExpand();
        String title = "";
        if (!StringUtils.isEmpty(expand)) {
            // expand holds a JSON array of options that Gson reads into a list; an empty expand
            // leaves the title empty.
            List<CustomMessageBean> truthList = GsonUtils.fromJson(expand, new TypeToken<List<CustomMessageBean>>() {
            }.getType());
            // An out-of-range position keeps the empty title rather than throwing. Example: three
            // options, position 1 takes the second title; position 5 keeps "".
            if (truthList != null && truthList.size() > position) {
                title = truthList.get(position).getTitle();
            }
        }
        // Content and the chosen title are joined into one string, which becomes the answer sent
        // under "content".
        String content = "" + tipCustomMessage.getContent() + "" + title;
        CloudCustomDataBean customDataBean = MessageInfoUtil.getCloudCustomData(messageInfo);
        if (customDataBean != null && !StringUtils.isEmpty(customDataBean.getMsgKey())) {
            requestParam.put("qMsgKey", customDataBean.getMsgKey());
        }
        if (customDataBean != null && !StringUtils.isEmpty(customDataBean.getMsgTime())) {
            requestParam.put("qMsgTime", customDataBean.getMsgTime());
        }
        requestParam.put("content", content);
        NetUtils.requestData("acceptTruth", 101, "sendIM", requestParam, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A real-name requirement the unified handler left alone opens the certification
                // dialog; nothing else is shown on failure.
                if (!handleUnifiedError(activity, errorCode, errorMsg, true)
                        && ErrorParser.parse(errorCode, errorMsg).getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                }
            }
        });
    }

    /**
     * Posts a truth message with code 101 under its own cancel tag. On success the view is told,
     * and content itself is passed as the key to removerLongTimeConversationList.
     */
    public void postTruth(Activity activity, String content) {
        NetUtils.cancel("postTruthMessage");
        // 构建请求参数
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("", content);
        requestParam.put("formUserId", UserInfo.getInstance().getUserId());
        NetUtils.requestData("postTruthMessage", 101, "sendIM", requestParam, DeductionResponse.class, new ResponseCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                mvpView.onMessageSent();
                // The argument here is the posted text, not a user id as in the other senders.
                ConversationManagerKit.getInstance().removerLongTimeConversationList(content);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (!handleUnifiedError(activity, errorCode, errorMsg, true)
                        && ErrorParser.parse(errorCode, errorMsg).getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                }
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Posts a chatterbox message with type 1 and code 102; postQuestion uses the same code with
     * type 2.
     */
    public void postChatterBoxes(Activity activity, String content) {
        // Shares its cancel tag with postQuestion, so starting either cancels an unfinished
        // request from the other.
        NetUtils.cancel("postChatterBoxesMessage");
        // 构建请求参数
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("", content);
        requestParam.put("formUserId", UserInfo.getInstance().getUserId());
        requestParam.put("type", 1);
        NetUtils.requestData("postChatterBoxesMessage", 102, "sendIM", requestParam, DeductionResponse.class, new ResponseCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                mvpView.onMessageSent();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(content);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (!handleUnifiedError(activity, errorCode, errorMsg, true)
                        && ErrorParser.parse(errorCode, errorMsg).getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                }
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Returns the tip message's numeric id, or 1 when there is no custom element, the JSON does
     * not parse, or the id is null or not numeric. Example: "7" gives 7 and "abc" gives 1. Any
     * exception, including a null message, also ends in 1.
     */
    public int getTipMessageId(MessageInfo messageInfo) {
        try {
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            if (customElem == null) {
                return 1;
            }
            TipCustomMessage tipCustomMessage = GsonUtils.fromJson(new String(customElem.getData()), TipCustomMessage.class);
            if (tipCustomMessage == null) {
                return 1;
            }
            // Integer.parseInt throws NumberFormatException for null and for non-numeric text, and
            // the catch below turns both into 1.
            return Integer.parseInt(tipCustomMessage.getId());
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Sends a gift that the partner asked for with code 73, then marks the asking message read
     * once the server confirms.
     */
    public void sendRequestedGift(LifecycleOwner lifecycleOwner, String toUserId, String giftId, boolean seekGift,
            MessageInfo messageInfo) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("formUserId", UserInfo.getInstance().getUserId());
        requestParam.put("", toUserId);
        // seekGift decides the key: the same id goes out as "seekGiftConfigId" when true and as
        // "giftId" when false.
        if (seekGift) {
            requestParam.put("seekGiftConfigId", giftId);
        } else {
            requestParam.put("giftId", giftId);
        }
        NetUtils.requestData(lifecycleOwner, 73, "sendIM", requestParam, GiftResourceResponse.class, new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse response) {
                // The message is marked read only after success, unlike sendRewardGift.
                mvpView.onRequestedGiftSent();
                markMessageRead(messageInfo);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Stores the member list as JSON in CacheStore. The key is the current user id, with an
     * underscore and the family id appended when familyId is non-empty.
     */
    public void cacheFamilyMembers(ArrayList<FamilyMemberListItem> memberList, String familyId) {
        String memberStr = GsonUtils.toJson(memberList);
        FamilyManager2.getFamilyWrap();
        String uid = UserInfo.getInstance().getUserId();
        // Example: user "1001" with family "55" stores under "1001_55"; an empty familyId stores
        // under "1001".
        if (!TextUtils.isEmpty(familyId)) {
            uid = uid + "_" + familyId;
        }
        CacheStore.getInstance().putString(uid, memberStr);
    }

    /**
     * Fetches the IM conversation for userId and gives its draft text to the view.
     */
    public void getOneConversationDraft(String userId) {
        ConversationManagerKit.getInstance().getOneConversation("" + userId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                // An empty draft is not forwarded, so the input keeps its text; errors are
                // ignored.
                if (!StringUtils.isEmpty(v2TIMConversation.getDraftText())) {
                    mvpView.onDraftLoaded(v2TIMConversation.getDraftText());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Requests code 59 and passes the bean to the view; failures go to showMessage.
     */
    public void loadRecords(LifecycleOwner lifecycleOwner) {
        NetUtils.requestBeanById(lifecycleOwner, 59, RecordResponse.class, new ResponseCallback<RecordResponse>() {
            @Override
            public void onSuccess(RecordResponse response) {
                mvpView.onRecords(response.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.showMessage(errorMsg);
            }
        });
    }

    public void openLinkSimple(Activity activity, String subcode) {
        openLink(activity, subcode, null);
    }

    /**
     * Routes a link code to a screen. Cases are checked in order and the first match returns, and
     * any exception, including one from a null subcode, is printed and swallowed.
     */
    public void openLink(Activity activity, String subcode, String chatTitle) {
        try {
            // Only an exact "finish" closes the activity; the checks after it match substrings.
            if (subcode.equals("finish")) {
                activity.finish();
                return;
            }
            // Any subcode containing this name starts a match instead of opening a screen.
            if (subcode.contains("FateMatchActivity")) {
                FateMatchHelper.getInstance().startMatch(activity);
                return;
            }
            // A verified user falls through to the generic launch below; an unverified one stops
            // here.
            if (subcode.contains("CoverVideoActivity") && !LoginChecker.ensureVerified(activity)) {
                return;
            }
            if (subcode.contains("GiftWallActivity")) {
                Map<String, String> parseParams = WebUrls.parseParams(subcode);
                // A missing userId parameter becomes "", so the gift wall still opens.
                String userId = parseParams.get("userId") == null ? "" : parseParams.get("userId");
                GiftWallActivity.Companion.start(activity, userId);
                return;
            }
            // chatTitle is a JSON object. With it, chat links read type, chatName and faceUrl from
            // it, and other links get it as an extras map.
            if (!TextUtils.isEmpty(chatTitle)) {
                // Chat links go through startChatIfAllowed instead of a plain activity start.
                if (subcode.contains(ChatActivity.class.getSimpleName())) {
                    ChatActivity.startChatIfAllowed(activity, JsonUtils.getInt(chatTitle, "type"),
                    JsonUtils.getString(chatTitle, ""),
                    JsonUtils.getString(chatTitle, "chatName"),
                    JsonUtils.getString(chatTitle, "faceUrl"));
                    return;
                }
                // The JSON's fields become the started screen's parameters.
                NumberUtils.startActivity(activity, subcode, NumberUtils.jsonToMap(chatTitle));
            } else {
                NumberUtils.startActivity(activity, subcode);
            }
        } catch (Exception e) {
            // Swallowed, so a bad link does nothing instead of crashing the caller.
            e.printStackTrace();
        }

    }

    /**
     * Searches GIF emoji in rows of 52. The keyword is sent only when non-empty, and refresh goes
     * out as "isHot" and back to the view with the results.
     */
    public void searchGifEmoji(LifecycleOwner lifecycleOwner, String query, boolean refresh) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        if (!TextUtils.isEmpty(query)) {
            requestParam.put("keyword", query);
        }
        // The same flag is sent to the server and passed to onGifEmojis, so the view can tell a
        // refresh from other loads.
        requestParam.put("isHot",refresh);
        requestParam.put("row", 52);
        NetUtils.requestData(lifecycleOwner,116, "requestParam", requestParam, GifEmojiResponse.class, new ResponseCallback<GifEmojiResponse>() {
            @Override
            public void onSuccess(GifEmojiResponse response) {
                mvpView.onGifEmojis(response.getResponseBean(), refresh);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Success passes both the requested note name and the server's raw data to the view.
     */
    public void updateNoteName(LifecycleOwner lifecycleOwner, String targetId, String noteName) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("targetUserId", targetId);
        requestParam.put("noteName", noteName);
        NetUtils.request(lifecycleOwner, 63, "userNoteName", requestParam, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onNoteNameUpdated(noteName, response.getData());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.showMessage(errorMsg);
            }
        });
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    /**
     * Keys inside the SPUtils store named after the current user id; loadCpNickLabel writes all
     * five on each successful response.
     */
    private final static String CP_NICK_TAG = "cp_nick";
    private final static String CP_NICK_NAME = "cp_nickName";
    private final static String CP_NICK_WIDTH = "cp_width";
    private final static String CP_FONT_COLOR = "cp_fontColor";
    private final static String CP_HEADDRESS_URL = "cp_headdressUrl";

    /**
     * Loads the user's CP label and decoration, stores five values in the per-user SPUtils store
     * and passes them to the view. Empty response data or a failure changes nothing.
     */
    public void loadCpNickLabel(Fragment fragment) {
        NetUtils.requestById(fragment, 257, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    if (!StringUtils.isEmpty(response.getData())) {
                        JSONObject cpNickLabel = JsonUtils.getJSONObject(response.getData(), "cpNickLabel", null);
                        JSONObject decorate = JsonUtils.getJSONObject(response.getData(), "decorate", null);
                        String mainUrl = JsonUtils.getString(cpNickLabel, "mainUrl");
                        String content = JsonUtils.getString(cpNickLabel, "content");
                        String width = JsonUtils.getString(cpNickLabel, "width");
                        String fontColor = JsonUtils.getString(cpNickLabel, "fontColor");
                        String headdressUrl = JsonUtils.getString(decorate, "headdressUrl");
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(CP_NICK_TAG, mainUrl);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(CP_NICK_NAME, content);
                        // An empty width stores 0. A non-numeric width throws here, and the silent
                        // catch skips the remaining writes and the view callback, leaving mainUrl
                        // and content stored. Example: "120" gives 120.
                        int widthValue = StringUtils.isEmpty(width) ? 0 : Integer.parseInt(width);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(CP_NICK_WIDTH, widthValue);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(CP_FONT_COLOR, fontColor);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(CP_HEADDRESS_URL, headdressUrl);
                        mvpView.onCpNickLabel(mainUrl, content, widthValue, fontColor, headdressUrl);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Sends action with the target id under code 252. Actions 3 and 2 have their own success
     * toasts; any other action succeeds with no message.
     */
    public void sendCpInviteAction(Fragment fragment, int action, String targetId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("action", action);
        requestParam.put("", targetId);
        NetUtils.requestResult(fragment, 252, "requestParam", requestParam, CpInviteDetailsResponse.class, new ResponseCallback<CpInviteDetailsResponse>() {
            @Override
            public void onSuccess(CpInviteDetailsResponse response) {
                // Only these two action values show a toast.
                if (action == 3) {
                    ToastUtil.toastShortMessage("");
                } else if (action == 2) {
                    ToastUtil.toastShortMessage("");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Parses the tip message and shows the reward gift dialog with its expand, content and
     * describe text. Confirming sends one gift, using the tip's url as the effect image and its id
     * as the gift id.
     */
    public void showRewardGiftDialog(FragmentActivity activity,
                                     ChatInfo chatInfo,
                                     MessageInfo messageInfo) {
        V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
        if (v2TIMCustomElem == null) {
            return;
        }
        String customMsg = new String(v2TIMCustomElem.getData());
        // 解析消息中的自定义内容
        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(customMsg, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        String id = tipCustomMessage.getId();
        String expand = tipCustomMessage.getExpand();
        String content = tipCustomMessage.getContent();
        String describe = tipCustomMessage.getDescribe();
        String url = tipCustomMessage.getUrl();
        // The id must be numeric: sendRewardGift parses it when the user confirms.
        DialogHelper.getInstance().showSendRewardGiftDialog(activity, expand, content, describe, () -> {
            sendRewardGift(url, id, activity, chatInfo, messageInfo);
        });
    }

    /**
     * Loads blind-box details for a tip message and shows them in a popup; failures show a toast.
     */
    public void showBlindBoxDetails(FragmentActivity activity, MessageInfo messageInfo) {
        V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        TipCustomMessage tipCustomMessage = new Gson().fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        // Cancelling comes only after the message parses, so a message without a custom element
        // leaves an earlier request running.
        NetUtils.cancel("showFriendsBlindBoxDialog");
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("", tipCustomMessage.getId());
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        // The tip's id and its expand value, sent as createDate, identify the record.
        requestParam.put("createDate", tipCustomMessage.getExpand());
        NetUtils.requestObject("showFriendsBlindBoxDialog", 152, "userNoteRecord", requestParam, NoteRecordResponse.class,
                new ResponseCallback<NoteRecordResponse>() {
            @Override
            public void onSuccess(NoteRecordResponse response) {
                if (response != null && response.getResponseBean() != null) {
                    BlindBoxDetailsDialog dialog = new BlindBoxDetailsDialog(activity);
                    dialog.setData(response.getResponseBean());
                    new XPopup.Builder(activity).navigationBarColor(Color.BLACK).asCustom(dialog).show();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Sends likeType 6 with code 19 and passes position back through onStealthOff so the view can
     * update that row.
     */
    public void stopHidingOnlineFromUser(LifecycleOwner lifecycleOwner, String targetUserId, int position) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetUserId);
        requestParam.put("likeType", 6);
        NetUtils.request(lifecycleOwner, 19, "userLike", requestParam, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onStealthOff(position);
                ToastUtil.toastShortMessage("");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.showMessage(errorMsg);
            }
        });
    }

    /**
     * Asks FamilyViewModel for the bottom tasks of a one-to-one chat, bound to the view's
     * lifecycle owner.
     */
    public void loadBottomTasks(FamilyViewModel familyViewModel,String userId) {
        familyViewModel.queryC2CBottomTasks(userId,new com.zy.gamapp.base.ResponseCallback<FamilyTasks>(mvpView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<FamilyTasks> response) {
                // A nonzero result code, missing data or an empty conf list leaves the view as it
                // was.
                if (response.getResultCode() != 0 || response.getData() == null){
                    return;
                }
                if (CollectionUtils2.isEmpty(response.getData().getConfs())){
                    return;
                }
                mvpView.onBottomTasks(response.getData().getConfs());
            }
        });
    }

    /**
     * Handles a tap on an airdrop message. The message's local custom int records what happened
     * last time: 1, 2 or 3 shows the details, and any other value tries to grab. Grab results
     * write that int, so later taps on the same message only show details.
     */
    public void openAirdropMessage(FamilyViewModel familyViewModel, int position,MessageInfo messageInfo) {
        // The message body must be an Airdrop; any other body throws ClassCastException here.
        Airdrop airdrop = (Airdrop) messageInfo.body;
        int localCustomInt = messageInfo.getTimMessage().getLocalCustomInt();
        // These three values are the ones the grab callback below writes.
        if (localCustomInt == 1 || localCustomInt == 2 || localCustomInt == 3){
            familyViewModel.getAirDropDetails(airdrop.getId(),new com.zy.gamapp.base.ResponseCallback<AirdropDetails>(mvpView.getLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<AirdropDetails> response) {
                    if (response.getData()==null||response.getResultCode() != 0){
                        return;
                    }
                    mvpView.showAirdropDetails(response.getData());
                }
            });
            return;
        }
        familyViewModel.getAirDrop(airdrop.getId(),true,new com.zy.gamapp.base.ResponseCallback<AirdropDetails>(mvpView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<AirdropDetails> response) {
                if (response.getData()!=null&&response.getResultCode() == 0){
                    ToastUtil.toastShortMessage("" + response.getData().getFamilyGiftBagReceive().getGiftName());
                    // A successful grab marks the message 1, and the received bag goes to the row
                    // at position.
                    messageInfo.getTimMessage().setLocalCustomInt(1);
                    mvpView.onAirdropReceived(position,response.getData().getFamilyGiftBagReceive());
                    mvpView.onAirdropDetails(response.getData());
                }else if (response.getResultCode() == 2025){
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    messageInfo.getTimMessage().setLocalCustomInt(1);
                    mvpView.onAirdropReceived(position,null);
                    mvpView.onAirdropDetails(response.getData());
                }else if (response.getResultCode() == 2026){
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    // Codes 2025, 2026 and 2027 mark the message 1, 2 and 3 and report a null bag.
                    // Example: 2026 writes 2, so the next tap opens details.
                    messageInfo.getTimMessage().setLocalCustomInt(2);
                    mvpView.onAirdropReceived(position,null);
                    mvpView.onAirdropDetails(response.getData());
                }else if (response.getResultCode() == 2027){
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    messageInfo.getTimMessage().setLocalCustomInt(3);
                    mvpView.onAirdropReceived(position,null);
                    mvpView.onAirdropDetails(response.getData());
                }else if (response.getResultCode() == 2028){
                    // Code 2028 leaves the message unmarked, so it can be tapped again once the
                    // countdown ends.
                    ToastUtil.toastShortMessage("福袋倒计时中，"+response.getData().getRemainingSec()+"秒后即可开枪");
                }else {
                    if (!TextUtils.isEmpty(response.getResultInfo())){
                        ToastUtil.toastShortMessage(response.getResultInfo());
                    }
                }
            }
        });
    }

    /**
     * Grabs an airdrop by id with the same result codes as openAirdropMessage, but marks no
     * message. Only a successful grab shows the gift bag.
     */
    public void grabAirdrop(FamilyViewModel familyViewModel, String airdropId) {
        familyViewModel.getAirDrop(airdropId, true, new com.zy.gamapp.base.ResponseCallback<AirdropDetails>(mvpView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<AirdropDetails> response) {
                if (response.getData() != null && response.getResultCode() == 0) {
                    ToastUtil.toastShortMessage("");
                    mvpView.onAirdropDetails(response.getData());
                    mvpView.showGiftBag(response.getData().getFamilyGiftBagReceive());
                } else if (response.getResultCode() == 2025) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    mvpView.onAirdropDetails(response.getData());
                } else if (response.getResultCode() == 2026) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    mvpView.onAirdropDetails(response.getData());
                } else if (response.getResultCode() == 2027) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    mvpView.onAirdropDetails(response.getData());
                } else if (!TextUtils.isEmpty(response.getResultInfo())) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }
        });
    }

    /**
     * Sends an airdrop for familyId behind a loading indicator that both callbacks hide. A success
     * shows the gift bag and then reloads what can be grabbed.
     */
    public void openAirdrop(FamilyViewModel familyViewModel,String familyId,boolean createConversation,Airdrop airdrop) {
        mvpView.showLoading("");
        familyViewModel.sendAirDrop(familyId,airdrop.getId(),createConversation,new com.zy.gamapp.base.ResponseCallback<AirdropDetails>(mvpView.getLifecycleOwner()) {
            @Override
            public void onFailure(int code,String message) {
                // The base class's failure handling runs first, then loading is hidden and the
                // message is shown as a toast.
                super.onFailure(code,message);
                mvpView.hideLoading();
                ToastUtil.toastShortMessage(message);
            }

            @Override
            public void onSuccessful(GamResponse<AirdropDetails> response) {
                mvpView.hideLoading();
                if (response.getResultCode() == 0 && response.getData() != null){
                    ToastUtil.toastShortMessage("");
                    mvpView.showGiftBag(response.getData().getGiftBag());
                    // The reload makes the view show the airdrop state after this send.
                    loadAirdropCanGet(familyViewModel);
                }else if (response.getResultCode() == 9){
                    mvpView.moneyNotEnough();
                }else {
                    if (!TextUtils.isEmpty(response.getResultInfo())){
                        ToastUtil.toastShortMessage(response.getResultInfo());
                    }
                }
            }
        });
    }

    /**
     * Loads the airdrop details and record list in one call and passes both to the view.
     */
    public void loadAirdropRecordAndDetails(FamilyViewModel familyViewModel) {
        familyViewModel.getAirdropRecordAndDetails(new com.zy.gamapp.base.ResponseCallback<Pair<AirdropDetails, AirdropList>>(mvpView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<Pair<AirdropDetails, AirdropList>> response) {
                Pair<AirdropDetails, AirdropList> pair = response.getData();
                if (pair == null) return;
                AirdropDetails details = pair.component1();
                AirdropList airdropList = pair.component2();
                // Only a successful response advances page.
                if (response.getData()!=null&&response.getResultCode() == 0){
                    page++;
                    mvpView.onAirdropRecordAndDetails(details,airdropList);
                }
                // Any resultInfo is shown as a toast, on success as well as on failure.
                if (!TextUtils.isEmpty(response.getResultInfo())){
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }
        });
    }

    /**
     * Forwards the details only when they include a gift bag and the result code is 0; otherwise
     * the view is left alone.
     */
    public void loadAirdropCanGet(FamilyViewModel familyViewModel) {
        familyViewModel.getAirdropCanGet(new com.zy.gamapp.base.ResponseCallback<AirdropDetails>(mvpView.getLifecycleOwner()) {
            @Override

            public void onSuccessful(GamResponse<AirdropDetails> response) {
                if (response.getData()!=null&&response.getData().getGiftBag()!=null && response.getResultCode() == 0){
                    mvpView.onAirdropDetails(response.getData());
                }
            }
        });
    }

    /**
     * Requests the current page and advances it after success. Example: page 1 is requested, then
     * page becomes 2.
     */
    public void loadAirdropRecord(FamilyViewModel familyViewModel) {
        // A failed load keeps page unchanged, so the next call asks for the same page again.
        familyViewModel.getAirdropRecord(page,new com.zy.gamapp.base.ResponseCallback<AirdropDetails>(mvpView.getLifecycleOwner()) {
            @Override

            public void onSuccessful(GamResponse<AirdropDetails> response) {
                if (response.getData()!=null&&response.getResultCode() == 0){
                    page++;
                    mvpView.onAirdropRecords(response.getData().getRecords());
                }
            }
        });
    }

    /**
     * Shows airdrop details only for a successful, non-empty response; failures are silent.
     */
    public void loadAirdropDetails(FamilyViewModel familyViewModel, String airdropId) {
        familyViewModel.getAirDropDetails(airdropId,new com.zy.gamapp.base.ResponseCallback<AirdropDetails>(mvpView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<AirdropDetails> response) {
                if (response.getData()==null||response.getResultCode() != 0){
                    return;
                }
                mvpView.showAirdropDetails(response.getData());
            }
        });
    }

    /**
     * Opens the sign-in dialog for the given tasks. Signing in on an item calls claimSignInTask;
     * dismiss and cancel do nothing here.
     */
    public void showSignInTasksDialog(Fragment fragment, List<SignInResponse.DaySignTasksBean> signTasks) {
        SignInDialog dialog = new SignInDialog(fragment.requireContext());
        // isDial is ignored: every sign-in goes through the same claim request.
        dialog.setSignInData(signTasks, new SignInDialog.SignInCallback() {
            @Override
            public void onSignIn(SignInResponse.DaySignTasksBean item, boolean isDial) {
                // 调用领取签到任务接口
                claimSignInTask(fragment, item);
            }

            @Override
            public void onDismissed(boolean isClaimSuccess) {
            }

            @Override
            public void onCancel() {
            }
        });
        new XPopup.Builder(fragment.requireContext())
                .navigationBarColor(R.color.black)
                .asCustom(dialog)
                .show();
    }

    /**
     * 加载横幅
     */
    public void loadBanners(LifecycleOwner lifecycleOwner, int type) {
        // Requests banners of the given type with code 93. Only a non-null list reaches the view,
        // and failures are silent.
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("type", type);
        NetUtils.requestObject(lifecycleOwner,93, "appBanner", requestParam, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse response) {
                if (response.getResponseBean() == null || response.getResponseBean().getAppBannerList() == null) {
                    return;
                }
                mvpView.onBanners(response.getResponseBean().getAppBannerList());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Loads sign-in tasks of activityType 78 for the current user. A null bean or an empty task
     * list shows the "no tasks" toast instead of the dialog.
     */
    public void loadSignInTasks(Fragment fragment) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("activityType", 78);

        NetUtils.requestForFragment(fragment, 1, "activityReq", requestParam, SignInResponse.class, new ResponseCallback<SignInResponse>() {
            @Override
            public void onSuccess(SignInResponse response) {
                if (response.getResponseBean() == null) {
                    ToastUtil.toastShortMessage("当前无签到任务");
                    return;
                }
                SignInResponse responseBean = response.getResponseBean();
                List<SignInResponse.DaySignTasksBean> daySignData = responseBean.getDaySignTasks();
                if (daySignData == null || daySignData.size() <= 0) {
                    ToastUtil.toastShortMessage("当前无签到任务");
                    return;
                }
                // The whole bean is passed on, and showSignInDialogIfAny checks the task list
                // again.
                showSignInDialogIfAny(fragment, response.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Public entry for callers that already hold sign-in data; it refuses null or empty task lists
     * with the same toast.
     */
    public void showSignInDialogIfAny(Fragment activity, SignInResponse daySignData) {
        if (daySignData == null || daySignData.getDaySignTasks() == null || daySignData.getDaySignTasks().isEmpty()) {
            ToastUtil.toastShortMessage("当前无签到任务");
            return;
        }
        showSignInTasksDialog(activity, daySignData.getDaySignTasks());
    }

    /**
     * Claims the task identified by the item's seq for activityType 78.
     */
    public void claimSignInTask(Fragment fragment, SignInResponse.DaySignTasksBean item) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("activityType", 78);
        requestParam.put("seq", item.getSeq());

        NetUtils.requestForFragmentSimple(fragment, 2, "activityReq", requestParam, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Success posts EventMessage 127 over EventBus for any subscriber, then shows a
                // toast.
                EventBus.getDefault().post(new EventMessage(127));
                ToastUtil.toastShortMessage("");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    public void setGiftCount(int count) {
        giftCount = count;
    }

    /**
     * Removes a follow with likeType 1 and code 19. On success the view update runs first, then
     * call gets an empty Message; a null call is skipped.
     */
    public void unlikeUser(LifecycleOwner lifecycleOwner, long userId, Handler.Callback call) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", userId);
        requestParam.put("likeType", 1);
        NetUtils.request(lifecycleOwner,19, "userLike", requestParam, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onUnfollowed();
                ToastUtil.toastShortMessage(response.getResultInfo());
                // The callback runs only on success; failures report to the view alone.
                if (call != null){
                    call.handleMessage(Message.obtain());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 1001){
                    mvpView.onAccountCanceled(errorMsg);
                }else {
                    mvpView.showMessage(errorMsg);
                }

            }
        });
    }

    /**
     * Same request and handling as the overload above, without a callback.
     */
    public void unlikeUser(LifecycleOwner lifecycleOwner, long userId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", userId);
        requestParam.put("likeType", 1);
        NetUtils.request(lifecycleOwner, 19, "userLike", requestParam, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onUnfollowed();
                ToastUtil.toastShortMessage(response.getResultInfo());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 1001){
                    mvpView.onAccountCanceled(errorMsg);
                }else {
                    mvpView.showMessage(errorMsg);
                }
            }
        });
    }

    /**
     * Loads a moment by id for targetUserId and passes its moment object to the view; failures
     * show a toast.
     */
    public void loadMoment(LifecycleOwner owner, String id, String targetUserId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("momentId", id);
        param.put("targetUserId", targetUserId);

        NetUtils.requestObject(owner, 42, "userMoment", param, VideoDetailsResponse.class, new ResponseCallback<VideoDetailsResponse>() {
            @Override
            public void onSuccess(VideoDetailsResponse response) {
                mvpView.onMomentLoaded(response.getResponseBean().getMomentObject());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Sends likeType 6 with code 18 and passes position back through onStealthOn;
     * stopHidingOnlineFromUser sends the same likeType with code 19.
     */
    public void hideOnlineFromUser(LifecycleOwner lifecycleOwner, String targetUserId, int position) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetUserId);
        requestParam.put("likeType", 6);
        NetUtils.request(lifecycleOwner,18, "userLike", requestParam, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onStealthOn(position);
                ToastUtil.toastShortMessage("");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.showMessage(errorMsg);
            }
        });
    }

}
