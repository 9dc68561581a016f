package com.zy.gamapp.ui.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.bean.LiveGroupAttributeData;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeCompat;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.dialog.PkSelectDialog;
import com.tencent.liteav.showlive.ui.view.ShowAnchorFunctionView;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.LiveAnchorLevelDialog;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.ui.live.bean.LinkUserResponse;
import com.zy.gamapp.ui.live.bean.LiveLevelUpResponse;
import com.zy.gamapp.ui.live.bean.LivePkSettingResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamapp.ui.live.bean.LiveInfoResponse;
import com.zy.gamapp.ui.live.bean.LiveOverResponse;
import com.zy.gamapp.ui.live.bean.UserLiveRoomInfo;
import com.zy.gamapp.ui.live.dialog.LivePlaybillDialog;
import com.zy.gamapp.ui.live.dialog.LiveRichSeatsGuideDialog;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.web.TranslucentWebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.live.BannerAdapter;
import app.live.WishGiftAdapter;
import app.live.presenter.LiveRoomPresenter;
import contract.LiveAudienceView;

/**
 * The anchor's live room (started from the live tab with the live's name and cover): the camera preview through
 * the pusher; "start" asks the server to open the live (/live#1, joinType 1), then the room's IM group is entered
 * and the anchor's controls show, with the viewers' messages and gifts the group brings; the PK panel's invitation
 * goes to the other anchor, and another anchor's invitation is answered here. A PK fought shows from the room group's
 * livePkRecord attribute (the sides' values and time, then the result and the thank time); when its time is up the
 * result is asked for (/live#38). The anchor's header shows its level, the distance to the next one and its top givers;
 * a tap on the level shows the level's privileges (LiveAnchorLevelDialog). The anchor's wishes show in the wish
 * banner, reloaded when they are published or closed, and the live's activities in the activity banner, as the
 * viewer's room shows them. Closing asks for confirmation, ends the live (/live#2) and shows its summary
 * (LiveOverActivity).
 */
