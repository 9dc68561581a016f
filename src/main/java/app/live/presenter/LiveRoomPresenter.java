/*
 * Turns live-room actions from both anchor and audience screens into server calls and sends the
 * results back to the attached LiveAudienceView (mvpView), to toasts, or to callbacks and
 * Runnables the caller passes in. Each request method builds an ArrayMap of parameters and passes
 * it to a NetUtils call with a numeric request code and, usually, a lifecycle owner or a string
 * tag. Dialogs and popups sit in public fields so a show method can return early while one is
 * already visible, and clearDialogs drops most of them. Shared state includes mLinkingInProgress
 * for the audience link flow, mWatchStartMillis for watch-time reporting, and two PK page counters
 * that advance only after a non-empty page arrives.
 */
package app.live.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.dialog.PkSelectDialog;
import com.tencent.liteav.showlive.ui.view.ShowAnchorFunctionView;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.ITUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageListener;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;
import com.zy.gamapp.App;
import com.zy.gamapp.dialogs.BaseBottomPopWindow;
import com.zy.gamapp.dialogs.BaseBottomPopup;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.LinkActionDialog;
import com.zy.gamapp.dialogs.LinkEventListener;
import com.zy.gamapp.dialogs.LinkOtherUserDialog;
import com.zy.gamapp.dialogs.LinkStyleSelectDialog;
import com.zy.gamapp.dialogs.LinkUserDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.BGMResponse;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.ChatDetailResponse;
import com.zy.gamapp.model.responseBean.FollowTargetUsersResponse;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.model.responseBean.SendGiftResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamapp.ui.live.ShowLiveAnchorActivity;
import com.zy.gamapp.ui.live.StringPairCallback;
import com.zy.gamapp.ui.live.bean.LinkUser;
import com.zy.gamapp.ui.live.bean.LinkUserResponse;
import com.zy.gamapp.ui.live.bean.LiveInfoResponse;
import com.zy.gamapp.ui.live.bean.LiveLevelUpResponse;
import com.zy.gamapp.ui.live.bean.LiveLinkResponse;
import com.zy.gamapp.ui.live.bean.LiveMultiPkStartResponse;
import com.zy.gamapp.ui.live.bean.LiveOverResponse;
import com.zy.gamapp.ui.live.bean.LivePkHistoryResponse;
import com.zy.gamapp.ui.live.bean.LivePkResponse;
import com.zy.gamapp.ui.live.bean.LivePkSettingResponse;
import com.zy.gamapp.ui.live.bean.LiveSendMsgResponse;
import com.zy.gamapp.ui.live.dialog.FollowAnchorDialog;
import com.zy.gamapp.ui.live.dialog.LiveAnchorFansGroupDialog;
import com.zy.gamapp.ui.live.dialog.LiveAudienceFansGroupDialog;
import com.zy.gamapp.ui.live.dialog.LiveJoinFansGroupDialog;
import com.zy.gamapp.ui.live.dialog.LiveRoomManagerDialog;
import com.zy.gamapp.ui.live.dialog.LiveUserCardDialog;
import com.zy.gamapp.ui.live.dialog.LiveWishGiftDialog;
import com.zy.gamapp.ui.live.dialog.OnlineAudienceDialog;
import com.zy.gamapp.ui.live.dialog.PopularityListDialog;
import com.zy.gamapp.ui.live.dialog.ShareLiveDialog;
import com.zy.gamapp.ui.mine.report.ReportActivity;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.dialogs.IllustrateDialog;

import contract.LiveAudienceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONObject;

public class LiveRoomPresenter extends BasePresenter<LiveAudienceView> {

    /**
     * Most show methods check these references with isShow() or isShowing() and return if the
     * popup is already visible, so a second tap does not stack a copy. clearDialogs resets several
     * of them to null; the onDismiss and delayed-dismiss paths of the follow dialog also null
     * mFollowAnchorDialog.
     */
    public BaseBottomPopup mBottomPopup;
    public LiveUserCardDialog mUserCardDialog;
    public LiveRoomManagerDialog mRoomManagerDialog;
    public FollowAnchorDialog mFollowAnchorDialog;
    public BaseXpopup mBanTalkPopup;
    public BaseXpopup mBlacklistPopup;
    public ShareLiveDialog mShareDialog;
    public BaseXpopup mManageTipPopup;
    public LiveWishGiftDialog mWishGiftDialog;
    public BaseXpopup mExtraPopup;
    public IllustrateDialog mGiftIllustrateDialog;
    public LiveJoinFansGroupDialog mJoinFansGroupDialog;
    public LiveAudienceFansGroupDialog mAudienceFansGroupDialog;
    public LiveAnchorFansGroupDialog mAnchorFansGroupDialog;
    public PopularityListDialog mPopularityListDialog;
    /**
     * Start of the current unreported watch interval, in epoch milliseconds. Zero means not
     * started: reportWatchDuration sets it on its first call, moves it to the current time after a
     * successful report, and clearDialogs sets it back to 0.
     */
    public long mWatchStartMillis;
    /**
     * Holds the exact listener instance that setupBarrageListener registered, so
     * removeBarrageListener can unregister that same object and then clear the field.
     */
    public ITUIBarrageListener mBarrageListener;
    /**
     * Set to true when requestLinkWithQueue succeeds with no queue list. Set to false when that
     * request fails, when cancelLinkRequest succeeds, or when cancelMicLink succeeds. While it is
     * true, showLinkRequestDialog skips its confirmation popup and sends the link request at once.
     */
    public boolean mLinkingInProgress;
    /**
     * Counts startPushLive server failures. It rises by one per onServerFailure while below 2 and
     * the code is not 11, so it never goes past 2. A successful start or a business failure sets
     * it back to 0.
     */
    public int mRetryCount = 0;
    public int mPendingCount = 0;
    /**
     * Next page loadPkList will request. A fresh load resets it to 1, and it advances only after a
     * non-empty page. Example: a fresh load asks for page 1 and gets 10 items, so the counter
     * becomes 2; a load-more then asks for page 2 and gets nothing, so the counter stays at 2 and
     * the next load-more asks for page 2 again.
     */
    public int mPkListPage = 1;
    /**
     * Page counter for loadPkHistory. It follows the same rules as mPkListPage: reset to 1 on a
     * fresh load and advanced only when a page comes back non-empty.
     */
    public int mPkGroupPage = 1;
    /**
     * Read only by updateLinkUserMedia. A value of 1 reports a media change as a mute change, and
     * 2 reports it as a camera change when a camera state is given. Any other value, with a
     * non-zero camera state, reports nothing.
     */
    public int mLinkMode = 0;

    /**
     * Receives the outcome of loadLinkInfo. onSuccess can get null when the server response
     * carries no bean, unlike the view, which always gets a non-null object. onFailure runs after
     * the failure toast.
     */
    public interface LinkUserResultCallback {
        void onSuccess(LinkUserResponse response);
        void onFailure();
    }

    /**
     * Adapter for the audience fans-group task listener. It forwards the task value to the view's
     * onFansTaskClick and returns null where the Kotlin function type expects Unit.
     */
    private kotlin.Unit updateAnchorLiveState(String value) {
        mvpView.onFansTaskClick(value);
        return null;
    }

    /**
     * Adapter for the anchor fans-group card listener, which supplies (anchorId, liveId, nickName,
     * toUserId). It reorders these into queryUserCardSimple's (toUserId, nickName, liveId,
     * anchorId) order.
     */
    private kotlin.Unit queryUserCardFromLive(Activity activity, String anchorId, String liveId, String nickName, String toUserId) {
        queryUserCardSimple(activity, toUserId, nickName, liveId, anchorId);
        return null;
    }

    /**
     * Same job as queryUserCardFromLive, but the audience panel's listener supplies liveId before
     * anchorId. The swapped parameter order here matches that, so both adapters end in the same
     * queryUserCardSimple call.
     */
    private kotlin.Unit queryUserCardFromSide(Activity activity, String liveId, String anchorId, String nickName, String toUserId) {
        queryUserCardSimple(activity, toUserId, nickName, liveId, anchorId);
        return null;
    }

    /**
     * Card lookup with only the PK-member flag taken from the caller; the PK-anchor and rank flags
     * stay false.
     */
    public void queryUserCardWithFlag(Context context, String toUserId, String nickName, String liveId, String anchorId, boolean isPkMember) {
        queryUserCard(context, toUserId, nickName, liveId, anchorId, isPkMember, false, false);
    }

    /**
     * Card lookup with both PK flags taken from the caller; the rank flag stays false.
     */
    public void queryUserCardWithFlags(Context context, String toUserId, String nickName, String liveId, String anchorId, boolean isPkMember, boolean isPkAnchor) {
        queryUserCard(context, toUserId, nickName, liveId, anchorId, isPkMember, isPkAnchor, false);
    }

    /**
     * Reports a linked user's mic state, and optionally the camera state, under request code 78. A
     * cameraState of 0 means the camera is not specified: it is left out of the request and the
     * result is treated as a mic change. Example: micState 2 with cameraState 0 calls
     * onLinkMuteChanged(true) and shows the mute-on toast. With mLinkMode 2 and cameraState 1, it
     * calls onLinkCameraChanged(true, micState != 1).
     */
    public void updateLinkUserMedia(LifecycleOwner owner, String liveId, String micId, String userId, int micState, int cameraState) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("liveId", liveId);
        arrayMap.put("micId", micId);
        arrayMap.put("userId", userId);
        arrayMap.put("micState", micState);
        // The camera field is sent only when a real state is supplied, so a mic-only change does
        // not overwrite the camera state on the server.
        if(cameraState!=0){
            arrayMap.put("cameraState", cameraState);
        }

