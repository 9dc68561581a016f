package com.zy.gamapp.ui.live;
import android.graphics.Color;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.dialog.FreeLoveGiftDialog;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveLayoutManager;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.banner.Banner;
import com.zy.gamapp.App;
import com.zy.gamapp.AppLifecycleTracker;
import com.zy.gamapp.business.BusinessViewModel;
import com.zy.gamapp.dialogs.FirstChargeBagDialog;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.ui.chat.chat.ChatSquareViewModel;
import com.zy.gamapp.ui.live.dialog.LiveAudienceMoreDialog;
import com.zy.gamapp.ui.live.dialog.LiveBagRechargeDialog;
import com.zy.gamapp.ui.live.dialog.LiveRichSeatsGuideDialog;
import com.zy.gamapp.ui.live.dialog.LiveWatchGuideDialog;
import com.zy.gamapp.ui.mine.web.SmallGameViewModel;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.TranslucentWebActivity;

import livewidget.BannerAdapter;
import app.live.WishGiftAdapter;
import app.live.presenter.LiveRoomPresenter;

import floatwindow.FloatWindow;

import liveview.LiveAudienceView;

import animplayer.AnimPlayerManager;

import giftloader.GiftLoaderCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter>
        implements LiveAudienceView {
    public final int freeGiftId=718;
    public final int heartGiftId=231;
    public String roomId = "";
    public ViewGroup container;
    public WishGiftAdapter currentPkPlayer;
    public int currentPosition;
    public int currentRoomIndex;
    public String declaration;
    public String anchorId;
    public int age;
    public int userGender;
    public boolean genderMatched;

    public ShowLiveAdapter adapter;
    public ShowLiveLayoutManager layoutManager;
    public Banner topBanner;
    public Banner bottomBanner;
    public Banner wishGiftBanner;

    public String coverUrl;
    public String streamUrl = "";
    public String liveId = "";
    public ShowAudienceFunctionView functionView;
    public TUIBarrageDisplayView barrageDisplayView;
    public TUIBarrageButton barrageButton;
    public TUIBarrageSendView barrageSendView;
    public TUIGiftPlayView giftPlayView;
    public boolean isGiftDialogBlocked = false;
    public TUIPlayerView playerView;
    public int heartCount;
    public int comboCount;
    public int comboCount2;
    public BusinessViewModel businessViewModel;
    public TextView netErrorView;
    public int anchorNumber;
    public ParentRecyclerView recyclerView;
    public int anchorExpLevel;
    public int fansGroupStatus;
    public SmallGameViewModel webJsBridge;
    public ChatSquareViewModel chatSquareViewModel;
    public Integer pendingGiftId;
    public GiftAndBackpackDialog giftDialog;
    public String fansLevel;
    public long lastEnterTime;
    public String headImgUrl;
    public String userName;
    public Map<String, Boolean> flagMap = new HashMap<>();
    public boolean isFollowed = false;
    public int companionDays;
    public String anchorUid;
    public LinearLayout bannerLayout;
    public boolean isEnterFromShow;
    public float floatWindowX;
    public float floatWindowY;
    public String lastGroupKey;
    public boolean isKeyboardShown;
    public int lastKeyboardHeight;

    public boolean isAutoScroll = false;
    public List<RoomInfo> roomList = new ArrayList<>();
    public Set<Integer> shownIds = new HashSet<>();
    public final Set<String> shownBannerIds = new HashSet<>();
    public final Set<String> reportedIds = new HashSet<>();
    public int currentPage = 1;
    public ClassicsFooter footer;
    public SmartRefreshLayout refreshLayout;
    public boolean freeGiftAvailable;
    public boolean freeGiftShown;
    public BannerAdapter actionBannerAdapter;
    public BannerAdapter appBannerAdapter;
    public String anchorAvatarUrl;
    public int lastPosition;
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords=new ArrayList<>();

    public LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecord;
    public GiftResourceResponse giftResource;
    public boolean isGiftSending2;
    public boolean isGiftSending;
    public int giftCount;
    public int enterSource;
    public int onlineCount;

    // 礼物发送成功后的处理
    @Override
    public void onGiftSent(GiftListBean giftListBean, String anchorId, String userName, int sendCount, int totalCoins, boolean countingDown, boolean isGiftSending) {
        // The combo total adds up every successful send, including sends of a different gift.
        this.comboCount+=sendCount;
        TUIGiftModel tuiGiftModel = new TUIGiftModel();
        tuiGiftModel.mp4Path= AnimPlayerManager.getInstance().getMp4Path(App.getContext());
        tuiGiftModel.md5Key=giftListBean.getMd5Key();
        tuiGiftModel.userName=this.userName;
        tuiGiftModel.giftId=giftListBean.getId()+"";
        tuiGiftModel.headUrl= UserInfo.getInstance().getAvatar();
        tuiGiftModel.giftName=giftListBean.getTitle();
        tuiGiftModel.staticImgUrl=giftListBean.getStaticImgUrl();
        tuiGiftModel.effectImgUrl=giftListBean.getEffectImgUrl();
        tuiGiftModel.giftNumber=sendCount;
        tuiGiftModel.diamond=giftListBean.getDiamond();
        tuiGiftModel.effectType=giftListBean.getEffectType();
        tuiGiftModel.isProp=isGiftSending;
        tuiGiftModel.giftFunction=giftListBean.getGiftFunction();
        tuiGiftModel.senderToast=giftListBean.getSenderToast();
        tuiGiftModel.comboTriggerCount=giftListBean.getComboTriggerCount();
        tuiGiftModel.toUserId=anchorId;
        // A retry shows the combo click view so the same gift can be sent again. Otherwise the
        // pending gift id is cleared.
        boolean isRetry = shouldRetry(countingDown, giftListBean.getId(), giftListBean.getSpecialEffects());
        if (isRetry) {
            Log.d(TAG, "sendLiveGiftSuccess: "+giftListBean.getId());

            giftPlayView.showComboClickView(tuiGiftModel,countingDown);
        }else {
            pendingGiftId=null;

        }
        updateDiamondCount(totalCoins);
        // The heart view is added only for the heart gift sent when isGiftSending is false. Any
        // other case resets the second combo counter.
        if (giftListBean.getId()==heartGiftId&&!isGiftSending){
            functionView.addHeartView();
        }else {
            comboCount2=0;
        }
        // The free gift, when isGiftSending is false, refreshes the free gift count view, clears
        // the shown flag and also adds a heart view.
        if (giftListBean.getId()==freeGiftId&&!isGiftSending) {
            functionView.showFreeGiftNumberView(freeGiftAvailable);
            freeGiftShown=false;
            functionView.addHeartView();

        }

    }



    public int fansClubLevel;
    public FreeLoveGiftDialog freeLoveGiftDialog;
    public LiveRichSeatsGuideDialog richSeatsGuideDialog;
    public LiveWatchGuideDialog watchGuideDialog;
    public LiveBagRechargeDialog bagRechargeDialog;
    public FirstChargeBagDialog firstChargeBagDialog;
    public List<PkGroupAttributeBean.LivePKPlayConfig> pkPlayConfigs;
    public List<VerticallyScrollBean> rankScrollList;
    public boolean hasReturnedFromLogin;
    public FloatWindow dataHelper;
    public boolean hasLinkMicUser;
    public boolean isBannerVisible;
    public HashMap<String, WishGiftAdapter> pkPlayers = new HashMap<>();
    public int pkPlayCount;
    public Map<String, List<Integer>> anchorGiftCounts = new HashMap<>();
    public List<BannerBean> appBannerList = new ArrayList<>();
    public List<BannerBean> actionBannerList = new ArrayList<>();
    public Map<String, BannerAdapter> pkGroupViews = new HashMap<>();
    public boolean hasPkRequest;
    public boolean isBannerReady;
    public int memberCount;
    public String pkUserId = "";
    public String pkId = "";
    public String pkPlayTimerTag;
    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;
    public String cachedUserName = "";
    public String pkAnchorName = "";
    public String pkAnchorAvatar = "";

    public String anchorLinkSessionId = "";
    public long anchorLinkStartTime = 0L;

    public boolean isDragging;
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;
    public String micAnchorName;


    public String followTipsTag;

    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack;
    public static final String TAG = "ShowLiveAudienceActivity";
    public boolean active;
    public int liveFrom;
    public boolean hasLeftForLuckyLogin;
    public LiveAudienceMoreDialog moreDialog;
    public FrameLayout leftContainer;
    public FrameLayout rightContainer;
    public boolean inForeground;
    public boolean giftUpdating;

    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public TUILoginListener loginListener;
    public GiftLoaderCallback<TUIGiftModel> giftCallback;
    public Runnable cleanupTask;
    public Handler handler;



    private void onBannerClick(Object item, int position, View bannerImageView) {
        BannerBean bannerBean = (BannerBean)item;
        String h5url=bannerBean.getRedirectUrl();
        // Only redirect URLs starting with "http" are opened. Any other banner click does nothing.
        if (h5url.startsWith("http")){
            // The flag is set before opening the web page so the return to this activity can be
            // recognized.
            hasReturnedFromLogin=true;
            String url = WebUrls.appendAppParams(h5url);
            Map<String, String> params = new HashMap<>();
            params.put("myUid", UserInfo.getInstance().getUserId());
            params.put("anchorUid", anchorUid);
            params.put("roomId", roomId);
            params.put("liveId", liveId);
            url = WebUrls.appendParams(url, params);
            FileLogger.logDebug("h5AddId","live url:"+url);
            TranslucentWebActivity.startWithSource(this, url, bannerBean.getTitle(), "banner");
        }
    }
    private void onGiftItemClick(Object item, int position, View view) {
        if (item instanceof LiveWishGiftResponse.LiveWishGiftRecordDto) {
            LiveWishGiftResponse.LiveWishGiftRecordDto dto = (LiveWishGiftResponse.LiveWishGiftRecordDto) item;
            // A wish gift with a click URL opens that page and stops there. Other clicks open the
            // wish gift dialog unless the clicked view is layoutSet.
            if (!StringUtils.isEmpty(dto.getClickUrl())) {
                hasReturnedFromLogin = true;
                TranslucentWebActivity.start(this, dto.getClickUrl(), "");
                return;
            }
        }
        if (view.getId() != R.id.layoutSet) {
            LiveRoomApi.showWishGiftDialog(this, anchorUid, liveId, false, 0);
        }
    }
    private void saveFloatWindowPosition(float x, float y) {
        floatWindowX = x;
        floatWindowY = y;
    }

    // 键盘弹起时把悬浮窗移到上方，收起时恢复原位置
    private void onKeyboardHeightChanged(int height) {
        // Heights of 100 or less are treated as the keyboard being closed.
        if (height > 100) {
            int screenHeight = ScreenUtils.getScreenHeight();
            // While the keyboard is open, the window is moved up to 22% of the screen height. This
            // happens only if its saved Y lies below the keyboard height.
            int maxTopMargin = (int) (screenHeight * 0.22);
            if (floatWindowY > height && dataHelper != null) {
                dataHelper.updatePosition(
                        ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94),
                        maxTopMargin
                );
            }
        } else {
            if (dataHelper == null) return;
            // When the keyboard closes, the window returns to its saved Y. If Y is zero, it falls
            // back to the default 47% of the screen height.
            if (floatWindowY != 0) {
                dataHelper.updatePosition(
                        ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94),
                        (int) floatWindowY
                );
            } else {
                dataHelper.updatePosition(
                        ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94),
                        (int) (ScreenUtils.getScreenHeight() * 0.47)
                );
            }
        }
    }

    private void notifyPlayerKeyboardChange(boolean isShown, int height) {
        if (playerView != null && playerView.getContainerView() != null) {
            playerView.getContainerView().keyboardChange(height);
        }
    }

    private void updateToolsTask(List<Conf> confs) {
        for (Conf conf : confs) {
            // Only the first "live_view_task" entry updates the tools count. Any later entries are
            // ignored.
            if (!"live_view_task".equals(conf.getTaskId())) {
                continue;
            }
            if (functionView != null) {
                functionView.setToolsNum(conf.getTaskNum(), conf.getJumpUrl());
            }
            break;
        }
    }

    private void exitLiveRoom() {
        // The room is left and the leave is reported before finish(), so both happen while the
        // activity still exists.
        exitRoom2(0, false);
        LiveRoomApi.openMicAnchorPage(this, micAnchorName);
        LiveRoomApi.reportLiveLeave(liveId, roomId, 3, false);
        finish();
    }

    public final void refreshPkPlayText() {
        // When PK play is enabled, the PK play text is cleared after a three-second timer.
        // Re-adding under the same tag restarts that timer instead of stacking a second one.
        if (!isPkPlayEnabled()) {
            LiveRoomApi.showPkPlayTip(functionView.getTvPkPlay(), pkPlayTimerTag);
        } else {
            TimerDispatchHelper.getInstance().removeTimer(pkPlayTimerTag);
            TimerDispatchHelper.getInstance().addTimer(pkPlayTimerTag, 3, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onTimeEnd(String timerTag) {
                    if (ShowLiveAudienceActivity.getPlayerView(ShowLiveAudienceActivity.this) != null) {
                        ShowLiveAudienceActivity.getPlayerView(ShowLiveAudienceActivity.this).setMultiAnchorPkPlayText(null);
                    }
                }
            });
        }
    }

    public final void showLikeGuideDialog() {
        if (watchGuideDialog != null && watchGuideDialog.isShow()) {
            return;
        }
        // The guide is shown only while this preference flag is false and no guide is currently
        // visible.
        if (SPUtils.getInstance().getBoolean("sp_watch_live_like_guide")) {
            return;
        }
        watchGuideDialog = new LiveWatchGuideDialog(this);
        XPopup.f(Color.parseColor("#CC000000"));
        new XPopup.Builder(this)
                .p(false)
                .o(false)
                .B(Color.BLACK)
                .g(watchGuideDialog)
                .show();
    }

    public final void showFloatWindow() {
        if (dataHelper == null) {

            // The float window is built only once and then reused on every later show.
            dataHelper = new FloatWindow.Builder(this, bannerLayout)
                    .setCancelOnTouch(false)
                    .setDraggable(true)
                    .setAutoAdsorb(false)
                    .setAllowOverflow(true)
                    .setInitialPosition(
                            ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94),
                            (int) (ScreenUtils.getScreenHeight() * 0.47))
                    .setPositionListener((x, y) -> saveFloatWindowPosition(x, y))
                    .build();

        }
        dataHelper.show();
        // The saved position is reset to the default on every show, so an earlier dragged position
        // is not reused by the keyboard logic.
        floatWindowX = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94);
        floatWindowY = (float) (ScreenUtils.getScreenHeight() * 0.47);
        KeyboardUtils.registerSoftInputChangedListener(this, height ->

                onKeyboardHeightChanged(height));
    }


    // PK倒计时：非服务端下发且本地剩余时间更短时不重新计时
    public final void startPkTimer(int pkRemaining, boolean isTiming, String pkId) {
        Log.e("pkDuration==", pkRemaining + "=mPkTime=" + pkPlayCount + "=isServer=" + isTiming + "=pkId=" + pkId + "=mPkId=" + this.pkId);


        if (functionView == null)return;
        // A remaining time of zero starts no timer and leaves the current countdown and stored
        // count untouched.
        if (pkRemaining==0){
            return;
        }
        final int pkDuration = pkRemaining;
        // A different PK id resets the stored count, so the skip check below cannot compare
        // against an older PK. This reset is skipped while no previous PK id is stored.
        if (!pkId.equals(this.pkId)&&!StringUtils.isEmpty(this.pkId)) {
            pkPlayCount = 0;
        }
        // A server-driven tick always wins. It shows the timer and stores the full duration as the
        // reference for later local starts.
        if (isTiming) {
            functionView.showPkTime();
            pkPlayCount = pkDuration;
        } else {

            // When the PK id is unchanged and the tick is not from the server, a restart is
            // skipped if the count left over from the last start is nonzero and smaller than the
            // new duration. A count of zero never blocks a restart.
            if (pkPlayCount < pkDuration && pkPlayCount != 0) {
                    Log.e("pkDuration==", "返回");
                return;
            }
        }
        startLightAnimation(0f);
        // Both PK timers are removed before "pk_time" is added again, so repeated starts never
        // leave two countdowns updating the same view.
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");
        TimerDispatchHelper.getInstance().addTimer("pk_time", pkDuration, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String s, int time) {
                if ("pk_time".equals(s)) {
                    if (ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this) != null) {
                        ShowLiveAudienceActivity.setPkRemaining(ShowLiveAudienceActivity.this, pkDuration-time);
                        // Remaining seconds are split into minutes and seconds. For example,
                        // pkDuration 95 with time 20 leaves 75, shown as "01:15".
                        int mms = (pkDuration - time)%60;
                        int pksss = (pkDuration - time)/60;
                        // The heartbeat effect begins only in the last ten seconds, when whole
                        // minutes are zero and seconds are 10 or fewer.
                        if (pksss<=0 && mms<=10){
                            ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this).showCountdownHeartBeat();
                        }
                        ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this).setPkTime(String.format("%02d:%02d", pksss, mms));
                        // Progress is the selected tab value minus the duration, plus elapsed
                        // time. It therefore equals the selected tab value minus the time still
                        // left.
                        int i = ShowLiveAudienceActivity.getSelectedTab(ShowLiveAudienceActivity.this) - pkDuration;
                        ShowLiveAudienceActivity.setPkProgress(ShowLiveAudienceActivity.this, i + time);
                    }
                }
            }

            @Override
            public void onTimeEnd(String s) {
                if (ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this) != null) {
                    ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this).hideCountdownHeartBeat();
                    ShowLiveAudienceActivity.handlePkTimeEnd(ShowLiveAudienceActivity.this);
                }
                // These fields are reset even when the function view is gone, so a finished PK
                // never leaves a stale remaining time or play config behind.
                ShowLiveAudienceActivity.setPkRemaining(ShowLiveAudienceActivity.this, 0);
                ShowLiveAudienceActivity.setPkPlayConfig(ShowLiveAudienceActivity.this, null);
                ShowLiveAudienceActivity.setPkPlayConfigs(ShowLiveAudienceActivity.this, null);

            }
        });
    }

    {
        this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Pages are offset by one from the banner list, so page 0 and any page past the
                // list are ignored.
                int index = position - 1;
                if (index >= 0 && index < ShowLiveAudienceActivity.getAppBannerList(ShowLiveAudienceActivity.this).size()) {
                    BannerBean bannerBean = (BannerBean) ShowLiveAudienceActivity.getAppBannerList(ShowLiveAudienceActivity.this)
                            .get(index % ShowLiveAudienceActivity.getAppBannerList(ShowLiveAudienceActivity.this).size());
                    // Each banner id is reported at most once, on its first display.
                    if (!ShowLiveAudienceActivity.getBlockedUserIds(ShowLiveAudienceActivity.this).contains(bannerBean.getId())) {
                        ShowLiveAudienceActivity.getBlockedUserIds(ShowLiveAudienceActivity.this).add(bannerBean.getId());
                        ArrayMap<String, String> map = new ArrayMap<>();
                        map.put("activityId", bannerBean.getId());
                        map.put("activityName", bannerBean.getTitle());
                        PointReporter.INSTANCE.reportEventWithParams("live_gj_show", map);
                    }
                }
             }
        };
        this.loginListener = new TUILoginListener() {
            @Override
            public void onKickedOffline() {
                Log.e(getLogTag(), "onKickedOffline");
                // Being kicked offline clears the global showing flag before closing, so no other
                // screen treats the live room as still open.
                LiveConstants.isShowing = false;
                ShowLiveAudienceActivity.this.finish();
            }
        };
        this.giftCallback = new GiftLoaderCallback<TUIGiftModel>() {
            @Override
            public void onSuccess(TUIGiftModel tuiGiftModel) {

            }



            @Override
            public void onGiftLoaded(TUIGiftModel model, String roomId) {
                // Loaded gift animations are played only if they belong to the room currently
                // shown. Callbacks that arrive after a room switch are dropped.
                if (roomId.equals(ShowLiveAudienceActivity.getRoomId(ShowLiveAudienceActivity.this))) {
                    ShowLiveAudienceActivity.getGiftPlayView(ShowLiveAudienceActivity.this).addVideo(model);
                }
            }
        };
    }

    public ShowLiveAudienceActivity() {
        this.rankScrollList = new ArrayList<>();
        this.cleanupTask = new Runnable() {
            @Override
            public void run() {
                // The watch duration is reported only while this activity is on top and the app is
                // in the foreground. Otherwise the room is left.
                if (ActivityUtils.getTopActivity() instanceof ShowLiveAudienceActivity && AppLifecycleTracker.inForeground) {
                    ((LiveRoomPresenter) ShowLiveAudienceActivity.presenterOf(ShowLiveAudienceActivity.this))
                            .reportWatchDuration(ShowLiveAudienceActivity.getAnchorUid(ShowLiveAudienceActivity.this),
                                    ShowLiveAudienceActivity.getLiveId(ShowLiveAudienceActivity.this));
                } else {
                    ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                    activity.leaveLiveRoom(ShowLiveAudienceActivity.getLiveId(activity));
                }
            }
        };
        this.handler = new Handler();
    }
}
