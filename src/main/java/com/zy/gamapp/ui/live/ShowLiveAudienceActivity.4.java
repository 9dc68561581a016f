package com.zy.gamapp.ui.live;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.model.LiveLinkBean;
import com.tencent.qcloud.tuicore.util.AnchorGroupGiftRankUi;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.banner.Banner;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.ui.live.bean.LiveInfoResponse;
import com.zy.gamapp.ui.live.bean.LiveLinkResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.TranslucentWebActivity;

import adapters.BannerAdapter;
import app.live.WishGiftAdapter;

import contract.LiveAudienceView;

import listener.OnPageChangeListener;

import app.live.presenter.LiveRoomPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Audience screen of a live room.
public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter> implements LiveAudienceView {
    public static final String TAG;
    public String declaration;
    public boolean genderMatched;
    public String pkgName;
    public boolean active;
    public int userGender;
    public boolean freeGiftAvailable;
    public String micAnchorName;
    public boolean giftUpdating;
    public ShowLiveAdapter adapter;
    public TUIPlayerView playerView;
    public ViewGroup layout;
    public FrameLayout localPreviewLayout;
    public FrameLayout remoteViewLayout;
    public boolean isKeyboardShown;
    public boolean isDialogShown;
    public SmartRefreshLayout refreshLayout;
    public Banner appBanner;
    public boolean isBannerReady;
    public Banner actionBanner;
    public BannerAdapter appBannerAdapter;
    public BannerAdapter actionBannerAdapter;
    public int fansGroupStatus;
    public int companionDays;
    public int fansLevel;
    public int pkThankDuration;
    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;
    public List<PkGroupAttributeBean.LivePKPlayConfig> pkPlayConfigs;
    public boolean liveInfoLoaded;
    public int roomId;
    public int currentPosition;
    public int currentRoomIndex;
    public int sendGiftCount;
    public String anchorUid;
    public String anchorAvatarUrl;
    public String userName;
    public boolean hideProgram;
    public int anchorExpLevel;
    public int fansGiftId;
    public int age;
    public Banner bannerView;
    public String coverUrl;
    public String pkPlayTimerTag;
    public String headImgUrl;
    public TUIBarrageButton barrageButton;
    public ShowAudienceFunctionView functionView;
    public GiftResourceResponse giftResource;
    public LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecord;
    public int heartCount;
    public WishGiftAdapter currentPkPlayer;
    public int liveFrom;
    public String roomId2 = "";
    public String streamUrl = "";
    public String liveId = "";
    public boolean isGiftDialogBlocked = false;
    public List<RoomInfo> roomList = new ArrayList<>();
    public Set<Integer> shownIds = new HashSet<>();
    public final Set<String> enteredRoomIds = new HashSet<>();
    public HashMap<String, WishGiftAdapter> pkPlayers = new HashMap<>();
    public List<BannerBean> appBannerList = new ArrayList<>();
    public List<BannerBean> actionBannerList = new ArrayList<>();
    public String anchorLinkSessionId = "";
    public long anchorLinkStartTime = 0L;
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords;

    public final void stopAnchorLinkTime() {
        TimerDispatchHelper.getInstance().removeTimer("audience_anchor_link_time");
        anchorLinkSessionId = "";
        anchorLinkStartTime = 0L;
        if (functionView != null) {
            functionView.hideAnchorLinkTime();
        }
    }

    @Override
    public void onLiveInfoLoaded(LiveInfoResponse dto) {
        LogUtils.e(TAG + "==== startLiveSuccess===liveId==" + this.liveId + "==" + dto.expLevel);
        liveInfoLoaded = true;
        // When a room id was given at start, info for any other anchor is ignored so a late
        // response for a previous room cannot overwrite this one.
        if (!StringUtils.isEmpty(roomId2)) {
            if (!roomId2.equals(dto.userId)) {
                return;
            }
        }
        LiveRoomApi.setEnterTime(System.currentTimeMillis());
        this.heartCount = dto.state;
        // userId must be numeric; a non-numeric id throws NumberFormatException here.
        this.roomId = Integer.parseInt(dto.userId);
        this.liveId = dto.id;
        this.anchorUid = dto.userId;
        this.userName = dto.liveName;
        this.coverUrl = dto.liveCoverUrl;
        this.headImgUrl = dto.headImgUrl;
        this.anchorExpLevel = dto.expLevel;
        age = dto.age;
        userGender = dto.userGender;
        declaration = dto.declaration;
        pkgName = dto.pkgName;
        fansGroupStatus = dto.fansStatus;
        companionDays = dto.fansJoinDays;
        fansLevel = dto.fansLevel;
        freeGiftAvailable = dto.neverRecharge;
        pkPlayConfig = dto.pkPlayConfig;
        hideProgram = dto.hideProgram;
        fansGiftId = dto.fansGiftId;
        // Without rank info the shown count falls back to 0.
        sendGiftCount = dto.rankInfo == null ? 0 : dto.rankInfo.getShowAnchorRank();
        anchorAvatarUrl = NumberUtils.getDecorateUrl(dto.decorateResources);
        startPkTimer(dto.pkDuration, true, "");

        String url = dto.livePlayUrl;
        // An empty play url keeps the current stream; playback only restarts when the url actually
        // differs.
        if (!StringUtils.isEmpty(url)) {
            if (!url.equals(streamUrl)) {
                LogUtils.e(TAG + "重进直播");
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.roomId = roomId + "";
                this.streamUrl = url;
                // contains relies on RoomInfo equality over the fields set above, so only roomId
                // decides the match; the entry updated is the one at currentRoomIndex, not the
                // matched one.
                if (roomList.contains(roomInfo)) {
                    roomList.get(currentRoomIndex).streamUrl = streamUrl;
                    roomList.get(currentRoomIndex).liveId = liveId;
                    roomList.get(currentRoomIndex).ownerId = anchorUid + "";
                    roomList.get(currentRoomIndex).roomId = roomId + "";
                }
                playAtPosition(currentPosition, false);
            }

        }
        // One-shot flag: cleared before starting so the stream is started only once per arming.
        if (isBannerReady) {
            isBannerReady = false;
            playerView.startPlay(streamUrl);
        }

        boolean isMan = UserInfo.getInstance().isMan();
        // && binds tighter than ||, so this reads (man and gender 1) or (not man and gender 2).
        if (isMan && dto.userGender == 1 || !isMan && dto.userGender == 2) {
            genderMatched = true;
        } else {
            genderMatched = false;
        }

        if (functionView != null) {
            functionView.setIsLike(dto.isLike, fansGroupStatus);
            functionView.loadFreeGiftIcon(dto.freeGiftIcon);
            // A user outside the fans group sees "+" instead of a level number.
            functionView.setFansLevel(fansGroupStatus == 0 ? "+" : fansLevel + "");
            functionView.setHotValue(dto.hot);
            functionView.setLoopValue(dto.likeNum + "", dto.viewerNum + "");
            functionView.setExpDistance(dto.expDistance, dto.expValue);
            functionView.setLiveName(dto.liveName);
            functionView.setLiveCoverUrl(dto.liveCoverUrl);
            functionView.setLevel(dto.expLevel);
            String richUserJson = GsonUtils.toJson(dto.topRichUsers);
            functionView.setRichUser(richUserJson);
            functionView.setPlaybillVisible(hideProgram);
            // forbidMsg of 1 is what enables the barrage button.
            barrageButton.setEnableView(dto.forbidMsg == 1);

            functionView.setLlExpClick(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    ShowLiveAudienceActivity.setExpDescVisible(ShowLiveAudienceActivity.this, true);
                    TranslucentWebActivity.start(ShowLiveAudienceActivity.this, dto.expDescUrl, "");
                }
            });

            active = dto.isLike;
            // Follow tips only start when the viewer does not yet like the anchor.
            if (!active) {
                startFollowTips(roomId + "");
            }

            functionView.showFreeGiftNumberView(freeGiftAvailable);
            if (dto.addFlag == 1) {
                // 0 and 8 are the View.VISIBLE and View.GONE values.
                functionView.hasNewGift(0);
            } else {
                functionView.hasNewGift(8);
            }

            final PkGroupAttributeBean.LivePKPlayConfig config = pkPlayConfig;
            // The finished style applies only when the config is finished and carries a bottom
            // colour.
            if (config != null && config.getFinishState() == 1 && !TextUtils.isEmpty(config.getFinishBottomColor())) {
                updatePkBackground(com.bcm.hiface.R.drawable.zentetec_liveplay_content_sel);
                updatePkPlayText("已完成");
                pkPlayTimerTag = "pk_play_view_" + this.roomId2;
                refreshPkPlayText();
            }
            showRankScroll(dto.rankInfo);
            functionView.setViewMicOpen(dto.viewMicOpen == 1);
        }
        // A state of 4 leaves the room; the flag check keeps leaveLive from running twice, and
        // leaveLive itself sets the flag.
        if (heartCount == 4 && !isGiftDialogBlocked) {
            isGiftDialogBlocked = false;
            leaveLive(playerView);
        }
        onLiveIdChanged(this.liveId);
        // Entry source is consumed once the first info has been applied.
        liveFrom = 0;
        LiveInfoResponse.GiftExhibit giftExhibit = dto.giftExhibit;
        if (giftExhibit != null) {
            wishGiftRecord = new LiveWishGiftResponse.LiveWishGiftRecordDto();
            wishGiftRecord.setInitNum(giftExhibit.getInitNum());
            wishGiftRecord.setUsedNum(giftExhibit.getUsedNum());
            wishGiftRecord.setGiftTitle(giftExhibit.getGiftTitle());
            wishGiftRecord.setGiftStaticImgUrl(giftExhibit.getGiftStaticImgUrl());
            wishGiftRecord.setGiftBgUrl(giftExhibit.getGiftBgUrl());
            wishGiftRecord.setClickUrl(giftExhibit.getClickUrl());
            // wishGiftRecords must be non-null here; initWishBanner also requires it, so it has to
            // be created before either runs.
            wishGiftRecords.add(wishGiftRecord);
            if (currentPkPlayer != null) {
                currentPkPlayer.setDatas(wishGiftRecords);
                currentPkPlayer.notifyDataSetChanged();
            }
        }
    }

    public final void resetLiveState(int heartCount) {
        resetGiftPlay();
        releaseViews();
        liveInfoLoaded = false;
    }

    @Override
    public void onPkPlayConfigChanged(PkGroupAttributeBean.LivePKPlayConfig config) {
        this.pkPlayConfig = config;
        replacePlayConfig(pkPlayConfigs, config);
    }

    /**
     * Group data is pushed to the player only for more than two members; two or fewer, or a null
     * bean, clears it.
     */
    public final void applyPkGroupState(PkGroupAttributeBean bean) {
        if (playerView == null) {
            return;
        }
        List<PkGroupAttributeBean.MemberListBean> members = bean == null ? null : bean.getMemberList();
        if (members != null && members.size() > 2) {
            Map<String, Integer> teamIds = new HashMap<>();
            Map<String, Long> giftValues = new HashMap<>();
            Map<String, Integer> giftRanks = new HashMap<>();
            Map<String, Boolean> voiceCloseStates = new HashMap<>();
            boolean teamPk = isTeamPk(bean);
            boolean showRanks = !teamPk;
            // The own team is looked up by the given room id, falling back to the anchor uid when
            // none was given.
            Integer ownTeamId = findTeamId(members, TextUtils.isEmpty(roomId2) ? anchorUid : roomId2);
            // Team ids are remapped relative to the own team only for a team PK with a valid own
            // team; otherwise raw ids pass through.
            boolean remapTeams = teamPk && isValidTeamId(ownTeamId);
            for (PkGroupAttributeBean.MemberListBean member : members) {
                if (member != null && !TextUtils.isEmpty(member.getAnchorUserId())) {
                    // Members without a positive team id get no team entry but still report gift
                    // value and voice state.
                    if (member.getTeamId() != null && member.getTeamId().intValue() > 0) {
                        String anchorUserId = member.getAnchorUserId();
                        Integer teamId = member.getTeamId();
                        teamIds.put(anchorUserId, remapTeams ? compareIds(teamId, ownTeamId) : teamId.intValue());
                    }
                    giftValues.put(member.getAnchorUserId(), member.getContValue());
                    voiceCloseStates.put(member.getAnchorUserId(), member.getVoiceClose() == 1);
                    // Ranks are shown only in non-team PKs and only for ranks the UI accepts.
                    if (showRanks && AnchorGroupGiftRankUi.isValidRank(member.getRank())) {
                        giftRanks.put(member.getAnchorUserId(), member.getRank());
                    }
                }
            }
            playerView.setAnchorGroupTeamIds(teamIds);
            playerView.setAnchorGroupGiftValues(giftValues);
            playerView.setAnchorGroupGiftRanks(giftRanks);
            playerView.setAnchorGroupVoiceCloseStates(voiceCloseStates);
            return;
        }
        clearAnchorGroupData();
    }

    @Override
    public void onFollowStatesLoaded(Set<String> followedIds) {
        for (String id : enteredRoomIds) {
            if (playerView != null) {
                playerView.setAnchorGroupFollowed(id, followedIds.contains(id));
            }
        }
    }

    /**
     * Returns false and resets when the thank phase is over, true while it still runs.
     */
    public final boolean checkPkThankTimer(PkGroupAttributeBean bean, boolean force) {
        int duration = bean.calculatePkThankDuration(System.currentTimeMillis());
        if (duration <= 0) {
            resetPkAndTimer();
            return false;
        }
        boolean timerRunning = TimerDispatchHelper.getInstance().getTimerTask("pk_time_thank") != null;
        // Keep the running countdown when it is still close to the computed duration
        if (!force && timerRunning && Math.abs(this.pkThankDuration - duration) <= 2) {
            return true;
        }
        startPkCountdown(duration);
        return true;
    }

    @Override
    public void onActionBannerLoaded(BannerResponse response) {
        // An empty or null list hides the banner but keeps the previous items in actionBannerList.
        if (response.getActList() != null && !response.getActList().isEmpty()) {
            actionBannerList.clear();
            for (int i = 0; i < response.getActList().size(); i++) {
                BannerResponse.ActionBean actionBean = response.getActList().get(i);
                BannerBean bannerBean = new BannerBean(actionBean.getIcon(), actionBean.getH5url(), actionBean.getTips());
                // getTips must be non-null for each item, or this throws.
                if (actionBean.getTips().equals("惊喜转盘")) {
                    bannerBean.setGif(true);
                }
                actionBannerList.add(bannerBean);
            }
            if (functionView != null) {
                functionView.actionBannerVisible(View.VISIBLE);
            }
            if (actionBannerAdapter != null) {
                actionBannerAdapter.setDatas(actionBannerList);
                actionBannerAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (functionView != null) {
            functionView.actionBannerVisible(View.GONE);
        }
    }

    /**
     * Returns true only when the raw list brings ids not already entered; ids that dropped out
     * have their follow state cleared before the set is replaced.
     */
    public final boolean syncAnchorGroupFollowIds(String raw) {
        Set<String> ids = parseRemoteUserIds(raw);
        Set<String> added = new HashSet<>(ids);
        added.removeAll(enteredRoomIds);
        Set<String> removed = new HashSet<>(enteredRoomIds);
        removed.removeAll(ids);
        for (String id : removed) {
            // playerView must be non-null here, unlike other callers that check it.
            playerView.clearAnchorGroupFollowState(id);
        }
        enteredRoomIds.clear();
        enteredRoomIds.addAll(ids);
        return !added.isEmpty();
    }

    @Override
    public void onPkUserFollowUpdated(boolean isFollow, boolean showTips, String userId) {
        if (functionView != null) {
            functionView.updatePkUserFollow(isFollow, showTips, userId);
        }
    }

    public final void updateAnchorLinkTime(String json) {
        if (functionView == null) {
            return;
        }
        // Empty input, unparsable JSON, or a session that is not an anchor link all stop the link
        // timer.
        if (TextUtils.isEmpty(json)) {
            stopAnchorLinkTime();
            return;
        }
        LiveLinkBean bean;
        try {
            bean = GsonUtils.fromJson(json, LiveLinkBean.class);
        } catch (Exception e) {
            LogUtils.e(TAG, "updateAnchorLinkTime parse error: " + json, e);
            stopAnchorLinkTime();
            return;
        }
        if (bean != null && "anchor_link".equals(bean.getSessionType()) && !TextUtils.isEmpty(bean.getSessionId())) {
            showAnchorLinkTime2(bean.getSessionId(), bean.getStartTime());
            return;
        }
        stopAnchorLinkTime();
    }

    @Override
    public void onAppBannerLoaded(BannerResponse response) {
        // An empty response keeps the old banners rather than clearing them.
        if (response.getAppBannerList() != null && !response.getAppBannerList().isEmpty()) {
            appBannerList.clear();
            appBannerList.addAll(response.getAppBannerList());
            if (appBannerAdapter != null) {
                appBannerAdapter.setDatas(appBannerList);
                appBannerAdapter.notifyDataSetChanged();
                // The show event is reported only for a single banner, and only once per banner id
                // for the life of this screen.
                if (appBannerList.size() == 1) {
                    BannerBean bannerBean = appBannerList.get(0);
                    if (!shownIds.contains(bannerBean.getId())) {
                        shownIds.add(bannerBean.getId());
                        ArrayMap hashMap = new ArrayMap<>();
                        hashMap.put("activityId", bannerBean.getId());
                        hashMap.put("activityName", bannerBean.getTitle());
                        PointReporter.INSTANCE.reportEventWithParams("live_gj_show", hashMap);
                    }
                }
            }
        }
    }

    public final void initActionBanner() {
        actionBanner = new Banner<>(this);
        actionBanner.addBannerLifecycleObserver(this);
        actionBanner.setAutoLoop(true);
        actionBannerAdapter = new BannerAdapter(actionBannerList);
        actionBanner.setAdapter(actionBannerAdapter);
        actionBanner.setOnBannerListener((item, position, view) -> onBannerClick(item, position, view));
        if (functionView != null) {
            functionView.addActionBanner(actionBanner);
            if (actionBannerList.isEmpty()) {
                functionView.actionBannerVisible(View.GONE);
            } else {
                functionView.actionBannerVisible(View.VISIBLE);
            }
        }
    }

    public final void updateCurrentPlayBackground() {
        if (adapter != null) {
            // The background shows only while neither the keyboard nor a dialog covers the player.
            adapter.setCurrentPlayBackgroundVisible(!isKeyboardShown && !isDialogShown);
        }
    }

    public final void setLinkViews(View small, View bigView) {
        // Both containers are emptied first, since a view may sit in only one parent at a time
        // when sides are swapped.
        localPreviewLayout.removeAllViews();
        remoteViewLayout.removeAllViews();
        remoteViewLayout.addView(bigView);
        localPreviewLayout.addView(small);
    }

    public final void updateDiamondCount(int diamond) {
        // Diamond count is written back into the cached response and re-serialised so readers of
        // the JSON see the new value.
        if (giftResource != null && giftResource.getResponseBean() != null) {
            GiftResourceResponse response = giftResource.getResponseBean();
            response.setDiamond(diamond);
            final String json = GsonUtils.toJson(response);
            giftResource.setData(json);
        }
    }

    @Override
    public void onLinkInfoLoaded(LiveLinkResponse dto) {
        // functionView and playerView must both be set before link info arrives.
        micAnchorName = dto.getMicId();
        playerView.setLinkClick(dto.getRtcPlayUrl(), dto.getToRtcPlayUrl(),
                dto.getLivePushUrl(), dto.getMicId(), functionView.getLinkView());
    }

    public final void initWishBanner() {
        bannerView = new Banner<>(this);
        bannerView.addBannerLifecycleObserver(this);
        bannerView.setStartPosition(0);
        bannerView.setAutoLoop(true);
        // The shared record list is cleared and reused, so the adapter and onLiveInfoLoaded append
        // to the same list.
        wishGiftRecords.clear();
        currentPkPlayer = new WishGiftAdapter(this, wishGiftRecords);
        currentPkPlayer.setAnchorSide(false);
        bannerView.setAdapter(currentPkPlayer);
        bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages of view type 5 switch faster than the others
                if (ShowLiveAudienceActivity.getInteractionManager(ShowLiveAudienceActivity.this).getItemViewType(position) != 5) {
                    ShowLiveAudienceActivity.getWishBanner(ShowLiveAudienceActivity.this).setLoopTime(9000L);
                } else {
                    ShowLiveAudienceActivity.getWishBanner(ShowLiveAudienceActivity.this).setLoopTime(3000L);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        });
        bannerView.setOnBannerListener((item, position, view) -> onGiftItemClick(item, position, view));
        // The adapter is registered under the room id given at start, which may be empty.
        pkPlayers.put(roomId2, currentPkPlayer);
        if (functionView != null) {
            functionView.addWishBanner(bannerView);
        }
    }

    /**
     * giftUpdating is cleared on every exit so another update can start.
     */
    public void updateGiftFreeNum(GiftListBean gift, int hasUsedNumber) {
        // getResponseBean is assumed non-null here once giftResource exists.
        if (giftResource != null && giftResource.getResponseBean().getGiftList() != null
                && !giftResource.getResponseBean().getGiftList().isEmpty()) {
            int index = -1;
            List<GiftListBean> giftList = giftResource.getResponseBean().getGiftList();
            for (int i = 0; i < giftList.size(); i++) {
                if (giftList.get(i).getId() == gift.getId()) {
                    index = i;
                    break;
                }
            }

            if (index < 0) {
                giftUpdating = false;
                return;
            }

            final int currentNumber = gift.getFreeNum();
            final int defaultNumber = gift.getDefaultFreeNum();

            // Only gifts with a default free count of 3 or more are decremented; others are stored
            // unchanged.
            if (defaultNumber >= 3) {
                // The refill countdown starts once the count first drops below the default.
                if (gift.getCountdownEnd() == 0L && currentNumber < defaultNumber) {
                    gift.setCountdownEnd(System.currentTimeMillis());
                }
                // The count never goes below 0; e.g. 2 free with 3 used stores 0.
                int i = currentNumber - hasUsedNumber;
                gift.setFreeNum(i <= 0 ? 0 : i);
            }

            GiftResourceResponse response = giftResource.getResponseBean();
            List<GiftListBean> updatedList = response.getGiftList();
            updatedList.set(index, gift);
            response.setGiftList(updatedList);

            final String json = GsonUtils.toJson(response);
            giftResource.setData(json);
            giftUpdating = false;
            return;
        }
        giftUpdating = false;
    }

    public final void leaveLive(TUIPlayerView tuiPlayerView) {
        // Guards against a second leave; the flag stays set so later calls do nothing.
        if (!isGiftDialogBlocked) {
            cancelTimers();
            isGiftDialogBlocked = true;
            // The leave screen is skipped while a call is being answered.
            if (!CallConfig.isToAnswer) {
                AnchorLeaveActivity.start(this, liveId, roomId2, coverUrl, userName, age, userGender, anchorExpLevel, active);
            }
            liveId = "";
            finish();
        }
    }
}