        NetUtils.requestLiveData(owner, 78, "requestParam", arrayMap, LinkUserResponse.class, new ResponseCallback<LinkUserResponse>() {
            @Override
            public void onSuccess(LinkUserResponse response) {
                // A micState of 1 means the mic is on, so the view receives muted = (micState !=
                // 1). The camera branch is reached only when mLinkMode is 2 and a camera state was
                // sent.
                if(mLinkMode == 1||cameraState==0){
                    mvpView.onLinkMuteChanged(micState!=1);
                    ToastUtil.toastShortMessage(micState != 1 ? "已开启静音" : "已关闭静音");
                }else if(mLinkMode ==2){
                    mvpView.onLinkCameraChanged(cameraState==1,micState!=1);
                    ToastUtil.toastShortMessage(cameraState == 1 ? "已开启摄像头" : "已关闭摄像头");
                }


            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Fetches the current link list and pushes it to the view through onLinkUserList, with no
     * callback attached.
     */
    public void sendLinkFromInvite(LifecycleOwner owner, String liveId) {
        loadLinkInfo(owner, liveId, null, true);
    }

    /**
     * When NumberUtils does not allow a free link, it shows a style picker first. The chosen style
     * is sent through openLinkWithStyle with viewMicOpen 1, and only after that succeeds does it
     * record the choice and load the link list. When a free link is allowed, it loads the list at
     * once.
     */
    public void showLinkStyleDialog(Context context, LifecycleOwner owner, String liveId) {
        final NumberUtils mNumberUtils =new NumberUtils();
        if (!mNumberUtils.isFreeLinkAllowed()) {
            BaseBottomPopWindow mBottomPopupView = new LinkStyleSelectDialog(context);
            // The picker's callback delivers the style as an Object, so it is cast to Integer
            // here; anything other than an Integer would fail this cast.
            mBottomPopupView.setClickCallBack(style -> applyLinkStyle(owner, liveId, mNumberUtils, (Integer) style));
            new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(mBottomPopupView).show();
        } else {
            sendLinkFromInvite(owner, liveId);
        }
    }

    /**
     * Sends the chosen style together with viewMicOpen 1, which makes sendLinkRequest save the
     * link-open flag. onLinkStyleApplied runs only on success, and there is no error task.
     */
    private void applyLinkStyle(LifecycleOwner owner, String liveId, NumberUtils numberUtils, Integer style) {
        openLinkWithStyle(owner, 1, liveId, style, () -> onLinkStyleApplied(numberUtils, owner, liveId), null);
    }

    /**
     * Records the choice on the same NumberUtils instance that answered isFreeLinkAllowed, then
     * loads and shows the link list.
     */
    private void onLinkStyleApplied(NumberUtils numberUtils, LifecycleOwner owner, String liveId) {
        numberUtils.markLinkStyleChosen();
        sendLinkFromInvite(owner, liveId);
    }

    /**
     * Writes default link settings into the SPUtils file named after the TUILogin user id: camera
     * off, mic on, anchor mic off.
     */
    public void resetLinkSettings() {
        SPUtils.getInstance(TUILogin.getUserId()).put("sp_live_link_camera_status",false);
        SPUtils.getInstance(TUILogin.getUserId()).put("sp_live_link_mic_status",true);
        SPUtils.getInstance(TUILogin.getUserId()).put("sp_live_link_mic_anchor_status",false);
    }

    /**
     * Starts a multi-anchor PK with no team map. requestMultiPk adds a team map only for play type
     * 2, so this variant never sends one.
     */
    public void requestMultiPkSimple(LifecycleOwner owner, List<String> list, int pkPlayType, Runnable onSuccessTask) {
        requestMultiPk(owner,list, pkPlayType,null, onSuccessTask);
    }

    public void setLinkingInProgress(boolean linkingInProgress) {
        this.mLinkingInProgress = linkingInProgress;
    }

    public boolean isLinkingInProgress() {
        return mLinkingInProgress;
    }

    /**
     * Audience request to link with the anchor, under request code 75. A null bean is ignored with
     * no feedback. A null queue list means the request was placed: the flag is set, a waiting
     * toast appears, and the bean is sent on with role 2. A non-null queue list opens the list of
     * other applicants instead.
     */
    public void requestLinkWithQueue(LifecycleOwner owner, String toUserId, String liveId) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("toUserId", toUserId);
        arrayMap.put("liveId", liveId);
        NetUtils.requestLiveData(owner, 75, "requestParam", arrayMap, LiveLinkResponse.class, new ResponseCallback<LiveLinkResponse>() {
            @Override
            public void onSuccess(LiveLinkResponse mLiveLinkResponse) {
                // Without a bean there is nothing to route or show, so the method returns before
                // any state changes and mLinkingInProgress keeps its old value.
                if (mLiveLinkResponse.getResponseBean() == null){
                    return;
                }
                // toUserId is written onto the bean before routing so the view knows which anchor
                // the pending link targets. Role 2 makes handleLinkResponse fall back to the
                // audience handler when the server sends no session type.
                if (mLiveLinkResponse.getResponseBean().getApplyMicQueueList() == null) {
                    mLinkingInProgress = true;
                    ToastUtil.toastShortMessage("连线主播等候中");
                    mLiveLinkResponse.getResponseBean().setToUserId(toUserId);
                    handleLinkResponse(mLiveLinkResponse.getResponseBean(), 2);
                } else {
                    // The queue dialog is shown in the presenter's activity; tapping an entry
                    // there withdraws that applicant's request through cancelApplyByUser.
                    showLinkOtherUsers(activity, owner, mLiveLinkResponse.getResponseBean().getApplyMicQueueList());
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // Clearing the flag means the next showLinkRequestDialog call asks for
                // confirmation again instead of resending at once.
                mLinkingInProgress = false;
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Click handler for LinkActionDialog. It stops the link through cancelMicLink, using the id
     * received as micId; clickedId does not affect the request.
     */
    private void requestLinkUserByMic(LifecycleOwner owner, String micId, String clickedId) {
        cancelMicLink(owner, micId);
    }

    /**
     * Cancels the NetUtils request tagged queryFollowedTargetUsers. queryFollowedUsers calls it
     * before issuing a new query, and clearDialogs calls it when the room is torn down.
     */
    public void logQueryFollowed() {
        NetUtils.cancelRequest("queryFollowedTargetUsers");
    }

    /**
     * Withdraws a pending link application for micId under request code 79. On success it toasts
     * and clears mLinkingInProgress. A failure only toasts, so the flag keeps its value.
     */
    public void cancelLinkRequest(LifecycleOwner owner, String micId) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("micId", micId);
        NetUtils.requestLiveData(owner, 79, "requestParam", arrayMap, LiveLinkResponse.class, new ResponseCallback<LiveLinkResponse>() {
            @Override
            public void onSuccess(LiveLinkResponse mLiveLinkResponse) {
                ToastUtil.toastShortMessage("已取消连麦申请");
                mLinkingInProgress = false;
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Tap handler for the other-applicants list; it withdraws the tapped user's application by
     * that user's micId.
     */
    private void cancelApplyByUser(LifecycleOwner owner, LinkUser user) {
        cancelLinkRequest(owner, user.getMicId());
    }

    /**
     * Removing any timer under the same key before adding one means repeated calls restart the
     * countdown instead of stacking timers. When the count of 3 in TimerDispatchHelper's units
     * runs out, the view is hidden with GONE.
     */
    public void startHideTimer(View view, String key) {
        TimerDispatchHelper.getInstance().removeTimer(key);
        TimerDispatchHelper.getInstance().addTimer(key, 3, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onTimeEnd(String timerKey) {
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Ends a mic link under request code 77. On success it clears mLinkingInProgress and tells the
     * view the link stopped. On failure it only toasts, so the flag and the view stay as they
     * were.
     */
    public void cancelMicLink(LifecycleOwner owner, String micId) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("micId", micId);
        NetUtils.requestLiveData(owner, 77, "requestParam", arrayMap, LinkUserResponse.class, new ResponseCallback<LinkUserResponse>() {
            @Override
            public void onSuccess(LinkUserResponse mLiveLinkResponse) {
                mLinkingInProgress = false;
                mvpView.onLinkStopped();
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Anchor decision on a link application, under request code 76. The view and the optional
     * callback both get accepted = (micAct == 1); for example, micAct 2 reports a rejection. A
     * failure only toasts and does not invoke responseCallback.
     */
    public void setLinkUserState(LifecycleOwner owner, String toUserId, String micId, int micAct, TUIPlayerViewListener.ResponseCallback responseCallback) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("micId", micId);
        arrayMap.put("toUserId", toUserId);
        arrayMap.put("micAct", micAct);
        ResponseCallback<LinkUserResponse> tempResponseCallback = new ResponseCallback<LinkUserResponse>() {
            @Override
            public void onSuccess(LinkUserResponse mLiveLinkResponses) {
                mvpView.onLinkApplyHandled(micAct == 1, toUserId, micId);
                if (responseCallback != null) {
                    responseCallback.response(micAct == 1);
                }

            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        };
        NetUtils.requestLiveData(owner, 76, "requestParam", arrayMap, LinkUserResponse.class, tempResponseCallback);
    }

    /**
     * Routes a tap in the link-user list by the user's type. Type 4 stops that user's link, type 2
     * accepts the application with micAct 1, and type 3 invites the user with role 2. Any other
     * type does nothing.
     */
    private void handleLinkUserClick(LifecycleOwner owner, LinkUser user) {
        if (user.getType() == 4) {
            cancelMicLink(owner, user.getMicId());
        } else if (user.getType() == 2) {
            setLinkUserState(owner, user.getUserId(), user.getMicId(), 1, null);
        } else if (user.getType() == 3) {
            inviteToLink(owner, user.getUserId(), 2);
        }
    }

    /**
     * Sends a link invitation under request code 72. On success the bean is stamped with toUserId
     * and routed by handleLinkResponse with the same role; a null bean is ignored. Role 1 makes
     * the fallback pick the anchor handler.
     */
    public void inviteToLink(LifecycleOwner owner, String toUserId, int role) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("toUserId", toUserId);
        arrayMap.put("role", role);
        NetUtils.requestLiveData(owner, 72, "requestParam", arrayMap, LiveLinkResponse.class, new ResponseCallback<LiveLinkResponse>() {
            @Override
            public void onSuccess(LiveLinkResponse mLiveLinkResponse) {
                if (mLiveLinkResponse.getResponseBean() != null) {
                    mLiveLinkResponse.getResponseBean().setToUserId(toUserId);
                    handleLinkResponse(mLiveLinkResponse.getResponseBean(), role);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Picks the view callback for a link result. An explicit sessionType of "anchor_link" or
     * "audience_link" wins; otherwise the requested role decides. Example: a bean with no session
     * type and role 2 goes to onAudienceLinkResponse, while the same bean with sessionType
     * "anchor_link" goes to onAnchorLinkResponse whatever the role.
     */
    public void handleLinkResponse(LiveLinkResponse response, int role) {
        if (response == null) {
            return;
        }
        String sessionType = response.getSessionType();
        if ("anchor_link".equals(sessionType)) {
            mvpView.onAnchorLinkResponse(response);
            return;
        }
        if ("audience_link".equals(sessionType)) {
            mvpView.onAudienceLinkResponse(response);
            return;
        }
        // no session type: fall back to the requested role
        if (role == 1) {
            mvpView.onAnchorLinkResponse(response);
        } else {
            mvpView.onAudienceLinkResponse(response);
        }
    }

    /**
     * Shared sender for link-settings changes, under request code 70. When value is 1 (opening the
     * link), success saves sp_open_live_link = true in the SPUtils file named after the UserInfo
     * user id and shows a toast. Then the optional success task runs. On failure, the toast comes
     * before the optional error task.
     */
    public final void sendLinkRequest(LifecycleOwner owner, ArrayMap<String, Object> arrayMap, int value, Runnable onSuccessTask, Runnable onErrorTask) {
        NetUtils.requestLiveData(owner, 70, "requestParam", arrayMap, LiveLinkResponse.class, new ResponseCallback<LiveLinkResponse>() {
            @Override
            public void onSuccess(LiveLinkResponse liveMicResponses) {
                if (value==1){
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_open_live_link", true);
                    ToastUtil.toastShortMessage("连麦已开启");
                }
                if (onSuccessTask != null) {
                    onSuccessTask.run();
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
                if (onErrorTask != null) {
                    onErrorTask.run();
                }
            }
        });
    }

    /**
     * Updates only the mic-open setting. It passes value 0, so the link-open flag is not saved.
     */
    public void setMicOpen(LifecycleOwner owner, String liveId, int micOpen, Runnable onSuccessTask, Runnable onErrorTask) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("liveId", liveId);
        arrayMap.put("micOpen", micOpen);
        sendLinkRequest(owner, arrayMap, 0, onSuccessTask, onErrorTask);
    }

    /**
     * A viewMicOpen of 0 leaves the field out of the request. The same value is passed as
     * sendLinkRequest's value, so only viewMicOpen 1 saves the link-open flag and shows the
     * link-opened toast.
     */
    public void openLinkWithStyle(LifecycleOwner owner, int viewMicOpen, String liveId, int style, Runnable onSuccessTask, Runnable onErrorTask) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("liveId", liveId);
        if (viewMicOpen != 0) {
            arrayMap.put("viewMicOpen", viewMicOpen);
        }
        arrayMap.put("style", style);
        sendLinkRequest(owner, arrayMap, viewMicOpen, onSuccessTask, onErrorTask);
    }

    /**
     * Loads the room's link users under request code 74. On success the callback gets the bean as
     * returned, possibly null, while the view, when notifyView is set, gets an empty
     * LinkUserResponse in place of null. On failure it toasts, calls callback.onFailure, and
     * leaves the view untouched.
     */
    public final void loadLinkInfo(LifecycleOwner owner, String liveId, LinkUserResultCallback callback, boolean notifyView) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("liveId", liveId);
        NetUtils.requestLiveData(owner, 74, "requestParam", arrayMap, LinkUserResponse.class, new ResponseCallback<LinkUserResponse>() {
            @Override
            public void onSuccess(LinkUserResponse response) {
                LinkUserResponse bean = response == null ? null : response.getResponseBean();
                if (callback != null) {
                    callback.onSuccess(bean);
                }
                if (notifyView) {
                    mvpView.onLinkUserList(bean == null ? new LinkUserResponse() : bean);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    public long getWatchStartMillis() {
        return mWatchStartMillis;
    }

    public void setWatchStartMillis(long watchStartMillis) {
        this.mWatchStartMillis = watchStartMillis;
    }

    /**
     * Bans or unbans a user from chatting, under the string tag setBanTalk and request code 16.
     * Type 2 shows the lift toast; any other type shows the ban toast, and callers pass 1 to ban.
     * Failures go to the view's showMessage, not a toast.
     */
    public void setUserBanTalk(String toUserId, String anchorId, int type) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("toUserId", toUserId);
        arrayMap.put("anchorUserId", anchorId);
        arrayMap.put("type", type);
        NetUtils.requestLiveResponse("setBanTalk", 16, "requestParam", arrayMap, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse stringResponse) {
                if (type == 2) {
                    ToastUtil.toastShortMessage("成功解除");
                } else {
                    ToastUtil.toastShortMessage("禁言成功");
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mvpView.showMessage(resultMsg);
            }
        });
    }

    /**
     * Sends the three mic-permission flags in one request with value 0, so no link-open flag is
     * saved.
     */
    public void updateMicPermission(LifecycleOwner owner, String liveId, int onlyFans, int onlyInvite, int viewDisable, Runnable onSuccessTask, Runnable onErrorTask) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("liveId", liveId);
        arrayMap.put("micOnlyFans", onlyFans);
        arrayMap.put("micOnlyInvite", onlyInvite);
        arrayMap.put("micViewDisable", viewDisable);
        sendLinkRequest(owner, arrayMap, 0, onSuccessTask, onErrorTask);
    }

    /**
     * Any earlier startPushLive request is cancelled first, so only the latest start attempt
     * reports back. anchorUserId is sent only when it is non-empty. On success, a non-null bean
     * resets mRetryCount and goes to onStartLiveSuccess; a null bean produces no callback at all.
     */
    public void startPushLive(int liveProgramId, String anchorUserId, int type) {
        NetUtils.cancelRequest("startPushLive");
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("joinType", liveProgramId);
        arrayMap.put("joinSource",type);
        if (!StringUtils.isEmpty(anchorUserId)) {
            arrayMap.put("anchorUserId",anchorUserId);
        }

        NetUtils.requestLiveData("startPushLive", 1, "liveReq", arrayMap, LiveInfoResponse.class, new ResponseCallback<LiveInfoResponse>() {
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mRetryCount = 0;
                // Code 1006 is left out here because the three-argument onFailure below handles
                // it, with the raw response data in place of the message.
                if (resultCode != 1006) {
                    ToastUtil.toastShortMessage(resultMsg);
                    mvpView.onStartLiveFailed(resultCode, resultMsg);
                }
            }

            @Override
            public void onServerFailure(int code, String error) {
                super.onServerFailure(code, error);
                // Server failures only raise the counter, capped at 2 and skipped for code 11.
                // This handler reports nothing to the view, so the error is only logged.
                if (mRetryCount < 2 && code != 11) {
                    mRetryCount++;
                }
                LogUtils.e("开播结果：resultCode==" + code + "==error==" + error);
            }

            @Override
            public void onSuccess(LiveInfoResponse liveInfoResponse) {
                if (liveInfoResponse.getResponseBean() != null) {
                    mRetryCount = 0;
                    mvpView.onStartLiveSuccess(liveInfoResponse.getResponseBean());

                }
            }

            // Passes the raw originalData to the view for code 1006, presumably because that case
            // needs the response body; the base class runs first.
            @Override
            public void onFailure(int resultCode, String resultMsg, String originalData) {
                super.onFailure(resultCode, resultMsg, originalData);
                if (resultCode == 1006) {
                    mvpView.onStartLiveFailed(resultCode, originalData);
                }
            }

        });
    }

    /**
     * Teardown for the room. It cancels the followed-users query, resets watch timing, and nulls
     * most popup references. The three fragment-based panels are dismissed and nulled only while
     * they are added, so one that is not attached keeps its reference.
     */
    public void clearDialogs() {
        logQueryFollowed();
        mWatchStartMillis = 0L;
        mBottomPopup = null;
        mUserCardDialog = null;
        mRoomManagerDialog = null;
        mFollowAnchorDialog = null;
        mBanTalkPopup = null;
        mBlacklistPopup = null;
        mWishGiftDialog = null;
        mExtraPopup = null;
        mJoinFansGroupDialog = null;
        if (mAudienceFansGroupDialog != null && mAudienceFansGroupDialog.isAdded()) {
            mAudienceFansGroupDialog.dismiss();
            mAudienceFansGroupDialog = null;
        }
        if (mAnchorFansGroupDialog != null && mAnchorFansGroupDialog.isAdded()) {
            mAnchorFansGroupDialog.dismiss();
            mAnchorFansGroupDialog = null;
        }
        if (mPopularityListDialog != null && mPopularityListDialog.isAdded()) {
            mPopularityListDialog.dismiss();
            mPopularityListDialog = null;
        }
    }

    /**
     * Creates a new manager panel each time, with no visibility guard. liveId becomes the room id
     * and streamId the host id.
     */
    public void showRoomManagerDialog(FragmentManager manager, String liveId, String streamId) {
        mRoomManagerDialog = new LiveRoomManagerDialog();
        mRoomManagerDialog.setRoomId(liveId);
        mRoomManagerDialog.setHostId(streamId);
        mRoomManagerDialog.show(manager, "LiveRoomManager");
    }

    /**
     * Debounced with DoubleClickUtils, so a fast second tap does nothing. A user-card tap inside
     * the panel opens that user's card through queryUserCardFromLive.
     */
    public void showAnchorFansGroup(Activity activity, FragmentManager manager, String liveId, String anchorId, String headUrl) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        mAnchorFansGroupDialog =new LiveAnchorFansGroupDialog();
        mAnchorFansGroupDialog.setLiveId(liveId);
        mAnchorFansGroupDialog.setAnchorUserId(anchorId);
        mAnchorFansGroupDialog.setOnUserCardListener((cardAnchorId, cardLiveId, cardNickName, cardUserId) ->
                queryUserCardFromLive(activity, cardAnchorId, cardLiveId, cardNickName, cardUserId));
        mAnchorFansGroupDialog.show(manager, "AnchorFansGroupPanel");
    }

    /**
     * Besides the debounce, it returns if the previous audience panel's dialog is still showing.
     * The join button sends the fans-group gift with type 1 and closes the panel; task taps go to
     * the view through updateAnchorLiveState.
     */
    public void showAudienceFansGroup(Activity activity, FragmentManager manager, String liveId, String anchorId, String headUrl, String nickName, boolean joined) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        // The check goes through getDialog() because a DialogFragment has no dialog until it is
        // shown. A panel whose dialog is null therefore does not block a new one.
        if (this.mAudienceFansGroupDialog !=null && this.mAudienceFansGroupDialog.getDialog()!= null && this.mAudienceFansGroupDialog.getDialog().isShowing()){
            return;
        }
        this.mAudienceFansGroupDialog =new LiveAudienceFansGroupDialog();
        this.mAudienceFansGroupDialog.setLiveId(liveId);
        this.mAudienceFansGroupDialog.setAnchorUserId(anchorId);
        this.mAudienceFansGroupDialog.setJoined(joined);
        this.mAudienceFansGroupDialog.setAnchorName(nickName);
        this.mAudienceFansGroupDialog.setAnchorAvatar(headUrl);
        this.mAudienceFansGroupDialog.setOnJoinClickListener(view -> sendGiftAndDismiss(activity, anchorId, liveId, view));
        this.mAudienceFansGroupDialog.setOnUserCardListener((cardLiveId, cardAnchorId, cardNickName, cardUserId) ->
                queryUserCardFromSide(activity, cardLiveId, cardAnchorId, cardNickName, cardUserId));
        this.mAudienceFansGroupDialog.setOnTaskListener(userTask -> updateAnchorLiveState(userTask));
        this.mAudienceFansGroupDialog.show(manager, "AudienceFansGroupPanel");
    }

    /**
     * The panel is held only in a local, so clearDialogs does not reach it. The anchor id, not
     * liveId, is passed to setRoomId; card taps open the user card with the rank flag set.
     */
    public void showPopularityList(FragmentManager manager, String liveId, String anchorId) {
        PopularityListDialog popularityListDialog =new PopularityListDialog();
        popularityListDialog.setRoomId(anchorId);
        popularityListDialog.setListener((cardAnchorId, cardLiveId, cardNickName, cardUserId) ->
                queryUserCardFromPopularity(cardAnchorId, cardLiveId, cardNickName, cardUserId));
        popularityListDialog.show(manager, "AnchorFansGroupPanel");
    }

    /**
     * The activity is cast to LifecycleOwner for the gift request, so it must be one. Type 1 tells
     * onFansGroupGiftSent this is a join. The panel is dismissed right away, without waiting for
     * the request.
     */
    private void sendGiftAndDismiss(Activity activity, String anchorId, String liveId, View view) {
        sendGift((LifecycleOwner) activity, anchorId, liveId, 1);
        this.mAudienceFansGroupDialog.dismiss();
    }

    /**
     * Card lookup from the popularity list. It uses the presenter's activity as context and sets
     * only the isRankLiver flag.
     */
    private kotlin.Unit queryUserCardFromPopularity(String anchorId, String liveId, String nickname, String toUserId) {
        queryUserCard(activity,toUserId,nickname,liveId,anchorId,false,false,true);
        return null;
    }

    /**
     * Anchor-side panel listing link users. Row taps go through handleLinkUserClick, and
     * permission changes are saved with updateMicPermission and no follow-up tasks.
     */
    public void showLinkUserDialog(Context context, LifecycleOwner owner, LinkUserResponse linkUserResponse, boolean isAllowCameraMic, String roomId) {
        LinkUserDialog bottomPopupView = new LinkUserDialog(context);
        bottomPopupView.setData(linkUserResponse);
        bottomPopupView.setLink(isAllowCameraMic);
        bottomPopupView.setClickCallBack(user -> handleLinkUserClick(owner, user));
        bottomPopupView.setLinkClickCallBack(new LinkEventListener() {
            @Override
            public void onLinkCountChanged(int onlyFans, int onlyInvite, int viewDisable) {
                updateMicPermission(owner, roomId, onlyFans, onlyInvite, viewDisable, null, null);
            }

            @Override
            public void onLinkStateChanged(boolean state, LinkUser targetUser) {
                // Sends the target's current micState with cameraState 0, so updateLinkUserMedia
                // leaves the camera out and reports the result as a mute change.
                updateLinkUserMedia(owner, roomId, targetUser.getMicId(), targetUser.getUserId(), targetUser.getMicState(), 0);
            }
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(bottomPopupView)
                .show();
    }

    /**
     * Confirmation popup for an expensive gift, built in code: a 90dp image, a one-line
     * description, and two 110x40dp buttons 17dp apart, all sized with AutoSizeUtils. Back and
     * outside taps are disabled, so only Cancel or Send closes it. It returns early while a
     * previous confirmation is showing.
     */
    public void showGiftConfirmDialog(Context context, String anchorUserId, String liveId, GiftListBean item) {
        if(mGiftIllustrateDialog!=null&&mGiftIllustrateDialog.isShow()){
            return;
        }

        mGiftIllustrateDialog =new IllustrateDialog(context);
        ImageView imageView=new ImageView(context);
        LinearLayout.LayoutParams mLayoutParams1=new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(),90),AutoSizeUtils.dp2px(App.getContext(),90));
        mLayoutParams1.topMargin=AutoSizeUtils.dp2px(App.getContext(),6);
        mLayoutParams1.gravity=Gravity.CENTER_HORIZONTAL;
        ImageLoader2.loadImage(context,imageView,item.getStaticImgUrl());
        imageView.setLayoutParams(mLayoutParams1);
        TextView tvContent=new TextView(context);
        tvContent.setText("送出1个"+item.getTitle());
        tvContent.setTextColor(Color.parseColor("#A6000000"));
        tvContent.setTextSize(15);
        tvContent.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams mLayoutParams2=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams2.topMargin=AutoSizeUtils.dp2px(App.getContext(),1);
        mLayoutParams2.bottomMargin=AutoSizeUtils.dp2px(App.getContext(),14);
        tvContent.setLayoutParams(mLayoutParams2);
        TextView ivLeft=new TextView(context);
        ivLeft.setText("取消");
        ivLeft.setTextColor(Color.parseColor("#B3000000"));
        ivLeft.setTextSize(15);
        ivLeft.setGravity(Gravity.CENTER);
        ivLeft.setBackgroundResource(com.bcm.hiface.R.drawable.zentetec_bg_i_know_btn);
        LinearLayout.LayoutParams mLayoutParams3=new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(),110), AutoSizeUtils.dp2px(App.getContext(),40));
        ivLeft.setLayoutParams(mLayoutParams3);

        TextView ivRight=new TextView(context);
        ivRight.setText("赠送");
        ivRight.setTextColor(Color.parseColor("#FFFFFF"));
        ivRight.setTextSize(15);
        ivRight.setGravity(Gravity.CENTER);
        ivRight.setBackgroundResource(com.bcm.hiface.R.drawable.zentetec_bg_sure_btn);
        LinearLayout.LayoutParams mLayoutParams4=new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(),110), AutoSizeUtils.dp2px(App.getContext(),40));
        mLayoutParams4.leftMargin=AutoSizeUtils.dp2px(App.getContext(),17);
        ivRight.setLayoutParams(mLayoutParams4);
        // Cancel only closes the popup; nothing is sent.
        ivLeft.setOnClickListener(v -> dismissIllustrate(v));

        // Send builds a trimmed gift bean and sends it before the popup closes; see
        // sendIllustrateGift.
        ivRight.setOnClickListener(v -> sendIllustrateGift(item, context, anchorUserId, liveId, v));
        mGiftIllustrateDialog.setContentPadding(31).setShowTitle(true).setTitleText("赠送礼物提醒").setHeaderView(imageView).addContentView(tvContent)
                .addButtonView(ivLeft).addButtonView(ivRight);
        new XPopup.Builder(context)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).navigationBarColor(Color.BLACK).asCustom(mGiftIllustrateDialog)
                .show();

    }

    /**
     * Closes the gift confirmation; the view argument is not used.
     */
    private void dismissIllustrate(View view) {
        mGiftIllustrateDialog.dismiss();
    }

    /**
     * Copies only the gift id and diamond price into a fresh bean before sending. anchorUserId is
     * passed as both recipient and anchor, with one gift, start index 0, and isFirst false. The
     * popup is dismissed even when item is null.
     */
    private void sendIllustrateGift(GiftListBean item, Context context, String anchorUserId, String liveId, View view) {
        if(item!=null){
            GiftListBean giftListBean =new GiftListBean();
            giftListBean.setId(item.getId());
            giftListBean.setDiamond(item.getDiamond());
            sendGiftRequest(context,giftListBean,anchorUserId,anchorUserId,liveId,1,0,false);
        }
        mGiftIllustrateDialog.dismiss();
    }

    /**
     * Anchor-side action sheet for a linked user. A plain click stops the link through
     * requestLinkUserByMic; the link-state callback object receives the presenter, owner, ids,
     * sheet and context.
     */
    public void showLinkActionDialog(Context context, LifecycleOwner owner, String roomId, String streamId, String toUserId) {

        LinkActionDialog bottomPopupView = new LinkActionDialog(context);
        bottomPopupView.setClickCallBack(clickedId -> requestLinkUserByMic(owner, toUserId, clickedId));
        bottomPopupView.setLinkingClickCallBack(new LinkingClickCallBack(this,owner,roomId,toUserId,bottomPopupView,context));

        new XPopup.Builder(context).navigationBarColor(Color.BLACK)
                .asCustom(bottomPopupView)
                .show();

    }

    /**
     * Only one follow prompt at a time. An open user card is closed first so the prompt is not
     * hidden under it. Toggling calls followAnchor with 1 to follow or 2 to unfollow. After 5000
     * ms the prompt is destroyed and the field nulled, and a normal dismiss also nulls it.
     */
    public void showFollowAnchorDialog(Context context, String anchorUserId, String liveId, String avatarUrl, String svgaUrl, String title) {
        if (mFollowAnchorDialog != null && mFollowAnchorDialog.isShow()) {
            return;
        }
        if (mUserCardDialog != null && mUserCardDialog.isShow()) {
            mUserCardDialog.dismiss();
        }
        mFollowAnchorDialog =new FollowAnchorDialog(context);
        mFollowAnchorDialog.setAnchorAvatar(avatarUrl);
        mFollowAnchorDialog.setSvgaUrl(svgaUrl);
        mFollowAnchorDialog.setTitleText(title);
        mFollowAnchorDialog.setListener(new FollowAnchorDialog.FollowListener() {
            @Override
            public void onFollowChanged(boolean followed) {
                followAnchor(anchorUserId, liveId, followed ? 1 : 2);
            }

            @Override
            public void onDismiss() {
                mFollowAnchorDialog = null;
            }
        });
        mFollowAnchorDialog.delayDismissWith(5000, () -> {
            dismissFollowAnchorPopup();
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK).asCustom(mFollowAnchorDialog)
                .show();
    }

    /**
     * Sends a PK invitation under request code 36. A null bean toasts failure. Without a callback,
     * a sent toast appears and the view is told to handle it itself. visual 1 stops after that,
     * with no view call or callback. Otherwise an ExtInfo is built from the current user and the
     * PK fields and passed to the view, then to the callback with false.
     */
    public void requestPkInvite(LifecycleOwner owner, String toUserId, boolean mIsPKing, ShowAnchorFunctionView.ResponseCallback callback) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("toUserId", toUserId);
        arrayMap.put("isPKing", mIsPKing);
        NetUtils.requestLiveData(owner, 36, "requestParam", arrayMap, LivePkResponse.class, new ResponseCallback<LivePkResponse>() {

            @Override
            public void onSuccess(LivePkResponse mLivePkResponse) {
                if (mLivePkResponse.getResponseBean() == null ){
                    ToastUtil.toastShortMessage("邀请失败");
                    return;
                }

                if (callback == null) {
                    ToastUtil.toastShortMessage("已发送邀请，请等待对手回应");
                }

                if (mLivePkResponse.getResponseBean().getVisual() == 1) {
                    return;
                }
                // The empty string and null fill the last two ExtInfo slots; the inviter's name
                // and avatar come from UserInfo, not the response.
                ExtInfo extInfo = new ExtInfo(UserInfo.getInstance().getName(), UserInfo.getInstance().getAvatar(), mLivePkResponse.getResponseBean().getPkId(), mLivePkResponse.getResponseBean().getPkDuration(), mLivePkResponse.getResponseBean().getToRtcPlayUrl(), mLivePkResponse.getResponseBean().getRtcPlayUrl(), "", null);
                mvpView.onPkInviteSent(toUserId, extInfo, callback == null);
                if (callback != null) {
                    callback.response(false, toUserId, extInfo);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Loads background music with effectType 1 under request code 29. Only a non-null bean reaches
     * the view, and failures are silent.
     */
    public void loadBgm(LifecycleOwner owner) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("effectType", 1);
        NetUtils.requestLiveData(owner, 29, "requestParam", arrayMap, BGMResponse.class, new ResponseCallback<BGMResponse>() {
            @Override
            public void onSuccess(BGMResponse bgmResponse) {
                if (bgmResponse.getResponseBean() != null) {
                    mvpView.onBgmList(bgmResponse.getResponseBean());
                }
            }
            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }

    /**
     * With an empty duration it toggles PK for the room: pkOpen is 0 when the settings dialog was
     * dismissed, otherwise 1. With a duration label it sends seconds instead, and liveId is not
     * sent. Example: "5分钟" has its minutes suffix removed, leaving 5, and 5 * 60 = 300 is sent as
     * pkDuration. A label that is not a number after that removal throws NumberFormatException
     * before any request.
     */
    public void updatePkSetting(LifecycleOwner owner, String duration, String liveId, boolean isDialogDismiss) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        if (StringUtils.isEmpty(duration)) {
            arrayMap.put("pkOpen", isDialogDismiss ? 0 : 1);
            arrayMap.put("liveId", liveId);
        } else {
            arrayMap.put("pkDuration", Integer.parseInt(duration.replace("分钟", "")) * 60);
        }
        NetUtils.requestLiveData(owner, 35, "requestParam", arrayMap, LivePkHistoryResponse.class, new ResponseCallback<LivePkHistoryResponse>() {
            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }

            @Override
            public void onSuccess(LivePkHistoryResponse mLivePkHistoryResponse) {
                // Only the turning-off case, where the dialog was dismissed, gets a toast; a
                // duration change succeeds silently. Failures are ignored.
                if (isDialogDismiss) {
                    ToastUtil.toastShortMessage("本场直播关闭PK功能");
                }


            }
        });
    }

    /**
     * Ends a PK with no completion task. closePk shows failure toasts only when a task is given,
     * so failures here are silent.
     */
    public void requestPkRoomResult(LifecycleOwner owner, int closeType, String pkId) {
        closePk(owner, closeType, pkId, null);
    }

    /**
     * Ends a PK under request code 38. The optional Runnable runs only on success.
     */
    public void closePk(LifecycleOwner owner, int closeType, String pkId, Runnable runnable) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("pkId", pkId);
        arrayMap.put("closeType", closeType);
        NetUtils.requestLiveData(owner, 38, "requestParam", arrayMap, LivePkHistoryResponse.class, new ResponseCallback<LivePkHistoryResponse>() {
            @Override
            public void onSuccess(LivePkHistoryResponse mLivePkHistoryResponse) {
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // The failure toast depends on whether a Runnable was given, so fire-and-forget
                // callers see no error message.
                if (runnable != null) {
                    ToastUtil.toastShortMessage(resultMsg);
                }
            }
        });
    }

    /**
     * Loads three candidate lists for anchor linking and PK under request code 71, with no
     * parameters. A null bean yields three empty lists and a count of 0. Null lists become empty
     * lists, so the callback never sees null on success. onAnchorLinkPkInfo, with the third list's
     * size and the PK duration, comes before the lists. itemCallback must be non-null.
     */
    public void loadAnchorLinkList(LifecycleOwner owner, PkSelectDialog.ResponseCallback itemCallback) {
        NetUtils.requestLiveClass(owner, 71, LivePkHistoryResponse.class, new ResponseCallback<LivePkHistoryResponse>() {
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
                itemCallback.onAnchorLinkListFail();
            }

            @Override
            public void onSuccess(LivePkHistoryResponse mLivePkHistoryResponse) {
                if (mLivePkHistoryResponse.getResponseBean() == null) {
                    itemCallback.onAnchorLinkListSuccess(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0);
                    return;
                }

                // Order matters for the callback: mutualLikeUserList is its first list, userList
                // its second and groupMicUserList its third. The count is the first list's size.
                List<LivePkHistoryBean> userList = mLivePkHistoryResponse.getResponseBean().getMutualLikeUserList();
                if (userList == null) {
                    userList = new ArrayList<>();

                }

                List<LivePkHistoryBean> groupDataList = mLivePkHistoryResponse.getResponseBean().getUserList();
                if (groupDataList == null) {
                    groupDataList = new ArrayList<>();
                }

                List<LivePkHistoryBean> teamDataList = mLivePkHistoryResponse.getResponseBean().getGroupMicUserList();
                if (teamDataList == null) {
                    teamDataList = new ArrayList<>();
                }

                itemCallback.onAnchorLinkPkInfo(teamDataList.size(), mLivePkHistoryResponse.getResponseBean().getPkDuration());
                itemCallback.onAnchorLinkListSuccess(userList, groupDataList, teamDataList, userList.size());
            }
        });
    }

    /**
     * Cleans the anchor list before sending under request code 80. Example: ["a", "", "a", "b",
     * "c", "d"] becomes [a, b, c]: the empty id and the duplicate are skipped and the cap stops at
     * three. An empty result toasts a start failure and sends nothing. A team map goes out only
     * for play type 2 and only when non-empty.
     */
    public void requestMultiPk(LifecycleOwner owner, List<String> list, int pkPlayType, Map<String, ? extends List<String>> pkTeamMap, Runnable onSuccessTask) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        List<String> pkAnchorUserIdList =new ArrayList<>();
        if (list!=null){
            // at most 3 distinct, non-empty anchor ids
            for (String item:list){
                if (!TextUtils.isEmpty(item)&&!pkAnchorUserIdList.contains(item)&&pkAnchorUserIdList.size()<3){
                    pkAnchorUserIdList.add(item);
                }
            }
        }
        if (pkAnchorUserIdList.isEmpty()){
            ToastUtil.toastShortMessage("开启PK失败");
            return;
        }
        arrayMap.put("pkPlayType",pkPlayType);
        arrayMap.put("pkAnchorUserIdList",pkAnchorUserIdList);
        if (pkPlayType==2&&pkTeamMap!=null&&!pkTeamMap.isEmpty()){
            arrayMap.put("pkTeamMap",pkTeamMap);
        }
        NetUtils.requestLiveData(owner, 80, "requestParam", arrayMap, LiveMultiPkStartResponse.class, new ResponseCallback<LiveMultiPkStartResponse>() {
            @Override
            public void onSuccess(LiveMultiPkStartResponse mLivePkHistoryResponse) {
                // A success with no bean counts as a failed start: the toast appears and the task
                // does not run.
                if (mLivePkHistoryResponse.getResponseBean() != null) {
                    if (onSuccessTask!=null){
                        onSuccessTask.run();
                    }
                }else{
                    ToastUtil.toastShortMessage("开启PK失败");
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Loads recent PK opponents, 10 per page, under request code 39. On failure, the callback gets
     * null for both lists. With a callback, successes send the list plus an empty group list.
     * Without one, the normalized list is written back into the bean and the whole bean goes to
     * the view with the isLoadMore flag.
     */
    public void loadPkList(LifecycleOwner owner, boolean isLoadMore, PkSelectDialog.ResponseCallback itemCallback) {
        if(!isLoadMore){
            mPkListPage =1;
        }

        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("curPage", mPkListPage);
        arrayMap.put("pageSize", 10);
        NetUtils.requestLiveData(owner, 39, "requestParam", arrayMap, LivePkHistoryResponse.class, new ResponseCallback<LivePkHistoryResponse>() {
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
                if (itemCallback != null) {
                    itemCallback.onPkListSuccess(null);
                    itemCallback.onPkGroupListSuccess(null);
                }
            }

            @Override
            public void onSuccess(LivePkHistoryResponse mLivePkHistoryResponse) {
                if (mLivePkHistoryResponse.getResponseBean() == null) {
                    if (itemCallback != null) {
                        itemCallback.onPkListSuccess(new ArrayList<>());
                        itemCallback.onPkGroupListSuccess(new ArrayList<>());
                    }
                    return;
                }

                // The list is normalized before the page check, so a null list counts as empty and
                // does not advance mPkListPage.
                List<LivePkHistoryBean> list = mLivePkHistoryResponse.getResponseBean().getUserList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (!list.isEmpty()) {
                    mPkListPage++;
                }

                if (itemCallback != null) {
                    itemCallback.onPkListSuccess(list);
                    itemCallback.onPkGroupListSuccess(new ArrayList<>());
                } else {
                    mLivePkHistoryResponse.getResponseBean().setUserList(list);
                    mvpView.onPkList(isLoadMore, mLivePkHistoryResponse.getResponseBean());

                }
            }


        });
    }

    /**
     * Loads PK history, 20 per page, under request code 40, using mPkGroupPage. itemCallback must
     * be non-null. A failure sends it null, and a missing bean sends an empty list without telling
     * the view. Only a real page also triggers onPkHistoryLoaded.
     */
    public void loadPkHistory(LifecycleOwner owner, boolean isLoadMore, PkSelectDialog.ResponseCallback itemCallback) {
        if(!isLoadMore){
            mPkGroupPage =1;
        }
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("curPage", mPkGroupPage);
        arrayMap.put("pageSize", 20);
        NetUtils.requestLiveData(owner, 40, "requestParam", arrayMap, LivePkHistoryResponse.class, new ResponseCallback<LivePkHistoryResponse>() {
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                itemCallback.onPkHistoryList(null);
            }

            @Override
            public void onSuccess(LivePkHistoryResponse mLivePkHistoryResponse) {
                if (mLivePkHistoryResponse.getResponseBean() == null) {
                    itemCallback.onPkHistoryList(new ArrayList<>());
                    return;
                }

                List<LivePkHistoryBean> list = mLivePkHistoryResponse.getResponseBean().getUserList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (!list.isEmpty()) {
                    mPkGroupPage++;
                }

                itemCallback.onPkHistoryList(list);
                mvpView.onPkHistoryLoaded();
            }

        });
    }

    /**
     * Fetches PK settings under request code 43. A failure and a missing bean both end in
     * onPkSettingEmpty, so the view handles one empty state.
     */
    public void loadPkSetting(LifecycleOwner owner) {
        NetUtils.requestLiveClass(owner, 43, LivePkSettingResponse.class, new ResponseCallback<LivePkSettingResponse>() {
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mvpView.onPkSettingEmpty();
            }

            @Override
            public void onSuccess(LivePkSettingResponse mLivePkSettingResponse) {

                if (mLivePkSettingResponse.getResponseBean() == null) {
                    mvpView.onPkSettingEmpty();
                    return;
                }
                mvpView.onPkSetting(mLivePkSettingResponse.getResponseBean());
            }
        });
    }

    /**
     * Fetches recharge options with type 5 under request code 161. The bean goes to the view even
     * if null, and failures go to showMessage; roomId is not sent.
     */
    public void loadRechargeInfo(LifecycleOwner owner, int roomId) {
        final ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("type", 5);
        NetUtils.requestDefaultMapClass(owner, 161, requestParams, RechargeResponse.class, new ResponseCallback<RechargeResponse>() {
            @Override
            public void onSuccess(RechargeResponse rechargeResponse) {
                mvpView.onRechargeInfo(rechargeResponse.getResponseBean());
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mvpView.showMessage(resultMsg);
            }

        });
    }

    /**
     * Blacklists target with likeType 4, sending liveId only when known. On success the target is
     * also added to the IM blacklist, posted through AudienceLauncher.postRoomId, and a toast is
     * shown. Failures go to the view's showMessage.
     */
    public void addToBlacklist(String target, String roomId) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId",target);
        params.put("likeType", 4);
        if(!StringUtils.isEmpty(roomId)){
            params.put("liveId", roomId);
        }
        NetUtils.requestDefaultPayload("addBlackUser", 18, "userLike", params, new ResponseCallback<BaseResponse>(){
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                C2CChatManagerKit.getInstance().addBlack(String.valueOf(target));
                AudienceLauncher.postRoomId(target);
                ToastUtil.toastShortMessage("拉黑成功");
            }

            @Override
            public void onFailure(int code, String resultMsg) {
                mvpView.showMessage(resultMsg);
            }
        });
    }

    /**
     * Removes target from the blacklist with likeType 4 under the tag deleteBlacklist; the result
     * only produces a toast.
     */
    public void removeFromBlacklist(String target) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId",target);
        params.put("likeType", 4);
        NetUtils.requestRecharge("deleteBlacklist", 19, "userLike", params, GetTargetUsersResponse.class, new ResponseCallback<GetTargetUsersResponse>(){
            @Override
            public void onSuccess(GetTargetUsersResponse getTargetUsersResponse) {
                ToastUtil.toastShortMessage("移除黑名单成功");
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Any in-flight follow request is cancelled first, so quick toggles leave only the last
     * request to reach onFollowResult. Callers pass followType 1 to follow and 2 to unfollow, and
     * the view gets the same value back.
     */
    public void followAnchor(String anchorUserId, String liveId, int followType) {
        NetUtils.cancelRequest("followTheAnchor");
        final ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("anchorUserId",anchorUserId);
        requestParams.put("interestType",followType);
        if(!StringUtils.isEmpty(liveId)){
            requestParams.put("liveId", liveId);
        }
        NetUtils.requestLiveResponse("followTheAnchor", 13, "liveReq", requestParams, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onFollowResult(anchorUserId,followType);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * The pending query is cancelled before the empty check, so even an empty list cancels an
     * older query. A null list throws. When the response has no bean, the view gets an empty set,
     * never null. Failures are silent.
     */
    public void queryFollowedUsers(List<String> list) {
        logQueryFollowed();
        if (list.isEmpty()) {
            return;
        }
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("targetUserIds", list);
        NetUtils.requestRecharge("queryFollowedTargetUsers", 246, "requestParam", arrayMap, FollowTargetUsersResponse.class, new ResponseCallback<FollowTargetUsersResponse>() {
            @Override
            public void onSuccess(FollowTargetUsersResponse response) {
                FollowTargetUsersResponse bean = response == null ? null : response.getResponseBean();
                Set followedIds = bean == null ? Collections.emptySet() : bean.targetUserIdSet();
                mvpView.onFollowedUsers(followedIds);
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }

    /**
     * Sends one fans-group gift, with the gift id supplied by the view, under request code 10.
     * type is passed through to onFansGroupGiftSent; callers pass 1 for joining and 2 for
     * relighting. Result code 9 also triggers moneyNotEnough before the toast.
     */
    public void sendGift(LifecycleOwner owner, String anchorId, String liveId, int type) {
        final ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("formUserId", UserInfo.getInstance().getUserId());
        arrayMap.put("giftId", mvpView.getFansGroupGiftId());
        arrayMap.put("liveId", liveId);
        arrayMap.put("giftNumber", 1);
        NetUtils.requestLiveData(owner,10,"sendIM",arrayMap,SendGiftResponse.class, new ResponseCallback<SendGiftResponse>(){
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                if (resultCode == 9) {
                    mvpView.moneyNotEnough();
                }
                ToastUtil.toastShortMessage(resultMsg);
            }
            @Override
            public void onSuccess(SendGiftResponse joinGroupResponse) {
                mvpView.onFansGroupGiftSent(joinGroupResponse.getData(),type);
            }
        });
    }

    /**
     * Any unfinished send is cancelled first. The at-user fields come from msg.extInfo and are
     * sent only when non-empty, so extInfo must be non-null. On success the message is enriched
     * with server data and the current user's settings, then passed to actionCallback with code 0.
     * On failure only a toast appears and actionCallback is not called.
     */
    public void sendBarrageMessage(TUIBarrageModel msg, String anchorUserId, String liveId, boolean isLocalMessage, TUIBarrageCallBack.ActionCallback actionCallback) {
        NetUtils.cancelRequest("sendLiveMessage");
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("content", msg.message);
        arrayMap.put("liveId", liveId);
        if(!StringUtils.isEmpty(anchorUserId)){
            arrayMap.put("anchorUserId", anchorUserId);
        }
        if(!StringUtils.isEmpty(msg.extInfo.get("atUserValue"))){
            arrayMap.put("atUserValue", msg.extInfo.get("atUserValue"));
        }
        if(!StringUtils.isEmpty(msg.extInfo.get("atUserId"))){
            arrayMap.put("atUserId", msg.extInfo.get("atUserId"));
        }
        NetUtils.requestLiveData("sendLiveMessage", 9, "requestParam", arrayMap, LiveSendMsgResponse.class, new ResponseCallback<LiveSendMsgResponse>() {
            @Override
            public void onSuccess(LiveSendMsgResponse mLiveSendMsgResponse) {
                // The anchor level is stamped only for a message this client sends itself; all the
                // other fields are written in both cases.
                if (isLocalMessage) {
                    msg.extInfo.put("anchorValue", mLiveSendMsgResponse.getResponseBean().getAnchorLevel());
                }
                msg.extInfo.put("richValue", mLiveSendMsgResponse.getResponseBean().getRichLevel());
                msg.extInfo.put("role", mLiveSendMsgResponse.getResponseBean().getRole());
                msg.extInfo.put("guard", mLiveSendMsgResponse.getResponseBean().getWishRuler());
                msg.extInfo.put("fansLevel", mLiveSendMsgResponse.getResponseBean().getFansLevel());
                msg.extInfo.put("fansName", mLiveSendMsgResponse.getResponseBean().getFansName());
                msg.extInfo.put("fansStatus", mLiveSendMsgResponse.getResponseBean().getFansStatus());
                msg.extInfo.put("fansStyle", mLiveSendMsgResponse.getResponseBean().getFansStyle());
                // The card level and the hide-myself flag come from the local user profile, not
                // the response, and are stored as strings.
                msg.extInfo.put("cardNobleLevel", ""+AppRuntimeKt.getCurrentUserExt().getMaxCardLevel());
                msg.extInfo.put("hideMyself", ""+AppRuntimeKt.getCurrentUserExt().getHideMyself());
                msg.htmlContent =mLiveSendMsgResponse.getResponseBean().getHtmlContent();
                msg.dress= mLiveSendMsgResponse.getResponseBean().getDecorateResources();
                actionCallback.onCallback(0,msg);
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    public void onLiveTipCleared(String liveId) {
    }

    /**
     * Posts two local tip messages under the current user's id, in order: the platform notice
     * first, then the rule for seats.
     */
    public void sendWelcomeTips(ITUIBarragePresenter presenter, ITUIBarrageDisplayView displayView) {
        presenter.sendLiveTipMessage(displayView, UserInfo.getInstance().getUserId(), "平台公告：欢迎来到直播间！平台严禁未成年开播或者打赏礼物，严禁出现违法违规、低俗色情、吸烟酗酒等内容，禁止买卖礼物，赌博等行为，若发现违规请举报，请注意财产安全，谨防网络诈骗。");
        presenter.sendLiveTipMessage(displayView, UserInfo.getInstance().getUserId(), "每日礼物打赏前3名，可入座贵宾席。");
    }

    /**
     * Closes any popups the wish-gift dialog opened before closing the dialog itself, and only
     * while it is showing.
     */
    public void dismissWishGift() {
        if(mWishGiftDialog!=null&&mWishGiftDialog.isShow()){
            mWishGiftDialog.dismissPopups();
            mWishGiftDialog.dismiss();
        }
    }

    /**
     * Called by the 5000 ms timer in showFollowAnchorDialog. destroy() is used instead of a plain
     * dismiss, and the null check covers a prompt already cleared by onDismiss.
     */
    private void dismissFollowAnchorPopup() {
        if (mFollowAnchorDialog != null) {
            mFollowAnchorDialog.destroy();
            mFollowAnchorDialog = null;
        }
    }

    /**
     * Only one wish-gift dialog at a time. Picking a gift priced at 100 diamonds or more goes
     * through showGiftConfirmDialog; cheaper gifts are sent at once as a trimmed bean. Example: a
     * gift at 99 is sent directly, while one at 100 asks first.
     */
    public void showWishGiftDialog(Context context, String anchorUserId, String liveId, boolean isAnchor, int settingType) {
        if (mWishGiftDialog != null && mWishGiftDialog.isShow()) {
            return;
        }
        mWishGiftDialog =new LiveWishGiftDialog(context);
        mWishGiftDialog.setAnchor(isAnchor);
        mWishGiftDialog.setAnchorUserid(anchorUserId);
        mWishGiftDialog.setSettingType(settingType);
        mWishGiftDialog.setCallBack(new LiveWishGiftDialog.WishCallBack() {
            @Override
            public void onGiftSelected(GiftListBean item, int type) {
                if (item.getDiamond() >= 100) {
                    showGiftConfirmDialog(context, anchorUserId, liveId, item);
                } else {
                    GiftListBean giftListBean =new GiftListBean();
                    giftListBean.setId(item.getId());
                    giftListBean.setDiamond(item.getDiamond());
                    sendGiftRequest(context,giftListBean,anchorUserId,anchorUserId,liveId,1,0,false);
                }
            }

            @Override
            public void onFlagChanged(boolean enabled) {
                mvpView.onWishGiftSwitch(enabled);
            }

            @Override
            public void onDonorClick(String nickName, String toUserId) {
                // On the anchor screen the card opens with the PK-member flag, and the anchor id
                // is passed only while LiveConstants.isLiving is true, otherwise as an empty
                // string. Elsewhere a plain card is used.
                if(ActivityUtils.getTopActivity() instanceof ShowLiveAnchorActivity){
                    queryUserCardWithFlags(context,toUserId,nickName,liveId, LiveConstants.isLiving?anchorUserId:"",true,false);
                }else{
                    queryUserCardSimple(context,toUserId,nickName,liveId,anchorUserId);
                }
            }


        });

        new XPopup.Builder(context).hasShadowBg(false).navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(mWishGiftDialog).show();
    }

    public void onLinkCleared() {
    }

    /**
     * Answers a PK invitation under request code 37 with pkAct 1 to accept or 2 to decline.
     * CallBack must be non-null and gets the same flag on success; only acceptance also shows the
     * connecting toast.
     */
    public void respondPkInvite(LifecycleOwner owner, String toUserId, boolean mPkFlag, String pkId, TUIPusherViewListener.ResponseCallback CallBack) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("pkAct", mPkFlag?1:2);
        arrayMap.put("pkId", pkId);
        arrayMap.put("toUserId", toUserId);
        NetUtils.requestLiveData(owner,37, "requestParam", arrayMap, LivePkHistoryResponse.class, new ResponseCallback<LivePkHistoryResponse>() {
            @Override
            public void onSuccess(LivePkHistoryResponse mLivePkHistoryResponse) {
                if (mPkFlag){
                    ToastUtil.toastShortMessage("已接受邀请，正在连接");
                }
                CallBack.response(mPkFlag);
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Fans-group prompt keyed by state. State 0 offers joining, state 2 offers relighting an
     * expired badge, and state 1 shows the member card with an acknowledge button. It returns
     * early while a previous prompt is showing.
     */
    public void showJoinFansGroupDialog(Context context, int state, String anchorId, String liveId, String content, SpannableStringBuilder str, String pic) {
        if (mJoinFansGroupDialog !=null&&mJoinFansGroupDialog.isShow()){
            return;
        }
        this.mJoinFansGroupDialog =new LiveJoinFansGroupDialog(context);
        this.mJoinFansGroupDialog.setContent(content);
        this.mJoinFansGroupDialog.setSpanStr(str);
        this.mJoinFansGroupDialog.setMyHeadUrl(UserInfo.getInstance().getAvatar());
        this.mJoinFansGroupDialog.setAnchorHeadUrl(pic);
        // The title and button text are picked separately. Both end on an else branch: the title's
        // covers state 2 and any unknown state, and the button's covers state 1 and any unknown
        // state.
        String title =state==0?"是否加入粉丝团？":(state==1?"粉丝入团卡":"你的粉丝铭牌已熄灭\n相应特权已失效");
        this.mJoinFansGroupDialog.setTitle(title);
        String buttonText =state==0?"加入粉丝团(粉丝灯牌)":(state==2?"点亮粉丝团(粉丝灯牌)":"知道啦");
        this.mJoinFansGroupDialog.setBtnText(buttonText);
        this.mJoinFansGroupDialog.setClickListener(view -> {
            sendJoinFansGroupGift(state, context, anchorId, liveId, view);
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(this.mJoinFansGroupDialog)
                .show();
    }

    /**
     * State 0 sends the join gift with type 1 and state 2 sends the relight gift with type 2;
     * state 1 only closes the prompt. context must be a LifecycleOwner for the gift request.
     */
    private void sendJoinFansGroupGift(int state, Context context, String anchorId, String liveId, View view) {
        if (state == 0) {
            sendGift((LifecycleOwner) context, anchorId, liveId, 1);
        } else if (state == 2) {
            sendGift((LifecycleOwner) context, anchorId, liveId, 2);
        }
        this.mJoinFansGroupDialog.dismiss();
    }

    /**
     * Shows the online audience panel. Taps on a row go to itemCallback, and the panel is held
     * only in a local.
     */
    public void showOnlineAudience(FragmentManager manager, String liveId, String streamId, StringPairCallback itemCallback) {
        OnlineAudienceDialog onlineAudienceDialog =new OnlineAudienceDialog();
        onlineAudienceDialog.setRoomId(liveId);
        onlineAudienceDialog.setAnchorId(streamId);
        onlineAudienceDialog.setRankListener(itemCallback);
        onlineAudienceDialog.show(manager, "RankDialog");
    }

    /**
     * Reports use of a free gift under the tag updateFreeGiftNum and request code 18. Only
     * failures reach the view, through showMessage.
     */
    public void updateFreeGiftNum(int giftId, String liveId) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("giftId", giftId);
        arrayMap.put("liveId",liveId);
        NetUtils.requestLiveResponse("updateFreeGiftNum", 18, "sendIM", arrayMap, new ResponseCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse accountStatusResponse) {

            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mvpView.showMessage(resultMsg);
            }
        });
    }

    /**
     * Loads the anchor's wish list under request code 33. The bean goes to the view even if null,
     * and failures toast.
     */
    public void loadWishList(String anchorUserId) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("anchorUserId", anchorUserId);
        NetUtils.requestLiveData("getWishList", 33, "liveReq", arrayMap, LiveWishGiftResponse.class, new ResponseCallback<LiveWishGiftResponse>() {
            @Override
            public void onSuccess(LiveWishGiftResponse mLiveWishGiftResponse ) {
                mvpView.onWishList(mLiveWishGiftResponse.getResponseBean());
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Sends voiceClose 1 when flag is true, otherwise 0, for the opponent anchor, under request
     * code 46. Success needs no action; on failure the view is told so it can restore its state.
     */
    public void setPkVoice(LifecycleOwner owner, String anchorId, boolean flag) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("toUserId", anchorId);
        arrayMap.put("voiceClose", flag?1:0);
        NetUtils.requestLiveData(owner,46, "requestParam", arrayMap, LivePkSettingResponse.class, new ResponseCallback<LivePkSettingResponse>() {
            @Override
            public void onSuccess(LivePkSettingResponse mLivePkSettingResponse) {

            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mvpView.onPkVoiceFailed();
            }
        });
    }

    /**
     * Loads level-up info for a threshold under request code 64. The threshold is sent back to the
     * view with the list so it can match the reply. A null bean or a failure produces no callback.
     */
    public void loadLevelUpInfo(LifecycleOwner owner, String levelThreshold) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("levelThreshold", levelThreshold);
        NetUtils.requestLiveData(owner,64, "requestParam", arrayMap, LiveLevelUpResponse.class, new ResponseCallback<LiveLevelUpResponse>() {
            @Override
            public void onSuccess(LiveLevelUpResponse mLiveLevelUpResponse) {
                if (mLiveLevelUpResponse.getResponseBean() != null) {
                    mvpView.onLevelUpInfo(levelThreshold,mLiveLevelUpResponse.getResponseBean().getList());
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }

    /**
     * Loads room banners under request code 58, with no parameters. Only a non-null bean reaches
     * the view.
     */
    public void loadBannerList(LifecycleOwner owner) {
        NetUtils.requestLiveClass(owner, 58, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse bannerResponse) {
                if (bannerResponse.getResponseBean() != null){
                    mvpView.onBannerList(bannerResponse.getResponseBean());
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }

    /**
     * Confirm step before blacklisting. Only Confirm calls addToBlacklist, and it returns early
     * while a previous confirmation is showing.
     */
    public final void showBlacklistConfirm(Context context, String liveId, String targetUserId) {
        if (mBlacklistPopup != null && mBlacklistPopup.isShow()) {
            return;
        }
        mBlacklistPopup =new BaseXpopup(context);
        mBlacklistPopup.setContent("对方将被踢出房间且无法再次进入本房间，确认拉黑吗？");
        mBlacklistPopup.setConfirmText("确认");
        mBlacklistPopup.setCancelText("取消");
        mBlacklistPopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                addToBlacklist(targetUserId,liveId);
            }
        });

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK).asCustom(mBlacklistPopup)
                .show();
    }

    /**
     * Shows the moderation menu for a user. The items come from the view for the given role and
     * flags, and a tap is handled by matching the tapped label's text. The labels the view returns
     * must therefore equal the strings below exactly; an unmatched label does nothing.
     */
    public void showUserActionMenu(Context context, String userId, String anchorId, String liveId, int userRole, boolean mIsUserPk, boolean userType, boolean isAnchor) {
        if (mBottomPopup != null && mBottomPopup.isShow()) {
            return;
        }
        mBottomPopup =new BaseBottomPopup(context);
        mBottomPopup.setClickPosition(-1);
        List<String> items = mvpView.getUserMenuItems(userRole, mIsUserPk, userType,isAnchor);
        mBottomPopup.setList(items);
        mBottomPopup.setBottomPopupItemClickListener(new BaseBottomPopup.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (items.get(position).equals("举报")) {
                    // Reporting the anchor and reporting another user use different ReportActivity
                    // source tags; both use the same request code and liveId.
                    if (userId.equals(anchorId)){
                        context.startActivity(ReportActivity.createIntent(context,userId, ReportActivity.REQUEST_CODE_4,liveId, ReportActivity.SOURCE_TAG_4));
                    }else{
                        context.startActivity(ReportActivity.createIntent(context,userId, ReportActivity.REQUEST_CODE_4,liveId, ReportActivity.SOURCE_TAG_5));
                    }
                } else if (items.get(position).equals("拉黑")) {
                    showBlacklistConfirm(context, liveId, userId);
                } else if (items.get(position).equals("取消拉黑")) {
                    removeFromBlacklist(userId);
                } else if (items.get(position).equals("禁言")) {
                    // Banning goes through a confirmation popup, while lifting a ban is sent at
                    // once with type 2.
                    showBanTalkConfirm(context,userId, anchorId);
                } else if (items.get(position).equals("取消禁言")) {
                    setUserBanTalk(userId, anchorId, 2);
                } else if (items.get(position).equals("设为房管")) {
                    // Appointing sends mangerType 1 and revoking sends 2.
                    setRoomManager(context,userId,anchorId , liveId,1);
                } else if (items.get(position).equals("撤销房管")) {
                    setRoomManager(context,userId, anchorId, liveId,2);
                }
            }
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(mBottomPopup).show();

    }

    /**
     * Confirm step before banning a user from chatting; Confirm sends type 1. It returns early
     * while a previous confirmation is showing.
     */
    public final void showBanTalkConfirm(Context context, String toUserId, String anchorId) {
        if (mBanTalkPopup != null && mBanTalkPopup.isShow()) {
            return;
        }
        mBanTalkPopup =new BaseXpopup(context);
        mBanTalkPopup.setContent("对方将无法在直播间发言\n确认禁言吗？");
        mBanTalkPopup.setConfirmText("确认");
        mBanTalkPopup.setCancelText("取消");
        mBanTalkPopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                setUserBanTalk(toUserId,anchorId,1);
            }
        });

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK).asCustom(mBanTalkPopup)
                .show();
    }

    /**
     * Tip shown when appointing a room manager fails with code 2801. Its confirm button opens the
     * view's room manager screen through goManageRoom.
     */
    public final void showManageTipDialog(Context context, String msg) {
        if (mManageTipPopup != null && mManageTipPopup.isShow()) {
            return;
        }
        mManageTipPopup =new BaseXpopup(context);
        mManageTipPopup.setConfirmText("去管理");
        mManageTipPopup.setTitle("温馨提示");
        mManageTipPopup.setContent(msg);
        mManageTipPopup.setCancelText("取消");
        mManageTipPopup.setOnBtnClickListener(() -> goManageRoom());

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK).asCustom(mManageTipPopup)
                .show();
    }

    private void goManageRoom() {
        mvpView.openRoomManager();
    }

    /**
     * Appoints (id 1) or revokes (id 2) a room manager under request code 28. Each of those ids
     * gets its own toast. Failure code 2801 opens the manage tip with the server message; other
     * failures toast.
     */
    public void setRoomManager(Context context, String toUserId, String anchorUserId, String liveId, int id) {
        ArrayMap<String, Object> params=new ArrayMap<>();
        params.put("anchorUserId",anchorUserId);
        params.put("toUserId",toUserId);
        params.put("liveId",liveId);
        params.put("mangerType",id);
        NetUtils.requestLiveData("setLiveRoomManager",28,"liveReq",params,BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mLanguageSettingResponse) {
                if (id==1){
                    ToastUtil.toastShortMessage("该用户已被设置为房管");
                }else if (id==2){
                    ToastUtil.toastShortMessage("已撤销房管");
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                if (resultCode==2801){
                    showManageTipDialog(context,resultMsg);
                }else{
                    ToastUtil.toastShortMessage(resultMsg);
                }

            }
        });
    }

    /**
     * Reports a share under request code 25. shareType is sent only when positive. For type 1, the
     * recipient list is added when non-empty; for type 2, familyId is added when positive.
     * Example: shareType 2 with familyId 0 sends only anchorUserId and shareType.
     */
    public void reportLiveShare(String userId, List<Long> userIdList, int familyId, int shareType) {
        ArrayMap<String, Object> params=new ArrayMap<>();
        params.put("anchorUserId",userId);
        if (shareType>0){
            params.put("shareType", shareType);
        }

        if (shareType==1&&userIdList!=null&&!userIdList.isEmpty()){
            params.put("toUserIdList", userIdList);
        }else if (shareType == 2 && familyId > 0) {
            params.put("familyId", familyId);
        }
        NetUtils.requestLiveData("liveShareSuccess",25,"liveReq", params, LiveRoomResponse.class, new ResponseCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse mLanguageSettingResponse) {
                ToastUtil.toastShortMessage("分享成功");

            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mvpView.showMessage(resultMsg);
            }
        });
    }

    /**
     * Reports whole seconds watched since mWatchStartMillis, but never for the anchor's own room
     * or when either id is empty. anchorUserId must be non-null. Example: a start at T and a call
     * at T+4.9s gives 4 seconds and returns; a call at T+12.3s sends dataNum 12. Only success
     * moves the start forward, so after a failure the next report also covers the unsent time. The
     * view is told on every outcome.
     */
    public void reportWatchDuration(String anchorUserId, String liveId) {
        if (anchorUserId.equals(UserInfo.getInstance().getUserId())){
            return;
        }
        if (TextUtils.isEmpty(liveId)||TextUtils.isEmpty(anchorUserId)){
            return ;
        }
        if (mWatchStartMillis==0){
            mWatchStartMillis=System.currentTimeMillis();
        }

        // only report once at least 5 seconds were watched since the last report
        long between =System.currentTimeMillis()-mWatchStartMillis;
        int seconeds=(int)(between/1000);
        if (seconeds<5){
            return;
        }

        ArrayMap<String, Object> params=new ArrayMap<>();
        params.put("anchorUserId",anchorUserId);
        params.put("liveId", liveId);
        params.put("dataType", 1);
        params.put("dataNum", seconeds);
        NetUtils.requestLiveResponse("watchLiveReport",19,"liveReq", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mLanguageSettingResponse) {
                mvpView.onWatchReported(liveId);
                mWatchStartMillis=System.currentTimeMillis();
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mvpView.onWatchReported(liveId);
            }

            @Override
            public void onServerFailure(int code, String resultMsg) {
                super.onServerFailure(code, resultMsg);
                mvpView.onWatchReported(liveId);
            }
        });
    }

    /**
     * Same share report as reportLiveShare with an extra fansShare field. A positive fansShare is
     * sent and changes the success toast to the invite-sent message.
     */
    public void shareLiveToFans(String userId, List<Long> userIdList, int familyId, int shareType,int fansShare) {
        ArrayMap<String, Object> params=new ArrayMap<>();
        params.put("anchorUserId",userId);
        if (shareType>0){
            params.put("shareType", shareType);
        }

        if (fansShare>0){
            params.put("fansShare", fansShare);
        }

        if (shareType==1&&userIdList!=null&&!userIdList.isEmpty()){
            params.put("toUserIdList", userIdList);
        }else if (shareType == 2 && familyId > 0) {
            params.put("familyId", familyId);

        }
        NetUtils.requestLiveData("liveShareSuccess",25,"liveReq", params, LiveRoomResponse.class, new ResponseCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse mLanguageSettingResponse) {
                if (fansShare>0){
                    ToastUtil.toastShortMessage("已发送邀请");
                }else{
                    ToastUtil.toastShortMessage("分享成功");
                }

            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mvpView.showMessage(resultMsg);
            }
        });
    }

    /**
     * Only one share dialog at a time. It adds five share targets and fills the chat and moments
     * titles with the anchor name. The dialog is shown only from onResourceReady, after the cover
     * image has loaded as a bitmap through Glide.
     */
    public void showShareDialog(Context context, String anchorUserId, String anchorName, String coverUrl, boolean isAnchor) {
        if (mShareDialog != null && mShareDialog.isShowing()) {
            return;
        }
        mShareDialog = new ShareLiveDialog(context);
        mShareDialog.setTargetName(anchorName);
        mShareDialog.setFilterUserId(anchorUserId);
        mShareDialog.addMenu(com.bcm.hiface.R.mipmap.zentetec_ic_share_friend, "私信好友", "friend_item");
        mShareDialog.addMenu(com.bcm.hiface.R.mipmap.zentetec_ic_share_family, "我的家族", "family_item");
        mShareDialog.addMenu(com.bcm.hiface.R.mipmap.zentetec_ic_share_wechat, "微信", "wechat_item");
        mShareDialog.addMenu(com.bcm.hiface.R.mipmap.zentetec_ic_share_space, "朋友圈", "wechat_moments_item");
        mShareDialog.addMenu(com.bcm.hiface.R.mipmap.zentetec_ic_share_link, "复制链接", "link_item");
        if (isAnchor) {
            mShareDialog.setWechatTitle(String.format("%s的直播间", anchorName));
            mShareDialog.setMomentsTitle(String.format("%s的直播间", anchorName));
            // The format string has no placeholders, so the name and app name passed after it do
            // not appear in the description.
            mShareDialog.setWechatDesc(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()));
            mShareDialog.setMomentsDesc(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()));
        } else {
            mShareDialog.setWechatTitle(String.format("%s的直播间", anchorName));
            mShareDialog.setMomentsTitle(String.format("%s的直播间", anchorName));
            mShareDialog.setWechatDesc(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()));
            mShareDialog.setMomentsDesc(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()));
        }
        Glide.with(context).asBitmap().load(ImageLoader2.resolveUrl(coverUrl)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                mShareDialog.setShareBitmap(bitmap);
                mShareDialog.show();
            }
        });
    }

    /**
     * Any in-flight endLive request is cancelled first. liveId and anchorUserId are sent only when
     * non-empty. A business failure, a server failure and success each have their own view
     * callback; on success isTip is passed through with the summary bean.
     */
    public void endLive(String liveId, String anchorUserId, int outType, boolean isTip) {
        NetUtils.cancelRequest("endLive");
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("outType", outType);
        if (!StringUtils.isEmpty(liveId)) {
            arrayMap.put("liveId",liveId);
        }
        if (!StringUtils.isEmpty(anchorUserId)) {
            arrayMap.put("anchorUserId",anchorUserId);
        }
        NetUtils.requestLiveData("endLive", 2, "liveReq", arrayMap, LiveOverResponse.class, new ResponseCallback<LiveOverResponse>() {
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mvpView.onEndLiveFailed();
                ToastUtil.toastShortMessage(resultMsg);
            }

            @Override
            public void onServerFailure(int code, String error) {
                super.onServerFailure(code, error);
                mvpView.onEndLiveServerError();
            }

            @Override
            public void onSuccess(LiveOverResponse liveOverResponse) {
                mvpView.onEndLiveSuccess(liveOverResponse.getResponseBean(),isTip);
            }

        });
    }

    /**
     * Fetches live rooms for the given page. The page size is 5 when neither a live id nor an
     * anchor id is given, and 6 when either is. Each id is sent only when non-empty.
     */
    public void loadLiveRoomList(int page, String liveId, String anchorUserId) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("curPage", page);
        arrayMap.put("pageSize", TextUtils.isEmpty(liveId) && TextUtils.isEmpty(anchorUserId) ? 5 : 6);
        if (!TextUtils.isEmpty(liveId)) {
            arrayMap.put("liveId", liveId);
        }
        if (!TextUtils.isEmpty(anchorUserId)) {
            arrayMap.put("anchorUserId", anchorUserId);
        }
        NetUtils.requestLiveData("getLiveRoomList", 3, "liveReq", arrayMap, LiveRoomResponse.class, new ResponseCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse liveRoomResponse) {
                mvpView.onLiveRoomList(liveRoomResponse.getResponseBean());
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                mvpView.showMessage(resultMsg);
            }
        });
    }

    /**
     * Fetches the task banner of the given type under the tag taskBanner. Only a non-null bean
     * reaches the view, and failures are silent.
     */
    public void loadBanner(int id) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("type", id);
        NetUtils.requestRecharge("taskBanner", 93, "appBanner", arrayMap, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse bannerResponse) {
                if (bannerResponse.getResponseBean() != null) {
                    mvpView.onTaskBanner(bannerResponse.getResponseBean());
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }

    /**
     * Sends one of item under request code 57 with showPosition "2", requesting giftNumber 1.
     * Success has no handler; failures toast. context must be a LifecycleOwner.
     */
    public void sendSideGift(Context context, GiftListBean item, String toUserId, String liveId,
                             int num) {
        final ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("formUserId", UserInfo.getInstance().getUserId());
        arrayMap.put("giftId", item.getId());
        arrayMap.put("liveId", liveId);
        arrayMap.put("giftNumber", 1);
        arrayMap.put("showPosition", "2");
        NetUtils.requestLiveData((LifecycleOwner) context,57,"sendIM",arrayMap,SendGiftResponse.class, new ResponseCallback<SendGiftResponse>(){
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }

            @Override
            public void onSuccess(SendGiftResponse joinGroupResponse) {
            }


        });
    }

    /**
     * While a link is already in progress, the request is resent at once without a prompt.
     * Otherwise a confirmation popup appears and the request is sent only on Confirm.
     */
    public void showLinkRequestDialog(Context context, LifecycleOwner owner, String toUserId, String liveId) {
        if(mLinkingInProgress){
            requestLinkWithQueue(owner,toUserId,liveId);
            return;
        }
        BaseXpopup tipPopup =new BaseXpopup(context);
        tipPopup.setTitle("提示");
        tipPopup.setContent("是否向主播申请连线");
        tipPopup.setConfirmText("确认");
        tipPopup.setCancelText("取消");
        tipPopup.setOnBtnClickListener(() -> confirmLinkRequest(owner, toUserId, liveId));

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK).asCustom(tipPopup)
                .show();
    }

    /**
     * Confirm handler for the link prompt; it sends the queued link request.
     */
    private void confirmLinkRequest(LifecycleOwner owner, String toUserId, String liveId) {
        requestLinkWithQueue(owner, toUserId, liveId);
    }

    /**
     * Lists users already waiting in the link queue. Tapping one withdraws that user's application
     * through its micId.
     */
    public void showLinkOtherUsers(Context context, LifecycleOwner owner, List<LinkUser> linkUser) {
        LinkOtherUserDialog bottomPopupView = new LinkOtherUserDialog(context);
        bottomPopupView.setData(linkUser);
        bottomPopupView.setClickCallBack(user -> cancelApplyByUser(owner, user));

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK).asCustom(bottomPopupView)
                .show();
    }

    /**
     * Installs the send-result listener and keeps it in mBarrageListener for later removal. A
     * successful danmu message uses up one free send and refreshes the hint; plain chat messages
     * leave the count alone. listenerCreate attaches the danmu switch handler once the send view
     * is created.
     */
    public void setupBarrageListener(TUIBarrageSendView sendView) {
        sendView.setBarrageListener(mBarrageListener = new ITUIBarrageListener() {
            @Override
            public void onSuccess(int code, String msg, TUIBarrageModel model) {
                if (model != null && model.isDanmu) {
                    consumeFreeBulletCount();
                    updateDanmuHint(sendView);
                }
            }

            @Override
            public void onFailed(int code, String msg, TUIBarrageModel model) {
                ToastUtil.toastShortMessage(msg);
            }
        });
        sendView.listenerCreate(message -> onBarrageViewCreated(sendView, message));
    }

    /**
     * Wires the danmu switch when the send view is created. It returns false and does not use the
     * message.
     */
    private boolean onBarrageViewCreated(TUIBarrageSendView sendView, Message message) {
        sendView.switchDanButton.setOnCheckedChangeListener((button, checked) -> onDanmuSwitchChanged(sendView, button, checked));
        return false;
    }

    /**
     * Turning the switch on before the cost notice has ever been confirmed closes the send view,
     * then shows the notice 200 ms later from the switch's handler. Once the notice has been
     * confirmed, it just shows the free-count hint. Turning it off restores the plain chat hint.
     */
    private kotlin.Unit onDanmuSwitchChanged(TUIBarrageSendView sendView, View button, Boolean checked) {
        if (checked) {
            // the cost notice is shown only until the user has confirmed it once
            if (!SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config").getBoolean("isShowDanmuAlert", false)) {
                sendView.dismiss();
                sendView.switchDanButton.postDelayed(() -> showDanmuCostDialog(sendView), 200L);
            } else {
                updateDanmuHint(sendView);
            }
        } else {
            sendView.mEditText.setHint("说点什么...");
        }
        return null;
    }

    /**
     * Modal cost notice: back and outside taps are disabled. Confirm saves isShowDanmuAlert in the
     * user's _config SPUtils file, so the notice does not return, and shows the hint. Cancel
     * unchecks the switch. It is built on the presenter's activity, not on the send view.
     */
    public final void showDanmuCostDialog(TUIBarrageSendView sendView) {
        BaseXpopup xpopup = new BaseXpopup(activity);
        xpopup.setTitle("每条弹幕消息需要您支付2钻石");
        xpopup.setContent("（后续不在提醒）");
        xpopup.setConfirmText("确认");
        xpopup.setCancelText("取消");
        xpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config").put("isShowDanmuAlert", true);
                updateDanmuHint(sendView);
            }

            @Override
            public void cancel() {
                sendView.switchDanButton.setChecked(false, false);
            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(Color.BLACK).asCustom(xpopup)
                .show();
    }

    /**
     * Unregisters only the listener this presenter installed, and nulls the field so a second call
     * does nothing.
     */
    public void removeBarrageListener(TUIBarrageSendView sendView) {
        if (mBarrageListener != null) {
            sendView.removeBarrageListener(mBarrageListener);
            mBarrageListener = null;
        }
    }

    /**
     * Shows the remaining free danmu count when it is positive, otherwise the per-message diamond
     * cost. Example: a count of 3 gives the free-sends-left hint with 3, and 0 gives the cost
     * hint.
     */
    public final void updateDanmuHint(TUIBarrageSendView mBarrageSendView) {
        int currentFreeBulletCount = getLeftFreeBulletCount();
        if (currentFreeBulletCount > 0) {
            mBarrageSendView.mEditText.setHint("当前可免费发送" + currentFreeBulletCount + "次");
        } else {
            mBarrageSendView.mEditText.setHint("直播弹幕，2钻石/条");
        }
    }

    /**
     * Reads the count from the current user's runtime profile, so every presenter sees the same
     * number.
     */
    public final int getLeftFreeBulletCount() {
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    /**
     * Lowers the shared count by one but never below zero, and returns what is left. Example: 1
     * becomes 0 and 0 is returned; at 0 nothing changes and 0 is returned.
     */
    public final int consumeFreeBulletCount() {
        if(AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() > 0){
            AppRuntimeKt.getCurrentUserExt().setLeftFreeBulletMsgCount(AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() - 1);
        }
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    /**
     * Sends a cover image for review under request code 26 with the given auth type. Success is
     * silent and failures toast.
     */
    public void uploadCoverAuth(int authCode, String cover) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("authType", authCode);
        arrayMap.put("content", cover);
        NetUtils.requestLiveData("uploadCoverImage", 26, "requestParam", arrayMap, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mLanguageSettingResponse) {

            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        });
    }

    /**
     * Loads chat info between the current user and item under request code 87, with the parameters
     * nested under a sendIM key. Cached and network results are handled alike. A blackMy value of
     * 1 becomes true, and item is passed back so the view can match the reply.
     */
    public void loadChatDetail(LifecycleOwner owner, String item) {
        final ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("toUserId", item);
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sendIM",requestParams);
        NetUtils.requestChatInfo(owner,item, 87,"", params, ChatDetailResponse.class, new ResponseCallback<ChatDetailResponse>() {
            @Override
            public void onCacheSuccess(ChatDetailResponse chatDetailResponse) {
                super.onCacheSuccess(chatDetailResponse);
                if (chatDetailResponse.getResponseBean() != null) {
                    mvpView.onChatDetail(chatDetailResponse.getResponseBean().isMyLike(),chatDetailResponse.getResponseBean().getBlackMy() ==1,item);
                }
            }

            @Override
            public void onSuccess(ChatDetailResponse chatDetailResponse) {
                if (chatDetailResponse.getResponseBean() != null) {
                    mvpView.onChatDetail(chatDetailResponse.getResponseBean().isMyLike(),chatDetailResponse.getResponseBean().getBlackMy() ==1,item);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }

    /**
     * The raw card JSON is checked first. If its liveRoom has hideMyself set and the target is not
     * the anchor, the card is refused with a toast. Otherwise it opens a single card, marked as
     * self when it shows the current user, and routes its menu, fans-group, follow, mention and
     * gift actions back to the presenter and the view.
     */
    public void showUserCardDialog(Context context, String toUserId, String nickname, String liveId, String anchorId, boolean isPkMember, boolean isPkAnchor, boolean isRankLiver, String data) {
        JSONObject liveRoom = JsonUtils.getJSONObject(data, "liveRoom", null);
        if (liveRoom != null) {
            boolean hideIdentity = liveRoom.optBoolean("hideMyself", false);
            if (hideIdentity && !toUserId.equals(anchorId)) {
                ToastUtils.showShort("无法查看神秘人身份信息！");
                return;
            }
        }

        if (mUserCardDialog != null && mUserCardDialog.isShow()) {
            return;
        }
        mUserCardDialog =new LiveUserCardDialog(context);
        mUserCardDialog.setToUserId(toUserId);
        mUserCardDialog.setNickName(nickname);
        mUserCardDialog.setAnchorName(mvpView.getLiveInfo().getAnchorName());
        mUserCardDialog.setLiveId(liveId);
        mUserCardDialog.setAnchorId(anchorId);
        mUserCardDialog.setPKMember(isPkMember);
        mUserCardDialog.setPKAnchor(isPkAnchor);
        mUserCardDialog.setRankLiver(isRankLiver);
        mUserCardDialog.setData(data);
        if (toUserId.equals(UserInfo.getInstance().getUserId())) {
            mUserCardDialog.setSelf(true);
        }
        mUserCardDialog.setOnMenuClickListener(new LiveUserCardDialog.OnMenuClickListener() {
            @Override
            public void onMessageClick(String chatUserId, String chatName) {
                // onLinkCleared runs before the chat screen opens; private chat opens with type 1.
                onLinkCleared();
                ChatActivity.startChat(context, 1, chatUserId, chatName);

            }

            @Override
            public void onMoreClick(String id, int userRole, boolean mIsUserPk, boolean mIsPkAnchor, boolean mIsRankLiver) {
                showUserActionMenu(context, id, anchorId, liveId, userRole, mIsUserPk, mIsPkAnchor, mIsRankLiver);
            }

            @Override
            public void onInviteEntryClick(String userId, String name, String avatarUrl) {
                // What the invite entry opens is not in the tree; the card hides the entry itself.
            }

            @Override
            public void onFansGroupClick(int groupId, boolean joined, String pic, String name) {
                // The cast needs context to be a BaseActivity. The finishing check stops a panel
                // from opening on an activity that is closing.
                BaseActivity mBaseActivity=(BaseActivity)context;
                if (mBaseActivity==null||mBaseActivity.isFinishing()){
                    return;
                }
                // An active fan (joined) sees the anchor's group panel. groupId 2 gets the prompt to
                // relight the fans badge. Anything else gets the audience panel, marked active
                // when groupId is 1.
                if (joined) {
                    showAnchorFansGroup(mBaseActivity,mBaseActivity.getSupportFragmentManager(), liveId, anchorId, pic);
                } else if (groupId == 2) {
                    // Builds the fans level and companion days text, with both values highlighted
                    // in the given color at size 14. It also takes the status, anchor id and
                    // avatar from the view's live info, not from the card.
                    SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick(String.format("粉丝等级 Lv.%s  陪伴天数 %s天", mvpView.getLiveInfo().getFansLevel(), mvpView.getLiveInfo().getFansJoinDays()), "#F64383", 14, null, new String[]{"Lv." + mvpView.getLiveInfo().getFansLevel(), mvpView.getLiveInfo().getFansJoinDays() + "天"});
                    showJoinFansGroupDialog(mBaseActivity, mvpView.getLiveInfo().getFansStatus(), mvpView.getLiveInfo().getAnchorId(), liveId, null, builder, mvpView.getLiveInfo().getAnchorAvatar());
                } else {
                    showAudienceFansGroup(mBaseActivity, mBaseActivity.getSupportFragmentManager(),  liveId, anchorId,pic,name,groupId==1);
                }
            }

            @Override
            public void onFollowChanged(boolean followed) {
                followAnchor(toUserId,liveId,followed?1:2);
            }

            @Override
            public void onAtClick(String atUserId, String atNickname) {
                // Any "@" in the nickname is removed before the view inserts the mention; an empty
                // or null nickname is passed through unchanged.
                mvpView.aiteTaMessage(atUserId,!StringUtils.isEmpty(atNickname)?atNickname.replace("@",""):atNickname);
            }
        });

        mUserCardDialog.setOnGiftClickListener(new LiveUserCardDialog.OnGiftClickListener() {
            @Override
            public void onSendGift(String giftUserId, String giftAnchorId, String giftLiveId) {
                mvpView.onUserCardGiftClick(giftUserId,giftAnchorId, giftLiveId);
            }
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(mUserCardDialog).show();
    }

    /**
     * Plain card lookup with all three flags false.
     */
    public void queryUserCardSimple(Context context, String toUserId, String nickname, String liveId, String anchorId) {
       queryUserCard(context,toUserId,nickname,liveId,anchorId,false,false,false);
    }

    /**
     * Fetches a user's card data under request code 4 and opens the card with the raw response
     * JSON. An empty data field means there is nothing to show, so no dialog opens. context must
     * be a LifecycleOwner, and failures toast.
     */
    public void queryUserCard(Context context, String toUserId, String nickname, String liveId, String anchorId, boolean isPkMember, boolean isPkAnchor, boolean isRankLiver) {
        ArrayMap<String, Object> arrayMap =new ArrayMap<>();
        arrayMap.put("toUserId", toUserId);
        arrayMap.put("liveId", liveId);
        LifecycleOwner owner = (LifecycleOwner) context;
        ResponseCallback<BaseResponse> cardCallback = new ResponseCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse mLanguageSettingResponse) {
                if (TextUtils.isEmpty(mLanguageSettingResponse.getData())) {
                    return;
                }
                showUserCardDialog(context,toUserId,nickname,liveId,anchorId,isPkMember,isPkAnchor,isRankLiver, mLanguageSettingResponse.getOriginalData());

            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                ToastUtil.toastShortMessage(resultMsg);
            }
        };
        NetUtils.requestLiveData(owner, 4, "liveReq", arrayMap, BaseResponse.class, cardCallback);
    }

    /**
     * Converts a gift-panel model into a GiftListBean and sends it as a prop or a normal gift.
     * model.giftId must be a numeric string, otherwise parseInt throws before any request. The
     * recipient comes from the model, not the caller.
     */
    public void sendTUIGift(Context context, TUIGiftModel model, String anchorId, String liveId, int num, int index, boolean isFirst) {
        GiftListBean item = new GiftListBean();
        item.setId(Integer.parseInt(model.giftId));
        item.setDiamond(model.diamond);
        item.setTitle(model.giftName);
        item.setStaticImgUrl(model.staticImgUrl);
        item.setEffectImgUrl(model.effectImgUrl);
        item.setEffectType(model.effectType);
        item.setMd5Key(model.md5Key);
        if (model.isProp) {
            sendPropGift(context,item,model.toUserId, anchorId,liveId,num,index,isFirst);
        } else {
            sendGiftRequest(context,item,model.toUserId, anchorId,liveId,num,index,isFirst);
        }
    }

    /**
     * Sends a prop gift under request code 24 with showPosition "2". Code 9 leads to
     * moneyNotEnough; other failures call onSendGiftFailed, and all failures toast. On success the
     * server's effect URL and sender toast replace the bean's only when present. specialEffects is
     * 1 when combo is disabled. A raw body containing joinNum is also reported as a fans-group
     * join.
     */
    public void sendPropGift(Context context, GiftListBean item, String toUserId, String anchorId, String liveId, int giftNum, int index, boolean isFirst) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("giftId",item.getId());
        params.put("liveId", liveId);
        params.put("giftNumber", giftNum);
        params.put("showPosition", "2");
        params.put("programId", mvpView.getProgramId());
        params.put("startGiftNum", index);
        params.put("toUserId", toUserId);
        NetUtils.requestLiveData((LifecycleOwner) context,24,"sendIM",params,SendGiftResponse.class, new ResponseCallback<SendGiftResponse>(){
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                if (resultCode == 9) {
                    mvpView.moneyNotEnough();
                }else{
                    mvpView.onSendGiftFailed(resultMsg);
                }
                ToastUtil.toastShortMessage(resultMsg);
            }

            @Override
            public void onSuccess(SendGiftResponse joinGroupResponse) {
                String url=joinGroupResponse.getResponseBean().getEffectImgUrl();
                if(!TextUtils.isEmpty(url)){
                    item.setEffectImgUrl(url);
                }
                if(!TextUtils.isEmpty(joinGroupResponse.getResponseBean().getSenderToast())){
                    item.setSenderToast(joinGroupResponse.getResponseBean().getSenderToast());
                }
                if (joinGroupResponse.getOriginalData().contains("joinNum")) {
                    mvpView.onFansGroupGiftSent(joinGroupResponse.getOriginalData(),1);
                }
                item.setSpecialEffects(!joinGroupResponse.getResponseBean().isEnableCombo()?1:0);
                // The final true marks this as a prop gift for the view; sendGiftRequest passes
                // false.
                mvpView.onGiftSent(item,toUserId,anchorId,giftNum,joinGroupResponse.getResponseBean().getDiamond(),isFirst, true);
                if (joinGroupResponse.getResponseBean().getPkPlayConfig()!=null){
                    mvpView.onPkPlayConfig(joinGroupResponse.getResponseBean().getPkPlayConfig());
                }
            }


        });
    }

    /**
     * Sends a normal gift under request code 10. Code 9 leads to moneyNotEnough with a toast;
     * codes 120210 to 120217 show a tip dialog with no toast; others call onSendGiftFailed and
     * toast. On success the server's URLs and sender toast patch the bean only when present, and
     * combo is handled as for props.
     */
    public void sendGiftRequest(Context context, GiftListBean item, String toUserId, String anchorId, String liveId, int num, int index, boolean isFirst) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("giftId",item.getId());
        params.put("liveId", liveId);
        params.put("giftNumber", num);
        params.put("programId", mvpView.getProgramId());
        params.put("startGiftNum", index);
        params.put("toUserId", toUserId);

        NetUtils.requestLiveData((LifecycleOwner) context,10,"sendIM",params,SendGiftResponse.class, new ResponseCallback<SendGiftResponse>(){
            @Override
            public void onFailure(int resultCode, String resultMsg) {
                if (resultCode == 9) {
                    mvpView.moneyNotEnough();
                    ToastUtil.toastShortMessage(resultMsg);
                }else if(resultCode>=120210&&resultCode<=120217){
                    DialogHelper.getInstance().showTipMessageDialog(context,resultMsg);
                }else{
                    mvpView.onSendGiftFailed(resultMsg);
                    ToastUtil.toastShortMessage(resultMsg);
                }

            }

            @Override
            public void onSuccess(SendGiftResponse joinGroupResponse) {
                String url=joinGroupResponse.getResponseBean().getEffectImgUrl();
                String imgUrl=joinGroupResponse.getResponseBean().getStaticImgUrl();
                if(!TextUtils.isEmpty(url)){
                    item.setEffectImgUrl(url);
                }
                if(!TextUtils.isEmpty(imgUrl)){
                    item.setStaticImgUrl(imgUrl);
                }
                if(!TextUtils.isEmpty(joinGroupResponse.getResponseBean().getSenderToast())){
                    item.setSenderToast(joinGroupResponse.getResponseBean().getSenderToast());
                }
                // Combo disabled gives specialEffects 1, enabled gives 0; the view gets the bean
                // only after these patches.
                item.setSpecialEffects(!joinGroupResponse.getResponseBean().isEnableCombo()?1:0);
                mvpView.onGiftSent(item,toUserId,anchorId,num,joinGroupResponse.getResponseBean().getDiamond(),isFirst, false);

                if (joinGroupResponse.getOriginalData().contains("joinNum")) {
                    mvpView.onFansGroupGiftSent(joinGroupResponse.getOriginalData(),1);
                }

                if (joinGroupResponse.getResponseBean().getPkPlayConfig()!=null){
                    mvpView.onPkPlayConfig(joinGroupResponse.getResponseBean().getPkPlayConfig());
                }
                // A gift of type 11 reloads the gift resources on the presenter's activity after
                // sending, presumably because it changes what is available.
                if (item.getGiftType()==11){
                    loadGiftResource(activity,liveId,anchorId);
                }
            }


        });

    }

    /**
     * Reloads gift resources with giftType 5, showPositions 1 and isAddFriend 0 under request code
     * 20. anchorId is sent only when non-empty. The whole response goes to the view, and failures
     * are silent.
     */
    public void loadGiftResource(LifecycleOwner owner, String liveId, String anchorId) {
        final ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("isAddFriend", 0);
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("giftType", 5);
        if(!TextUtils.isEmpty(anchorId)){
            requestParams.put("anchorId", anchorId);
        }
        requestParams.put("liveId", liveId);
        requestParams.put("showPositions", 1);

        NetUtils.requestLiveData(owner,20, "gift", requestParams, GiftResourceResponse.class, new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse mLanguageSettingResponse) {
                mvpView.onGiftResource(mLanguageSettingResponse);
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
            }
        });

    }
}