public class ShowLiveAnchorActivity extends BaseActivity<ViewBinding, LiveRoomPresenter>
        implements LiveAudienceView, ShowAnchorFunctionView.OnFunctionListener {
    public TUIPusherView pusherView;
    public ShowAnchorFunctionView functionView;
    public TUIBarrageDisplayView barrageView;
    public TUIGiftPlayView giftPlayView;
    public View startPanel;
    public String liveName;
    public String liveCoverUrl;
    public String liveId;
    /** The PK invited to, answered or fought (closed by its id). */
    public String pkId;
    /** The PK shown, and the PK whose result is shown. */
    public String shownPkId;
    public String thankedPkId;
    /** The wish banner (the anchor's wishes) and the activity banner (the live's activities). */
    public Banner wishBanner;
    public WishGiftAdapter wishAdapter;
    public final List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishRecords = new ArrayList<>();
    public Banner actionBanner;
    public BannerAdapter actionBannerAdapter;
    public final List<BannerBean> actionBannerList = new ArrayList<>();
    public int anchorLevel;
    public String shownWishes;
    public PkSelectDialog pkSelectDialog;

    /** The end-live confirmation. */
    public static void onDialogConfirm(ShowLiveAnchorActivity activity) {
        activity.presenter.endLive(activity.liveId, activity.userId(), 1, false);
    }

    /** A dialog that closes the anchor room (e.g. the live was stopped elsewhere). */
    public static void onExitDialogConfirm() {
        ActivityUtils.finishActivity(ShowLiveAnchorActivity.class);
    }

    /** Whether viewers may ask to link with the anchor. */
    public static void onMicDialogConfirm(ShowLiveAnchorActivity activity, boolean micOpen) {
        activity.presenter.setMicOpen(activity, activity.liveId, micOpen ? 1 : 0, null, null);
    }

    /** Ending the PK in progress. */
    public static void onResponseDialogConfirm(ShowLiveAnchorActivity activity, ShowAnchorFunctionView.ResponseCallback callback) {
        activity.presenter.closePk(activity, 1, activity.pkId, () -> {
            callback.response(true, "", null);
            // the result of the PK ended here stays through its thank time
            if (activity.pkId != null && activity.pkId.equals(activity.thankedPkId)) activity.functionView.changePkViewState(true);
        });
    }

    @Override
    public int getLayoutId() {
        return com.bcm.hiface.R.layout.showlive_anchor_activity;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new LiveRoomPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveName = getIntent().getStringExtra("liveName");
        liveCoverUrl = getIntent().getStringExtra("liveCoverUrl");
        pusherView = findViewById(com.bcm.hiface.R.id.pusherView);
        functionView = findViewById(com.bcm.hiface.R.id.functionView);
        startPanel = findViewById(com.bcm.hiface.R.id.startPanel);
        barrageView = findViewById(com.bcm.hiface.R.id.barrageView);
        giftPlayView = findViewById(com.bcm.hiface.R.id.giftPlayView);
        ((TextView) findViewById(com.bcm.hiface.R.id.tvLiveName)).setText(liveName);
        findViewById(com.bcm.hiface.R.id.tvStartLive).setOnClickListener(v -> presenter.startPushLive(1, userId(), 0));
        pusherView.start();
    }

    @Override
    protected void onDestroy() {
        IMRoomManager.getInstance().setIMServiceListener(null);
        TimerDispatchHelper.getInstance().removeTimer(PK_TIMER);
        pusherView.stop();
        functionView.destroy();
        barrageView.destroy();
        giftPlayView.destroy();
        LiveConstants.isLiving = false;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onClose();
    }

    private String userId() {
        return UserInfo.getInstance().getUserId();
    }

    private void confirm(String title, BaseXpopup.ButtonClickListener listener) {
        BaseXpopup popup = new BaseXpopup(this);
        popup.setTitle(title);
        popup.setConfirmText("确定");
        popup.setCancelText("取消");
        popup.setOnBtnClickListener(listener);
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(popup).show();
    }

    // ---- the presenter's reports

    @Override
    public void onStartLiveSuccess(LiveInfoResponse response) {
        liveId = response.id;
        LiveConstants.isLiving = true;
        RoomService.getInstance().enterRoom(userId(), null);
        TUIBarragePresenter.getInstance().setGroupId(userId());
        giftPlayView.setGroupId(userId());
        startPanel.setVisibility(View.GONE);
        functionView.setTUIPusherView(pusherView);
        functionView.setRoomId(userId());
        functionView.setLiveName(response.liveName);
        functionView.setLiveCoverUrl(response.liveCoverUrl);
        functionView.setHotValue(response.hot);
        anchorLevel = response.expLevel;
        functionView.setLevel(response.expLevel);
        functionView.setExpDistance(response.expDistance, response.expValue);
        functionView.setFansLevel(response.fansLevel);
        functionView.setRichUser(GsonUtils.toJson(response.topRichUsers));
        functionView.setViewMicOpen(response.viewMicOpen == 1);
        functionView.setLlExpClick(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                presenter.loadLevelUpInfo(ShowLiveAnchorActivity.this, String.valueOf(anchorLevel));
            }
        });
        IMRoomManager.getInstance().setIMServiceListener(new IMRoomManager.IMServiceListener() {
            @Override
            public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributes) {
                if (!userId().equals(groupID)) return;
                LiveGroupAttributeData data = LiveGroupAttributeData.from(groupAttributes);
                functionView.setHotValue(data.getLiveHot());
                if (data.getLiveExpDistance() != null) functionView.setExpDistance(Integer.parseInt(data.getLiveExpDistance()), data.getLiveExp());
                if (data.getLiveAnchorLevel() != null) functionView.setLevel(anchorLevel = Integer.parseInt(data.getLiveAnchorLevel()));
                if (data.hasLivePkRecord()) showPkRecord(data.getLivePkRecord());
                // the links accepted (liveMicRecord): the users linked show on the anchor's screen
                if (data.hasLiveMicRecord()) pusherView.setLinkData(data.getLiveMicRecord());
                // the wishes changed (a gift towards one): the banner shows them anew
                if (data.getLiveWishGift() != null && !data.getLiveWishGift().equals(shownWishes)) {
                    shownWishes = data.getLiveWishGift();
                    presenter.loadWishList(userId());
                }
            }
        });
        functionView.setListener(this);
        functionView.setVisibility(View.VISIBLE);
        initWishBanner();
        initActionBanner();
        presenter.loadWishList(userId());
        presenter.loadBannerList(this);
        LiveRoomHelper.observeLiveState(this, living -> presenter.loadWishList(userId()));
        pusherView.setTUIPusherViewListener((view, inviter, extInfo, callback) -> confirm(extInfo.getUserName() + "邀请你PK",
                new BaseXpopup.ButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        pkId = extInfo.getPkId();
                        presenter.respondPkInvite(ShowLiveAnchorActivity.this, inviter, true, extInfo.getPkId(), callback);
                    }

                    @Override
                    public void cancel() {
                        presenter.respondPkInvite(ShowLiveAnchorActivity.this, inviter, false, extInfo.getPkId(), callback);
                    }
                }));
    }

    /** The server took the invitation of the PK panel: it goes to the other anchor. */
    @Override
    public void onPkInviteSent(String toUserId, ExtInfo extInfo, boolean fromAnchor) {
        pkId = extInfo.getPkId();
        functionView.sendPkRequest(toUserId, extInfo);
    }

    private static final String PK_TIMER = "anchor_pk_time";

    /**
     * The room's PK record: a PK fought (state 1) shows both sides and counts its time down, after which its result is
     * asked for; its end (state 2) shows the result and counts the thank time; an empty record ends the PK view.
     */
    public void showPkRecord(String record) {
        PkGroupAttributeBean bean = PkGroupAttributeCompat.isEmptyPkRecord(record) ? null : GsonUtils.fromJson(record, PkGroupAttributeBean.class);
        if (bean == null || bean.getId() == null) {
            if (shownPkId == null) return;
            shownPkId = null;
            TimerDispatchHelper.getInstance().removeTimer(PK_TIMER);
            functionView.stopPk();
            return;
        }
        if (bean.getState() == 1) {
            if (!bean.getId().equals(shownPkId)) {
                shownPkId = bean.getId();
                pkId = bean.getId();
                functionView.restartPKView();
                functionView.changePkViewState(true);
                functionView.setButtonPKState(ShowAnchorFunctionView.PKState.STOP);
                int left = (int) Math.max(0, bean.getInitDuration() - (System.currentTimeMillis() - bean.getStartTime()) / 1000);
                String id = bean.getId();
                TimerDispatchHelper.getInstance().addTimer(PK_TIMER, left, new TimerDispatchHelper.OnTimerDispatchListener() {
                    @Override
                    public void onExecution(String key, int passed) {
                        functionView.setPkTime(String.format("%02d:%02d", (left - passed) / 60, (left - passed) % 60));
                        if (left - passed <= 10) functionView.showCountdownHeartBeat();
                    }

                    @Override
                    public void onTimeEnd(String key) {
                        functionView.hideCountdownHeartBeat();
                        presenter.requestPkRoomResult(ShowLiveAnchorActivity.this, 2, id);
                    }
                });
            }
            functionView.updatePkView(bean);
        } else if (bean.getState() == 2 && !bean.getId().equals(thankedPkId)) {
            shownPkId = bean.getId();
            thankedPkId = bean.getId();
            functionView.changePkViewState(true);
            functionView.hideCountdownHeartBeat();
            functionView.setButtonPKState(ShowAnchorFunctionView.PKState.PK);
            functionView.updatePkView(bean);
            functionView.updatePkViewToThank(bean);
            int thanks = bean.calculatePkThankDuration(System.currentTimeMillis());
            TimerDispatchHelper.getInstance().addTimer(PK_TIMER, thanks, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onExecution(String key, int passed) {
                    functionView.setPkTime("答谢时间(" + (thanks - passed) + ")");
                }

                @Override
                public void onTimeEnd(String key) {
                }
            });
        }
    }

    /** The wish banner, as the viewer's room has it (ShowLiveAudienceActivity.initWishBanner); a tap opens the wishes. */
    public void initWishBanner() {
        wishBanner = new Banner<>(this);
        wishBanner.addBannerLifecycleObserver(this);
        wishBanner.setAutoLoop(true);
        wishBanner.setLoopTime(3000L);
        wishAdapter = new WishGiftAdapter(this, wishRecords);
        wishBanner.setAdapter(wishAdapter);
        wishBanner.setOnBannerListener((item, position, view) -> showWishListPanel());
        wishBanner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(88)));
        wishBanner.setVisibility(View.GONE);
        functionView.addWishBanner(wishBanner);
    }

    /** The activity banner with its indicator, as the viewer's room has it (initActionBanner); a tap opens the activity. */
    public void initActionBanner() {
        actionBanner = new Banner<>(this);
        actionBanner.addBannerLifecycleObserver(this);
        actionBanner.setAutoLoop(true);
        actionBannerAdapter = new BannerAdapter(actionBannerList);
        actionBanner.setAdapter(actionBannerAdapter);
        CircleIndicator indicator = new CircleIndicator(this);
        actionBanner.setIndicator(indicator, false);
        actionBanner.setOnBannerListener((item, position, view) -> {
            String url = ((BannerBean) item).getRedirectUrl();
            if (url != null && url.startsWith("http")) TranslucentWebActivity.start(this, url, ((BannerBean) item).getTitle());
        });
        actionBanner.setVisibility(View.GONE);
        functionView.addBanner(actionBanner, indicator);
    }

    /** The anchor's wishes (none: the banner hides). */
    @Override
    public void onWishList(LiveWishGiftResponse response) {
        wishRecords.clear();
        if (response != null && response.wishRecord != null && response.wishRecord.getLiveWishGiftRecordList() != null) {
            wishRecords.addAll(response.wishRecord.getLiveWishGiftRecordList());
        }
        if (wishBanner == null) return;
        wishAdapter.setDatas(wishRecords);
        wishAdapter.notifyDataSetChanged();
        wishBanner.setVisibility(wishRecords.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The wishes were published or closed in the wish panel: the banner shows what the anchor holds now. */
    @Override
    public void onWishGiftSwitch(boolean enabled) {
        presenter.loadWishList(userId());
    }

    /** The live's activities, as the viewer's room lists them (onBannerList); none: the banner hides. */
    @Override
    public void onBannerList(BannerResponse response) {
        actionBannerList.clear();
        if (response.getActList() != null) {
            for (BannerResponse.ActionBean action : response.getActList()) {
                BannerBean bean = new BannerBean(action.getIcon(), action.getH5url(), action.getTips());
                if ("惊喜转盘".equals(action.getTips())) bean.setGif(true);
                actionBannerList.add(bean);
            }
        }
        if (actionBanner == null) return;
        actionBannerAdapter.setDatas(actionBannerList);
        actionBannerAdapter.notifyDataSetChanged();
        actionBanner.setVisibility(actionBannerList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The privileges of the anchor's level, in the level dialog. */
    @Override
    public void onLevelUpInfo(String levelThreshold, List<LiveLevelUpResponse.LiveLevelUpBean> list) {
        LiveAnchorLevelDialog dialog = new LiveAnchorLevelDialog(this);
        dialog.setHeadUrl(UserInfo.getInstance().getAvatar());
        dialog.setLevel(Integer.parseInt(levelThreshold));
        dialog.setPrivilegeData(list);
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    @Override
    public void onStartLiveFailed(int code, String message) {
        startPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEndLiveSuccess(LiveOverResponse response, boolean isTip) {
        pusherView.stop();
        LiveConstants.isLiving = false;
        RoomService.getInstance().exitRoom(userId(), null);
        if (response != null && response.getLiveInfo() != null) LiveOverActivity.start(this, response.getLiveInfo());
        finish();
    }

    @Override
    public UserLiveRoomInfo getLiveInfo() {
        return new UserLiveRoomInfo(userId(), liveName, liveId, liveCoverUrl, 0, 0, 0);
    }

    @Override
    public Integer getProgramId() {
        return null;
    }

    @Override
    public int getFansGroupGiftId() {
        return 0;
    }

    /**
     * The anchor's menu for a user's card: LiveUserCardDialog (iv_more) hands the user's mute (1 muted), block and room
     * manager states and whether they are in a PK, which LiveRoomPresenter.showUserActionMenu passes here in that order.
     * The anchor makes a room manager (or revokes one), mutes (or lifts it), blocks (or unblocks) a user not in a PK,
     * and reports a user; the presenter acts on these words.
     */
    @Override
    public List<String> getUserMenuItems(int userRole, boolean isUserPk, boolean userType, boolean isAnchor) {
        List<String> options = new ArrayList<>();
        if (!isAnchor) {
            options.add(userType ? "撤销房管" : "设为房管");
            options.add(userRole == 1 ? "取消禁言" : "禁言");
            options.add(isUserPk ? "取消拉黑" : "拉黑");
        }
        options.add("举报");
        return options;
    }

    // ---- the anchor controls

    @Override
    public void onClose() {
        if (liveId == null) {
            finish();
            return;
        }
        confirm("确定结束直播吗？", new AnchorDialogCallback(this));
    }

    @Override
    public void closeLive() {
        presenter.endLive(liveId, userId(), 2, true);
    }

    @Override
    public void showPKing(ShowAnchorFunctionView.ResponseCallback callback) {
        confirm("确定结束PK吗？", new AnchorResponseDialogCallback(this, callback));
    }

    @Override
    public void showPk() {
        pkSelectDialog = new PkSelectDialog(this, this, presenter, false, false);
        pkSelectDialog.setLiveId(liveId);
        new XPopup.Builder(this).asCustom(pkSelectDialog).show();
    }

    /** The anchor's PK settings, for the PK panel that asked for them. */
    @Override
    public void onPkSetting(LivePkSettingResponse response) {
        if (pkSelectDialog != null) pkSelectDialog.showPkSetting(response);
    }

    @Override
    public void showFansGroupPanel() {
        presenter.showAnchorFansGroup(this, getSupportFragmentManager(), liveId, userId(), liveCoverUrl);
    }

    @Override
    public void showUserCard(String userId, String msgContent, boolean pkPlay) {
        presenter.queryUserCardSimple(this, userId, msgContent, liveId, userId());
    }

    @Override
    public void showAnchor(String userId, boolean isLinkPK) {
        presenter.queryUserCardSimple(this, userId, liveName, liveId, userId());
    }

    @Override
    public void showRankAudienceDialog() {
        presenter.showOnlineAudience(getSupportFragmentManager(), liveId, userId(), (id, name) -> showUserCard(id, name, false));
    }

    @Override
    public void showGiftDialog() {
        presenter.showWishGiftDialog(this, userId(), liveId, true, 1);
    }

    @Override
    public void onShare() {
        presenter.showShareDialog(this, userId(), liveName, liveCoverUrl, true);
    }

    @Override
    public void showPlayBillDialog() {
        LivePlaybillDialog dialog = new LivePlaybillDialog();
        dialog.setLiveId(liveId);
        dialog.setPreviewMode(true);
        dialog.setAnchorUserId(userId());
        dialog.show(getSupportFragmentManager(), "playbill");
    }

    @Override
    public void showRoomManager() {
        presenter.showRoomManagerDialog(getSupportFragmentManager(), liveId, userId());
    }

    /** The 去管理 of the manage tip (LiveRoomPresenter.showManageTipDialog, a manager past the limit) opens the 房管 sheet. */
    @Override
    public void openRoomManager() {
        showRoomManager();
    }

    @Override
    public void showWishListPanel() {
        presenter.showWishGiftDialog(this, userId(), liveId, true, 1);
    }

    @Override
    public void closePkAudio(boolean isMute) {
        presenter.setPkVoice(this, userId(), isMute);
    }

    @Override
    public void netConnected() {
        pusherView.start();
    }

    @Override
    public void gotoWebView(String url) {
        TranslucentWebActivity.start(this, url, "");
    }

    @Override
    public void linkClick() {
        presenter.showLinkStyleDialog(this, this, liveId);
    }

    /** The live's link list the 连麦 entry asked for: the applications (接通), the links and the viewers to invite. */
    @Override
    public void onLinkUserList(LinkUserResponse response) {
        presenter.showLinkUserDialog(this, this, response, false, liveId);
    }

    @Override
    public void showRichSeatsGuide() {
        LiveRichSeatsGuideDialog dialog = new LiveRichSeatsGuideDialog(this);
        dialog.setContent("每日礼物打赏前3名，可入座贵宾席，彰显尊贵身份");
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    @Override
    public void showPopularityListPanel(int tabIndex) {
        presenter.showPopularityList(getSupportFragmentManager(), liveId, userId());
    }
}
