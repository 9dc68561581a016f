package com.zy.gamapp.ui.live;

import android.Manifest;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.live.WishGiftAdapter;
import app.live.presenter.LiveRoomPresenter;
import views.LiveAudienceView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveLayoutManager;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.ui.live.dialog.LiveAudienceMoreDialog;
import com.zy.gamapp.ui.live.dialog.LiveRichSeatsGuideDialog;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.WebUrls;
import com.bcm.hiface.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter> implements LiveAudienceView {
    public static final String TAG;
    public ShowLiveAdapter adapter;
    public ParentRecyclerView recyclerView;
    public ShowLiveLayoutManager layoutManager;
    public LinearLayout bannerLayout;
    public FrameLayout bannerView, indicatorView;

    public TUIBarrageSendView barrageSendView;
    public TUIBarrageButton barrageButton;
    public TUIBarrageDisplayView barrageDisplayView;

    public LiveAudienceMoreDialog moreDialog;

    public String streamUrl = "", roomTitle;
    public String liveId = "";
    public String anchorUid, headImgUrl;
    public String anchorId = "";
    public String userName, coverUrl;
    public String anchorNickname;

    public String pkUserId;
    public int roomId, userGender, comboCount, comboCount2, fansGroupStatus, liveFrom, pkThankSeconds;
    public String anchorLinkSessionId = "", followTipsTag;
    public List<RoomInfo> roomList = new ArrayList<>();
    public int pageIndex = 1;
    public long anchorLinkStartTime = 0L;
    public HashMap<String, WishGiftAdapter> wishGiftAdapters = new HashMap<>();
    public String lastGroupKey = "", lastMixMode = "";
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords;
    public LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecord;

    public LiveRichSeatsGuideDialog richSeatsDialog;
    public TextView netErrorView;
    public boolean followed, isFloat, pkStarted;
    public ViewGroup containerView;
    public TUIGiftPlayView giftPlayView;
    public ShowAudienceFunctionView functionView;
    public TUIPlayerView playerView;
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;

    @Override
    public void handleAction(String tag) {
        switch (tag) {
            case "chat_cnt":
                if (barrageButton!=null){
                    barrageButton.click();
                }
                break;
            case "send_gift":
                showGiftPanel(true);
                break;
            case "send_join_gift":
                GiftListBean bean = new GiftListBean();
                bean.setId(282);
                bean.setStaticImgUrl("https://file-cos.giftcdn.example/gift/png/fensituan_gift.png");
                bean.setTitle("粉丝灯牌");
                bean.setDiamond(1);
                bean.setEffectType(5);
                presenter.sendGiftRequest(this, bean, anchorUid, anchorId, liveId, 1, comboCount, false);
                break;
            case "share":
                String url = WebUrls.buildEncodedUrl(WebUrls.LIVE_SHARE_URL,UserInfo.getInstance().getUserId(),anchorUid,liveId
                );
                presenter.showShareDialog(this,url, userName, coverUrl, false);
                break;
        }
    }

    /**
     * Missing extras give room id 0, live-from 0 and is_float false. Missing string extras give
     * null, which replaces the "" defaults on liveId and streamUrl.
     */
    public final void initIntentData() {
        roomTitle = getIntent().getStringExtra("room_title");
        roomId = getIntent().getIntExtra("group_id", 0);
        anchorUid = getIntent().getStringExtra("pusher_id");
        headImgUrl = getIntent().getStringExtra("pusher_avatar");
        streamUrl = getIntent().getStringExtra("play_url");
        isFloat = getIntent().getBooleanExtra("is_float", false);
        liveId = getIntent().getStringExtra("live_id");
        liveFrom = getIntent().getIntExtra("live_from", 0);
    }

    public final void setPkMode(boolean isPkMode) {
        if (playerView != null) {
            playerView.showPKMode(isPkMode);
        }
    }


    public final void initBarrage() {
        barrageDisplayView = (TUIBarrageDisplayView) playerView.getBarrageView();
        LogUtils.e(TAG + "barrageListView=" + barrageDisplayView);
        barrageButton = (TUIBarrageButton) playerView.getBarrageViewSend();
        barrageSendView = barrageButton.getSendView();
        presenter.bindBarrageListener(barrageSendView);
        barrageSendView.setKeyboardListener(this::notifyPlayerKeyboardChange);
        // 发送按钮
        barrageSendView.setSendClickCallBack(new TUIBarrageSendView.SendClickCallBack() {
            @Override
            public void sendMsgClick(TUIBarrageModel model, TUIBarrageCallBack.ActionCallback actionCallback) {
                ((LiveRoomPresenter) getBarragePresenter(ShowLiveAudienceActivity.this))
                        .sendBarrageMessage(model, getRoomId(ShowLiveAudienceActivity.this),
                        getLiveId(ShowLiveAudienceActivity.this), false, actionCallback);
            }
        });
    }

    public final void setPkModeWithMix(boolean isPkMode, boolean isTeamPk) {
        if (playerView != null) {
            playerView.showPKMode(isPkMode,isTeamPk);
        }
    }

    @Override
    public void onAnchorFollowChanged(String userId, int isFollowed) {
        playerView.setAnchorGroupFollowed(userId,isFollowed == 1);
        // Only the current anchor's follow state updates the followed field; a PK opponent updates
        // only the PK follow button.
        if (userId.equals(anchorUid)){
            followed = isFollowed == 1;
            functionView.setIsLike(followed, fansGroupStatus);
        }
        if (userId.equals(pkUserId)){
            functionView.updatePkFollow(isFollowed == 1);
        }
        // The more-dialog gets the anchor's followed value even when the change came from another
        // user.
        if (moreDialog != null) {
            moreDialog.setFollowed(followed);
        }
        // Any follow change cancels the pending follow-tips timer, so a user who just acted is not
        // prompted.
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(followTipsTag);
    }

    public final void registerNetworkListener() {
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                getNetErrorView(ShowLiveAudienceActivity.this).setVisibility(View.GONE);
                // On reconnect, the push is restarted only while the activity is active. The error
                // banner is hidden either way.
                if (isActive(ShowLiveAudienceActivity.this)) {
                    ((LiveRoomPresenter) getReconnectPresenter(ShowLiveAudienceActivity.this))
                            .startPushLive(3, getRoomId(ShowLiveAudienceActivity.this),
                            getLinkMode(ShowLiveAudienceActivity.this));
                }
            }

            @Override
            public void onDisconnected() {
                getNetErrorView(ShowLiveAudienceActivity.this).setVisibility(View.VISIBLE);
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    public final void showRichSeatsGuide(boolean isFans) {
        // An open guide dialog is kept, so a second copy is not stacked on top.
        if (richSeatsDialog != null && richSeatsDialog.isShow()) {
            return;
        }
        richSeatsDialog = new LiveRichSeatsGuideDialog(this);
        richSeatsDialog.setContent("每日礼物打赏前3名，可入座贵宾席，彰显尊贵身份");
        richSeatsDialog.setCallback(this::enableFunctionBar);
        new XPopup.Builder(this)
                .B(Color.BLACK)
                .g(richSeatsDialog)
                .show();
    }

    public final void initViews() {
        bannerView = findViewById(R.id.bannerView);
        bannerLayout = findViewById(R.id.bannerLayout);
        indicatorView = findViewById(R.id.indicatorView);
        recyclerView = findViewById(R.id.recycler_live_room);
        // State saving is off, prefetch is disabled and the view cache is 0. RecyclerView
        // therefore keeps no extra pages bound off screen, and only the visible room holds a live
        // player.
        recyclerView.setSaveEnabled(false);
        netErrorView = findViewById(R.id.tvNetError);
        adapter = new ShowLiveAdapter();
        adapter.getLoadMoreModule().C(new ai.g_2());
        layoutManager = new ShowLiveLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setItemPrefetchEnabled(false);
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        layoutManager.setOnViewPagerListener(new ShowLiveLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Any startPushLive request still in flight is cancelled before the page is
                // released, so a late reply cannot act on a room that has left the screen.
                NetUtils.cancelRequest("startPushLive");
                releasePage(ShowLiveAudienceActivity.this, position);
                afterPageRelease(ShowLiveAudienceActivity.this);
                // Gift combos are per room, so the count goes back to 0 when a page leaves.
                setComboCount(ShowLiveAudienceActivity.this, 0);

                if (getGiftDialog(ShowLiveAudienceActivity.this) != null) {
                    getGiftDialog(ShowLiveAudienceActivity.this).setRoomActive(false);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // A page index outside the room list is logged and ignored, so the switch and
                // reset below never run for it.
                if (!isValidPosition(ShowLiveAudienceActivity.this, position)) {
                    LogUtils.e(logTag(), "onPageSelected skip invalid position = " + position
                            + ", roomSize = " + getRoomCount(ShowLiveAudienceActivity.this));
                    return;
                }
                switchRoom(ShowLiveAudienceActivity.this, position);
                // Per-room PK timers, counters and configs are cleared before the new room plays,
                // so no state from the previous room carries over.
                TimerDispatchHelper.getInstance().removeTimer("pk_time");
                TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
                setPkPlayCount(ShowLiveAudienceActivity.this, 0);
                setComboCount(ShowLiveAudienceActivity.this, 0);
                setPkCountdown(ShowLiveAudienceActivity.this, 0);
                setPkPlayConfigs(ShowLiveAudienceActivity.this, null);
                setPkPlayConfig(ShowLiveAudienceActivity.this, null);
                setPkFlag(ShowLiveAudienceActivity.this, false);
                playRoomAt(ShowLiveAudienceActivity.this, position);
                // A follow-tips timer from the previous room is cancelled after switching.
                TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(getFollowTipsTag(ShowLiveAudienceActivity.this));

            }
        });
        adapter.getLoadMoreModule().D(new v4.h_2() {
            @Override
            public void a() {
                loadMoreRooms(ShowLiveAudienceActivity.this);
            }
        });

        adapter.setList(roomList);
        // More rooms are requested when the list comes within a few items of its end.
        adapter.getLoadMoreModule().E(3);

    }

    public final void showPermissionTip(List<String> list) {
        // The message starts as a single space. Only RECORD_AUDIO adds text, and a duplicate entry
        // adds it twice.
        String message = " ";
        if (list != null) {
            for (String permission : list) {
                if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                    message += "麦克风";
                }
            }
        }
        DialogHelper.getInstance().showPermissionDialog(this, message);
    }

    public final void updateWishGiftList(String userId, String wishGiftListJson, String wishGiftJson) {
        // A missing or empty list JSON leaves wgList empty, not null.
        List<LiveWishGiftResponse.LiveWishGiftRecordDto> wgList = new ArrayList<>();
        if (!TextUtils.isEmpty(wishGiftListJson)) {
            LiveWishGiftResponse.WishRecord wishRecord = com.blankj.utilcode.util.GsonUtils.fromJson(wishGiftListJson, LiveWishGiftResponse.WishRecord.class);
            if (wishRecord != null && wishRecord.getLiveWishGiftRecordList() != null && !wishRecord.getLiveWishGiftRecordList().isEmpty()) {
                wgList.addAll(wishRecord.getLiveWishGiftRecordList());
            }
        }
        // The cache is called before the single wish record is appended, so at this point in the
        // call wgList holds only the list entries.
        cacheWishGifts(wgList, userId);
        if (!TextUtils.isEmpty(wishGiftJson)) {
            // This local shadows the wishGiftRecord field. The field is used below only when
            // wishGiftJson is empty.
            LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecord = com.blankj.utilcode.util.GsonUtils.fromJson(wishGiftJson, LiveWishGiftResponse.LiveWishGiftRecordDto.class);
            if (wishGiftRecord != null) {
                wgList.add(wishGiftRecord);
            }
        } else if (wishGiftRecord != null) {
            wgList.add(wishGiftRecord);
        }
        // Only a user who already has an adapter gets the update; others are left alone.
        if (wishGiftAdapters.get(userId) != null) {
            wishGiftAdapters.get(userId).setDatas(wgList);
            wishGiftAdapters.get(userId).notifyDataSetChanged();
        }
    }

    public final boolean isTeamPk(PkGroupAttributeBean pkPlayConfig) {
        List<PkGroupAttributeBean.MemberListBean> memberList = pkPlayConfig == null ? null : pkPlayConfig.getMemberList();
        // A team PK needs more than two members. With that, play type 2 or any member with a
        // positive team id counts as a team PK. Null config or members returns false.
        if (pkPlayConfig != null && memberList != null && memberList.size() > 2) {
            if (pkPlayConfig.getPkPlayType() == 2) {
                // 玩法类型为2时按队伍PK处理
                return true;
            }
            for (PkGroupAttributeBean.MemberListBean item : memberList) {
                if (item != null && item.getTeamId() != null && item.getTeamId() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void showAnchorLinkTime(String sessionId, long startTime) {
        if (functionView == null || TextUtils.isEmpty(sessionId)) {
            return;
        }
        // A repeated call for the same session and start time returns here, so the running clock
        // keeps going instead of restarting from zero.
        if (TextUtils.equals(anchorLinkSessionId, sessionId) && anchorLinkStartTime == startTime) {
            return;
        }
        // The old timer is removed before the new one is added, so only one link clock ever
        // updates the function view.
        TimerDispatchHelper.getInstance().removeTimer("audience_anchor_link_time");
        anchorLinkSessionId = sessionId;
        anchorLinkStartTime = startTime;
        // The elapsed seconds are computed once from startTime and stay fixed for this timer;
        // later seconds come from the tick value.
        final int elapsed = computeElapsedSeconds(startTime);
        functionView.showAnchorLinkTime(formatLinkTime(elapsed));
        // The timer runs for Integer.MAX_VALUE so the link clock never ends on its own; it stops
        // only when this tag is removed. Each tick shows the elapsed seconds captured at start
        // plus the tick value, so elapsed 90 and a tick value of 5 display as 95.
        TimerDispatchHelper.getInstance().addTimer("audience_anchor_link_time", Integer.MAX_VALUE, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String timerTag, int timerLeftTimeSeconds) {
                if ("audience_anchor_link_time".equals(timerTag) && getFunctionView(ShowLiveAudienceActivity.this) != null) {
                    getFunctionView(ShowLiveAudienceActivity.this).showAnchorLinkTime(formatLinkTimeOf(ShowLiveAudienceActivity.this, elapsed + timerLeftTimeSeconds));
                }
            }

            @Override
            public void onTimeEnd(String timerTag) {
            }
        });
    }

    public void startFollowTips(String playUrl) {
        // The previous tag is removed before followTipsTag is reassigned. Doing it after would
        // leave the old 60-second timer running under a tag nothing can cancel.
        TimerDispatchHelper.getInstance().removeTimer(followTipsTag);
        // The tag is keyed by play URL, so each stream gets its own follow-tips timer.
        followTipsTag = "followTips_" + playUrl;
        TimerDispatchHelper.getInstance().addTimer(followTipsTag, 60, new TimerDispatchHelper.OnTimerDispatchListener() {

            @Override
            public void onExecution(String timerTag, int timerLeftTimeSeconds) {
            }

            @Override
            public void onTimeEnd(String timerTag) {
                // No prompt is shown once the anchor is already followed.
                if (isAnchorFollowed(ShowLiveAudienceActivity.this)) {
                    return;
                }
                // The timer can fire after the activity is closing, so no dialog is shown then.
                if (!isFinishing() && !isDestroyed()) {
                    // An open barrage input is dismissed first, and the follow dialog opens only
                    // from its dismiss callback, so the two never overlap.
                    if (getBarrageSendView(ShowLiveAudienceActivity.this) != null && getBarrageSendView(ShowLiveAudienceActivity.this).isShow()) {
                        getBarrageSendView(ShowLiveAudienceActivity.this).dismissWith(new Runnable() {
                            @Override
                            public void run() {
                                showFollowDialog();
                            }
                        });
                    } else {
                        ((LiveRoomPresenter) getFollowTipsPresenter(ShowLiveAudienceActivity.this)).showFollowAnchorDialog(ShowLiveAudienceActivity.this, getAnchorUid(ShowLiveAudienceActivity.this),getLiveId(ShowLiveAudienceActivity.this),getPkUserId(ShowLiveAudienceActivity.this), getHeadImg(ShowLiveAudienceActivity.this), getAnchorNickname(ShowLiveAudienceActivity.this));
                    }
                }
            }

            private void showFollowDialog() {
                ((LiveRoomPresenter) getDismissedFollowTipsPresenter(ShowLiveAudienceActivity.this)).showFollowAnchorDialog(ShowLiveAudienceActivity.this, getAnchorUid(ShowLiveAudienceActivity.this),getLiveId(ShowLiveAudienceActivity.this),getPkUserId(ShowLiveAudienceActivity.this), getHeadImg(ShowLiveAudienceActivity.this), getAnchorNickname(ShowLiveAudienceActivity.this));
            }
        });
    }

    public final boolean isSamePkMix(PkGroupAttributeBean pkPlayConfig) {
        String currGroupId = getPkSessionId(pkPlayConfig);
        String currMixMode = getMixModeKey(pkPlayConfig == null ? null : pkPlayConfig.getMixMode());
        // This compares against the last stored group key and mix mode, and a null config is
        // handled the same as a missing mix mode.
        return TextUtils.equals(lastGroupKey, currGroupId)
                && TextUtils.equals(lastMixMode, currMixMode);
    }

    public final void startLightAnimation(float scrollPercent) {
        if (isLightAnimationBlocked()) {
            return;
        }
        if (functionView != null) {
            functionView.startLightAnima(scrollPercent);
        }
    }

    public final void startPkCountdown(int playCount) {
        if (functionView == null) {
            return;
        }
        pkThankSeconds = playCount;
        // Both PK timers are cleared first, so the thank-you countdown never runs alongside the PK
        // timer.
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");
        TimerDispatchHelper.getInstance().addTimer("pk_time_thank", playCount, new TimerDispatchHelper.OnTimerDispatchListener() {

            @Override
            public void onExecution(String timerTag, int timerLeftTimeSeconds) {
                if ("pk_time_thank".equals(timerTag) && getFunctionView(ShowLiveAudienceActivity.this) != null) {
                    // The thank-you countdown shows playCount minus the seconds left. With
                    // playCount 30 and 25 seconds left, it shows 5.
                    setPkCountdown(ShowLiveAudienceActivity.this, playCount - timerLeftTimeSeconds);
                    getFunctionView(ShowLiveAudienceActivity.this).setPkTime("答谢时间(" + (playCount - timerLeftTimeSeconds) + ")");
                }
            }

            @Override
            public void onTimeEnd(String timerTag) {
                onPkThankTimeEnd(ShowLiveAudienceActivity.this);
            }
        });
    }

    @Override
    public void onErrorToast(String errUrl) {
        ToastUtil.toastShortMessage(errUrl);
        // comboCount2 is reset only when a gift play view exists. comboCount is always reset after
        // an error.
        if (giftPlayView != null) {
            giftPlayView.removeComboLoop();
            comboCount2 = 0;
        }
        comboCount = 0;
    }

    @Override
    public void initPresenter() {
        // The presenter is created and attached only once; later calls keep the existing one.
        if (presenter == null) {
            presenter = new LiveRoomPresenter();
            presenter.onAttach(this);
        }
    }
}
