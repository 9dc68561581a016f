package com.zy.gamapp.ui.live;

import android.Manifest;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import com.bcm.hiface.R.ViewIds;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.simple.SimpleChatBottomSheetFragment;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;
import com.tencent.qcloud.tuikit.tuigift.listener.OnFunctionListener;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.zy.gamapp.dialogs.LinkInviteDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.ui.chat.chat.ChatSquareViewModel;
import com.zy.gamapp.ui.live.bean.PlayBill;
import com.zy.gamapp.ui.live.dialog.LivePlaybillDialog;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopupCallbackDefaults;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;

import app.live.presenter.LiveRoomPresenter;

import floatview.FloatWindow;

import liveview.LiveAudienceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding,LiveRoomPresenter> implements LiveAudienceView {
    public static final String TAG = ShowLiveAudienceActivity.class.getSimpleName();
    public String liveTag;
    public ChatSquareViewModel chatSquareViewModel;
    public boolean altEnterMode;
    public ParentRecyclerView roomRecyclerView;
    public TUIPlayerView playerView;                       // 视频播放
    public TUIGiftPlayView giftPlayView;
    public ViewGroup playerParent;
    public FloatWindow floatWindow;
    public float lastTouchX;
    public float lastTouchY;
    public boolean touchHandled;
    public int roomNumber;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack;
    public int currentPosition;
    public int lastPosition;
    public String extraId;
    public ShowAudienceFunctionView functionView;
    public int enterSource;
    public String currentRoomId = "";
    public String streamUrl = "";
    public List<RoomInfo> roomList = new ArrayList<>();
    public long lastActionTime = 0L;


    /**
     * Binds the room at the given list position to its recycler item, wires the function-bar and
     * player callbacks, and starts playback. It returns early, with nothing bound, when the
     * position is out of range, the layout manager is missing, or the item view is not laid out
     * yet. The second argument only controls whether the push-live report is sent when the first
     * room is entered.
     */
    public final void playAtPosition(int position, final boolean b) {
        if (!isValidPosition(position)) {
            LogUtils.e(TAG, "startPlay skip invalid position = " + position + ", roomSize = " + getRoomSize());
            return;
        }

        if (roomRecyclerView.getLayoutManager() == null) {
            return;
        }
        // The item view exists only if the row is attached. If the page has not been laid out yet,
        // this returns null and the method quietly does nothing, so callers must retry after
        // layout.
        View itemView = roomRecyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        // 获取布局中的视频播放控件
        playerView = itemView.findViewById(ViewIds.recycler_item_player_view);
        final RoomInfo room = roomList.get(position);

        LogUtils.e(TAG, "startPlay  mTUIPlayerView = " + playerView);
        functionView = itemView.findViewById(ViewIds.recycler_item_function_view);
        // roomId must be a decimal integer string. Integer.parseInt throws NumberFormatException
        // on an empty, null-like or non-numeric id, and that would abort the whole binding.
        roomNumber = Integer.parseInt(room.roomId);
        functionView.setAnchorInfo(room.coverUrl, room.roomName, Integer.parseInt(room.roomId), room.ownerId);
        functionView.setVisibility(View.VISIBLE);
        functionView.setListener(new OnFunctionListener() {

            @Override
            public void onClose() {
                closeLive(ShowLiveAudienceActivity.this);
            }

            @Override
            public void sendFreeGift() {
                if(StringUtils.isEmpty(getLiveId(ShowLiveAudienceActivity.this)))return;
                // The flag defaults to false when it has never been stored, so a first-time viewer
                // sees the free gift guide before any free gift is sent.
                boolean isShowed = SPUtils.getInstance().getBoolean("sp_watch_live_free_love_gift_guide");
                // While a PK or multi-anchor link is running, the normal combo path is bypassed. A
                // multi-anchor link sends the gift directly, and a PK opens recharge info instead.
                if(isPkRunning(ShowLiveAudienceActivity.this) ||
                isMultiAnchorLinking(ShowLiveAudienceActivity.this)){
                    if(isMultiAnchorLinking(ShowLiveAudienceActivity.this)){
                        GiftListBean giftBean = new GiftListBean();
                        giftBean.setId(718);
                        giftBean.setStaticImgUrl("https://gift-cdn.example/gift/png/lv047.png");
                        giftBean.setTitle("小心心");
                        giftBean.setDiamond(1);
                        giftBean.setEffectType(3);
                        sendGiftToAnchor(ShowLiveAudienceActivity.this,giftBean,getAnchorUid(ShowLiveAudienceActivity.this),getRoomId(ShowLiveAudienceActivity.this),1,false);
                    }else {
                        ((LiveRoomPresenter) presenterForRecharge(ShowLiveAudienceActivity.this)).loadRechargeInfo(ShowLiveAudienceActivity.this, 7);
                    }
                }else if(!isShowed){
                    showFreeGiftGuide(ShowLiveAudienceActivity.this, false);
                }else {
                    // The combo count is set one above the current countdown value. When the
                    // countdown after that is still above 1, the tap extends the running combo
                    // animation instead of sending a new gift.
                    setComboCount(ShowLiveAudienceActivity.this,getCountdownSeconds(ShowLiveAudienceActivity.this)+1);
                    GiftListBean giftBean = new GiftListBean();
                    giftBean.setId(231);
                    giftBean.setStaticImgUrl("https://gift-cdn.example/gift/png/lv047.png");
                    giftBean.setTitle("小心心");
                    giftBean.setDiamond(1);
                    giftBean.setEffectType(3);
                    if(getCountdownSeconds(ShowLiveAudienceActivity.this) >1 ){
                        getGiftPlayView(ShowLiveAudienceActivity.this).comboClick();
                    }else {
                        sendGiftToAnchor(ShowLiveAudienceActivity.this,giftBean,getAnchorUid(ShowLiveAudienceActivity.this),getRoomId(ShowLiveAudienceActivity.this),1,false);
                    }
                }

            }


            @Override
            public void removeTimerKey(String group_id) {
                TimerDispatchHelper.getInstance().removeTimer(getTimerKey(ShowLiveAudienceActivity.this));
                // The watch duration is reported only when the callback's group matches the
                // current room. This keeps a stale item from reporting against the wrong live
                // session.
                if(group_id.equals(getRoomId(ShowLiveAudienceActivity.this))) {
                    ((LiveRoomPresenter) presenterForWatchReport(ShowLiveAudienceActivity.this)).reportWatchDuration(getAnchorUid(ShowLiveAudienceActivity.this), getLiveId(ShowLiveAudienceActivity.this));//上报观看
                }
            }

            @Override
            public void onShare(String group_id) {
                if(group_id.equals(getRoomId(ShowLiveAudienceActivity.this))) {
                    String url = WebUrls.buildEncodedUrl(WebUrls.LIVE_SHARE_URL, UserInfo.getInstance().getUserId(), getAnchorUid(ShowLiveAudienceActivity.this), getLiveId(ShowLiveAudienceActivity.this));
                    ((LiveRoomPresenter) presenterForShare(ShowLiveAudienceActivity.this)).showShareDialog(ShowLiveAudienceActivity.this, url, getAnchorNickname(ShowLiveAudienceActivity.this), getPkUserId(ShowLiveAudienceActivity.this), false);
                }
            }

            @Override
            public void showAnchor(String anchorUid, boolean isAnchorLinking) {
                ((LiveRoomPresenter) presenterForAnchorCard(ShowLiveAudienceActivity.this)).queryUserCardWithFlags(ShowLiveAudienceActivity.this, anchorUid, getAnchorNickname(ShowLiveAudienceActivity.this), getLiveId(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this),isAnchorLinking,isAnchorLinking);
            }

            @Override
            public void showGiftDialog() {
                if (DoubleClickUtils.isFastDoubleClick())return;
                showGiftPanel(ShowLiveAudienceActivity.this, false);


            }

            @Override
            public void showPlayBillDialog() {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }

                LivePlaybillDialog dialog = new LivePlaybillDialog();
                dialog.setLiveId(getLiveId(ShowLiveAudienceActivity.this));
                dialog.setPreviewMode(false);    // 关闭预览模式
                dialog.setAnchorUserId(getAnchorUid(ShowLiveAudienceActivity.this));
                dialog.setOnSelectListener(playBill -> selectPlayBill(playBill));
                dialog.show(getSupportFragmentManager(), "playbill");
                // Opening the playbill dialog stops the gift combo loop and zeroes both counters,
                // so a combo cannot keep counting behind the dialog.
                if (getGiftPlayView(ShowLiveAudienceActivity.this) != null) {   // 弹窗时需要停止送礼计数
                    getGiftPlayView(ShowLiveAudienceActivity.this).removeComboLoop();
                    setComboCount(ShowLiveAudienceActivity.this,0);
                    setComboPending(ShowLiveAudienceActivity.this,0);
                }
            }

            private Unit selectPlayBill(PlayBill playBill) {
                setSelectedBillId(ShowLiveAudienceActivity.this,playBill.getId());
                applyPlayBill(ShowLiveAudienceActivity.this,playBill);
                // The listener is typed as a Kotlin function returning Unit, so returning null is
                // accepted by the caller.
                return null;
            }


            @Override
            public void showPk() {

            }

            @Override
            public void unFollowTheAnchor() {
                // The fans-group state selects the dialog. With 0 or 1 the fans-group sheet opens,
                // with the final flag telling whether the user has already joined. With 2 the
                // level and companion-days dialog opens. Any other value does nothing.
                if(getFansGroupState(ShowLiveAudienceActivity.this) == 0){
                    ((LiveRoomPresenter) presenterForFansGroup(ShowLiveAudienceActivity.this)).showAudienceFansGroup(ShowLiveAudienceActivity.this,ShowLiveAudienceActivity.this.getSupportFragmentManager(),getLiveId(ShowLiveAudienceActivity.this),getAnchorUid(ShowLiveAudienceActivity.this),getPkUserId(ShowLiveAudienceActivity.this),getAnchorNickname(ShowLiveAudienceActivity.this),false);
                }else if(getFansGroupState(ShowLiveAudienceActivity.this) == 1) {
                    ((LiveRoomPresenter) presenterForJoinedFansGroup(ShowLiveAudienceActivity.this)).showAudienceFansGroup(ShowLiveAudienceActivity.this,ShowLiveAudienceActivity.this.getSupportFragmentManager(),getLiveId(ShowLiveAudienceActivity.this),getAnchorUid(ShowLiveAudienceActivity.this),getPkUserId(ShowLiveAudienceActivity.this),getAnchorNickname(ShowLiveAudienceActivity.this),true);
                }else if(getFansGroupState(ShowLiveAudienceActivity.this) == 2){
                    // The level and day strings are passed again as the highlighted segments. They
                    // have to match the formatted text exactly, or no span is applied.
                    SpannableStringBuilder spannableString = ColorTextUtils.setSignalSpanClick(String.format("粉丝等级 Lv.%s  陪伴天数 %s天",getFansLevel(ShowLiveAudienceActivity.this),getCompanionDays(ShowLiveAudienceActivity.this)),"#F64383",14,null,new String[]{"Lv."+getFansLevel(ShowLiveAudienceActivity.this),getCompanionDays(ShowLiveAudienceActivity.this)+"天"});
                    ((LiveRoomPresenter) presenterForFansLevel(ShowLiveAudienceActivity.this)).showJoinFansGroupDialog(ShowLiveAudienceActivity.this,getFansGroupState(ShowLiveAudienceActivity.this),getAnchorUid(ShowLiveAudienceActivity.this),getLiveId(ShowLiveAudienceActivity.this),null,spannableString,getPkUserId(ShowLiveAudienceActivity.this));
                }
            }

            @Override
            public void followTheAnchor() {
                ((LiveRoomPresenter) presenterForFollow(ShowLiveAudienceActivity.this)).followAnchor(getRoomId(ShowLiveAudienceActivity.this),getLiveId(ShowLiveAudienceActivity.this),1);
            }


            @Override
            public void onLink() {
                PermissionUtils2.requestPermissions(ShowLiveAudienceActivity.this, new PermissionUtils2.ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(List<String> explainPermissionList) {
                        // The text starts with a space and only gets the microphone label
                        // appended. Other denied permissions add nothing to the dialog text.
                        String premission= " ";
                        for(String permission:explainPermissionList){
                            if(permission.equals(Manifest.permission.RECORD_AUDIO)){
                                premission+= "麦克风";
                            }
                        }
                        DialogHelper.getInstance().showPermissionDialog(ShowLiveAudienceActivity.this,premission);
                    }

                    @Override
                    public void onRequestSuccess() {

                        // Microphone access is granted at this point. An existing anchor link
                        // session shows the link-action dialog, and otherwise a new link request
                        // is offered.
                        if(isAnchorLinkSession(ShowLiveAudienceActivity.this)){
                            ((LiveRoomPresenter) presenterForLinkAction(ShowLiveAudienceActivity.this)).showLinkActionDialog(ShowLiveAudienceActivity.this,ShowLiveAudienceActivity.this,getLiveId(ShowLiveAudienceActivity.this),getAnchorUid(ShowLiveAudienceActivity.this),getMicAnchorName(ShowLiveAudienceActivity.this));
                        }else {
                            ((LiveRoomPresenter) presenterForLinkRequest(ShowLiveAudienceActivity.this)).showLinkRequestDialog(ShowLiveAudienceActivity.this,ShowLiveAudienceActivity.this,getRoomId(ShowLiveAudienceActivity.this),getLiveId(ShowLiveAudienceActivity.this));
                        }


                    }

                    @Override
                    public void onExplainResult(List<String> explainPermissionList) {

                    }

                    @Override
                    public void onRequestFail() {

                    }
                }, PermissionUtils2.AUDIO_PERMISSIONS);
            }

            @Override
            public void followPkUser(boolean isPkFollow, String group_id) {
                ((LiveRoomPresenter) presenterForPkFollow(ShowLiveAudienceActivity.this)).followAnchor(group_id,"",1);
            }

            @Override
            public void getOneFreeGift() {
                setFreeGiftOffered(ShowLiveAudienceActivity.this,true);
            }

            @Override
            public void showRankAudienceDialog() {

                ((LiveRoomPresenter) presenterForOnlineAudience(ShowLiveAudienceActivity.this)).showOnlineAudience(ShowLiveAudienceActivity.this.getSupportFragmentManager(), getLiveId(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this), (userId, userNickname) -> onRankUserSelected(userId,userNickname));
            }

            private void onRankUserSelected(String userId, String userNickname) {
                ((LiveRoomPresenter) presenterForRankUserCard(ShowLiveAudienceActivity.this)).queryUserCardSimple(ShowLiveAudienceActivity.this, userId, userNickname, getLiveId(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this));
            }

            @Override
            public void goChat() {
                SimpleChatBottomSheetFragment   newInstance = SimpleChatBottomSheetFragment.Companion.newInstance(ShowLiveAudienceActivity.this);
                newInstance.setLive(true);
                newInstance.show();
            }
            @Override
            public void goWeb(String webUrl) {
                setWebOpen(ShowLiveAudienceActivity.this,true);
                Map<String, String> params = new HashMap<>();
                params.put("myUid", UserInfo.getInstance().getUserId());
                params.put("anchorUid", getAnchorUid(ShowLiveAudienceActivity.this));
                params.put("roomId", getRoomId(ShowLiveAudienceActivity.this));
                params.put("liveId", getLiveId(ShowLiveAudienceActivity.this));
                WebUrls.openWebPage(ShowLiveAudienceActivity.this, webUrl,"","",params);
            }



            @Override
            public void showRichSeatsGuide() {
                markRichSeatsGuide(ShowLiveAudienceActivity.this, true);
            }
            @Override
            public void showPopularityListPanel(final int tabIndex) {
                ((LiveRoomPresenter) presenterForPopularity(ShowLiveAudienceActivity.this)).showPopularityList(getSupportFragmentManager(),getLiveId(ShowLiveAudienceActivity.this),getAnchorUid(ShowLiveAudienceActivity.this));
            }

            @Override
            public void showUserCard(String userId, String userNickname, boolean isAnchorLinking) {
                ((LiveRoomPresenter) presenterForUserCard(ShowLiveAudienceActivity.this)).queryUserCardWithFlag(ShowLiveAudienceActivity.this, userId, userNickname, getLiveId(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this), isAnchorLinking);
            }
        });

        //设置播放器所属房间号
        playerView.setGroupId(""+roomNumber);
        // 获取直播间播放地址
        streamUrl = room.streamUrl;
        // An empty stream URL means there is nothing to play. Only the push-live report is sent
        // with type 3, and listeners, gift views and the room state are all left unbound for this
        // position.
        if (StringUtils.isEmpty(streamUrl)) {

            LiveRoomApi.startPushLive(3, String.valueOf(roomNumber), enterSource);
            return;
        }
        playerView.startPlay(streamUrl);
        // Audio stays paused right after starting. It is resumed only after the listeners are
        // attached further down.
        playerView.pauseAudio();


        // Without the container view there is no gift play view. Returning here leaves the player
        // started but with no player or combo listeners.
        if (playerView.getContainerView() == null) {
            LogUtils.e("getContainerView是null");
            return;
        }


        giftPlayView = (TUIGiftPlayView) playerView.getContainerView().getTuiGiftPlayView();
        giftPlayView.setOnMultiAnchorGiftReceiptListener(data -> postGiftReceipt(data));

        playerView.setTUIPlayerViewListener(new TUIPlayerViewListener() {
            @Override
            public void onPlayStarted(final TUIPlayerView tuiPlayerView, final String groupId) {
                getFunctionView(ShowLiveAudienceActivity.this).setVisibility(View.VISIBLE);
                setLoadingState(ShowLiveAudienceActivity.this, false);
                afterPlayStarted(ShowLiveAudienceActivity.this);
            }

            @Override
            public void onPlayStopped(TUIPlayerView tuiPlayerView, String groupId) {
                setPlayStopped(ShowLiveAudienceActivity.this,true);
            }

            @Override
            public void onPlayEvent(TUIPlayerView tuiPlayerView, TUIPlayerEvent event, String strAnchorUid) {
                // While link mic is active, the active flag set here is what the stop and reject
                // branches clear, and they also re-enable paging.
                if (event == TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_START) {
                    setLinkMicActive(ShowLiveAudienceActivity.this,true);
                    handleLinkMicStart(ShowLiveAudienceActivity.this);
                    ((LiveRoomPresenter) presenterForLinkStart(ShowLiveAudienceActivity.this)).resetLinkSettings();//连麦开启后，恢复默认设置
                }else if (event == TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_STOP) {
                    setLinkMicActive(ShowLiveAudienceActivity.this,false);
                    ((LiveRoomPresenter) presenterForLinkStop(ShowLiveAudienceActivity.this)).setLinkingInProgress(false);
                    getLayoutManager2(ShowLiveAudienceActivity.this).setCanScroll(true);
                }
            }

            @Override
            public void clickLinkUser(String hostId, String nickname) {
                // This counts as an anchor mic session only when the clicked host is not the
                // room's own anchor.
                boolean isAnchorMicSession = getPlayerView(ShowLiveAudienceActivity.this).isAnchorLinkSession()&&!TextUtils.equals(hostId,getAnchorUid(ShowLiveAudienceActivity.this));
                ((LiveRoomPresenter) presenterForLinkUserCard(ShowLiveAudienceActivity.this)).queryUserCardWithFlags(ShowLiveAudienceActivity.this, hostId, nickname, getLiveId(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this), isAnchorMicSession,isAnchorMicSession);
            }

            @Override
            public void clickAnchorGroupFollow(String anchorUid) {
                ((LiveRoomPresenter) presenterForGroupFollow(ShowLiveAudienceActivity.this)).followAnchor(anchorUid,"",1);
            }

            @Override
            public void clickMultiAnchorPkPlay() {
                if (DoubleClickUtils.isFastDoubleClick())return;
                showGiftPanel(ShowLiveAudienceActivity.this, false);
            }





            @Override
            public void onReceiveJoinUserRequest(TUIPlayerView view,ExtInfo extInfo,ResponseCallback responseCallback) {
                if(extInfo == null)return;
                setLinkId(ShowLiveAudienceActivity.this,extInfo.getLinkId());
                final LinkInviteDialog linkInviteDialog = new LinkInviteDialog(ShowLiveAudienceActivity.this);
                linkInviteDialog.setLinkData(extInfo);
                linkInviteDialog.setClickCallBack(new PopCallback<String>() {
                    @Override
                    public void define(String o) {
                        // The invite dialog's confirm and cancel both pass the player's
                        // ResponseCallback on, so the invite gets answered either way. Cancel uses
                        // state 2.
                        acceptLinkInvite(ShowLiveAudienceActivity.this, o, responseCallback);
                    }

                    @Override
                    public void cancel() {
                        ((LiveRoomPresenter) presenterForLinkCancel(ShowLiveAudienceActivity.this)).setLinkUserState(ShowLiveAudienceActivity.this,getAnchorUid(ShowLiveAudienceActivity.this),linkInviteDialog.getLinkData().getLinkId(),2,responseCallback);
                    }

                    @Override
                    public void dialogDismiss() {
                        PopupCallbackDefaults.onDismiss(this);
                    }
                });
                // The invite dialog is shown with XPopup over a black background.
                new XPopup.Builder(ShowLiveAudienceActivity.this).B(Color.BLACK).g(linkInviteDialog).show();
            }

            @Override
            public void onRejectJoinAnchorResponse(TUIPlayerView view,int code) {
                // 连麦不成功的回调
                if (code != 1) {
                    if (code == 2) {
                        ToastUtil.toastShortMessage(getResources().getString(com.bcm.hiface.R.string.showlive_anchor_busy));
                    } else {
                        ToastUtil.toastShortMessage("error -> reason:" + code);
                    }
                }
                setLinkMicActive(ShowLiveAudienceActivity.this,false);
                getLayoutManager2(ShowLiveAudienceActivity.this).setCanScroll(true);
            }
        });

        giftPlayView.setOnComboClickListener(new OnComboClickListener() {
            @Override
            public void onComboCount(TUIGiftModel giftInfo, int count) {
            }

            @Override
            public void onComboSend(TUIGiftModel giftInfo, int count) {

                if (giftInfo == null) {
                    return;
                }

                // The combo send runs off the main thread. It is skipped if the live id has become
                // empty by then.
                ThreadUtils.runAsync(() ->
                        sendComboGift(giftInfo, count));

            }

            private void sendComboGift(TUIGiftModel giftInfo, int count) {
                if(StringUtils.isEmpty(getLiveId(ShowLiveAudienceActivity.this)))return;
                // Combo gifts are always sent with effect type 6, overwriting the value on the
                // passed model.
                giftInfo.effectType = 6;
                ((LiveRoomPresenter) presenterForComboGift(ShowLiveAudienceActivity.this)).sendTUIGift(ShowLiveAudienceActivity.this, giftInfo, getRoomId(ShowLiveAudienceActivity.this), getLiveId(ShowLiveAudienceActivity.this), count, getViewerCount(ShowLiveAudienceActivity.this), true);
            }

            @Override
            public void onComboUpdate(TUIGiftModel model) {
                Log.d(getLogTag(), "onComboUpdate: ");
                setComboPending(ShowLiveAudienceActivity.this,0);
                setSelectedBillId(ShowLiveAudienceActivity.this,null);  // 重置
            }

            @Override
            public void onComboFinish(TUIGiftModel model) {
                Log.d(getLogTag(), "onComboFinish: ");
                setComboPending(ShowLiveAudienceActivity.this,0);
                // The reset is skipped when the gift view is gone, because resetCombo dereferences
                // it.
                if (getGiftPlayView(ShowLiveAudienceActivity.this) == null)return;
                ThreadUtils.runAsync(() ->
                        resetCombo());
                setSelectedBillId(ShowLiveAudienceActivity.this,null);  // 重置
            }

            private void resetCombo() {
                setComboCount(ShowLiveAudienceActivity.this , 0);
                getGiftPlayView(ShowLiveAudienceActivity.this).removeComboLoop();
            }
        });

        giftPlayView.setOnLiveGiftDownloadListener((giftInfo, filePath) -> loadGiftEffect(giftInfo, filePath));

        playerView.resumeVideo();
        playerView.resumeAudio();

        initActionBanner();

        // 防止错位
        if (!currentRoomId.equals(room.roomId) || !functionView.isSetDataed()) {

            // A non-empty currentRoomId means a previous room is still active, so the exit path
            // handles the switch. The first entry sets the current room directly and optionally
            // reports push-live: 3 in alt-enter mode, otherwise 2.
            if (!StringUtils.isEmpty(currentRoomId)) {
                exitRoom2(position, true);
            } else {
                currentRoomId = room.roomId;
                clearFollowStates();
                refreshRoomInfo(true);

                if (b) {
                    LiveRoomApi.startPushLive(altEnterMode ? 3 : 2, currentRoomId, enterSource);
                }

            }

        }
        // Both positions are updated only after a successful bind, so early returns leave the
        // previous position recorded.
        currentPosition = position;
        lastPosition = position;
        // 记录播放控件的父布局
        playerParent = (ViewGroup) playerView.getParent();

        initBarrage();
        setupBanner(currentRoomId);
        onRoomEntered();
        chatSquareViewModel.loadSquareTasks("live_view_button");
    }


}
