package com.zy.gamapp.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.dialog.FreeLoveGiftDialog;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveLayoutManager;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.banner.Banner;
import com.zy.gamapp.App;
import com.zy.gamapp.business.BusinessViewModel;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.ui.chat.chat.ChatSquareViewModel;
import com.zy.gamapp.ui.mine.web.SmallGameViewModel;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.bean.AnnouncementResponse;

import app.live.presenter.LiveRoomPresenter;

import app.pay.RechargeConfig;

import app.floatwindow.FloatWindowUtils;

import banner.BannerAdapter;

import anim.AnimPlayerManager;

import contract.LiveAudienceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter> implements LiveAudienceView {
    public int currentPosition;
    public int lastKeyboardHeight;

    public float floatWindowY;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public ClassicsFooter footer;

    public Banner bannerView;
    // 启动该页面所依赖的信息
    public String roomId2 = "";//房间id
    public String streamUrl = "";
    public String anchorUid;
    public String userName;
    public int roomId;
    public String anchorType;
    public String coverUrl;
    public String liveId = "";
    public boolean isGiftDialogBlocked = false;
    public boolean isFollowed;
    public boolean isActive;
    public List<RoomInfo> roomList = new ArrayList<>();
    public GiftAndBackpackDialog giftDialog;
    public FreeLoveGiftDialog freeLoveGiftDialog;
    public Banner topBanner;
    public Banner bottomBanner;

    public int lastPosition;
    public final Set<String> bannedUserIds = new HashSet<>();
    public int currentRoomIndex;
    public int memberCount;
    public int comboCount;
    public int comboCount2;
    public int fansLevel;
    public int anchorId;
    public BannerAdapter appBannerAdapter;
    public Map<String, List<Integer>> anchorGiftCounts = new HashMap<>();
    public boolean inForeground = false;

    public boolean hasReturnedFromLogin;
    public ChatSquareViewModel buttonReporter;
    public LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecord;

    // PK相关
    public String pkUserId = "";
    public String pkId = "";
    public boolean isBannerVisible;
    public List<PkGroupAttributeBean.LivePKPlayConfig> pkPlayConfigs;
    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;
    public String lastGroupKey = "";
    public boolean isKeyboardShown;
    public int pkPlayCount;
    public TUIBarrageSendView barrageSendView;
    public ShowAudienceFunctionView functionView;
    public boolean isDragging;
    public ParentRecyclerView recyclerView;
    public String cachedUserName;

    public TUIPlayerView playerView;
    public ViewGroup containerView;
    public TUIBarrageDisplayView barrageDisplayView;
    public BusinessViewModel businessViewModel;
    public String pkAnchorName = "";

    public long anchorLinkStartTime = 0L;
    public boolean isInPkBattle;
    public String pkPlayTimerTag;
    public SmartRefreshLayout refreshLayout;
    public TUIGiftPlayView giftPlayView;

    public SmallGameViewModel webJsBridge;
    public ShowLiveAdapter adapter;
    public ShowLiveLayoutManager layoutManager;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack;
    public TUILoginListener loginListener;

    public final void resetGiftPlay() {
        if (this.giftPlayView != null) {
            this.giftPlayView.resetPlayState();
        }
        releaseBarrage();

        // 重置礼物对话框
        if (this.giftDialog != null) {
            this.giftDialog.setShowState(false);
            // Both isShowing and isAdded are checked, so a dialog that is attached but not yet
            // visible is also removed. dismissAllowingStateLoss is used so dismissing after the
            // state has been saved does not throw. Any other exception is only logged.
            if (this.giftDialog.isShowing() || this.giftDialog.isAdded()) {
                try {
                    this.giftDialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The reference is dropped so the next gift dialog is built fresh, with the show state
            // already cleared.
            this.giftDialog = null;
        }

        FreeLoveGiftDialog dialog2 = this.freeLoveGiftDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
            this.freeLoveGiftDialog = null;
        }
        this.comboCount = 0;
        this.comboCount2 = 0;
    }

    public final void switchToPosition(int pos) {
        // 重置状态
        isDragging = false;
        isInPkBattle = false;

        if (adapter != null) {
            adapter.setCurrentPos(pos);
        }
    }

    @Override
    public Resources getResources() {
        // When auto-size is enabled, density is recalculated on every resource lookup, first
        // globally and then against a 375-wide design, so layouts keep the scaled size.
        if (ThreadUtils.isAutoSizeEnabled()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);
        }
        return super.getResources();
    }

    public final BusinessViewModel getBusinessViewModel() {
        // Returns null once the activity is finishing or destroyed, so callers must handle null.
        // Otherwise the view model is created lazily once and reused.
        if (isDestroyed() || isFinishing()) {
            return null;
        }
        if (businessViewModel == null) {
            businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        }
        return businessViewModel;
    }

    public final void resetPkAndTimer() {
        lastKeyboardHeight = 0;
        isKeyboardShown = false;
        isDragging = false;
        updateCurrentPlayBackground();
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        if (this.functionView != null) {
            this.functionView.restartPKView();
            this.functionView.changePkViewState(false);
        }
        if (this.playerView != null) {
            this.playerView.showPKMode(false);
        }
    }

    @Override
    public void moneyNotEnough() {
        // Running out of balance opens recharge and also stops any running combo, so the next send
        // starts from a count of zero.
        DialogHelper.getInstance().showRechargeDialog(this, "LIVE", RechargeConfig.INSTANCE.getSource());
        TUIGiftPlayView view = this.giftPlayView;
        if (view != null) {
            view.removeComboLoop();
        }
        this.comboCount2 = 0;
        this.comboCount = 0;
    }

    /**
     * Scrolling is disabled before the adapter and list are moved back to currentRoomIndex, so a
     * swipe cannot move the list again while it is being restored.
     */
    public final void restoreScrollPosition() {
        if (this.layoutManager != null) {
            this.layoutManager.setCanScroll(false);
        }
        if (this.adapter != null) {
            this.adapter.setCurrentPos(this.currentRoomIndex);
        }

        // The scroll runs once now and once more after the next layout pass through post, so the
        // position still holds if the list lays out after this call.
        scrollToCurrentPosition();

        if (this.recyclerView != null) {
            this.recyclerView.post(this::scrollToCurrentPosition);
        }
    }

    public final void scrollToCurrentPosition() {
        // A negative currentRoomIndex is ignored. stopScroll cancels any fling first, so the
        // offset jump is not overridden by momentum.
        if (this.recyclerView != null
                && this.layoutManager != null
                && this.currentRoomIndex >= 0) {
            this.recyclerView.stopScroll();
            this.layoutManager.scrollToPositionWithOffset(this.currentRoomIndex, 0);
        }
    }

    public final void updatePkBackground(int i) {
        if (isPkPlaying()) {
            TUIPlayerView playerView = this.playerView;
            if (playerView != null) {
                playerView.setMultiAnchorPkPlayIncomplete(i == com.bcm.hiface.R.drawable.zentetec_liveplay_content_fail);
            }
            return;
        }
        ShowAudienceFunctionView showAudienceFunctionView = this.functionView;
        if (showAudienceFunctionView != null) {
            showAudienceFunctionView.setPkPlayBackground(i);
        }
    }

    /**
     * The barrage listener is removed before the views are destroyed, so incoming barrage
     * callbacks no longer reach released views.
     */
    public final void releaseViews() {
        // 移除监听
        TUIBarragePresenter.getInstance().removeBarrageListener();

        // 释放主要组件
        if (this.playerView != null) {
            this.playerView.stopPlay();
            this.playerView.destroy();
            this.playerView = null;
        }

        if (this.barrageSendView != null) {
            LiveRoomApi.removeBarrageListener(this.barrageSendView);
            this.barrageSendView.removeSendClickCallBack();
            this.barrageSendView = null;
        }

        // 释放Banner
        if (this.topBanner != null) {
            if (this.topBanner.getViewPager2() != null) {
                // The page-change callback is unregistered before the adapter is cleared and the
                // banner destroyed, so it is not invoked during teardown.
                this.topBanner.getViewPager2().n(this.pageChangeCallback);
            }
            this.topBanner.setAdapter(null);
            this.topBanner.destroy();
            this.topBanner = null;
        }

        if (this.bannerView != null) {
            this.bannerView.setAdapter(null);
            this.bannerView.destroy();
            this.bannerView = null;
        }

        if (this.bottomBanner != null) {
            this.bottomBanner.setAdapter(null);
            this.bottomBanner.destroy();
            this.bottomBanner = null;
        }

        // 释放其他组件
        if (this.barrageDisplayView != null) {
            this.barrageDisplayView.destroy();
            this.barrageDisplayView = null;
        }

        if (this.functionView != null) {
            this.functionView.destroy();
            this.functionView = null;
        }

        // The combo counters are reset together with the gift view, since no view is left to
        // continue a combo.
        if (this.giftPlayView != null) {
            this.giftPlayView.removeComboLoop();
            this.giftPlayView.destroy();
            this.giftPlayView = null;
            this.comboCount = 0;
            this.comboCount2 = 0;
        }
    }


    public final void handleBackPress() {
        // While linked (inForeground is true), back press only shows the small-window dialog and
        // never leaves the room.
        if (inForeground && !isFinishing()) {
            showSmallWindowBlockedDialog();
            return;
        }

        // When gifting is blocked, the live session is ended with type 3 and the activity
        // finishes. Otherwise the more-options dialog is shown instead of leaving.
        if (isGiftDialogBlocked) {
            LiveRoomApi.endLive(liveId, roomId2, 3, false);
            finish();
        } else {
            showMoreDialog();
        }
    }

    /**
     * Clears every per-room PK, link, member and keyboard value plus the PK timers, so the next
     * room starts without state from the previous one.
     */
    public final void resetLiveState() {
        clearAnchorLinkTime();
        this.pkUserId = "";
        this.pkId = "";
        this.isDragging = false;
        this.isInPkBattle = false;
        updateCurrentPlayBackground();
        this.memberCount = 0;
        this.bannedUserIds.clear();
        this.lastGroupKey = "";
        this.isKeyboardShown = false;
        this.isBannerVisible = false;
        this.pkPlayCount = 0;
        this.lastKeyboardHeight = 0;
        this.lastPosition = 0;
        this.cachedUserName = "";
        this.pkPlayConfigs = null;
        this.pkPlayConfig = null;
        this.pkAnchorName = "";
        resetPkState();
        resetPkPlayText();
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(this.pkPlayTimerTag);
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");
        TUIPlayerView tUIPlayerView = this.playerView;
        if (tUIPlayerView != null) {
            // The link data is reset to empty strings before PK mode is turned off on the player.
            tUIPlayerView.setLinkData("", "");
            this.playerView.showPKMode(false);
        }
        ShowAudienceFunctionView showAudienceFunctionView = this.functionView;
        if (showAudienceFunctionView != null) {
            showAudienceFunctionView.restartPKView();
            this.functionView.changePkViewState(false);
            this.functionView.getTvPkPlay().setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for a null list, an empty anchor id or no match. The first team whose anchor id
     * equals the given id wins, and null entries are skipped.
     */
    public final Integer findTeamId(List<PkGroupAttributeBean.MemberListBean> teams, String anchorId) {
        if (teams == null || TextUtils.isEmpty(anchorId)) {
            return null;
        }
        for (PkGroupAttributeBean.MemberListBean team : teams) {
            if (team != null && TextUtils.equals(anchorId, team.getAnchorUserId())) {
                return team.getTeamId();
            }
        }
        return null;
    }

    public void initData() {
        LiveRoomApi.initRoomData(roomId2);

        this.barrageSendCallBack = new TUIBarrageCallBack.BarrageSendCallBack() {
            @Override
            public void onSuccess(int errCode, String errMsg, TUIBarrageModel tuiBarrageModel) {
            }

            @Override
            public void onFailed(int errCode, String errMsg, TUIBarrageModel tuiBarrageModel) {
                // 余额不足时弹出充值
                if (errCode == 10101) {
                    RechargeConfig config = RechargeConfig.INSTANCE;
                    config.setSource(errMsg);
                    DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(), "LIVE", config.getSource());
                }
            }
        };
    }

    public void initView() {
        final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(com.bcm.hiface.R.id.smartRefreshLayout);
        refreshLayout = smartRefreshLayout;
        smartRefreshLayout.E(false);

        refreshLayout.C(false);
        this.footer = (ClassicsFooter) findViewById(com.bcm.hiface.R.id.classFooter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                ShowLiveAudienceActivity.loadNextPage(ShowLiveAudienceActivity.this);
                ShowLiveAudienceActivity.getRefreshLayout(ShowLiveAudienceActivity.this).n(1500);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh restarts from page 1, while load-more advances through
                // loadNextPage.
                ShowLiveAudienceActivity.setCurrentPage(ShowLiveAudienceActivity.this, 1);
                ((LiveRoomPresenter) ShowLiveAudienceActivity.getPresenter(ShowLiveAudienceActivity.this))
                        .loadRoomList(ShowLiveAudienceActivity.getPageIndex(ShowLiveAudienceActivity.this), null, null);
                ShowLiveAudienceActivity.getRefreshLayout(ShowLiveAudienceActivity.this).r(1500);
            }

        });
        initViews();
    }

    public final void exitRoom2(final int position, final boolean switchRoom) {
        List<RoomInfo> list;
        final RoomInfo targetRoom;
        // 切换房间时先取出目标房间
        if (switchRoom && (list = roomList) != null && position >= 0 && position < list.size()) {
            targetRoom = roomList.get(position);
        } else {
            targetRoom = null;
        }

        RoomService.getInstance().exitRoom(this.roomId2, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(ShowLiveAudienceActivity.getTag(), "RoomService exitRoom code:" + code + " msg:" + msg + " roomId:"
                        + ShowLiveAudienceActivity.getRoomId(ShowLiveAudienceActivity.this) + " position:" + position);
                // inForeground is cleared only on a successful exit, so a failed exit keeps
                // back-press and swipe blocking in place.
                if (code == 0) {
                    ShowLiveAudienceActivity.setInForeground(ShowLiveAudienceActivity.this, false);
                }

                // The new room is entered only when the exit reported code 0 and the target has a
                // non-empty roomId. On any other code the activity stays on the old room id and
                // nothing is re-entered.
                if (switchRoom && code == 0) {
                    RoomInfo starRoomModel = targetRoom;
                    if (starRoomModel != null && !TextUtils.isEmpty(starRoomModel.roomId)) {
                        ShowLiveAudienceActivity.setRoomId(ShowLiveAudienceActivity.this, targetRoom.roomId);
                        ShowLiveAudienceActivity.resetCurrentRoom(ShowLiveAudienceActivity.this);
                        ShowLiveAudienceActivity.setRoomSwitching(ShowLiveAudienceActivity.this, true);
                        ((LiveRoomPresenter) ShowLiveAudienceActivity.obtainPresenter(ShowLiveAudienceActivity.this))
                                .enterLiveRoom(ShowLiveAudienceActivity.isInForeground(ShowLiveAudienceActivity.this) ? 3 : 2,
                                        ShowLiveAudienceActivity.getRoomId(ShowLiveAudienceActivity.this),
                                        ShowLiveAudienceActivity.getAnchorLevel(ShowLiveAudienceActivity.this));
                    }
                }
            }
        });
    }

    public final void onGiftEvent(MessageGiftEvent event, GiftListBean bean) {
        if (TextUtils.isEmpty(roomId2)) {
            return;
        }
        playAndSendGift(bean, anchorUid, roomId2, 1, false);
    }

    // 按 key 记录心愿礼物的礼物ID
    public final void cacheWishGiftIds(List<LiveWishGiftResponse.LiveWishGiftRecordDto> list, String key) {
        List<Integer> giftIds = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index) != null && list.get(index).getGiftId() != 0) {
                giftIds.add(Integer.valueOf(list.get(index).getGiftId()));
            }
        }
        anchorGiftCounts.put(key, giftIds);
    }

    public final void playAndSendGift(GiftListBean bean, String toUserId, String toRoomId, int giftNumber, boolean isProp) {
        TUIGiftModel model = new TUIGiftModel();
        model.mp4Path = AnimPlayerManager.getInstance().getMp4Path(App.getContext());
        model.md5Key = bean.getMd5Key();
        model.userName = userName;
        // The numeric gift id is stored in the model as a string.
        model.giftId = "" + bean.getId();
        model.headUrl = UserInfo.getInstance().getAvatar();
        model.giftName = bean.getTitle();
        model.staticImgUrl = bean.getStaticImgUrl();
        model.effectImgUrl = bean.getEffectImgUrl();
        model.giftNumber = giftNumber;
        model.effectType = bean.getEffectType();
        model.diamond = bean.getDiamond();
        model.userId = UserInfo.getInstance().getUserId();
        model.giftFunction = bean.getGiftFunction();
        model.senderToast = bean.getSenderToast();
        model.isProp = isProp;
        model.comboTriggerCount = bean.getComboTriggerCount();
        // 不能连击时清除连击状态
        if (!shouldRetry(false, bean.getId(), bean.getSpecialEffects())) {
            giftPlayView.removeComboLoop();
            comboCount = 0;
            comboCount2 = 0;
        }
        // Effect type 4 also gets the flower animation, in addition to the normal model update
        // below.
        if (bean.getEffectType() == 4) {
            giftPlayView.showFlowerGift(model);
        }
        giftPlayView.updateModel(model, false);
        if (isProp) {
            // Props and regular gifts use separate send calls, but both pass the same number and
            // the current comboCount2.
            LiveRoomApi.sendPropGift(this, bean, toUserId, toRoomId, liveId, giftNumber, comboCount2, false);
        } else {
            LiveRoomApi.sendGift(this, bean, toUserId, toRoomId, liveId, giftNumber, comboCount2, false);
        }
    }

    @Override
    public void onLinkStateChanged(boolean isLinking, String linkUserId, String linkStreamId) {
        // While linking, the vertical swipe to other rooms is disabled; it is enabled again when
        // the link ends.
        inForeground = isLinking;
        ShowLiveLayoutManager manager = layoutManager;
        if (manager != null) {
            manager.setCanScroll(!isLinking);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            hasReturnedFromLogin = true;
        }
    }

    /**
     * 监听公告弹窗显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnnouncementStickyEvent(AnnouncementResponse response) {
        List<AnnouncementResponse.Announcement> systemAnnouncements = response.getSystemNotices();
        List<AnnouncementResponse.Announcement> showDialogAnnouncements = new ArrayList<>();
        // 过滤公告列表，仅保留需要显示弹窗的公告
        for (int index = 0; index < systemAnnouncements.size(); index++) {
            AnnouncementResponse.Announcement announcement = systemAnnouncements.get(index);
            String popupPositions = announcement.getPopupPositions();
            // Leading and trailing commas are stripped before splitting, e.g. ",3,7," becomes
            // "3,7" and splits into ["3","7"]. Without this, a leading comma would yield an empty
            // first element. A value that is only "," ends up empty and the announcement is
            // skipped.
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }
            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            if (!TextUtils.isEmpty(popupPositions)) {
                List<String> popupPositionList = Arrays.asList(popupPositions.split(","));
                // 包含 7 才显示
                if (popupPositionList != null && popupPositionList.contains("7")) {
                    showDialogAnnouncements.add(announcement);
                }
            }
        }

        // The dialog is shown once with every matching announcement, and the response is marked as
        // shown only when at least one matched.
        if (!showDialogAnnouncements.isEmpty()) {
            DialogHelper.getInstance().showAnnouncementDialog(this, showDialogAnnouncements, "7");
            // Marks the sticky response as shown for this position once the dialog has been
            // requested.
            NumberUtils.markShown(response, "7");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole time the live room is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        buttonReporter = new ViewModelProvider(this).get(ChatSquareViewModel.class);
        webJsBridge = new ViewModelProvider(this).get(SmallGameViewModel.class);

        webJsBridge.playGame(3, "", "", "", "");

        AnimPlayerManager.getInstance().init();
        FloatWindowUtils.dismissPartyFloat();
        // The intent fields must be read before the first RoomInfo is built from roomId,
        // anchorType, anchorUid, coverUrl, streamUrl and liveId.
        initIntentData();

        // The list is seeded with the launch room, so position 0 is always the room the activity
        // was opened with. The int roomId is stored as a string.
        RoomInfo roomModel = new RoomInfo(roomId + "", anchorType, anchorUid, coverUrl);
        roomModel.streamUrl = streamUrl;
        roomModel.liveId = liveId;
        roomModel.roomId = roomId + "";
        roomList.add(roomModel);

        initView();
        showFloatWindow();
        LiveRoomApi.loadGiftResource(this, liveId, anchorUid);
        LiveRoomApi.loadBanner(22);
        LiveRoomApi.loadBannerList(this);
        LiveConstants.isInLive = true;
        // The login listener is registered here. It is null unless it was assigned before onCreate
        // runs.
        TUILogin.addLoginListener(loginListener);
        registerNetworkListener();
        // 跨天时清空当天的直播缓存
        if (!TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" + "live").getLong("sp_day_time"))) {
            SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" + "live").clear();
            SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" + "live").put("sp_day_time", System.currentTimeMillis());
        }
        LiveRoomApi.resetLinkSettings();
        buttonReporter.getConfsData().observe(this, list -> {
            updateToolsTask(list);
        });
    }

}
