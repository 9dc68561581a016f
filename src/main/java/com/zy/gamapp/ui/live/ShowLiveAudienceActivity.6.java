package com.zy.gamapp.ui.live;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dq.livemessage.ImageSpanCacheInstance;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveLayoutManager;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.App;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.affinity.MyAffinityAndPlaymateDialogFragment;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.ui.live.bean.LiveInfoResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.TranslucentWebActivity;

import contract.LiveAudienceView;
import livebanner.BannerAdapter;
import listener.BannerClickListener;
import app.pay.RechargeConfig;
import app.live.presenter.LiveRoomPresenter;
import transformer.BannerPageTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter> implements LiveAudienceView {

    public static final String TAG;

    public List<BannerBean> appBannerList = new ArrayList<>();
    public BannerAdapter appBannerAdapter;

    public Banner topBanner;

    public String roomId2 = "";
    public boolean isFollowed = false;
    public ShowLiveLayoutManager layoutManager;

    public String anchorUid;
    public TUIPlayerView playerView;
    public List<PkGroupAttributeBean.LivePKPlayConfig> pkPlayConfigs;

    public final Set<String> enteredRoomIds = new HashSet<>();

    public String anchorType;
    public ShowLiveAdapter adapter;
    public int currentPosition;
    public int currentRoomIndex;

    public boolean isHost;

    public String userName;
    public String coverUrl;
    public int anchorExpLevel;
    public int age;
    public int userGender;
    public boolean hasPkRequest;
    public String streamUrl = "";
    public String followTipsTag;

    public Map<String, Boolean> flagMap = new HashMap<>();

    public GiftAndBackpackDialog giftDialog;

    public int comboCount, comboCount2;

    public String liveId = "";
    public int liveFrom;
    public boolean isAutoScroll = false;
    public List<RoomInfo> roomList = new ArrayList<>();
    public Set<Integer> shownIds = new HashSet<>();

    public GiftResourceResponse giftResource;//直播间礼物信息

    public String pkPlayTimerTag;
    public String pkAnchorAvatar = "";
    public Map<String, List<Integer>> anchorGiftCounts = new HashMap<>();
    public int fansLevel;
    public int fansGroupStatus;
    public TUIBarrageDisplayView barrageDisplayView;
    public int lastKeyboardHeight;
    public TUIBarrageButton barrageButton;
    public TUIBarrageSendView barrageSendView;
    public SmartRefreshLayout refreshLayout;
    public ParentRecyclerView recyclerView;
    public TUIGiftPlayView giftPlayView;
    public long anchorLinkStartTime = 0;
    // 直播间功能模块
    public ShowAudienceFunctionView functionView;
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public List<VerticallyScrollBean> rankScrollList;

    /**
     * When enter-room checking is needed, this always retries. Codes 181 and 718 never retry. Any
     * other code retries only while retryCount is 0, so it gets one extra attempt. Each path that
     * stops retrying also resets comboCount.
     */
    public boolean shouldRetry(boolean isNeedCheckEnterroom, int code, int retryCount) {
        if (isNeedCheckEnterroom) {
            return true;
        }
        boolean needRetry = true;
        switch (code) {
            case 181:
            case 718:
                needRetry = false;
                comboCount = 0;
                break;
            default:
                if (retryCount == 0) return true;
                needRetry = false;
                comboCount = 0;
                break;
        }
        return needRetry;
    }

    @Override
    public void onRoomError(int errorCode, String msg) {
        // Any room error clears the entry source and stops playback before the code-specific
        // handling below.
        liveFrom = 0;
        if (playerView != null) {
            playerView.stopPlay();
        }

        switch (errorCode) {
            case 1006:
                try {
                    // For 1006 the message body is JSON. If it parses, the anchor profile fields
                    // are kept and the room is left through leaveLive. If it doesn't parse, the
                    // raw message is shown and the screen closes.
                    LiveInfoResponse response = GsonUtils.fromJson(msg, LiveInfoResponse.class);
                    userName = response.nickName;
                    coverUrl = response.liveCoverUrl;
                    anchorExpLevel = response.expLevel;
                    age = response.age;
                    userGender = response.userGender;
                    leaveLive(null);
                } catch (Exception e) {
                    ToastUtil.toastShortMessage(msg);
                    finish();
                }
                break;
            case 1008:
                // The adapter is told about the removal at currentPosition before roomList drops
                // currentRoomIndex. Both indexes must refer to the same room at this point.
                adapter.notifyItemRemoved(currentPosition);
                roomList.remove(currentRoomIndex);
                // With no rooms left there is nothing to swipe to, so the screen closes.
                if (roomList.isEmpty()) {
                    ToastUtil.toastShortMessage("当前无在线直播间");
                    finish();
                }
                break;
            case 10007:
                Toast.makeText(App.getAppInstance(), "你已被主播拉黑，拉黑期间无法进入直播间", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 1009:
                ToastUtil.toastShortMessage("当前App版本过低，请更新");
                finish();
                break;
            case 120009:
                finish();
                break;
            // Unlisted codes only get the shared stop-play step above and keep the screen open.
            default:
                break;
        }
    }

    public final void setupBanner(String userId) {
        //自定义指示器
        CircleIndicator indicator = new CircleIndicator(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        indicator.setLayoutParams(layoutParams);
        indicator.getIndicatorConfig().setNormalWidth(AutoSizeUtils.dp2px(App.getContext(), 5));
        indicator.getIndicatorConfig().setSelectedWidth(AutoSizeUtils.dp2px(App.getContext(), 5));

        topBanner = new Banner(this);
        topBanner.setLoopTime(3000);
        topBanner.setIndicator(indicator, false);
        topBanner.setAutoLoop(true);
        topBanner.setPageTransformer(new BannerPageTransformer(0.5f));
        topBanner.setIndicatorSpace(AutoSizeUtils.dp2px(App.getContext(), 5));
        topBanner.setItemSpace(AutoSizeUtils.dp2px(App.getContext(), 5));

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topBanner.setLayoutParams(layoutParams2);
        appBannerAdapter = new BannerAdapter(appBannerList);
        topBanner.setAdapter(appBannerAdapter);
        // The page callback is registered before the single-item check below, which calls it by
        // hand.
        topBanner.getViewPager2().g(pageChangeCallback);
        // With a single banner, a normal page change never fires. Position 1 is pushed into the
        // callback directly so the first item is still handled.
        if (appBannerList.size() == 1) {
            pageChangeCallback.onPageSelected(1);
        }

        topBanner.setOnBannerListener(new BannerClickListener() {
            @Override
            public void onBannerClick(Object data, int position, View view) {
                // Fast repeated taps are dropped before the click is reported, so a double tap
                // counts as one event.
                if (DoubleClickUtils.isFastDoubleClick()) return;
                BannerBean bannerBean = (BannerBean) data;
                Map params = new ArrayMap();
                params.put("activityId", bannerBean.getId());
                params.put("activityName", bannerBean.getTitle());
                PointReporter.INSTANCE.reportEvent("live_gj_click", params);
                // The click is reported even when there is no redirect URL, but nothing opens.
                if (TextUtils.isEmpty(bannerBean.getRedirectUrl())) return;

                if (bannerBean.getRedirectUrl().equals("recharge_dialog")) {
                    DialogHelper.getInstance().showRechargeDialog(ShowLiveAudienceActivity.this, "LIVE", RechargeConfig.INSTANCE.get());
                } else if (bannerBean.getRedirectUrl().equals("buy_vip_dialog")) {
                    DialogHelper.getInstance().showBuyVipDialog(ShowLiveAudienceActivity.this, "");
                } else if (bannerBean.getRedirectUrl().startsWith("http")) {
                    // The gift dialog is blocked before the web page opens over the room.
                    setGiftDialogBlocked(ShowLiveAudienceActivity.this, true);
                    Map<String, String> params2 = new HashMap<>();
                    // The room context (viewer, anchor, room and live ids) is appended after the
                    // app parameters so the page can identify the room.
                    params2.put("myUid", UserInfo.getInstance().getUserId());
                    params2.put("anchorUid", getAnchorUid(ShowLiveAudienceActivity.this));
                    params2.put("roomId", getRoomId(ShowLiveAudienceActivity.this));
                    params2.put("liveId", getLiveId(ShowLiveAudienceActivity.this));

                    String url = WebUrls.appendAppParams(bannerBean.getRedirectUrl());
                    url = WebUrls.appendParams(url, params2);
                    TranslucentWebActivity.startWithSource(ShowLiveAudienceActivity.this, url, bannerBean.getTitle(), "banner");
                } else if (NumberUtils.isAppUrl(bannerBean.getRedirectUrl())) {
                    NumberUtils.openAppUrl(ShowLiveAudienceActivity.this, bannerBean.getRedirectUrl());
                } else if (bannerBean.getRedirectUrl().equals("live_recharge_bag_dialog")) {
                    showRechargeBagDialog(bannerBean.getRechargeActConfig());
                } else if (bannerBean.getRedirectUrl().equals("affinity_relation_dialog")) {
                   MyAffinityAndPlaymateDialogFragment myAffinityAndPlaymateDialogFragment = MyAffinityAndPlaymateDialogFragment.Companion.newInstance();
                   myAffinityAndPlaymateDialogFragment.show(getSupportFragmentManager(), "MyAffinityAndPlaymateDialogFragment");
                }

                // Type 26 opens the recharge bag dialog whatever the redirect URL was. That can be
                // in addition to the action chosen above.
                if (bannerBean.getType() == 26) {
                    showRechargeBagDialog(bannerBean.getRechargeActConfig());
                }
            }
        });

        setLinkViews(topBanner, indicator);
    }

    //显示人气榜
    public final void showRankScroll(LiveInfoResponse.RankInfo rankInfo) {
        // A missing rank, or a rank flag other than 1, clears the list on the function view
        // instead of leaving old entries.
        if (rankInfo == null || rankInfo.getShowAnchorRank() != 1) {
            if (functionView != null) {
                functionView.setPopularityRankList(null);
            }
        } else {
            if (functionView == null) return;

            String hourRank = rankInfo.getHourRank();
            String dayRank = rankInfo.getDayRank();
            String weekRank = rankInfo.getWeekRank();
            // rankScrollList is reused, so it is cleared before each fill. Only non-empty hour,
            // day and week texts are added, in that order.
            rankScrollList.clear();
            if (!TextUtils.isEmpty(hourRank)) {
                rankScrollList.add(new VerticallyScrollBean(hourRank, com.bcm.hiface.R.drawable.zentetec_showlive_ic_popular_icon));
            }

            if (!TextUtils.isEmpty(dayRank)) {
                rankScrollList.add(new VerticallyScrollBean(dayRank, com.bcm.hiface.R.drawable.zentetec_showlive_ic_popular_icon));
            }
            if (!TextUtils.isEmpty(weekRank)) {
                rankScrollList.add(new VerticallyScrollBean(weekRank, com.bcm.hiface.R.drawable.zentetec_showlive_ic_popular_icon));
            }

            // If all three are empty, a fixed label is shown so the scroller always has at least
            // one item.
            if (rankScrollList.isEmpty()) {
                rankScrollList.add(new VerticallyScrollBean("人气榜", com.bcm.hiface.R.drawable.zentetec_showlive_ic_popular_icon));
            }
            functionView.setPopularityRankList(rankScrollList);
        }
    }

    @Override
    public void onLinkStopped() {
        // Link state is reset and swiping is re-enabled before the early return, so they apply
        // even without a player view.
        LiveRoomApi.resetLinkState();
        isFollowed = false;
        if (layoutManager != null) {
            layoutManager.setCanScroll(true);
        }

        if (playerView == null) return;

        playerView.stopLink();
    }

    @Override
    public List<String> getReportOptions(int muteTime, boolean isMutedByMe,
                                         boolean isLinkingAnchor, boolean isLocalUserTarget) {
        List<String> options = new ArrayList<>();
        // When the target is the local user, the only option offered is the report option.
        if (isLocalUserTarget) {
            options.add("举报");
            return options;
        }

        if (isLinkingAnchor) {
            // A muteTime of exactly 1 offers the unmute option. Any other value offers the mute
            // option.
            if (muteTime == 1) {
                options.add("取消禁言");
            } else {
                options.add("禁言");
            }
        }

        options.add("举报");
        return options;
    }

    /**
     * Clears the cached follow state, the set of entered rooms and the player's group follow
     * states together, so none of them keeps stale entries.
     */
    public final void clearFollowStates() {
        LiveRoomApi.clearFollowCache();
        enteredRoomIds.clear();
        if (playerView != null) {
            playerView.clearAnchorGroupFollowStates();
        }
    }

    @Override
    public void finish() {
        LogUtils.e(TAG, "finish");
        // Only a viewer clears the in-live flag. A host keeps it.
        if (!isHost) {
            LiveConstants.isInLive = false;
        }
        // Timers and views are released first, then the IM listener and the network listener, so
        // no callback touches this screen after finish.
        cancelTimers();
        releaseViews();
        IMRoomManager.getInstance().setIMServiceListener(null);
        ImageSpanCacheInstance.Companion.getInstance().clear();
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
            networkListener = null;
        }
        // The leave-room report uses the anchor and live ids that are still set at this point.
        LiveRoomApi.reportLeaveRoom(this.anchorUid, this.liveId);

        // The gift dialog may be added but not yet showing. Dismissing with state loss allowed
        // avoids a crash when state has already been saved, and any failure is only logged.
        if (giftDialog != null && (giftDialog.isShowing() || giftDialog.isAdded())) {
            try {
                giftDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            giftDialog = null;
        }
        // The translucent web page opened from a banner is closed along with the room.
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        ToastUtils.cancel();
        super.finish();
    }

    public final void requestPermissionThenJoin(String anchorUid, TUIPlayerViewListener.ResponseCallback callback) {
        String[] permissions = PermissionUtils2.AUDIO_PERMISSIONS;
        // If audio permissions are already granted, the viewer joins directly with no prompt.
        if (PermissionUtils2.hasAllPermissions(this, permissions)) {
            requestJoinLink(anchorUid, callback);
            return;
        }

        // This one-element array is shared by the callbacks. The first fallback to an anchor link
        // sets it, so success after a denial never sends a second request.
        final boolean[] permissionHandled = {false};
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onRequestSuccess() {
                if (permissionHandled[0]) return;
                callRequestJoinLink(ShowLiveAudienceActivity.this, anchorUid, callback);
            }

            @Override
            public void onRequestFail() {
                callRequestAnchorLink(ShowLiveAudienceActivity.this, anchorUid, callback, permissionHandled);
            }

            @Override
            public void onForwardToSettings(List<String> deniedPermissions) {
                handleDeniedPermissions(ShowLiveAudienceActivity.this, deniedPermissions);
                // A denial sent to settings still falls back to an anchor link request, after the
                // denied permissions are handled.
                callRequestAnchorLink(ShowLiveAudienceActivity.this, anchorUid, callback, permissionHandled);
            }

            @Override
            public void onExplainResult(List<String> deniedPermissions) {

            }
        }, permissions);
    }

    public final void requestJoinLink(String anchorUid, TUIPlayerViewListener.ResponseCallback callback) {
        // Link state is reset before a new request of type 1. requestAnchorLink sends type 2.
        LiveRoomApi.resetLinkState();
        // this.anchorUid is the room's anchor. The parameter is the uid to link with.
        LiveRoomApi.requestLink(this, this.anchorUid, anchorUid, 1, callback);
    }

    public final void requestAnchorLink(String anchorUid,
                                   TUIPlayerViewListener.ResponseCallback callback,
                                   boolean[] permissionHandled) {
        // This runs at most once per permission request, guarded by the shared flag.
        if (permissionHandled[0]) return;
        permissionHandled[0] = true;
        LiveRoomApi.requestLink(this, this.anchorUid, anchorUid, 2, callback);
    }

    public final void markWishGifts() {
        if (giftResource == null || giftResource.getResponseBean() == null) return;
        GiftResourceResponse responseBean = giftResource.getResponseBean();
        List<GiftListBean> giftList = responseBean.getGiftList();
        // Wish gifts are looked up by the current room id. A room with no entry marks every gift
        // as not a wish gift.
        List<Integer> giftIds = anchorGiftCounts.get(roomId2);

        for (int i = 0; i < giftList.size(); i++) {
            int id = giftList.get(i).getId();
            if (giftIds != null && giftIds.contains(id)) {
                giftList.get(i).setWishGift(true);
            } else {
                giftList.get(i).setWishGift(false);
            }
        }
        // The updated list is written back as JSON into giftResource, so later readers see the
        // wish flags.
        responseBean.setGiftList(giftList);
        String json = GsonUtils.toJson(responseBean);
        giftResource.setData(json);
    }
    public final void clearAnchorGroupData() {
        // With no player view there is nothing to clear.
        if (playerView == null) return;
        playerView.setAnchorGroupTeamIds(null);
        playerView.setAnchorGroupGiftValues(null);
        playerView.setAnchorGroupGiftRanks(null);
        playerView.setAnchorGroupVoiceCloseStates(null);
    }

    public final void resetPkState() {
        pkAnchorAvatar = "";
        hasPkRequest = false;
        pkPlayConfigs = null;
    }

    public final void startFreeGiftCountdown(GiftListBean melonWheelItem) {
        // 每 120 秒恢复一次免费次数
        int usedFreeNum = melonWheelItem.getDefaultFreeNum() - melonWheelItem.getFreeNum();
        // Seconds still owed until every used free chance is back, at 120 s per chance, less the
        // seconds since the last recorded refill. With a default of 3, 1 left and the last refill
        // 30 s ago: 2 × 120 − 30 = 210.
        int doneFreeDuration = usedFreeNum * 120 - (int) ((System.currentTimeMillis() - melonWheelItem.getCountdownEnd()) / 1000);

        // Whole chances still owed; with 210 this is 1.
        int freeNum = doneFreeDuration / 120;
        // Length of the next timer in seconds: the remainder of the current 120 s slot (210 gives
        // 90). An exact multiple with chances still owed (240) gives a full 120 rather than 0.
        int finalCountdownFlag = freeNum > 0 && ((doneFreeDuration % 120) == 0) ? 120 : (doneFreeDuration % 120);
        // Zero or negative means nothing is owed, so no timer is started and the free count is
        // left as it is.
        if (finalCountdownFlag > 0) {
            // The key is cancelled first, so only one refill countdown runs per key.
            TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update_flower_gift_time");
            TimerDispatchHelper.getInstance().addTimer("update_flower_gift_time", finalCountdownFlag, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onExecution(String timerKey, int remainingTimes) {

                }

                @Override
                public void onTimeEnd(String timerKey) {
                    // The listener can be called with other keys, so only this key may change the
                    // count.
                    if (!timerKey.equals("update_flower_gift_time")) {
                        return;
                    }

                    // Each tick returns one chance and stamps the current time as the new refill
                    // point for the next calculation.
                    melonWheelItem.setFreeNum(melonWheelItem.getFreeNum() + 1);
                    int freeDuration = melonWheelItem.getDefaultFreeNum() - melonWheelItem.getFreeNum();
                    melonWheelItem.setCountdownEnd(System.currentTimeMillis());
                    // While chances are still missing, the countdown restarts from the new stamp.
                    // Once it is full, the stamp is reset to 0.
                    if (freeDuration > 0) {
                        //再次倒计时
                        ShowLiveAudienceActivity.restartFreeGiftCountdown(ShowLiveAudienceActivity.this, melonWheelItem);
                    } else {
                        melonWheelItem.setCountdownEnd(0);
                    }

                    ((LiveRoomPresenter) presenterOf(ShowLiveAudienceActivity.this)).updateFreeGiftNum(melonWheelItem.getId(), getLiveId(ShowLiveAudienceActivity.this));
                    updateGiftFreeNum(melonWheelItem, 0);
                }
            });
        }
    }

    public void cancelTimers() {
        if (giftPlayView != null) {
            giftPlayView.removeComboLoop();
            // Both combo counters are reset only when a gift play view exists, together with its
            // combo loop.
            comboCount2 = comboCount = 0;
        }

        // Every timer key this screen may start is cancelled here, including the free gift refill,
        // so none fires after the screen is gone.
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(followTipsTag);
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(pkPlayTimerTag);
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("freeLove");
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("sp_watch_live_slide_guide");
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("sp_watch_live_like_guide");
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update_flower_gift_time");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        TimerDispatchHelper.getInstance().removeTimer("audience_anchor_link_time");
    }
    public final void releaseBarrage() {
        // The barrage listener is removed first. The send view is then unbound and loses its click
        // callback before the references are dropped.
        TUIBarragePresenter.getInstance().removeBarrageListener();
        if (barrageSendView != null) {
            LiveRoomApi.unbindBarrageView(barrageSendView);
            barrageSendView.removeSendClickCallBack();
        }
        if (barrageDisplayView != null) {
            barrageDisplayView.destroy();
            barrageDisplayView = null;
        }
        barrageSendView = null;
        barrageButton = null;
    }
}
