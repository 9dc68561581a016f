package com.zy.gamapp.ui.live;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dq.livemessage.ImageSpanCacheInstance;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.bean.LiveGroupAttributeData;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeCompat;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.model.LiveLinkBean;
import com.tencent.qcloud.tuicore.model.LiveLinkMember;
import com.tencent.qcloud.tuicore.util.AnchorGroupMemberInfoUi;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.gamapp.dialogs.FirstChargeBagDialog;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.ui.live.bean.LiveInfoResponse;
import com.zy.gamapp.ui.live.dialog.LiveBagRechargeDialog;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.web.TranslucentWebActivity;

import app.live.presenter.LiveRoomPresenter;

import view.LiveAudienceView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter> implements LiveAudienceView {
    public static final String TAG;
    public String roomId2 = "";
    public int roomId;
    public String liveId = "";
    public final Set<String> enteredRoomIds = new HashSet<>();
    public final Set<String> bannedUserIds = new HashSet<>();
    public String pkId = "";
    public boolean hasPkRequest;
    public List<PkGroupAttributeBean.LivePKPlayConfig> pkPlayConfigs;
    public int pkPlayCount;
    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;
    public int lastPosition;
    public int memberCount;
    public boolean isDragging;
    public boolean isInPkBattle;
    public boolean isKeyboardShown;
    public TUIBarrageSendView barrageSendView;
    public TUIBarrageButton barrageButton;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack;
    public int lastKeyboardHeight;
    public LiveBagRechargeDialog bagRechargeDialog;
    public FirstChargeBagDialog firstChargeBagDialog;
    public ShowAudienceFunctionView functionView;
    public TUIPlayerView playerView;
    public GiftResourceResponse giftResource;
    public boolean isBannerVisible;
    public boolean isGiftSending;
    public String cachedUserName = "";
    public String lastGroupKey = "";
    public int fansLevel;
    public int heartCount;
    public String pkUserId;
    public int anchorExpLevel;
    /** 是否隐藏节目单 */
    public boolean hideProgram;
    public long anchorLinkStartTime = 0L;
    public String pkAnchorName = "";
    public String pkAnchorAvatar = "";
    public String anchorUid;

    public Handler handler;
    public Runnable cleanupTask;
    public String pkPlayTimerTag;

    public final void refreshPkTexts(PkGroupAttributeBean bean) {
        lastGroupKey = getPkSessionId(bean);
        cachedUserName = mixModeText(bean == null ? null : bean.getMixMode());
    }

    public final void applyLinkData(String linkData) {
        if (playerView == null) {
            return;
        }
        // The banner flag and background are updated before the player receives the link data.
        isBannerVisible = hasActiveMicSession(linkData);
        updateCurrentPlayBackground();
        boolean hasRemoteUserChanged = updateFollowedAnchors(linkData);
        playerView.setLinkData(linkData, roomId2);
        // Followed users are queried again only when the set of remote users changed.
        if (hasRemoteUserChanged) {
            presenter.queryFollowedUsers(new ArrayList<>(enteredRoomIds));
        }
        updateAnchorLinkTime(linkData);
    }

    @Override
    public void scheduleCleanupTask(String lastFollowed) {
        if (handler == null) {
            handler = new Handler();
        }
        // 600 * 100 = 60000 ms, so cleanupTask runs one minute later. A Handler is created on
        // first use.
        handler.postDelayed(cleanupTask, 600 * 100);
    }

    @Override
    public void onRechargeResponse(RechargeResponse rechargeResponse) {
        if (rechargeResponse == null) {
            return;
        }
        // A non-empty recharge list takes precedence over a single recharge config.
        if (rechargeResponse.getRechargeConfigs() != null && !rechargeResponse.getRechargeConfigs().isEmpty()) {
            if (bagRechargeDialog != null && bagRechargeDialog.isShow()) {
                return;
            }
            bagRechargeDialog = new LiveBagRechargeDialog(this);
            bagRechargeDialog.setRechargeResponse(rechargeResponse);
            new XPopup.Builder(this)
                    .B(0xFF000000)
                    .asCustom(bagRechargeDialog)
                    .show();
        } else if (rechargeResponse.getRechargeConfig() != null) {
            // Only config type 7 shows the first-charge dialog. Other types return before the
            // timestamp is stored.
            if (rechargeResponse.getRechargeConfig().getType() != 7) {
                return;
            }
            //设置当前时间戳
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_charge_bag_show", System.currentTimeMillis());
            if (firstChargeBagDialog != null && firstChargeBagDialog.isShow()) {
                return;
            }
            firstChargeBagDialog = new FirstChargeBagDialog(this);
            firstChargeBagDialog.setRechargeResponse(rechargeResponse);
            new XPopup.Builder(this)
                    .B(0xFF000000)
                    .asCustom(firstChargeBagDialog)
                    .show();
        }
    }

    /**
     * Returns 0 when the flag is not an anchor-link flag, 1 when it equals the user id, otherwise
     * 2.
     */
    public final int compareIds(Integer anchorLinkFlag, Integer anchorLinkUserId) {
        if (!isAnchorLinkFlag(anchorLinkFlag)) {
            return 0;
        }
        return anchorLinkFlag.equals(anchorLinkUserId) ? 1 : 2;
    }

    /**
     * diff is compared against each config's start and end seconds. Only configs whose trigger
     * param is "1" are processed, and nothing runs while heartCount is 0.
     */
    public final void updatePkPlayProgress(int diff) {
        if (pkPlayConfigs == null || pkPlayConfigs.isEmpty() || this.heartCount == 0) {
            return;
        }

        for (int i = 0; i < pkPlayConfigs.size(); i++) {
            PkGroupAttributeBean.LivePKPlayConfig config = pkPlayConfigs.get(i);
            if (!config.getTriggerParam().equals("1")) {
                continue;
            }

            String type = config.getType();
            String target = config.getTarget();

            PkGroupAttributeBean.LiveUserDto userDto = null;
            List<PkGroupAttributeBean.LiveUserDto> users = config.getUserList();
            if (users != null) {
                for (int j = 0; j < users.size(); j++) {
                    if (users.get(j).getUserId().equals(this.anchorUid)) {
                        userDto = users.get(j);
                        break;
                    }
                }
            }

            PkGroupAttributeBean.LivePKPlayConfig nextConfig = i < pkPlayConfigs.size() - 1
                    ? pkPlayConfigs.get(i + 1) : null;
            int start = config.getStartTime();
            int end = config.getEndTime();
            int nextStartTime = nextConfig != null ? nextConfig.getStartTime() : 0;

            if (checkPkFinished(config, nextConfig, diff)) {
                continue;
            }

            // At exactly the start second the config name is shown. The progress text only appears
            // from start + 2 onward.
            if (start == diff) {
                updatePkPlayText(config.getRichName());
                updatePkBackground(com.bcm.hiface.R.drawable.zentetec_liveplay_content_sel);
            }

            // Between configs the text is reset, unless it already shows a final result or the
            // next config has not started yet.
            if (end < diff && !functionView.getTvPkPlayText().equals("已完成") && !functionView.getTvPkPlayText().equals("未完成") && nextStartTime >= diff) {
                resetPkPlayText();
            }

            pkPlayTimerTag = "pk_play_view_" + roomId2;

            if (start < diff && diff <= end && config.getFinishState() == 1) {
                if (!functionView.getTvPkPlayText().equals("已完成")) {
                    updatePkPlayText("已完成");
                    updatePkBackground(com.bcm.hiface.R.drawable.zentetec_liveplay_content_sel);
                    refreshPkPlayText();
                }
            } else {
                // The progress window is start + 2 <= diff < end. For start 10 and end 40, diff
                // 12..39 shows "content> | (40 - diff)s".
                if (start + 2 <= diff && diff < end) {
                    String score = config.getContent();
                    int remainingTime = end - diff;
                    String progress = score + "> | " + remainingTime + "s";

                    updatePkBackground(com.bcm.hiface.R.drawable.zentetec_liveplay_content_nor);

                    // An anchor assist task shows this anchor's own progress and animates the fill
                    // ratio currentNum / allNum.
                    if (type.equals("assist_task") && userDto != null && target.equals("anchor")) {
                        int count = userDto.getAllNum();
                        int currentNum = userDto.getCurrentNum();
                        progress = userDto.getContent() + "> | <font color=\"#FFDE50\">" + remainingTime + "s</font>";
                        startLightAnimation((float) currentNum / count);
                    }
                    updatePkPlayText(progress);
                }

                // At the end second the result is chosen by finish state and the configured
                // colors. Without a fail color the text is simply reset.
                if (end == diff) {
                    if (config.getFinishState() == 1
                            && !TextUtils.isEmpty(config.getFinishBottomColor())) {
                        updatePkPlayText("已完成");
                        updatePkBackground(com.bcm.hiface.R.drawable.zentetec_liveplay_content_sel);
                    } else if (!TextUtils.isEmpty(config.getFailBottomColor())) {
                        updatePkPlayText("未完成");
                        updatePkBackground(com.bcm.hiface.R.drawable.zentetec_liveplay_content_fail);
                    } else {
                        resetPkPlayText();
                    }
                    refreshPkPlayText();
                }
            }
        }
    }

    /**
     * 从连麦 JSON 解析远端成员用户 ID。
     */
    public final Set<String> parseRemoteUserIds(String jsonStr) {
        // Never returns null. Empty input, a non-anchor link, an unsupported member count or a
        // parse error all give an empty set.
        Set<String> ids = new HashSet<>();
        if (TextUtils.isEmpty(jsonStr)) {
            return ids;
        }
        try {
            LiveLinkBean bean = GsonUtils.fromJson(jsonStr, LiveLinkBean.class);
            if (bean == null || !bean.isAnchorLink()) {
                return ids;
            }
            int n = bean.activeMembers().size();
            if (!AnchorGroupMemberInfoUi.supportsAnchorGroupOverlay(n)) {
                return ids;
            }
            // The current room's own member is excluded, so only remote anchors are collected.
            List<LiveLinkMember> remote = bean.remoteMembers(roomId2);
            for (LiveLinkMember m : remote) {
                if (m != null && !TextUtils.isEmpty(m.getUserId())) {
                    ids.add(m.getUserId());
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "parseAnchorGroupRemoteUserIds error: " + jsonStr, e);
        }
        return ids;
    }

    /**
     * Returns whole seconds left in the PK, clamped to 0..initDuration. An end time takes priority
     * over a start time. With neither, the full initDuration is returned. A null bean or a
     * non-positive duration gives 0.
     */
    public final int computeRemainingSeconds(PkGroupAttributeBean bean, long currentTimeMs) {
        if (bean == null || bean.getInitDuration() <= 0) {
            return 0;
        }

        long initDuration = bean.getInitDuration();
        long remaining = initDuration;
        if (bean.getEndTime() > 0) {
            long remainingMs = bean.getEndTime() - currentTimeMs;
            // Rounds up, so a partial second still counts: 1500 ms left gives (1500 + 999) / 1000
            // = 2, and 1 ms left gives 1.
            remaining = remainingMs <= 0 ? 0 : (remainingMs + 999) / 1000;
        } else if (bean.getStartTime() > 0) {
            // Elapsed time is floored and never negative. With start 30.5 s ago and initDuration
            // 120, this gives 120 - 30 = 90.
            long elapsedSeconds = Math.max(0, (currentTimeMs - bean.getStartTime()) / 1000);
            remaining = initDuration - elapsedSeconds;
        }

        // Clamps the result so a clock ahead of the end time gives 0, and a clock behind the start
        // time never exceeds initDuration.
        return (int) Math.max(0, Math.min(initDuration, remaining));
    }

    /**
     * Only the first config with the same type is replaced. Null or empty inputs leave the list
     * unchanged.
     */
    public final void replacePlayConfig(List<PkGroupAttributeBean.LivePKPlayConfig> configs,
            PkGroupAttributeBean.LivePKPlayConfig newConfig) {
        if (configs == null || configs.isEmpty() || newConfig == null) {
            return;
        }
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType().equals(newConfig.getType())) {
                configs.set(i, newConfig);
                break;
            }
        }
    }

    /**
     * Only the list entry with id 181 is replaced. If no entry has that id, nothing is stored and
     * no countdown starts.
     */
    public void updateGiftBean(GiftListBean giftListBean) {
        List<GiftListBean> giftList = giftResource.getResponseBean().getGiftList();
        int index = -1;
        for (int i = 0; i < giftList.size(); i++) {
            if (giftList.get(i).getId() == 181) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        int freeNum = giftListBean.getFreeNum();
        int defaultFreeNum = giftListBean.getDefaultFreeNum();
        int freeNum1 = defaultFreeNum - freeNum;
        // The countdown start is stamped only once, on the first update where some free gifts are
        // used (defaultFreeNum - freeNum > 0).
        if (freeNum1 > 0 && giftListBean.getCountdownEnd() == 0) {
            giftListBean.setCountdownEnd(System.currentTimeMillis());
        }
        GiftResourceResponse giftResourceResponse = giftResource.getResponseBean();
        List<GiftListBean> giftList1 = giftResourceResponse.getGiftList();
        giftList1.set(index, giftListBean);
        giftResourceResponse.setGiftList(giftList1);
        // The modified response is serialized back into giftResource so the cached JSON matches
        // the list.
        String json = GsonUtils.toJson(giftResourceResponse);
        giftResource.setData(json);
        startFreeGiftCountdown(giftListBean);
    }

    public synchronized void onGroupAttributesChanged(Map<String, String> groupAttributeMap, String eventGroupId,
            boolean forceRefresh) {
        FileLogger.logError(TAG, "==groupAttributeMap==groupId==" + eventGroupId + " " + roomId2 + " " + groupAttributeMap.toString());

        // The event is handled only when its group id equals both roomId2 and the string form of
        // roomId.
        if (!TextUtils.equals(eventGroupId, roomId2) || !TextUtils.equals(eventGroupId, String.valueOf(roomId))) {
            return;
        }

        LiveGroupAttributeData groupAttributeData = LiveGroupAttributeData.from(groupAttributeMap);
        String hot = groupAttributeData.getLiveHot();
        String level = groupAttributeData.getLiveAnchorLevel();
        String exp = groupAttributeData.getLiveExp();
        String expDistance = groupAttributeData.getLiveExpDistance();
        String richUser = groupAttributeData.getLiveTopRichUsers();
        String viewerNum = groupAttributeData.getLiveViewerNum();
        String likeNum = groupAttributeData.getLiveLikeNum();
        String livePkRecord = groupAttributeData.getLivePkRecord();
        String livePkPlayRecord = groupAttributeData.getLivePkPlayRecord();
        String liveWishGift = groupAttributeData.getLiveWishGift();
        String liveRankList = groupAttributeData.getLiveRankList();
        String liveGiftPavilion = groupAttributeData.getLiveGiftPavilion();
        String liveUpdateLiveData = groupAttributeData.getLiveUpdateLiveData();
        String liveMicRecord = groupAttributeData.getLiveMicRecord();
        boolean hasLivePkRecord = groupAttributeData.hasLivePkRecord();
        boolean hasLivePkPlayRecord = groupAttributeData.hasLivePkPlayRecord();
        boolean hasLiveMicRecord = groupAttributeData.hasLiveMicRecord();

        if (functionView == null) {
            return;
        }

        if (!TextUtils.isEmpty(liveRankList)) {
            LiveInfoResponse.RankInfo rankInfo = GsonUtils.fromJson(liveRankList, LiveInfoResponse.RankInfo.class);
            showRankScroll(rankInfo);
        }

        if (!TextUtils.isEmpty(liveUpdateLiveData)) {
            if (liveUpdateLiveData.contains("viewMicOpen")) {
                int viewMic = JsonUtils.getInt(liveUpdateLiveData, "viewMicOpen");
                if (viewMic == 1) {
                    functionView.setViewMicOpen(true);
                } else {
                    functionView.setViewMicOpen(false);
                }
            }
            if (liveUpdateLiveData.contains("hideProgram")) {
                // The hideProgram value is passed straight to setPlaybillVisible.
                hideProgram = JsonUtils.getBoolean(liveUpdateLiveData, "hideProgram");
                functionView.setPlaybillVisible(hideProgram);
            }
        }

        functionView.setHotValue(hot);
        if (!StringUtils.isEmpty(expDistance)) {
            functionView.setExpDistance(Integer.parseInt(expDistance), exp);
        }
        if (!StringUtils.isEmpty(level)) {
            anchorExpLevel = Integer.parseInt(level);
        }
        if (!StringUtils.isEmpty(level)) {
            functionView.setLevel(Integer.parseInt(level));
        }
        functionView.setLoopValue(likeNum, viewerNum);
        functionView.setRichUser(richUser);

        updateWishGiftList(eventGroupId, liveWishGift, liveGiftPavilion);

        // An empty PK record counts only when the record key is present in this update.
        boolean isRecordEmpty = hasLivePkRecord && PkGroupAttributeCompat.isEmptyPkRecord(livePkRecord);

        if (hasLivePkRecord) {
            pkAnchorName = livePkRecord;
        }
        // An empty PK record suppresses the play record, so a stale play record cannot revive a
        // finished PK.
        if (hasLivePkPlayRecord && !isRecordEmpty) {
            pkAnchorAvatar = livePkPlayRecord;
            hasPkRequest = true;
        }

        // State is reset before applyPkData so that the new data starts from a clean state.
        if (isRecordEmpty) {
            resetPkState();
        }

        // Without a new PK record, a play-record update reapplies the cached record only when it
        // holds a non-empty PK.
        if (hasLivePkRecord) {
            applyPkData(getPkSessionIdText());
        } else if (hasLivePkPlayRecord && !TextUtils.isEmpty(pkAnchorName) && !PkGroupAttributeCompat.isEmptyPkRecord(pkAnchorName)) {
            applyPkData(getPkSessionIdText());
        }

        if (hasLiveMicRecord) {
            applyLinkData(liveMicRecord);
        }
    }

    /**
     * Leaves the room and tears down state before setIntent, so the recreated activity reads the
     * new intent.
     */
    public final void restartWithIntent(Intent intent) {
        LiveConstants.isShowing = false;
        isGiftSending = false;
        NetUtils.cancelRequest("startPushLive");
        if (!TextUtils.isEmpty(roomId2)) {
            // The room is exited only if one was joined, which is indicated by roomId2 being
            // non-empty.
            exitRoom2(0, false);
        }
        presenter.reportWatchDuration(anchorUid, liveId);
        cancelTimers();
        resetGiftPlay();
        resetLiveState();
        releaseViews();
        IMRoomManager.getInstance().setIMServiceListener(null);
        ImageSpanCacheInstance.Companion.getInstance().clear();
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        ToastUtils.cancel();
        setIntent(intent);
        // recreate must come last, after setIntent and all cleanup.
        recreate();
    }

    public final void applyPkData(String remoteServiceData) {
        PkGroupAttributeBean bean = GsonUtils.fromJson(remoteServiceData, PkGroupAttributeBean.class);
        // The keyboard flag is set for both active PK states, 1 and 2.
        isKeyboardShown = bean != null && (bean.getState() == 1 || bean.getState() == 2);
        updateCurrentPlayBackground();
        memberCount = bean == null || bean.getMemberList() == null ? 0 : bean.getMemberList().size();
        // Banned ids are rebuilt from the current member list on every update.
        bannedUserIds.clear();
        if (bean != null && bean.getMemberList() != null) {
            for (PkGroupAttributeBean.MemberListBean memberListBean : bean.getMemberList()) {
                if (memberListBean != null && !TextUtils.isEmpty(memberListBean.getAnchorUserId())) {
                    bannedUserIds.add(memberListBean.getAnchorUserId());
                }
            }
        }

        if (!getPkSessionIdFlag()) {
            if (playerView != null) {
                playerView.setMultiAnchorPkPlayText(null);
            }
        }

        applyPkGroupState(bean);

        boolean multiAnchorPkActive = isMultiAnchorPkActive(bean);
        // pkChanged is read before refreshPkTexts overwrites lastGroupKey and cachedUserName
        // below.
        boolean pkChanged = !isPkMixChanged(bean);
        refreshPkTexts(bean);

        if (playerView != null && (pkChanged || bean == null || bean.getState() != 1 || !getPkSessionIdFlag())) {
            playerView.clearMultiAnchorGiftReceipts();
        }

        if (bean != null && pkChanged) {
            isDragging = false;
            isInPkBattle = false;
        }

        // State 1 is handled on every update while not dragging. When the session changes, timers,
        // counters and the PK view are reset first.
        if (bean != null && bean.getState() == 1 && (!isDragging || pkChanged)) {
            lastPosition = bean.getInitDuration();
            pkPlayConfigs = bean.getPlayConfigList();
            if (pkChanged) {
                TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
                TimerDispatchHelper.getInstance().removeTimer("pk_time");
                pkPlayCount = 0;
                lastKeyboardHeight = 0;
                pkId = bean.getId();
                functionView.restartPKView();
                functionView.changePkViewState(true);
                functionView.showPkTime();
                pkPlayConfig = null;
                // pkPlayConfig was just set to null, so replacePlayConfig returns without touching
                // the list.
                replacePlayConfig(pkPlayConfigs, pkPlayConfig);
                int remainingSeconds = computeRemainingSeconds(bean, System.currentTimeMillis());
                startPkTimer(remainingSeconds, false, bean.getId());
                pkUserId = bean.getPkUserID(roomId2);
                presenter.loadChatDetail(this, pkUserId);
            } else {
                replacePlayConfig(pkPlayConfigs, pkPlayConfig);
            }
            setPkModeWithMix(true, multiAnchorPkActive);
            pkId = bean.getId();
            functionView.updatePkView(bean, isDragging);
        } else if (bean != null && bean.getState() == 2 && (!isInPkBattle || pkChanged)) {
            isDragging = true;
            isInPkBattle = true;
            resetPkPlayText();
            functionView.changePkViewState(true);
            setPkModeWithMix(true, multiAnchorPkActive);

            functionView.updatePkView(bean, isDragging);
            functionView.updatePkViewToThank(bean);
            pkUserId = bean.getPkUserID(roomId2);
            presenter.loadChatDetail(this, pkUserId);

            pkId = bean.getId();
            checkPkThankTimer(bean, true);
        } else if (bean != null && bean.getState() == 2 && isInPkBattle) {
            if (checkPkThankTimer(bean, false)) {
                setPkModeWithMix(true, multiAnchorPkActive);
                functionView.updatePKAudio(bean);
            }
        } else if (bean != null && bean.getId() == null) {
            resetPkState();
            clearAnchorGroupData();
            memberCount = 0;
            bannedUserIds.clear();
            resetPkPlayText();
            lastGroupKey = "";
            cachedUserName = "";
            pkId = "";
            pkPlayCount = 0;
            lastPosition = 0;
            isDragging = false;
            isInPkBattle = false;

            functionView.restartPKView();
            functionView.changePkViewState(false);
            functionView.getTvPkPlay().setVisibility(View.GONE);
            setPkMode(false);
            TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
            TimerDispatchHelper.getInstance().removeTimer("pk_time");
        }
    }

    @Override
    public void aiteTaMessage(String anchorName, String anchorAvatar) {
        // Link and wish-gift overlays are cleared before the @ text is filled in. The barrage
        // button is then clicked to open input.
        presenter.onLinkCleared();
        presenter.dismissWishGift();
        if (barrageSendView != null) {
            barrageSendView.aiteTa(anchorName, anchorAvatar);
        }
        barrageButton.click();
    }
}
