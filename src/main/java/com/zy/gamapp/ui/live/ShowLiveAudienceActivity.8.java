package com.zy.gamapp.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.util.AnchorGroupMemberInfoUi;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.tencent.qcloud.tuikit.tuiplayer.view.ITUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.banner.Banner;
import com.zy.gamapp.base.ToastResponseCallback;
import com.zy.gamapp.business.BusinessViewModel;
import com.zy.gamapp.business.GiftWrapper;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.family.affinity.AffinityUtils;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamapp.ui.live.dialog.LiveAudienceMoreDialog;
import com.zy.gamlib.base.BaseActivity;

import adapter.BannerAdapter;
import anim.AnimPlayerManager;
import eventbus.Subscribe;
import app.floatwindow.FloatWindowUtils;
import floatwindow.FloatWindow;
import app.live.presenter.LiveRoomPresenter;
import ui.EventMessage;
import view.LiveAudienceView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间Activity
 * <p>
 * 实现观众端交互逻辑，包括：
 * - 播放器管理
 * - 消息接收
 * - 礼物等功能
 */
public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter> implements LiveAudienceView {

    /**
     * 直播间信息
     */
    public TUIPlayerView playerView;
    public String coverUrl;
    public String roomId2 = "";
    public String liveId = "";
    public String anchorId;
    public String anchorType;
    public String roomTitle;

    /**
     * View
     */
    public ShowAudienceFunctionView functionView;
    public Banner bannerView;

    /**
     * Timer
     */
    public Handler handler;
    public Runnable cleanupTask;

    public BannerAdapter appBannerAdapter;

    public String anchorUid;

    public int fansGroupStatus;//	int	1粉丝团员，2非粉丝团员
    public int fansLevel;//	int  粉丝等级
    public int companionDays;//粉丝团天数

    public LiveAudienceMoreDialog moreDialog;

    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack;
    public TUILoginListener loginListener;

    /**
     * 是否关注主播
     */
    public boolean active;
    public boolean isClosing;

    public FloatWindow dataHelper;

    public int lastKeyboardHeight;
    public float floatWindowX;
    public int currentRoomIndex;
    public List<RoomInfo> roomList = new ArrayList<>();
    public boolean isGiftSending;
    public GiftResourceResponse giftResource;
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords;


    /**
     * activity onDestroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TUIBarragePresenter.getInstance().removeBarrageListener();
            barrageSendCallBack = null;
            LiveRoomApi.resetDialogs();
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
            TUILogin.removeLoginListener(loginListener);
            loginListener = null;

            // Removes pending tasks before the reference is dropped, so none of them runs against
            // a destroyed activity.
            if (handler != null) {
                handler.removeCallbacks(cleanupTask);
                handler.removeCallbacksAndMessages("");
                handler = null;
            }
        if (appBannerAdapter != null) {
            appBannerAdapter.cancelAnimation();
        }

        // Cleared so that code still reading liveId after destroy sees an empty value.
        liveId="";
        if (dataHelper != null) {
            dataHelper.close();
            dataHelper = null;
        }
    }

    /**
     * 消息回调接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LiveMessageDataModel event) {
        String atUserId = event.getAtUserId();
        String atUserValue = event.getAtUserValue();
        String userId = event.getUserId();
        String userName = event.getName();
        // Fans-group light messages: without a click, an existing member (status 1) only gets a
        // toast and any other status opens the join dialog with level and days highlighted; with a
        // click, the sender's card opens.
        if (event.getType() == LiveMessageDataModel.Companion.getTYPE_LIGHT_FANS_GROUP()) {
            if (!event.getClick()) {
                if (fansGroupStatus == 1) {
                    ToastUtil.toastShortMessage("粉丝团已点亮");
                    return;
                }
                SpannableStringBuilder joinLinkBuilder = ColorTextUtils.setSignalSpanClick(String.format("粉丝等级 Lv.%s  陪伴天数 %s天", Integer.valueOf(fansLevel), Integer.valueOf(companionDays)), "#F64383", 14, null, new String[]{"Lv." + fansLevel, companionDays + "天"});
                LiveRoomApi.showJoinFansGroupDialog(this, fansGroupStatus, anchorUid, liveId, null, joinLinkBuilder, coverUrl);
            } else {
                LiveRoomApi.queryUserCardSimple(this, event.getUserId(), event.getName(), liveId, anchorUid);
            }
        } else if (event.getType() == LiveMessageDataModel.Companion.getTYPE_POPULARITY()) {
            if (!event.getClick()) {
                LiveRoomApi.queryUserCard(this, event.getUserId(), event.getName(), event.getLiveId(), anchorUid, false, false, true);
            }
        } else if (event.getType() == LiveMessageDataModel.Companion.getTYPE_FANS_GROUP_LEVEL_UPGRADE()) {
            // A level of "0" is not shown. event.getFansLevel() must not be null here.
            if (functionView != null && !event.getFansLevel().equals("0")) {
                functionView.setFansLevel(event.getFansLevel());
            }
            if (event.getClick()) {
                LiveRoomApi.queryUserCardSimple(this, event.getUserId(), event.getName(), liveId, anchorUid);
            }
        } else {
            // For other messages, a tap on the @ mention opens the mentioned user's card, and
            // otherwise the sender's card opens when a user id is present.
            if (event.getClickAt()) {
                LiveRoomApi.queryUserCardSimple(this, atUserId, atUserValue, liveId, anchorUid);
            } else {
                if (!TextUtils.isEmpty(userId)) {
                    LiveRoomApi.queryUserCardSimple(this, userId, userName, liveId, anchorUid);
                }
            }
        }

    }


    /**
     * 通用接口
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent2(EventMessage event) {
        // Only event type 156 with an AffinityRelationRecord payload is handled; any other event
        // is ignored.
        if (event.getEventType() == 156 && event.getData() instanceof AffinityRelationRecord) {
            AffinityUtils.INSTANCE.dealAffinityDialog(this, (AffinityRelationRecord) event.getData());
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // A missing or non-positive group_id leaves the current room unchanged.
        int intGroupId = intent.getIntExtra("group_id", 0);
        if (intGroupId <= 0) {
            return;
        }
        String groupId = String.valueOf(intGroupId);
        // The same room is already open; only the showing flag is cleared and the player is not
        // restarted.
        if (TextUtils.equals(roomId2, groupId)) {
            LiveConstants.isShowing = false;
            return;
        }
        // Switching rooms is refused while co-hosting is in progress; the user gets a toast and
        // stays in the room.
        if (isLinking()) {
            ToastUtil.toastShortMessage("连麦中，结束后可切换直播间");
            return;
        }
        restartWithIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves how long the room has been watched so far, so onResume can rebuild the start time
        // from it.
        lastEnterTime = System.currentTimeMillis() - LiveRoomApi.getWatchStartMillis();
    }

    public long lastEnterTime;
    public boolean hasReturnedFromLogin;

    /**
     * Before super.onResume(): if a chat screen was opened or a float window was showing, hide the
     * float window and restart playback of the current room's stream; isGiftSending is cleared so
     * this happens once per return.
     */
    @Override
    public void onResume() {
        if (LiveConstants.isShowing || isGiftSending) {
            isGiftSending = false;
            FloatWindowUtils.hideFloatWindow(this);
            if (roomList != null) {
                // The size check keeps currentRoomIndex inside roomList; an empty list or a null
                // entry skips the restart but still resumes audio below.
                if (roomList.size() > currentRoomIndex && roomList.get(currentRoomIndex) != null) {
                    //重新连接
                    if (playerView != null) {
                        playerView.updatePlayerUIState(ITUIPlayerView.TUIPlayerUIState.TUIPLAYER_UISTATE_DEFAULT);
                        playerView.startPlay(roomList.get(currentRoomIndex).streamUrl);
                    }
                }
            }
        }
        if (playerView != null) {
            playerView.resumeAudio();
        }
        // After a normal pause, the watch start time is moved forward by the elapsed time saved in
        // onPause, so time spent away is kept. Example: started at 100000 ms, paused at 130000
        // (lastEnterTime 30000), resumed at 200000, so the new start is 170000 and 30 s still
        // counts.
        if (!hasReturnedFromLogin) {
            LiveRoomApi.setWatchStartMillis(System.currentTimeMillis() - lastEnterTime);
            lastEnterTime = 0L;
        } else {
            // On return from login, the watch duration is reported only when more than 15 000 ms
            // have passed since the watch start, and the gift resources are reloaded.
            if (System.currentTimeMillis() - LiveRoomApi.getWatchStartMillis() > 15 * 1000) {
                LiveRoomApi.reportWatchDuration(anchorUid, liveId);
            }
            LiveRoomApi.loadGiftResource(this, liveId, anchorUid);
        }
        // The flag is cleared on every resume, so the login branch runs at most once per return.
        hasReturnedFromLogin = false;
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Checks what is on top after this screen stops: a chat screen marks the next onResume to
        // restart the stream, and a video or audio call screen pauses live audio so it does not
        // play over the call.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && activity instanceof ChatActivity) {
            isGiftSending = true;
        }
        if (activity != null && (activity instanceof TCVideoCallActivity || activity instanceof TCAudioCallActivity)) {
            if (playerView != null) {
                playerView.pauseAudio();
            }
        }
    }

    public final boolean isMultiAnchorPkActive(PkGroupAttributeBean bean) {
        List<PkGroupAttributeBean.MemberListBean> pkMemberList = bean == null ? null : bean.getMemberList();
        return pkMemberList != null && AnchorGroupMemberInfoUi.isMultiAnchorPk(pkMemberList.size());
    }

    /**
     * Falls back from session id to id, and returns "" when neither is set or the bean is null.
     */
    public final String getPkSessionId(PkGroupAttributeBean bean) {
        if (bean == null) {
            return "";
        }
        if (!TextUtils.isEmpty(bean.getSessionId())) {
            return bean.getSessionId();
        }
        if (!TextUtils.isEmpty(bean.getId())) {
            return bean.getId();
        }
        return "";
    }

    public final void showMoreDialog() {
        if (isFinishing()) {
            return;
        }
        // Only one more-dialog is shown at a time; a new one is built on each open so it starts
        // with the current follow state.
        if (moreDialog != null && moreDialog.isShow()) {
            return;
        }

        moreDialog = new LiveAudienceMoreDialog(this);
        moreDialog.followed = active;
        moreDialog.showFollow = true;

        moreDialog.setListener(new LiveAudienceMoreDialog.AudienceMoreListener() {
            @Override
            public void onOpenSmallWindow() {
                // The opening flag is set before the window is created and cleared again on
                // failure, so it stays set only when the activity finishes into the small window.
                setFloatWindowOpening(ShowLiveAudienceActivity.this, true);
                if (openFloatWindow(ShowLiveAudienceActivity.this)) {
                    finish();
                } else {
                    setFloatWindowOpening(ShowLiveAudienceActivity.this, false);
                    ToastUtil.toastShortMessage("小窗打开失败，请重试");
                }
            }

            @Override
            public void onRoomSelected(int index, LiveRoomResponse.LiveRooms item) {
                ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                // Acts only when the current position is inside the room list and its item view is
                // attached.
                if (item != null && getRoomList(activity) != null && getCurrentPosition(activity) >= 0 && getCurrentPosition(activity) < getRoomList(activity).size()) {
                    View view = null;
                    if (getRecyclerView(activity) != null && getRecyclerView(activity).getLayoutManager() != null) {
                        view = getRecyclerView(activity).getLayoutManager().findViewByPosition(getCurrentPosition(activity));
                    }
                    if (view != null && !TextUtils.isEmpty(item.getUserId())) {
                        // Selecting the room already being watched (same user and live id) does
                        // nothing.
                        if (TextUtils.equals(item.getUserId(), getRoomId(activity)) && TextUtils.equals(item.getId(), getLiveId(activity))) {
                            return;
                        }
                        // The pending push request, link state and current player are cleared
                        // before the stream is switched, so no old-room callbacks reach the new
                        // room.
                        NetUtils.cancelRequest("startPushLive");
                        resetLinkState(activity);
                        releaseCurrentPlayer(activity);
                        setLinkPending(activity, false);
                        RoomInfo roomInfo = new RoomInfo();
                        roomInfo.roomName = item.getNickName();
                        roomInfo.roomId = item.getUserId();
                        roomInfo.ownerName = item.getNickName();
                        roomInfo.ownerId = item.getUserId();
                        roomInfo.streamUrl = item.getLivePlayUrl();
                        roomInfo.coverUrl = item.getHeadImgUrl();
                        roomInfo.liveId = item.getId();
                        roomInfo.ownerAvatar = item.getHeadImgUrl();
                        // If the chosen room already sits at another position, the current room is
                        // moved there, so the list keeps one entry per room while the chosen room
                        // takes the current slot. indexOf depends on RoomInfo.equals.
                        int currI = getRoomList(activity).indexOf(roomInfo);
                        if (currI >= 0 && currI != getCurrentPosition(activity)) {
                            //切换主播
                            RoomInfo roomInfoTemp = (RoomInfo) getRoomList(activity).get(getCurrentPosition(activity));
                            getRoomList(activity).set(currI, roomInfoTemp);
                        }

                        getRoomList(activity).set(getCurrentPosition(activity), roomInfo);
                        if (getLiveAdapter(activity) != null) {
                            if (currI >= 0 && currI != getCurrentPosition(activity)) {
                                //切换主播
                                getLiveAdapter(activity).notifyItemChanged(currI);
                            }
                            getLiveAdapter(activity).setCurrentPos(getCurrentPosition(activity));
                        }
                        switchToRoom(activity, getCurrentPosition(activity));

                    }
                }
            }

            @Override
            public void onFollowChanged(boolean isFollow) {
                ((LiveRoomPresenter) getFollowPresenter(ShowLiveAudienceActivity.this)).followAnchor(getAnchorUid(ShowLiveAudienceActivity.this), getLiveId(ShowLiveAudienceActivity.this), isFollow ? 1 : 2);
            }

            @Override
            public void onExitRoom() {
                // The room is left before endLive is called with code 3, and the activity then
                // finishes.
                leaveRoom(ShowLiveAudienceActivity.this, 0, false);
                ((LiveRoomPresenter) getExitPresenter(ShowLiveAudienceActivity.this)).endLive(getLiveId(ShowLiveAudienceActivity.this), getRoomId(ShowLiveAudienceActivity.this), 3, false);
                finish();
            }
        });
        BasePopupView popupView = new XPopup
                .Builder(this)
                .B(0xFF000000)
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .p(true)
                .o(true)
                .asCustom(moreDialog);
        popupView.show();
        // Refreshes the room list shown inside the dialog each time it opens.
        LiveRoomApi.loadLiveRoomList(1,liveId,anchorUid);
    }

    public final void handleGiftEvent(MessageGiftEvent event) {
        // Only gift events with scene 2 open a gift detail; a missing view model skips the
        // request.
        if (event.getScen() != 2) {
            return;
        }

        event.getGiftId();
        BusinessViewModel viewModel = getBusinessViewModel();
        if (viewModel == null) {
            return;
        }
        viewModel.getGiftDetail(event.getGiftId(), new ToastResponseCallback<GiftWrapper>(this) {
            @Override
            public void onSuccessful(GamResponse<GiftWrapper> response) {
                super.onSuccessful(response);
                if (response.getData() != null) {
                    showGiftDetail(ShowLiveAudienceActivity.this, event, response.getData().getGift());
                }
            }
        });
    }

    public final void showSmallWindowBlockedDialog() {
        if (isFinishing()) {
            return;
        }
        BaseXpopup dialog = new BaseXpopup(this);
        dialog.setConfirmText("离开");
        dialog.setCancelText("返回");
        dialog.setOnBtnClickListener(new AudienceDialogCallback(ShowLiveAudienceActivity.this));
        dialog.setContent("您当前正在连麦中，不支持进入小窗，确定离开直播间吗？");
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.B(com.bcm.hiface.R.color.black).asCustom(dialog).show();
    }

    @Override
    public void onFansGroupJoined(String data, int status) {
        // After joining, the user is always both a member and a follower. Status 2 means a
        // re-light and shows only a toast.
        fansGroupStatus = 1;
        active = true;
        if (status == 2) {
            ToastUtil.toastShortMessage("粉丝团铭牌已重新点亮");
            return;
        }
        String ranking = JsonUtils.getString(data, "joinNum");
        // A first join with a rank of "0" shows no dialog and does not update the fans badge.
        if (status == 1 && ranking.equals("0")) {
            return;
        }
        String message = String.format("你是今天第%s位粉丝成员\n做任务升级可以获得更多权益哦~", ranking);
        // A level of 0 is shown as "1", since a new member starts at level 1.
        functionView.setFansLevel(fansLevel == 0 ? "1" : "" + fansLevel);
        functionView.setIsLike(active, fansGroupStatus);
        LiveRoomApi.showJoinFansGroupDialog(this, fansGroupStatus, anchorUid, liveId, message, null, coverUrl);
    }

    @Override
    public void onGiftResourceLoaded(GiftResourceResponse data) {
        // A null or empty gift list keeps the previous giftResource. getResponseBean() must not be
        // null.
        if(data==null||data.getResponseBean().getGiftList()==null||data.getResponseBean().getGiftList().isEmpty()){
            return;
        }
        this.giftResource=data;
        if (data.getResponseBean().getGiftList()!=null) {
            // Preloads every gift effect by URL and md5 key; the first gift becomes the selected
            // one.
            for (int i = 0; i < data.getResponseBean().getGiftList().size(); i++) {
                AnimPlayerManager.getInstance().loadEffect(data.getResponseBean().getGiftList().get(i).getEffectImgUrl(), data.getResponseBean().getGiftList().get(i).getMd5Key());
            }
        }
        updateGiftBean(data.getResponseBean().getGiftList().get(0));
    }




    public final void updatePkPlayText(String text) {
        // During a PK the text is shown on the player and the function view's label is hidden;
        // otherwise the player text is cleared and the function view shows it.
        if (isPkActive()) {
            if (functionView != null) {
                functionView.getTvPkPlay().setVisibility(View.GONE);
            }
            if (playerView != null) {
                playerView.setMultiAnchorPkPlayText(text);
            }
            return;
        }

        if (playerView != null) {
            playerView.setMultiAnchorPkPlayText(null);
        }
        if (functionView != null) {
            functionView.setPkPlayText(text);
        }
    }

}
