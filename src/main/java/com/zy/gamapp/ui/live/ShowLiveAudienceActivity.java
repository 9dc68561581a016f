/*
 * Runs the viewer side of a live room as a vertically paged RecyclerView. playAtPosition binds the
 * selected page's player and function views and starts the stream; once playback starts, the
 * screen joins the room's IM group and loads its attributes. roomId2 holds the current room id and
 * filters IM, gift and presenter callbacks; it changes on the first bind or after exitRoom2
 * succeeds. onGroupAttributesChanged passes attribute updates on to ranks, wish gifts, applyPkData
 * and applyLinkData, while LiveRoomPresenter makes the requests and answers through the
 * LiveAudienceView callbacks here. Countdowns share TimerDispatchHelper keys, and releaseViews,
 * resetLiveState and cancelTimers clear per-room state.
 */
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

import app.live.BannerAdapter;
import app.live.WishGiftAdapter;
import app.live.presenter.LiveRoomPresenter;

import floatwindow.FloatWindow;

import contract.LiveAudienceView;

import anim.AnimPlayerManager;

import giftloader.GiftLoaderCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import me.jessyan.autosize.utils.AutoSizeUtils;

import android.Manifest;
import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.network.NetUtils;
import android.text.SpannableStringBuilder;
import com.tencent.qcloud.tim.uikit.simple.SimpleChatBottomSheetFragment;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;
import com.tencent.qcloud.tuikit.tuigift.listener.OnFunctionListener;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.zy.gamapp.dialogs.LinkInviteDialog;
import com.zy.gamapp.ui.live.bean.PlayBill;
import com.zy.gamapp.ui.live.dialog.LivePlaybillDialog;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.PermissionUtils2;
import kotlin.Unit;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tuicore.model.LiveLinkBean;
import com.tencent.qcloud.tuicore.util.AnchorGroupGiftRankUi;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.ui.live.bean.LiveInfoResponse;
import com.zy.gamapp.ui.live.bean.LiveLinkResponse;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.banner.listener.OnPageChangeListener;
import android.content.Intent;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dq.livemessage.ImageSpanCacheInstance;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.bean.LiveGroupAttributeData;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeCompat;
import com.tencent.qcloud.tuicore.model.LiveLinkMember;
import com.tencent.qcloud.tuicore.util.AnchorGroupMemberInfoUi;
import com.zy.gamlib.bean.RechargeResponse;
import android.view.Gravity;
import android.widget.Toast;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.family.affinity.MyAffinityAndPlaymateDialogFragment;
import com.zy.banner.listener.OnBannerListener;
import app.pay.RechargeConfig;
import com.youth.banner.transformer.AlphaPageTransformer;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;
import androidx.lifecycle.ViewModelProvider;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.zy.gamlib.bean.AnnouncementResponse;
import app.floatwindow.FloatWindowUtils;
import java.util.Arrays;
import me.jessyan.autosize.AutoSizeCompat;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;
import com.tencent.qcloud.tuikit.tuiplayer.view.ITUIPlayerView;
import com.zy.gamapp.base.ToastResponseCallback;
import com.zy.gamapp.business.GiftWrapper;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.family.affinity.AffinityUtils;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import ui.EventMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.zy.gamapp.ui.chat.chat.BackpackFragment;
import com.zy.gamapp.ui.chat.chat.VipKnapsackFragment;
import com.zy.gamapp.ui.live.fragment.FansGiftFragment;
import com.zy.gamapp.ui.live.fragment.LiveGiftFragment;
import player.PlayerManager;
import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import urlspan.UrlSpanHandler;
import kotlin.jvm.functions.Function2;
import org.greenrobot.eventbus.EventBus;
import com.zy.gamapp.model.responseBean.BGMResponse;
import com.zy.gamapp.ui.live.bean.LinkUserResponse;
import com.zy.gamapp.ui.live.bean.LiveLevelUpResponse;
import com.zy.gamapp.ui.live.bean.LiveOverResponse;
import com.zy.gamapp.ui.live.bean.LivePkHistoryResponse;
import com.zy.gamapp.ui.live.bean.LivePkSettingResponse;
import com.zy.gamapp.ui.live.bean.UserLiveRoomInfo;
import widget.LoadMoreEndView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

// Audience screen of a live room.
/**
 * 直播间Activity
 * <p>
 * 实现观众端交互逻辑，包括：
 * - 播放器管理
 * - 消息接收
 * - 礼物等功能
 * <p>
 * A screen where audience members watch live streams of anchors.
 * <p>
 * 观众看直播页面
 * <p>
 * Audience-side live room screen. It enters the IM group of the current room, reacts to group
 * attribute and membership events, and opens the gift dialog. Most view callbacks are deliberately
 * empty here because the anchor-side flows they serve do not apply to a viewer.
 */
public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter>
        implements LiveAudienceView {
    /**
     * Gift id that onGiftSent treats as the free gift: it refreshes the free-gift counter and adds
     * a heart view. sendFreeGift sends this id while a mic link is active. shouldRetry lists 718
     * as a non-combo gift unless its first flag is set.
     */
    public final int freeGiftId=718;
    /**
     * Gift id of the heart gift. onGiftSent adds a heart view when it is sent as a non-prop gift,
     * and sendFreeGift sends it with combo taps once the free-gift guide has been seen.
     */
    public final int heartGiftId=231;
    /**
     * Numeric room id. It is first read from the "group_id" extra (0 when absent) and then
     * overwritten by onStartLiveSuccess from dto.userId. onGroupAttributesChanged drops any event
     * whose group id differs from its string form or from roomId2.
     */
    public int roomId;
    public ViewGroup container;
    /**
     * Wish-gift banner adapter created by initWishBanner over wishGiftRecords; onStartLiveSuccess
     * pushes the room's gift exhibit record into it.
     */
    public WishGiftAdapter currentPkPlayer;
    /**
     * currentPosition and currentRoomIndex are both set to the last position that playAtPosition
     * fully bound. Adapter notifications, onStartLiveFailed and the more dialog's room click use
     * currentPosition. currentRoomIndex indexes roomList in onStartLiveSuccess, onResume,
     * stopPlayerView and scroll restoring.
     */
    public int currentPosition;
    public int currentRoomIndex;
    public String declaration;
    public String anchorId;
    public int age;
    public int userGender;
    /**
     * Set by onStartLiveSuccess: true when a male user watches an anchor whose userGender is 1, or
     * a non-male user watches one whose userGender is 2.
     */
    public boolean genderMatched;

    public ShowLiveAdapter adapter;
    public ShowLiveLayoutManager layoutManager;
    /**
     * Activity banner rebuilt by setupBanner for every bound room; releaseViews unregisters its
     * page callback, detaches its adapter and destroys it.
     */
    public Banner topBanner;
    public Banner bottomBanner;
    public Banner wishGiftBanner;

    public String coverUrl;
    /**
     * Play URL of the bound room. playAtPosition copies it from the RoomInfo, and
     * onStartLiveSuccess compares it with the server's livePlayUrl to decide whether to rebind the
     * page. The intent extra can leave it null until the first bind.
     */
    public String streamUrl = "";
    public String liveId = "";
    // 直播间功能模块
    public ShowAudienceFunctionView functionView; // 功能区
    public TUIBarrageDisplayView barrageDisplayView; // 中间弹幕
    public TUIBarrageButton barrageButton;
    public TUIBarrageSendView barrageSendView; // 底部弹幕发送view
    public TUIGiftPlayView giftPlayView; // 礼物播放view
    /**
     * Latch that leaveLive sets so it runs once; a top-banner http link also sets it. While it is
     * true, handleBackPress ends the live and finishes instead of opening the more dialog,
     * showFreeLoveGiftDialog shows nothing, and shouldBlockGiftDialog returns true.
     */
    public boolean isGiftDialogBlocked = false;
    /**
     * 直播间信息
     */
    public TUIPlayerView playerView; // 视频播放
    /**
     * Holds dto.state from onStartLiveSuccess: state 4 sends the viewer to leaveLive, and
     * updatePkPlayProgress does nothing while the value is 0.
     */
    public int heartCount;
    /**
     * comboCount counts local sends: onGiftSent adds each sendCount and sendFreeGift adds one per
     * heart tap. comboCount2 is the combo number passed to the presenter with each send. Failures,
     * low balance, page release and a finished combo reset both counters.
     */
    public int comboCount;
    public int comboCount2;
    public BusinessViewModel businessViewModel;
    public TextView netErrorView;
    public int anchorNumber;
    public ParentRecyclerView recyclerView; // 首页视频列表
    public int anchorExpLevel;
    /**
     * The code also handles status 0. Statuses 0 and 1 open the fans-group panel (with false and
     * true), 2 opens the join dialog with level and days, and onFansGroupGiftSent sets the status
     * to 1.
     */
    public int fansGroupStatus; //	int	1粉丝团员，2非粉丝团员
    public SmallGameViewModel webJsBridge;
    public ChatSquareViewModel chatSquareViewModel;
    /**
     * Id that getProgramId returns to the presenter. selectPlayBill sets it from the chosen
     * playbill. onGiftSent (when no combo follows), onComboUpdate and onComboFinish clear it.
     */
    public Integer pendingGiftId;
    public GiftAndBackpackDialog giftDialog;
    public int fansLevel; //	int  粉丝等级
    /**
     * Milliseconds watched before the last pause, written by onPause. onResume subtracts it from
     * the new watch start so paused time is not counted, then zeroes it.
     */
    public long lastEnterTime;
    public String headImgUrl;
    public String userName;
    public Map<String, Boolean> flagMap = new HashMap<>();
    public boolean isFollowed = false;
    public int companionDays; //粉丝团天数
    /**
     * Anchor user id, first taken from the "pusher_id" extra and then replaced by dto.userId. It
     * is the gift target, the follow target and a parameter of every watch report and web link.
     */
    public String anchorUid;
    public LinearLayout bannerLayout;
    public boolean isEnterFromShow;
    /**
     * Last saved floating-window position. showFloatWindow seeds both values with the default spot
     * and the drag listener overwrites them. onKeyboardHeightChanged reads Y to decide whether to
     * lift the window and where to put it back.
     */
    public float floatWindowX;
    public float floatWindowY;
    /**
     * PK session key (sessionId, else id) of the last PK bean applied; lastMixMode holds its mix
     * mode. isSamePkMix compares a new bean against both, and showGiftReceipt requires a receipt's
     * session to match.
     */
    public String lastGroupKey;
    /**
     * True for PK state 1 or 2 in applyPkData; while true, updateCurrentPlayBackground hides the
     * current play background.
     */
    public boolean isPkActive;
    /**
     * Written on each "pk_time" tick as lastPosition - pkDuration + time; resetPkAndTimer,
     * applyPkData and resetLiveState zero it.
     */
    public int pkProgress;

    public boolean isAutoScroll = false;
    /**
     * onCreate seeds the list with the intent's room. onLiveRoomList replaces the reference with
     * the adapter's own data list, and the more dialog swaps entries in place.
     */
    public List<RoomInfo> roomList = new ArrayList<>(); // 视频列表
    /**
     * Ids of top banners already reported as "live_gj_show", so each banner is reported at most
     * once for the life of the activity.
     */
    public Set<Integer> shownIds = new HashSet<>();
    public final Set<String> shownBannerIds = new HashSet<>();
    public final Set<String> reportedIds = new HashSet<>();
    public int currentPage = 1;
    public ClassicsFooter footer;
    public SmartRefreshLayout refreshLayout;
    /**
     * Starts as dto.neverRecharge, is set true by getOneFreeGift and set false after a top-up
     * event; showFreeGiftNumberView receives it.
     */
    public boolean freeGiftAvailable;
    public boolean freeGiftShown;
    public BannerAdapter actionBannerAdapter; //左上角活动配置
    public BannerAdapter appBannerAdapter;
    public String anchorAvatarUrl;
    /**
     * applyPkData sets it to the PK bean's initDuration, and resetLiveState and a PK reset zero
     * it; the pk_time tick uses it to derive pkProgress.
     */
    public int lastPosition;
    /**
     * Shared list behind currentPkPlayer. initWishBanner clears it, and onStartLiveSuccess appends
     * the gift exhibit record whenever the response carries one.
     */
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords=new ArrayList<>();

    /**
     * Last gift exhibit built by onStartLiveSuccess; updateWishGiftList falls back to it when the
     * attribute update carries no pavilion JSON.
     */
    public LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecord;
    /**
     * Gift data handed to every gift-dialog tab. updateDiamondCount, updateGiftFreeNum,
     * updateGiftBean and markWishGifts edit its response bean and write it back as JSON through
     * setData.
     */
    public GiftResourceResponse giftResource; //直播间礼物信息
    public boolean isGiftSending2;
    /**
     * Set in onStop when ChatActivity is on top; onResume then restarts playback of the current
     * room and clears the flag, and restartWithIntent also clears it.
     */
    public boolean isGiftSending;
    public int giftCount;
    public int enterSource;
    public int onlineCount;

    // 礼物发送成功后的处理
    @Override
    public void onGiftSent(GiftListBean giftListBean, String anchorId, String userName, int sendCount, int totalCoins, boolean countingDown, boolean isGiftSending) {
        // Called after a send succeeds. comboCount grows by sendCount, a TUIGiftModel mirrors the
        // sent bean for the play view, and shouldRetry decides whether the combo button appears.
        // The parameter isGiftSending, not the field, marks the gift as a prop here. Example:
        // heart gift 231, not a prop, with countingDown false and specialEffects 0, makes
        // shouldRetry return true, so the combo view shows and a heart view is added.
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
        // shouldRetry returns true at once when countingDown is set. Otherwise gifts 181 and 718,
        // and any gift with non-zero special effects, return false and zero comboCount as a side
        // effect; the false case also drops the pending playbill id.
        boolean isRetry = shouldRetry(countingDown, giftListBean.getId(), giftListBean.getSpecialEffects());
        if (isRetry) {
            Log.d(TAG, "sendLiveGiftSuccess: "+giftListBean.getId());

            giftPlayView.showComboClickView(tuiGiftModel,countingDown);
        }else {
            pendingGiftId=null;

        }
        // Writes the remaining balance into the cached gift resource so the gift dialog tabs read
        // the new value.
        updateDiamondCount(totalCoins);
        // Only a non-prop heart gift keeps comboCount2; any other send resets it.
        if (giftListBean.getId()==heartGiftId&&!isGiftSending){
            functionView.addHeartView();
        }else {
            comboCount2=0;
        }
        // A non-prop free gift refreshes the free-gift counter and clears freeGiftShown. Example:
        // gift 718 takes the else branch above (comboCount2 reset) and this one, so the count is
        // refreshed and a heart view is added.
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
    // PK相关
    public String pkUserId = "";
    public String pkId = "";
    public String pkPlayTimerTag;
    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;
    public String cachedUserName = "";
    public String pkAnchorName = "";
    public String pkAnchorAvatar = "";

    public String anchorLinkSessionId = "";
    //存储主播上麦的时间
    public long anchorLinkStartTime = 0L;

    public boolean isDragging;
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;
    public String micAnchorName;

    public String followTipsTag;

    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack;
    public static final String TAG = "ShowLiveAudienceActivity";
    /**
     * 是否关注主播
     */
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
    /**
     * Timer
     */
    public Handler handler;

    private void onBannerClick(Object item, int position, View bannerImageView) {
        // Action-banner click. Only redirect URLs starting with "http" open, in a translucent web
        // page with app params plus myUid, anchorUid, roomId (roomId2) and liveId appended; other
        // URLs do nothing. hasReturnedFromLogin makes onResume take its return path, which reports
        // and reloads gifts.
        BannerBean bannerBean = (BannerBean)item;
        String h5url=bannerBean.getRedirectUrl();
        if (h5url.startsWith("http")){
            hasReturnedFromLogin=true;
            String url = WebUrls.appendAppParams(h5url);
            Map<String, String> params = new HashMap<>();
            params.put("myUid", UserInfo.getInstance().getUserId());
            params.put("anchorUid", anchorUid);
            params.put("roomId", roomId2);
            params.put("liveId", liveId);
            url = WebUrls.appendParams(url, params);
            FileLogger.logDebug("h5AddId","live url:"+url);
            TranslucentWebActivity.startWithSource(this, url, bannerBean.getTitle(), "banner");
        }
    }
    private void onGiftItemClick(Object item, int position, View view) {
        // Wish-banner click. A record with a click URL opens that URL in a translucent web page
        // and stops there; any other click opens the wish-gift dialog unless the tapped view is
        // layoutSet.
        if (item instanceof LiveWishGiftResponse.LiveWishGiftRecordDto) {
            LiveWishGiftResponse.LiveWishGiftRecordDto dto = (LiveWishGiftResponse.LiveWishGiftRecordDto) item;
            if (!StringUtils.isEmpty(dto.getClickUrl())) {
                hasReturnedFromLogin = true;
                TranslucentWebActivity.start(this, dto.getClickUrl(), "");
                return;
            }
        }
        if (view.getId() != R.id.layoutSet) {
            presenter.showWishGiftDialog(this, anchorUid, liveId, false, 0);
        }
    }
    private void saveFloatWindowPosition(float x, float y) {
        // Drag callback of the floating window; keeps the last position for keyboard handling.
        floatWindowX = x;
        floatWindowY = y;
    }

    // 键盘弹起时把悬浮窗移到上方，收起时恢复原位置
    private void onKeyboardHeightChanged(int height) {
        // Keyboard heights above 100 px count as shown. The window rises to 22% of screen height
        // only when its saved Y is greater than the keyboard height, and x stays 94 dp from the
        // right edge. Example: screen 2400, keyboard 900, saved Y 1128 moves the window to y 528.
        if (height > 100) {
            int screenHeight = ScreenUtils.getScreenHeight();
            int maxTopMargin = (int) (screenHeight * 0.22);
            if (floatWindowY > height && dataHelper != null) {
                dataHelper.moveTo(
                        ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94),
                        maxTopMargin
                );
            }
        } else {
            // When the keyboard hides, the window returns to its saved Y, or to the default 47% of
            // screen height when no Y was saved (0).
            if (dataHelper == null) return;
            if (floatWindowY != 0) {
                dataHelper.moveTo(
                        ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94),
                        (int) floatWindowY
                );
            } else {
                dataHelper.moveTo(
                        ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94),
                        (int) (ScreenUtils.getScreenHeight() * 0.47)
                );
            }
        }
    }

    private void notifyPlayerKeyboardChange(boolean isShown, int height) {
        // Passes only the keyboard height to the player's container view; the shown flag is not
        // forwarded.
        if (playerView != null && playerView.getContainerView() != null) {
            playerView.getContainerView().keyboardChange(height);
        }
    }

    private void updateToolsTask(List<Conf> confs) {
        // Fed by the square-task config observer set up in onCreate. The first entry with task id
        // "live_view_task" sets the tools badge count and jump URL; later entries are skipped and
        // an empty list changes nothing.
        for (Conf conf : confs) {
            if (!"live_view_task".equals(conf.getTaskId())) {
                continue;
            }
            if (functionView != null) {
                functionView.setToolsNum(conf.getTaskNum(), conf.getJumpUrl());
            }
            break;
        }
    }

    void exitLiveRoom() {
        // Full exit used by cleanupTask: leaves the IM group without switching rooms, cancels the
        // mic link for micAnchorName, ends the live with type 3 and finishes.
        exitRoom2(0, false);
        presenter.cancelMicLink(this, micAnchorName);
        presenter.endLive(liveId, roomId2, 3, false);
        finish();
    }

    public final void refreshPkPlayText() {
        // With no current PK play config, the presenter's hide timer runs on the PK play text
        // view. Otherwise the 3-second timer under pkPlayTimerTag is replaced and, on expiry,
        // clears the player's multi-anchor PK text; removing it first keeps one timer per tag.
        if (pkPlayConfig == null) {
            presenter.startHideTimer(functionView.getTvPkPlay(), pkPlayTimerTag);
        } else {
            TimerDispatchHelper.getInstance().removeTimer(pkPlayTimerTag);
            TimerDispatchHelper.getInstance().addTimer(pkPlayTimerTag, 3, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onTimeEnd(String timerTag) {
                    if (ShowLiveAudienceActivity.this.playerView != null) {
                        ShowLiveAudienceActivity.this.playerView.setMultiAnchorPkPlayText(null);
                    }
                }
            });
        }
    }

    public final void showLikeGuideDialog() {
        // Shows at most once: it returns while the dialog is open or the SP flag
        // "sp_watch_live_like_guide" is set, and this method does not write the flag. The shadow
        // colour is set through a static XPopup call before building, and the dialog ignores
        // outside touches and back presses.
        if (watchGuideDialog != null && watchGuideDialog.isShow()) {
            return;
        }
        if (SPUtils.getInstance().getBoolean("sp_watch_live_like_guide")) {
            return;
        }
        watchGuideDialog = new LiveWatchGuideDialog(this);
        XPopup.setShadowBgColor(Color.parseColor("#CC000000"));
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(watchGuideDialog)
                .show();
    }

    public final void showFloatWindow() {
        // The floating window around bannerLayout is built once and reused: draggable, no
        // snapping, allowed outside its parent, placed 94 dp from the right at 47% of screen
        // height. Each call resets the saved position to that spot and registers a soft-input
        // listener that drives onKeyboardHeightChanged.
        if (dataHelper == null) {

            dataHelper = new FloatWindow.Builder(this, bannerLayout)
                    .setDismissible(false)
                    .setDraggable(true)
                    .setAutoSnap(false)
                    .setLimitToParent(false)
                    .setPosition(
                            ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94),
                            (int) (ScreenUtils.getScreenHeight() * 0.47))
                    .setOnPositionChangedListener((x, y) -> saveFloatWindowPosition(x, y))
                    .build();

        }
        dataHelper.show();
        floatWindowX = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94);
        floatWindowY = (float) (ScreenUtils.getScreenHeight() * 0.47);
        KeyboardUtils.registerSoftInputChangedListener(this, height ->

                onKeyboardHeightChanged(height));
    }

    // PK倒计时：非服务端下发且本地剩余时间更短时不重新计时
    public final void startPkTimer(int pkRemaining, boolean isTiming, String pkId) {
        // A pkRemaining of 0 is ignored. A new pkId replacing a non-empty one zeroes pkPlayCount,
        // so the local-count check below cannot block the new PK.
        Log.e("pkDuration==", pkRemaining + "=mPkTime=" + pkPlayCount + "=isServer=" + isTiming + "=pkId=" + pkId + "=mPkId=" + this.pkId);

        if (functionView == null)return;
        if (pkRemaining==0){
            return;
        }
        final int pkDuration = pkRemaining;
        if (!pkId.equals(this.pkId)&&!StringUtils.isEmpty(this.pkId)) {
            pkPlayCount = 0;
        }
        // Server-timed calls (isTiming, as from onStartLiveSuccess) show the PK clock and always
        // restart it. On the other path, a local count of 120 against an incoming 180 returns
        // early, while an incoming 90 restarts the clock with 90.
        if (isTiming) {
            functionView.showPkTime();
            pkPlayCount = pkDuration;
        } else {

            if (pkPlayCount < pkDuration && pkPlayCount != 0) {
                    Log.e("pkDuration==", "返回");
                return;
            }
        }
        // Both PK timer keys are removed before "pk_time" is added; startPkCountdown does the same
        // the other way round.
        startLightAnimation(0f);
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");
        TimerDispatchHelper.getInstance().addTimer("pk_time", pkDuration, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String key, int time) {
                if ("pk_time".equals(key)) {
                    if (functionView != null) {
                        // The displayed value is pkDuration minus the tick value. Once it falls to
                        // 10 seconds or less with no whole minutes, the heartbeat effect starts.
                        // Example: pkDuration 300 and time 295 show "00:05" with the heartbeat.
                        pkPlayCount = pkDuration-time;
                        int seconds = (pkDuration - time)%60;
                        int minutes = (pkDuration - time)/60;
                        if (minutes<=0 && seconds<=10){
                            functionView.showCountdownHeartBeat();
                        }
                        functionView.setPkTime(String.format("%02d:%02d", minutes, seconds));
                        // Example: lastPosition (initDuration) 300, pkDuration 280 and time 10
                        // give pkProgress 30.
                        int i = lastPosition - pkDuration;
                        pkProgress = i + time;
                    }
                }
            }

            @Override
            public void onTimeEnd(String key) {
                // On expiry the PK text is hidden and pkPlayCount, pkPlayConfig and pkPlayConfigs
                // are cleared, so updatePkPlayProgress has no configs to walk.
                if (functionView != null) {
                    functionView.hideCountdownHeartBeat();
                    resetPkPlayText();
                }
                pkPlayCount = 0;
                pkPlayConfig = null;
                pkPlayConfigs = null;

            }
        });
    }

    {
        // Instance initializer, so these callbacks exist before the constructor body and any
        // lifecycle call. Top-banner pages are shifted down by one before indexing appBannerList,
        // and positions outside the list are skipped. Example: with 3 banners, page 1 reports
        // banner 0 and page 4 reports nothing.
        this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                int index = position - 1;
                if (index >= 0 && index < appBannerList.size()) {
                    BannerBean bannerBean = appBannerList
                            .get(index % appBannerList.size());
                    if (!shownIds.contains(bannerBean.getId())) {
                        shownIds.add(bannerBean.getId());
                        ArrayMap<String, String> map = new ArrayMap<>();
                        map.put("activityId", String.valueOf(bannerBean.getId()));
                        map.put("activityName", bannerBean.getTitle());
                        PointReporter.INSTANCE.reportEventWithParams("live_gj_show", map);
                    }
                }
             }
        };
        this.loginListener = new TUILoginListener() {
            // Being kicked offline clears the global showing flag and closes the room.
            @Override
            public void onKickedOffline() {
                Log.e(TAG, "onKickedOffline");
                LiveConstants.isShowing = false;
                ShowLiveAudienceActivity.this.finish();
            }
        };
        this.giftCallback = new GiftLoaderCallback<TUIGiftModel>() {
            // A finished gift download plays only when its room equals the current roomId2, so a
            // download started in a previous room does not play here.
            @Override
            public void onSuccess(TUIGiftModel tuiGiftModel) {

            }

            @Override
            public void onGiftLoaded(TUIGiftModel model, String roomId) {
                if (roomId.equals(roomId2)) {
                    giftPlayView.addVideo(model);
                }
            }
        };
    }

    public ShowLiveAudienceActivity() {
        // cleanupTask runs 60 s after onWatchReported. While this activity is on top and the app
        // is in the foreground it reports watch duration again; otherwise it exits the room
        // completely. The no-argument Handler binds to the constructing thread's looper.
        this.rankScrollList = new ArrayList<>();
        this.cleanupTask = new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.getTopActivity() instanceof ShowLiveAudienceActivity && AppLifecycleTracker.inForeground) {
                    presenter
                            .reportWatchDuration(ShowLiveAudienceActivity.this.anchorUid,
                                    liveId);
                } else {
                    ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                    activity.exitLiveRoom();
                }
            }
        };
        this.handler = new Handler();
    }
    public FrameLayout indicatorView;

    public String roomTitle;
    public String anchorNickname;
    public int pkThankSeconds;
    public int pageIndex = 1; // 首页视频列表刷新页码
    public HashMap<String, WishGiftAdapter> wishGiftAdapters = new HashMap<>();
    public String lastMixMode = "";

    public LiveRichSeatsGuideDialog richSeatsDialog;
    public boolean followed, isFloat, pkStarted;
    public ViewGroup containerView;

    @Override
    public void onFansTaskClick(String tag) {
        // Fans-group task buttons. "chat_cnt" opens the barrage input and "send_gift" opens the
        // gift list in send mode. "send_join_gift" sends a one-count gift with id 282 and effect
        // type 5 straight through the presenter, without the local animation of playAndSendGift.
        // "share" builds the share URL for the anchor and live. Unknown tags do nothing.
        switch (tag) {
            case "chat_cnt":
                if (barrageButton!=null){
                    barrageButton.click();
                }
                break;
            case "send_gift":
                showGiftList(true);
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

    public final void initIntentData() {
        // Reads the launch extras: missing strings stay null and group_id falls back to 0.
        // onCreate seeds roomList with these values.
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
        // Needs the playerView that playAtPosition just bound, because the barrage views come from
        // it; releaseBarrage and releaseViews undo these listeners.
        barrageDisplayView = (TUIBarrageDisplayView) playerView.getBarrageView();
        LogUtils.e(TAG + "barrageListView=" + barrageDisplayView);
        barrageButton = (TUIBarrageButton) playerView.getBarrageViewSend();
        barrageSendView = barrageButton.getSendView();
        presenter.setupBarrageListener(barrageSendView);
        barrageSendView.setKeyboardListener(this::notifyPlayerKeyboardChange);
        // 发送按钮
        barrageSendView.setSendClickCallBack(new TUIBarrageSendView.SendClickCallBack() {
            @Override
            public void sendMsgClick(TUIBarrageModel model, TUIBarrageCallBack.ActionCallback actionCallback) {
                // Barrage messages go through the presenter tagged with roomId2 and liveId, and
                // the action callback is passed on so the send view learns the result.
                presenter
                        .sendBarrageMessage(model, roomId2,
                        liveId, false, actionCallback);
            }
        });
    }

    public final void setPkModeWithMix(boolean isPkMode, boolean isTeamPk) {
        if (playerView != null) {
            playerView.showPKMode(isPkMode,isTeamPk);
        }
    }

    @Override
    public void onFollowResult(String userId, int isFollowed) {
        // isFollowed 1 means followed. The player's group follow badge updates for any user. The
        // anchor's result also sets followed and the heart button, the PK opponent's result
        // updates the PK follow button, and the more dialog receives the anchor's followed value.
        // The follow-tips timer is cancelled after any result.
        playerView.setAnchorGroupFollowed(userId,isFollowed == 1);
        if (userId.equals(anchorUid)){
            followed = isFollowed == 1;
            functionView.setIsLike(followed, fansGroupStatus);
        }
        if (userId.equals(pkUserId)){
            functionView.updatePkFollow(isFollowed == 1);
        }
        if (moreDialog != null) {
            moreDialog.setFollowed(followed);
        }
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(followTipsTag);
    }

    public final void registerNetworkListener() {
        // On reconnect the error banner hides and, when active is true, the room info is requested
        // again with type 3 for roomId2; a disconnect only shows the banner. finish and onDestroy
        // unregister the listener.
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                netErrorView.setVisibility(View.GONE);
                if (active) {
                    presenter
                            .startPushLive(3, roomId2,
                            enterSource);
                }
            }

            @Override
            public void onDisconnected() {
                netErrorView.setVisibility(View.VISIBLE);
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    public final void showRichSeatsGuide(boolean isFans) {
        // Returns early while the dialog is open; when the dialog calls back, the function bar is
        // enabled again.
        if (richSeatsDialog != null && richSeatsDialog.isShow()) {
            return;
        }
        richSeatsDialog = new LiveRichSeatsGuideDialog(this);
        richSeatsDialog.setContent("每日礼物打赏前3名，可入座贵宾席，彰显尊贵身份");
        richSeatsDialog.setCallback(this::enableFunctionBar);
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(richSeatsDialog)
                .show();
    }

    public final void initViews() {
        // localPreviewLayout and bannerView share R.id.bannerView, and remoteViewLayout and
        // indicatorView share R.id.indicatorView; setLinkViews later fills these two containers.
        localPreviewLayout = bannerView = findViewById(R.id.bannerView);
        bannerLayout = findViewById(R.id.bannerLayout);
        remoteViewLayout = indicatorView = findViewById(R.id.indicatorView);
        recyclerView = findViewById(R.id.recycler_live_room);
        // With state saving off, prefetch off and a view cache of 0, pages that scroll away are
        // not kept bound, and onPageRelease tears their views down.
        recyclerView.setSaveEnabled(false);
        netErrorView = findViewById(R.id.tvNetError);
        adapter = new ShowLiveAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreEndView());
        layoutManager = new ShowLiveLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setItemPrefetchEnabled(false);
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        layoutManager.setOnViewPagerListener(new ShowLiveLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Leaving a page cancels any in-flight "startPushLive" request and drops that
                // page's views, barrage and gift dialog before the next page binds.
                NetUtils.cancelRequest("startPushLive");
                releaseViews();
                resetGiftPlay();
                comboCount = 0;

                if (giftDialog != null) {
                    giftDialog.setInLiveRoom(false);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Positions outside roomList are logged and skipped. A valid page first clears PK
                // timers and per-room PK values, then binds and reports entry through
                // playAtPosition.
                if (!isValidRoomIndex(position)) {
                    LogUtils.e(TAG, "onPageSelected skip invalid position = " + position
                            + ", roomSize = " + getRoomCount());
                    return;
                }
                switchToPosition(position);
                TimerDispatchHelper.getInstance().removeTimer("pk_time");
                TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
                pkPlayCount = 0;
                comboCount = 0;
                pkThankDuration = 0;
                pkPlayConfigs = null;
                ShowLiveAudienceActivity.this.pkPlayConfig = null;
                isInPkBattle = false;
                playAtPosition(position, true);
                TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(followTipsTag);

            }
        });
        // Load-more calls requestRoomList once the pager is within 3 items of the end (set by
        // setPreLoadNumber below).
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestRoomList();
            }
        });

        adapter.setList(roomList);
        adapter.getLoadMoreModule().setPreLoadNumber(3);

    }

    public final void showPermissionTip(List<String> list) {
        // Builds the settings-dialog text: it starts with a space and gets "麦克风" for each
        // RECORD_AUDIO entry, while other permissions add nothing. Example: [CAMERA, RECORD_AUDIO]
        // gives " 麦克风".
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
        // Builds the wish-banner list for userId. Records from the list JSON come first, and their
        // gift ids are cached before the pavilion record is appended, so the cache leaves the
        // pavilion gift out. The pavilion record comes from wishGiftJson, or from the
        // wishGiftRecord field when that JSON is empty; the parsed record is a local and does not
        // replace the field. Nothing shows when no adapter is registered for userId.
        List<LiveWishGiftResponse.LiveWishGiftRecordDto> wgList = new ArrayList<>();
        if (!TextUtils.isEmpty(wishGiftListJson)) {
            LiveWishGiftResponse.WishRecord wishRecord = com.blankj.utilcode.util.GsonUtils.fromJson(wishGiftListJson, LiveWishGiftResponse.WishRecord.class);
            if (wishRecord != null && wishRecord.getLiveWishGiftRecordList() != null && !wishRecord.getLiveWishGiftRecordList().isEmpty()) {
                wgList.addAll(wishRecord.getLiveWishGiftRecordList());
            }
        }
        cacheWishGiftIds(wgList, userId);
        if (!TextUtils.isEmpty(wishGiftJson)) {
            LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecord = com.blankj.utilcode.util.GsonUtils.fromJson(wishGiftJson, LiveWishGiftResponse.LiveWishGiftRecordDto.class);
            if (wishGiftRecord != null) {
                wgList.add(wishGiftRecord);
            }
        } else if (wishGiftRecord != null) {
            wgList.add(wishGiftRecord);
        }
        if (wishGiftAdapters.get(userId) != null) {
            wishGiftAdapters.get(userId).setDatas(wgList);
            wishGiftAdapters.get(userId).notifyDataSetChanged();
        }
    }

    public final boolean isTeamPk(PkGroupAttributeBean pkPlayConfig) {
        // Team PK needs more than two members. Play type 2 decides it at once; otherwise any
        // member with a positive team id does. Example: three members with team ids 0, 0, 1 give
        // true, and two members give false.
        List<PkGroupAttributeBean.MemberListBean> memberList = pkPlayConfig == null ? null : pkPlayConfig.getMemberList();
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
        // Returns when the same session and start time are already shown, so repeated link
        // attributes do not restart the clock.
        if (functionView == null || TextUtils.isEmpty(sessionId)) {
            return;
        }
        if (TextUtils.equals(anchorLinkSessionId, sessionId) && anchorLinkStartTime == startTime) {
            return;
        }
        TimerDispatchHelper.getInstance().removeTimer("audience_anchor_link_time");
        anchorLinkSessionId = sessionId;
        anchorLinkStartTime = startTime;
        // Elapsed seconds are computed once, and the tick value is added to them on each tick. The
        // Integer.MAX_VALUE length keeps the timer running until stopAnchorLinkTime or
        // cancelTimers removes it. Example: a start 90 s ago first shows "01:30".
        final int elapsed = getElapsedSeconds(startTime);
        functionView.showAnchorLinkTime(formatDuration(elapsed));
        TimerDispatchHelper.getInstance().addTimer("audience_anchor_link_time", Integer.MAX_VALUE, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String timerTag, int timerLeftTimeSeconds) {
                if ("audience_anchor_link_time".equals(timerTag) && functionView != null) {
                    functionView.showAnchorLinkTime(formatDuration(elapsed + timerLeftTimeSeconds));
                }
            }

            @Override
            public void onTimeEnd(String timerTag) {
            }
        });
    }

    public void startFollowTips(String playUrl) {
        // One follow prompt per room. The old tag is removed and the new one is "followTips_" plus
        // the given value. After 60 s the follow dialog opens, unless the viewer follows by then
        // (active) or the activity is finishing or destroyed; an open barrage input is dismissed
        // first.
        TimerDispatchHelper.getInstance().removeTimer(followTipsTag);
        followTipsTag = "followTips_" + playUrl;
        TimerDispatchHelper.getInstance().addTimer(followTipsTag, 60, new TimerDispatchHelper.OnTimerDispatchListener() {

            @Override
            public void onExecution(String timerTag, int timerLeftTimeSeconds) {
            }

            @Override
            public void onTimeEnd(String timerTag) {
                if (active) {
                    return;
                }
                if (!isFinishing() && !isDestroyed()) {
                    if (barrageSendView != null && barrageSendView.isShow()) {
                        barrageSendView.dismissWith(new Runnable() {
                            @Override
                            public void run() {
                                showFollowDialog();
                            }
                        });
                    } else {
                        presenter.showFollowAnchorDialog(ShowLiveAudienceActivity.this, ShowLiveAudienceActivity.this.anchorUid,liveId,headImgUrl, anchorAvatarUrl, userName);
                    }
                }
            }

            private void showFollowDialog() {
                presenter.showFollowAnchorDialog(ShowLiveAudienceActivity.this, ShowLiveAudienceActivity.this.anchorUid,liveId,headImgUrl, anchorAvatarUrl, userName);
            }
        });
    }

    public final boolean isSamePkMix(PkGroupAttributeBean pkPlayConfig) {
        // True when the bean's session key and mix mode equal the last applied ones; a null bean
        // compares as an empty key and a null mode.
        String currGroupId = getPkSessionId(pkPlayConfig);
        String currMixMode = pkPlayConfig == null ? null : pkPlayConfig.getMixMode();
        return TextUtils.equals(lastGroupKey, currGroupId)
                && TextUtils.equals(lastMixMode, currMixMode);
    }

    public final void startLightAnimation(float scrollPercent) {
        // Skips the light animation during the PK thank phase.
        if (isInPkBattle) {
            return;
        }
        if (functionView != null) {
            functionView.startLightAnima(scrollPercent);
        }
    }

    public final void startPkCountdown(int playCount) {
        // Thank-phase countdown under "pk_time_thank"; the main "pk_time" timer is removed first.
        // pkThankDuration tracks playCount minus the tick value so checkPkThankTimer can compare
        // it with a newly computed duration. On expiry, resetPkAndTimer resets the PK state.
        if (functionView == null) {
            return;
        }
        pkThankSeconds = playCount;
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");
        TimerDispatchHelper.getInstance().addTimer("pk_time_thank", playCount, new TimerDispatchHelper.OnTimerDispatchListener() {

            @Override
            public void onExecution(String timerTag, int timerLeftTimeSeconds) {
                if ("pk_time_thank".equals(timerTag) && functionView != null) {
                    pkThankDuration = playCount - timerLeftTimeSeconds;
                    functionView.setPkTime("答谢时间(" + (playCount - timerLeftTimeSeconds) + ")");
                }
            }

            @Override
            public void onTimeEnd(String timerTag) {
                resetPkAndTimer();
            }
        });
    }

    @Override
    public void onSendGiftFailed(String errUrl) {
        ToastUtil.toastShortMessage(errUrl);
        if (giftPlayView != null) {
            giftPlayView.removeComboLoop();
            comboCount2 = 0;
        }
        comboCount = 0;
    }

    @Override
    public void initPresenter() {
        // Creates and attaches the presenter once; later calls keep the existing one.
        if (presenter == null) {
            presenter = new LiveRoomPresenter();
            presenter.onAttach(this);
        }
    }
    public String liveTag;
    public boolean altEnterMode;
    public ParentRecyclerView roomRecyclerView;
    public ViewGroup playerParent;
    public FloatWindow floatWindow;
    public float lastTouchX;
    public float lastTouchY;
    public boolean touchHandled;
    public int roomNumber;
    public String extraId;
    public long lastActionTime = 0L;

    public final void playAtPosition(int position, final boolean reportPushLive) {
        // Binds the page at position. It returns early, leaving the positions and roomId2
        // unchanged, when the index is out of range, the layout manager is missing or the item
        // view is not laid out yet.
        if (!isValidRoomIndex(position)) {
            LogUtils.e(TAG, "startPlay skip invalid position = " + position + ", roomSize = " + getRoomCount());
            return;
        }

        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        // 获取布局中的视频播放控件
        playerView = itemView.findViewById(R.id.recycler_item_player_view);
        // Room ids must be numeric strings: Integer.parseInt throws NumberFormatException for any
        // other value.
        final RoomInfo room = roomList.get(position);

        LogUtils.e(TAG, "startPlay  mTUIPlayerView = " + playerView);
        functionView = itemView.findViewById(R.id.recycler_item_function_view);
        roomNumber = Integer.parseInt(room.roomId);
        functionView.setAnchorInfo(room.coverUrl, room.roomName, Integer.parseInt(room.roomId), room.ownerId);
        functionView.setVisibility(View.VISIBLE);
        // Function-bar callbacks. Several compare a group id with roomId2, so actions from a stale
        // page are ignored.
        functionView.setListener(new OnFunctionListener() {

            @Override
            public void onClose() {
                handleBackPress();
            }

            @Override
            public void sendFreeGift() {
                // Free heart taps: with no liveId nothing happens. During the thank phase or a mic
                // link, a linked viewer sends gift 718 and an unlinked one gets recharge info type
                // 7. Before the free-gift guide is seen, its dialog opens. Otherwise the first tap
                // sends gift 231, and later taps, with comboCount above 1, only press the combo
                // button. Example: comboCount 0 becomes 1 and sends; the next tap makes it 2 and
                // presses combo.
                if(StringUtils.isEmpty(liveId))return;
                boolean isShowed = SPUtils.getInstance().getBoolean("sp_watch_live_free_love_gift_guide");
                if(isInPkBattle ||
                hasLinkMicUser){
                    if(hasLinkMicUser){
                        GiftListBean giftBean = new GiftListBean();
                        giftBean.setId(718);
                        giftBean.setStaticImgUrl("https://gift-cdn.example/gift/png/lv047.png");
                        giftBean.setTitle("小心心");
                        giftBean.setDiamond(1);
                        giftBean.setEffectType(3);
                        playAndSendGift(giftBean,ShowLiveAudienceActivity.this.anchorUid,roomId2,1,false);
                    }else {
                        presenter.loadRechargeInfo(ShowLiveAudienceActivity.this, 7);
                    }
                }else if(!isShowed){
                    showFreeLoveGiftDialog(false);
                }else {
                    comboCount = comboCount+1;
                    GiftListBean giftBean = new GiftListBean();
                    giftBean.setId(231);
                    giftBean.setStaticImgUrl("https://gift-cdn.example/gift/png/lv047.png");
                    giftBean.setTitle("小心心");
                    giftBean.setDiamond(1);
                    giftBean.setEffectType(3);
                    if(comboCount >1 ){
                        giftPlayView.comboClick();
                    }else {
                        playAndSendGift(giftBean,ShowLiveAudienceActivity.this.anchorUid,roomId2,1,false);
                    }
                }

            }

            @Override
            public void removeTimerKey(String group_id) {
                // The follow-tips timer stops for any group, but watch duration is reported only
                // for the current room.
                TimerDispatchHelper.getInstance().removeTimer(followTipsTag);
                if(group_id.equals(roomId2)) {
                    presenter.reportWatchDuration(ShowLiveAudienceActivity.this.anchorUid, liveId);//上报观看
                }
            }

            @Override
            public void onShare(String group_id) {
                if(group_id.equals(roomId2)) {
                    String url = WebUrls.buildEncodedUrl(WebUrls.LIVE_SHARE_URL, UserInfo.getInstance().getUserId(), ShowLiveAudienceActivity.this.anchorUid, liveId);
                    presenter.showShareDialog(ShowLiveAudienceActivity.this, url, userName, headImgUrl, false);
                }
            }

            @Override
            public void showAnchor(String anchorUid, boolean isAnchorLinking) {
                presenter.queryUserCardWithFlags(ShowLiveAudienceActivity.this, anchorUid, userName, liveId, ShowLiveAudienceActivity.this.anchorUid,isAnchorLinking,isAnchorLinking);
            }

            @Override
            public void showGiftDialog() {
                if (DoubleClickUtils.isFastDoubleClick())return;
                showGiftList(false);

            }

            @Override
            public void showPlayBillDialog() {
                // Debounced. The chosen playbill's id becomes pendingGiftId and the gift dialog
                // opens with that playbill; the running combo stops so its count does not carry
                // over.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }

                LivePlaybillDialog dialog = new LivePlaybillDialog();
                dialog.setLiveId(liveId);
                dialog.setPreviewMode(false);    // 关闭预览模式
                dialog.setAnchorUserId(ShowLiveAudienceActivity.this.anchorUid);
                dialog.setOnSelectListener(playBill -> selectPlayBill(playBill));
                dialog.show(getSupportFragmentManager(), "playbill");
                if (giftPlayView != null) {   // 弹窗时需要停止送礼计数
                    giftPlayView.removeComboLoop();
                    comboCount = 0;
                    comboCount2 = 0;
                }
            }

            private Unit selectPlayBill(PlayBill playBill) {
                // Returns null to satisfy the Kotlin Unit lambda type.
                pendingGiftId = Integer.valueOf(playBill.getId());
                showPlayBillGift(playBill);
                return null;
            }

            @Override
            public void showPk() {

            }

            @Override
            public void unFollowTheAnchor() {
                // Fans status 0 opens the fans-group panel in non-member mode and 1 in member
                // mode; 2 opens the join dialog with level and companion days highlighted. Other
                // values do nothing.
                if(fansGroupStatus == 0){
                    presenter.showAudienceFansGroup(ShowLiveAudienceActivity.this,ShowLiveAudienceActivity.this.getSupportFragmentManager(),liveId,ShowLiveAudienceActivity.this.anchorUid,headImgUrl,userName,false);
                }else if(fansGroupStatus == 1) {
                    presenter.showAudienceFansGroup(ShowLiveAudienceActivity.this,ShowLiveAudienceActivity.this.getSupportFragmentManager(),liveId,ShowLiveAudienceActivity.this.anchorUid,headImgUrl,userName,true);
                }else if(fansGroupStatus == 2){
                    SpannableStringBuilder spannableString = ColorTextUtils.setSignalSpanClick(String.format("粉丝等级 Lv.%s  陪伴天数 %s天",fansLevel,companionDays),"#F64383",14,null,new String[]{"Lv."+fansLevel,companionDays+"天"});
                    presenter.showJoinFansGroupDialog(ShowLiveAudienceActivity.this,fansGroupStatus,ShowLiveAudienceActivity.this.anchorUid,liveId,null,spannableString,headImgUrl);
                }
            }

            @Override
            public void followTheAnchor() {
                presenter.followAnchor(roomId2,liveId,1);
            }

            @Override
            public void onLink() {
                PermissionUtils2.requestPermissions(ShowLiveAudienceActivity.this, new PermissionUtils2.ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(List<String> explainPermissionList) {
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

                        // Microphone access is granted at this point. A viewer who is linked
                        // gets the link-action dialog for the link, and otherwise a new link
                        // request is offered.
                        if(hasLinkMicUser){
                            presenter.showLinkActionDialog(ShowLiveAudienceActivity.this,ShowLiveAudienceActivity.this,liveId,ShowLiveAudienceActivity.this.anchorUid,micAnchorName);
                        }else {
                            presenter.showLinkRequestDialog(ShowLiveAudienceActivity.this,ShowLiveAudienceActivity.this,roomId2,liveId);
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
                // Follows the given user id with an empty live id and action 1.
                presenter.followAnchor(group_id,"",1);
            }

            @Override
            public void getOneFreeGift() {
                // Marks a free gift as available for the next refresh of the free-gift counter.
                freeGiftAvailable = true;
            }

            @Override
            public void showRankAudienceDialog() {

                presenter.showOnlineAudience(ShowLiveAudienceActivity.this.getSupportFragmentManager(), liveId, ShowLiveAudienceActivity.this.anchorUid, (userId, userNickname) -> onRankUserSelected(userId,userNickname));
            }

            private void onRankUserSelected(String userId, String userNickname) {
                presenter.queryUserCardSimple(ShowLiveAudienceActivity.this, userId, userNickname, liveId, ShowLiveAudienceActivity.this.anchorUid);
            }

            @Override
            public void goChat() {
                SimpleChatBottomSheetFragment   newInstance = SimpleChatBottomSheetFragment.Companion.newInstance(ShowLiveAudienceActivity.this);
                newInstance.setLive(true);
                newInstance.show();
            }
            @Override
            public void goWeb(String webUrl) {
                // Opens a web page with the same four parameters as banner links and sets the
                // return flag, so onResume reloads gifts.
                hasReturnedFromLogin = true;
                Map<String, String> params = new HashMap<>();
                params.put("myUid", UserInfo.getInstance().getUserId());
                params.put("anchorUid", ShowLiveAudienceActivity.this.anchorUid);
                params.put("roomId", roomId2);
                params.put("liveId", liveId);
                WebUrls.openWebPage(ShowLiveAudienceActivity.this, webUrl,"","",params);
            }

            @Override
            public void showRichSeatsGuide() {
                ShowLiveAudienceActivity.this.showRichSeatsGuide(true);
            }
            @Override
            public void showPopularityListPanel(final int tabIndex) {
                presenter.showPopularityList(getSupportFragmentManager(),liveId,ShowLiveAudienceActivity.this.anchorUid);
            }

            @Override
            public void showUserCard(String userId, String userNickname, boolean isAnchorLinking) {
                presenter.queryUserCardWithFlag(ShowLiveAudienceActivity.this, userId, userNickname, liveId, ShowLiveAudienceActivity.this.anchorUid, isAnchorLinking);
            }
        });

        //设置播放器所属房间号
        playerView.setGroupId(""+roomNumber);
        // 获取直播间播放地址
        streamUrl = room.streamUrl;
        // With no play URL, the room info is requested (type 3) and binding stops here.
        // onStartLiveSuccess then stores the URL and calls playAtPosition again without reporting.
        if (StringUtils.isEmpty(streamUrl)) {

            presenter.startPushLive(3, String.valueOf(roomNumber), enterSource);
            return;
        }
        // Playback starts with audio paused; audio resumes after all listeners are installed
        // below.
        playerView.startPlay(streamUrl);
        playerView.pauseAudio();

        if (playerView.getContainerView() == null) {
            LogUtils.e("getContainerView是null");
            return;
        }

        giftPlayView = (TUIGiftPlayView) playerView.getContainerView().getTuiGiftPlayView();
        giftPlayView.setOnMultiAnchorGiftReceiptListener(data -> postGiftReceipt(data));

        playerView.setTUIPlayerViewListener(new TUIPlayerViewListener() {
            @Override
            public void onPlayStarted(final TUIPlayerView tuiPlayerView, final String groupId) {
                // Each play start enters the IM group for roomId2 again; the follow-up setup
                // happens in enterLiveRoom's success callback.
                functionView.setVisibility(View.VISIBLE);
                isPlayStopped = false;
                enterLiveRoom(true);
            }

            @Override
            public void onPlayStopped(TUIPlayerView tuiPlayerView, String groupId) {
                isPlayStopped = true;
            }

            @Override
            public void onPlayEvent(TUIPlayerView tuiPlayerView, TUIPlayerEvent event, String strAnchorUid) {
                // A mic link locks paging so the viewer cannot scroll away while linked. Its end
                // unlocks paging and clears the presenter's in-progress flag.
                if (event == TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_START) {
                    hasLinkMicUser = true;
                    layoutManager.setCanScroll(false);
                    presenter.resetLinkSettings();//连麦开启后，恢复默认设置
                }else if (event == TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_STOP) {
                    hasLinkMicUser = false;
                    presenter.setLinkingInProgress(false);
                    layoutManager.setCanScroll(true);
                }
            }

            @Override
            public void clickLinkUser(String hostId, String nickname) {
                // The link flags are true only during an anchor link session and when the tapped
                // host is not this room's anchor.
                boolean isAnchorMicSession = ShowLiveAudienceActivity.this.playerView.isAnchorLinkSession()&&!TextUtils.equals(hostId,ShowLiveAudienceActivity.this.anchorUid);
                presenter.queryUserCardWithFlags(ShowLiveAudienceActivity.this, hostId, nickname, liveId, ShowLiveAudienceActivity.this.anchorUid, isAnchorMicSession,isAnchorMicSession);
            }

            @Override
            public void clickAnchorGroupFollow(String anchorUid) {
                presenter.followAnchor(anchorUid,"",1);
            }

            @Override
            public void clickMultiAnchorPkPlay() {
                if (DoubleClickUtils.isFastDoubleClick())return;
                showGiftList(false);
            }

            @Override
            public void onReceiveJoinUserRequest(TUIPlayerView view,ExtInfo extInfo,ResponseCallback responseCallback) {
                // Invitations without ext info are dropped. Accepting goes through the microphone
                // permission path; declining reports state 2 for the invite's link id.
                if(extInfo == null)return;
                micAnchorName = extInfo.getLinkId();
                final LinkInviteDialog linkInviteDialog = new LinkInviteDialog(ShowLiveAudienceActivity.this);
                linkInviteDialog.setLinkData(extInfo);
                linkInviteDialog.setClickCallBack(new PopCallback<String>() {
                    @Override
                    public void define(String linkId) {
                        requestPermissionThenJoin(linkId, responseCallback);
                    }

                    @Override
                    public void cancel() {
                        presenter.setLinkUserState(ShowLiveAudienceActivity.this,ShowLiveAudienceActivity.this.anchorUid,linkInviteDialog.getLinkData().getLinkId(),2,responseCallback);
                    }

                    @Override
                    public void dialogDismiss() {
                        PopCallback.super.dialogDismiss();
                    }
                });
                new XPopup.Builder(ShowLiveAudienceActivity.this).navigationBarColor(Color.BLACK).asCustom(linkInviteDialog).show();
            }

            @Override
            public void onRejectJoinAnchorResponse(TUIPlayerView view,int code) {
                // 连麦不成功的回调
                if (code != 1) {
                    // Code 1 shows nothing, 2 shows the busy text, and any other code shows its
                    // number; paging unlocks in every case.
                    if (code == 2) {
                        ToastUtil.toastShortMessage(getResources().getString(com.bcm.hiface.R.string.showlive_anchor_busy));
                    } else {
                        ToastUtil.toastShortMessage("error -> reason:" + code);
                    }
                }
                hasLinkMicUser = false;
                layoutManager.setCanScroll(true);
            }
        });

        giftPlayView.setOnComboClickListener(new OnComboClickListener() {
            @Override
            public void onComboCount(TUIGiftModel giftInfo, int count) {
            }

            @Override
            public void onComboSend(TUIGiftModel giftInfo, int count) {

                // Combo sends are handed to ThreadUtils.execute. Each goes out with effect type 6
                // as a combo (last argument true) carrying comboCount2.
                if (giftInfo == null) {
                    return;
                }

                ThreadUtils.execute(() ->
                        sendComboGift(giftInfo, count));

            }

            private void sendComboGift(TUIGiftModel giftInfo, int count) {
                if(StringUtils.isEmpty(liveId))return;
                giftInfo.effectType = 6;
                presenter.sendTUIGift(ShowLiveAudienceActivity.this, giftInfo, roomId2, liveId, count, comboCount2, true);
            }

            @Override
            public void onComboUpdate(TUIGiftModel model) {
                Log.d(TAG, "onComboUpdate: ");
                // An updated or finished combo zeroes comboCount2 and drops the pending playbill
                // id; a finished combo also stops the loop.
                comboCount2 = 0;
                pendingGiftId = null;  // 重置
            }

            @Override
            public void onComboFinish(TUIGiftModel model) {
                Log.d(TAG, "onComboFinish: ");
                comboCount2 = 0;
                if (giftPlayView == null)return;
                ThreadUtils.execute(() ->
                        resetCombo());
                pendingGiftId = null;  // 重置
            }

            private void resetCombo() {
                comboCount = 0;
                giftPlayView.removeComboLoop();
            }
        });

        // Downloaded effects load through AnimPlayerManager with giftCallback, which plays them
        // only for the current room.
        giftPlayView.setOnLiveGiftDownloadListener((giftInfo, filePath) -> loadGiftEffect(giftInfo, filePath));

        playerView.resumeVideo();
        playerView.resumeAudio();

        // A fresh action banner is built for each bind and added to the new function view.
        initActionBanner();

        // 防止错位
        if (!roomId2.equals(room.roomId) || !functionView.isSetDataed()) {

            // A non-empty roomId2 means a previous room is still active, so the exit path
            // handles the switch. The first entry sets the current room directly and optionally
            // reports push-live: 3 in alt-enter mode, otherwise 2.
            if (!StringUtils.isEmpty(roomId2)) {
                // exitRoom2 switches roomId2 only when the IM exit succeeds; on failure the
                // previous id stays.
                exitRoom2(position, true);
            } else {
                roomId2 = room.roomId;
                clearFollowStates();
                resetLiveState();

                if (reportPushLive) {
                    presenter.startPushLive(altEnterMode ? 3 : 2, roomId2, enterSource);
                }

            }

        }
        // The positions are updated only after a successful bind, so early returns leave the
        // previous position recorded.
        currentPosition = position;
        currentRoomIndex = position;
        lastPosition = position;
        // 记录播放控件的父布局
        playerParent = (ViewGroup) playerView.getParent();

        // These run after the positions are recorded. registerImListener replaces the single IM
        // listener so events carry this room's checks.
        initBarrage();
        setupBanner(roomId2);
        registerImListener();
        buttonReporter.loadSquareTasks("live_view_button");
    }
    public String pkgName;
    public ViewGroup layout;
    public FrameLayout localPreviewLayout;
    public FrameLayout remoteViewLayout;
    public boolean isPlayStopped;
    public Banner appBanner;
    public Banner actionBanner;
    public int pkThankDuration;
    public boolean liveInfoLoaded;
    public int sendGiftCount;
    /** 是否隐藏节目单 */
    public boolean hideProgram;
    public int fansGiftId;
    public Banner bannerView;
    // 启动该页面所依赖的信息
    public String roomId2 = ""; //房间id
    /**
     * Holds the remote anchor ids parsed from the current link JSON; syncAnchorGroupFollowIds
     * diffs against it and onFollowedUsers walks it.
     */
    public final Set<String> enteredRoomIds = new HashSet<>();

    public final void stopAnchorLinkTime() {
        // Clearing the session id and start time lets the next showAnchorLinkTime for the same
        // session start again.
        TimerDispatchHelper.getInstance().removeTimer("audience_anchor_link_time");
        anchorLinkSessionId = "";
        anchorLinkStartTime = 0L;
        if (functionView != null) {
            functionView.hideAnchorLinkTime();
        }
    }

    @Override
    public void onStartLiveSuccess(LiveInfoResponse dto) {
        // Room info from the presenter. When roomId2 is set, a response for another room
        // (dto.userId) is ignored. Otherwise the watch clock restarts, anchor and fans fields are
        // copied, and the PK timer restarts from dto.pkDuration as server time.
        LogUtils.e(TAG + "==== startLiveSuccess===liveId==" + this.liveId + "==" + dto.expLevel);
        liveInfoLoaded = true;
        if (!StringUtils.isEmpty(roomId2)) {
            if (!roomId2.equals(dto.userId)) {
                return;
            }
        }
        presenter.setWatchStartMillis(System.currentTimeMillis());
        this.heartCount = dto.state;
        // dto.userId must be numeric; Integer.parseInt throws otherwise.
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
        sendGiftCount = dto.rankInfo == null ? 0 : dto.rankInfo.getShowAnchorRank();
        anchorAvatarUrl = NumberUtils.getDecorateUrl(dto.decorateResources);
        startPkTimer(dto.pkDuration, true, "");

        // A server play URL that differs from the current one is stored. When roomList contains a
        // room with this id (by RoomInfo.equals), the entry at currentRoomIndex is patched; the
        // page is then rebound without reporting entry again.
        String url = dto.livePlayUrl;
        if (!StringUtils.isEmpty(url)) {
            if (!url.equals(streamUrl)) {
                LogUtils.e(TAG + "重进直播");
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.roomId = roomId + "";
                this.streamUrl = url;
                if (roomList.contains(roomInfo)) {
                    roomList.get(currentRoomIndex).streamUrl = streamUrl;
                    roomList.get(currentRoomIndex).liveId = liveId;
                    roomList.get(currentRoomIndex).ownerId = anchorUid + "";
                    roomList.get(currentRoomIndex).roomId = roomId + "";
                }
                playAtPosition(currentPosition, false);
            }

        }
        // isBannerReady is a one-shot request to restart the stream once the room info arrives.
        if (isBannerReady) {
            isBannerReady = false;
            playerView.startPlay(streamUrl);
        }

        boolean isMan = UserInfo.getInstance().isMan();
        if (isMan && dto.userGender == 1 || !isMan && dto.userGender == 2) {
            genderMatched = true;
        } else {
            genderMatched = false;
        }

        if (functionView != null) {
            functionView.setIsLike(dto.isLike, fansGroupStatus);
            functionView.loadFreeGiftIcon(dto.freeGiftIcon);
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
            // forbidMsg of 1 (the user is muted in the room) shows the barrage button muted.
            barrageButton.setEnableView(dto.forbidMsg == 1);

            functionView.setLlExpClick(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    hasReturnedFromLogin = true;
                    TranslucentWebActivity.start(ShowLiveAudienceActivity.this, dto.expDescUrl, "");
                }
            });

            // active mirrors dto.isLike; viewers who do not follow get the 60-second follow prompt
            // keyed by the room id.
            active = dto.isLike;
            if (!active) {
                startFollowTips(roomId + "");
            }

            functionView.showFreeGiftNumberView(freeGiftAvailable);
            // addFlag 1 passes 0 to hasNewGift; any other value passes 8.
            if (dto.addFlag == 1) {
                functionView.hasNewGift(0);
            } else {
                functionView.hasNewGift(8);
            }

            // A finished PK play config from the server shows "已完成" at once and starts the text
            // timer for this room.
            final PkGroupAttributeBean.LivePKPlayConfig config = pkPlayConfig;
            if (config != null && config.getFinishState() == 1 && !TextUtils.isEmpty(config.getFinishBottomColor())) {
                updatePkBackground(com.bcm.hiface.R.drawable.zentetec_liveplay_content_sel);
                updatePkPlayText("已完成");
                pkPlayTimerTag = "pk_play_view_" + this.roomId2;
                refreshPkPlayText();
            }
            showRankScroll(dto.rankInfo);
            functionView.setViewMicOpen(dto.viewMicOpen == 1);
        }
        // Room state 4 ends viewing through leaveLive.
        if (heartCount == 4 && !isGiftDialogBlocked) {
            isGiftDialogBlocked = false;
            leaveLive(playerView);
        }
        presenter.reportWatchDuration(anchorUid, this.liveId);
        liveFrom = 0;
        // The gift exhibit becomes a wish record, appended to the shared list and pushed to the
        // banner adapter.
        LiveInfoResponse.GiftExhibit giftExhibit = dto.giftExhibit;
        if (giftExhibit != null) {
            wishGiftRecord = new LiveWishGiftResponse.LiveWishGiftRecordDto();
            wishGiftRecord.setInitNum(giftExhibit.getInitNum());
            wishGiftRecord.setUsedNum(giftExhibit.getUsedNum());
            wishGiftRecord.setGiftTitle(giftExhibit.getGiftTitle());
            wishGiftRecord.setGiftStaticImgUrl(giftExhibit.getGiftStaticImgUrl());
            wishGiftRecord.setGiftBgUrl(giftExhibit.getGiftBgUrl());
            wishGiftRecord.setClickUrl(giftExhibit.getClickUrl());
            wishGiftRecords.add(wishGiftRecord);
            if (currentPkPlayer != null) {
                currentPkPlayer.setDatas(wishGiftRecords);
                currentPkPlayer.notifyDataSetChanged();
            }
        }
    }

    public final void resetLiveState(int heartCount) {
        // Per-page reset: gift play and views are released and the room info is marked as not
        // loaded.
        resetGiftPlay();
        releaseViews();
        liveInfoLoaded = false;
    }

    @Override
    public void onPkPlayConfig(PkGroupAttributeBean.LivePKPlayConfig config) {
        // Stores the new config and replaces the list entry of the same type.
        this.pkPlayConfig = config;
        replacePlayConfig(pkPlayConfigs, config);
    }

    public final void applyPkGroupState(PkGroupAttributeBean bean) {
        // Needs a bound player. With more than two members, per-anchor team ids, contribution
        // values, ranks and voice-closed flags go to the player; otherwise all four overlays are
        // cleared.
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
            // The own team is found by roomId2, or by anchorUid before the first bind. In a team
            // PK with a known own team, compareIds makes team ids relative: 1 for the same team, 2
            // for another. Example: own team 3 maps team 3 to 1 and team 5 to 2.
            Integer ownTeamId = findTeamId(members, TextUtils.isEmpty(roomId2) ? anchorUid : roomId2);
            boolean remapTeams = teamPk && isPositive(ownTeamId);
            for (PkGroupAttributeBean.MemberListBean member : members) {
                if (member != null && !TextUtils.isEmpty(member.getAnchorUserId())) {
                    if (member.getTeamId() != null && member.getTeamId().intValue() > 0) {
                        String anchorUserId = member.getAnchorUserId();
                        Integer teamId = member.getTeamId();
                        teamIds.put(anchorUserId, remapTeams ? compareIds(teamId, ownTeamId) : teamId.intValue());
                    }
                    giftValues.put(member.getAnchorUserId(), member.getContValue());
                    voiceCloseStates.put(member.getAnchorUserId(), member.getVoiceClose() == 1);
                    // Ranks go to the player only outside a team PK and only when
                    // AnchorGroupGiftRankUi accepts them.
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
    public void onFollowedUsers(Set<String> followedIds) {
        // Updates the follow badge of each remote anchor currently linked.
        for (String id : enteredRoomIds) {
            if (playerView != null) {
                playerView.setAnchorGroupFollowed(id, followedIds.contains(id));
            }
        }
    }

    public final boolean checkPkThankTimer(PkGroupAttributeBean bean, boolean force) {
        // Returns false and resets PK when the thank phase has no time left. Unless force is set,
        // a running countdown whose elapsed value is within 2 s of the new duration is kept.
        // Example: pkThankDuration 28 and duration 29 keep it, while 20 and 29 restart it with 29.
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
    public void onBannerList(BannerResponse response) {
        // Action banners map to BannerBean(icon, h5url, tips), and the tips value "惊喜转盘" marks a
        // GIF. An empty or missing list hides the banner and keeps the previous list.
        if (response.getActList() != null && !response.getActList().isEmpty()) {
            actionBannerList.clear();
            for (int i = 0; i < response.getActList().size(); i++) {
                BannerResponse.ActionBean actionBean = response.getActList().get(i);
                BannerBean bannerBean = new BannerBean(actionBean.getIcon(), actionBean.getH5url(), actionBean.getTips());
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

    public final boolean syncAnchorGroupFollowIds(String raw) {
        // Diffs the remote ids in raw against enteredRoomIds. Removed ids lose their follow state,
        // the set is replaced, and true means new ids need a follow query. Example: old {a, b} and
        // new {b, c} clear a and return true. The caller must already have checked playerView.
        Set<String> ids = parseRemoteUserIds(raw);
        Set<String> added = new HashSet<>(ids);
        added.removeAll(enteredRoomIds);
        Set<String> removed = new HashSet<>(enteredRoomIds);
        removed.removeAll(ids);
        for (String id : removed) {
            playerView.clearAnchorGroupFollowState(id);
        }
        enteredRoomIds.clear();
        enteredRoomIds.addAll(ids);
        return !added.isEmpty();
    }

    @Override
    public void onChatDetail(boolean isFollow, boolean showTips, String userId) {
        if (functionView != null) {
            functionView.updatePkUserFollow(isFollow, showTips, userId);
        }
    }

    public final void updateAnchorLinkTime(String json) {
        // Only an "anchor_link" session with an id shows the link clock; empty JSON, parse errors
        // and other session types stop it. The view check comes first, so nothing happens without
        // a bound page.
        if (functionView == null) {
            return;
        }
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
            showAnchorLinkTime(bean.getSessionId(), bean.getStartTime());
            return;
        }
        stopAnchorLinkTime();
    }

    @Override
    public void onTaskBanner(BannerResponse response) {
        // Replaces the top-banner list only when the response has entries. A single banner is
        // reported here directly, like setupBanner's manual call for one page.
        if (response.getAppBannerList() != null && !response.getAppBannerList().isEmpty()) {
            appBannerList.clear();
            appBannerList.addAll(response.getAppBannerList());
            if (appBannerAdapter != null) {
                appBannerAdapter.setDatas(appBannerList);
                appBannerAdapter.notifyDataSetChanged();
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
        // Builds a new action banner for each bind. It loops automatically over the shared
        // actionBannerList and stays hidden while the list is empty.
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
            // The background shows only while no PK is active and playback has not stopped.
            adapter.setCurrentPlayBackgroundVisible(!isPkActive && !isPlayStopped);
        }
    }

    public final void setLinkViews(View small, View bigView) {
        // Both containers are emptied, then the big view fills remoteViewLayout and the small one
        // localPreviewLayout. setupBanner passes the top banner as small and its indicator as big.
        localPreviewLayout.removeAllViews();
        remoteViewLayout.removeAllViews();
        remoteViewLayout.addView(bigView);
        localPreviewLayout.addView(small);
    }

    public final void updateDiamondCount(int diamond) {
        // Edits only the cached response bean; with no gift resource loaded yet, the balance is
        // not stored.
        if (giftResource != null && giftResource.getResponseBean() != null) {
            GiftResourceResponse response = giftResource.getResponseBean();
            response.setDiamond(diamond);
            final String json = GsonUtils.toJson(response);
            giftResource.setData(json);
        }
    }

    @Override
    public void onAudienceLinkResponse(LiveLinkResponse dto) {
        // Stores the mic id and hands the link's play and push URLs to the player together with
        // the function view's link view.
        micAnchorName = dto.getMicId();
        playerView.setLinkClick(dto.getRtcPlayUrl(), dto.getToRtcPlayUrl(),
                dto.getLivePushUrl(), dto.getMicId(), functionView.getLinkView());
    }

    public final void initWishBanner() {
        // Built after each IM entry: a new banner and adapter over the cleared shared list,
        // registered in wishGiftAdapters under roomId2 so updateWishGiftList can reach it.
        bannerView = new Banner<>(this);
        bannerView.addBannerLifecycleObserver(this);
        bannerView.setStartPosition(0);
        bannerView.setAutoLoop(true);
        wishGiftRecords.clear();
        currentPkPlayer = new WishGiftAdapter(this, wishGiftRecords);
        bannerView.setAdapter(currentPkPlayer);
        bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages of view type 5 switch faster than the others
                if (currentPkPlayer.getItemViewType(position) != 5) {
                    bannerView.setLoopTime(9000L);
                } else {
                    bannerView.setLoopTime(3000L);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        });
        bannerView.setOnBannerListener((item, position, view) -> onGiftItemClick(item, position, view));
        wishGiftAdapters.put(roomId2, currentPkPlayer);
        if (functionView != null) {
            functionView.addWishBanner(bannerView);
        }
    }

    public void updateGiftFreeNum(GiftListBean gift, int hasUsedNumber) {
        // Looks up the gift by id in the cached list; with no match the data stays unchanged. Only
        // gifts with a default free count of at least 3 lose hasUsedNumber (clamped at 0) and
        // start their countdown when they first drop below the default. Example: default 5, free
        // 5, used 2 set countdownEnd to now and free to 3. giftUpdating ends false on every path.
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

            if (defaultNumber >= 3) {
                if (gift.getCountdownEnd() == 0L && currentNumber < defaultNumber) {
                    gift.setCountdownEnd(System.currentTimeMillis());
                }
                int i = currentNumber - hasUsedNumber;
                gift.setFreeNum(i <= 0 ? 0 : i);
            }

            GiftResourceResponse response = giftResource.getResponseBean();
            List<GiftListBean> updatedList = response.getGiftList();
            // The caller's gift object replaces the cached entry before the bean is written back
            // as JSON.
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
        // Runs once because of the isGiftDialogBlocked latch. Timers stop, the leave page opens
        // unless an incoming call is waiting to be answered, liveId is cleared and the activity
        // finishes.
        if (!isGiftDialogBlocked) {
            cancelTimers();
            isGiftDialogBlocked = true;
            if (!CallConfig.isToAnswer) {
                AnchorLeaveActivity.start(this, liveId, roomId2, coverUrl, userName, age, userGender, anchorExpLevel, active);
            }
            liveId = "";
            finish();
        }
    }
    /**
     * Filled by applyPkData with the anchor ids of the current PK members, and cleared on reset.
     */
    public final Set<String> bannedUserIds = new HashSet<>();
    /**
     * True from the first PK state 2 (thank phase) update until a page switch, a new PK session or
     * a reset.
     */
    public boolean isInPkBattle;

    public final void refreshPkTexts(PkGroupAttributeBean bean) {
        // Records the session key and mix mode that isSamePkMix compares later.
        lastGroupKey = getPkSessionId(bean);
        lastMixMode = bean == null ? null : bean.getMixMode();
    }

    public final void applyLinkData(String linkData) {
        // Order matters. The mic flag drives the background, the follow diff needs the old id set
        // before setLinkData, new ids trigger a follow query, and the link clock reads the same
        // JSON.
        if (playerView == null) {
            return;
        }
        isBannerVisible = hasActiveMicSession(linkData);
        updateCurrentPlayBackground();
        boolean hasRemoteUserChanged = syncAnchorGroupFollowIds(linkData);
        playerView.setLinkData(linkData, roomId2);
        if (hasRemoteUserChanged) {
            presenter.queryFollowedUsers(new ArrayList<>(enteredRoomIds));
        }
        updateAnchorLinkTime(linkData);
    }

    @Override
    public void onWatchReported(String lastFollowed) {
        // Schedules cleanupTask 600 * 100 = 60000 ms later.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(cleanupTask, 600 * 100);
    }

    @Override
    public void onRechargeInfo(RechargeResponse rechargeResponse) {
        // Several configs open the bag recharge dialog. A single config opens the first-charge
        // dialog only when its type is 7, after the show time is stored in the user's SP file.
        // Either dialog returns early while already shown.
        if (rechargeResponse == null) {
            return;
        }
        if (rechargeResponse.getRechargeConfigs() != null && !rechargeResponse.getRechargeConfigs().isEmpty()) {
            if (bagRechargeDialog != null && bagRechargeDialog.isShow()) {
                return;
            }
            bagRechargeDialog = new LiveBagRechargeDialog(this);
            bagRechargeDialog.setRechargeResponse(rechargeResponse);
            new XPopup.Builder(this)
                    .navigationBarColor(0xFF000000)
                    .asCustom(bagRechargeDialog)
                    .show();
        } else if (rechargeResponse.getRechargeConfig() != null) {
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
                    .navigationBarColor(0xFF000000)
                    .asCustom(firstChargeBagDialog)
                    .show();
        }
    }

    public final int compareIds(Integer anchorLinkFlag, Integer anchorLinkUserId) {
        // Returns 0 when the first id is missing or not positive, 1 when both are equal and 2
        // otherwise. Example: (3, 3) gives 1, (5, 3) gives 2 and (null, 3) gives 0.
        if (!isPositive(anchorLinkFlag)) {
            return 0;
        }
        return anchorLinkFlag.equals(anchorLinkUserId) ? 1 : 2;
    }

    public final void updatePkPlayProgress(int diff) {
        // Walks the PK play configs with trigger param "1" against the value diff. It does nothing
        // without configs or while heartCount is 0.
        if (pkPlayConfigs == null || pkPlayConfigs.isEmpty() || this.heartCount == 0) {
            return;
        }

        for (int i = 0; i < pkPlayConfigs.size(); i++) {
            PkGroupAttributeBean.LivePKPlayConfig config = pkPlayConfigs.get(i);
            if (!config.getTriggerParam().equals("1")) {
                continue;
            }

            // The anchor's own entry in the config's user list supplies the assist-task progress.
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

            // checkPkFinished handles the failed-after-end display itself, and the rest of the
            // loop is skipped for this config.
            if (checkPkFinished(config, nextConfig, diff)) {
                continue;
            }

            // At the exact start, the config's rich name shows on the normal background.
            if (start == diff) {
                updatePkPlayText(config.getRichName());
                updatePkBackground(com.bcm.hiface.R.drawable.zentetec_liveplay_content_sel);
            }

            // Past the end, a text that is not final is hidden while the next config has not
            // started yet.
            if (end < diff && !functionView.getTvPkPlayText().equals("已完成") && !functionView.getTvPkPlayText().equals("未完成") && nextStartTime >= diff) {
                resetPkPlayText();
            }

            pkPlayTimerTag = "pk_play_view_" + roomId2;

            // Inside (start, end], a finished config shows "已完成" once and starts the text timer.
            if (start < diff && diff <= end && config.getFinishState() == 1) {
                if (!functionView.getTvPkPlayText().equals("已完成")) {
                    updatePkPlayText("已完成");
                    updatePkBackground(com.bcm.hiface.R.drawable.zentetec_liveplay_content_sel);
                    refreshPkPlayText();
                }
            } else {
                // From two seconds after the start until the end, the text is the content plus the
                // remaining seconds. Example: start 30, end 90, diff 40 give "content> | 50s". An
                // assist task aimed at the anchor uses the anchor's own content, colours the
                // seconds and drives the light animation with currentNum / count.
                if (start + 2 <= diff && diff < end) {
                    String score = config.getContent();
                    int remainingTime = end - diff;
                    String progress = score + "> | " + remainingTime + "s";

                    updatePkBackground(com.bcm.hiface.R.drawable.zentetec_liveplay_content_nor);

                    if (type.equals("assist_task") && userDto != null && target.equals("anchor")) {
                        int count = userDto.getAllNum();
                        int currentNum = userDto.getCurrentNum();
                        progress = userDto.getContent() + "> | <font color=\"#FFDE50\">" + remainingTime + "s</font>";
                        startLightAnimation((float) currentNum / count);
                    }
                    updatePkPlayText(progress);
                }

                // At the exact end, a finished config with a finish colour shows "已完成", a fail
                // colour shows "未完成", and otherwise the text hides; the text timer then runs.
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
        // Empty input, a non-anchor link or a member count the overlay does not support give an
        // empty set. Members with empty ids are skipped, and a parse error is logged and returns
        // what was collected so far.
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

    public final int computeRemainingSeconds(PkGroupAttributeBean bean, long currentTimeMs) {
        // Remaining PK seconds, clamped to [0, initDuration]. An end time wins and rounds up: 1500
        // ms left gives 2. Otherwise a start time subtracts the elapsed whole seconds: 300 with a
        // start 100 s ago gives 200. With neither time, initDuration is returned; a missing bean
        // or a non-positive initDuration gives 0.
        if (bean == null || bean.getInitDuration() <= 0) {
            return 0;
        }

        long initDuration = bean.getInitDuration();
        long remaining = initDuration;
        if (bean.getEndTime() > 0) {
            long remainingMs = bean.getEndTime() - currentTimeMs;
            remaining = remainingMs <= 0 ? 0 : (remainingMs + 999) / 1000;
        } else if (bean.getStartTime() > 0) {
            long elapsedSeconds = Math.max(0, (currentTimeMs - bean.getStartTime()) / 1000);
            remaining = initDuration - elapsedSeconds;
        }

        return (int) Math.max(0, Math.min(initDuration, remaining));
    }

    public final void replacePlayConfig(List<PkGroupAttributeBean.LivePKPlayConfig> configs,
            PkGroupAttributeBean.LivePKPlayConfig newConfig) {
        // Replaces the first config of the same type. A null or empty list or a null new config
        // leaves the list as it is.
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

    public void updateGiftBean(GiftListBean giftListBean) {
        // Finds the slot of gift 181 in the cached list and puts giftListBean there; without that
        // gift nothing changes. onGiftResource calls it with gift 181 itself. If the count is
        // below the default and no countdown start is set, the start is stamped now before the
        // countdown restarts.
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
        if (freeNum1 > 0 && giftListBean.getCountdownEnd() == 0) {
            giftListBean.setCountdownEnd(System.currentTimeMillis());
        }
        GiftResourceResponse giftResourceResponse = giftResource.getResponseBean();
        List<GiftListBean> giftList1 = giftResourceResponse.getGiftList();
        giftList1.set(index, giftListBean);
        giftResourceResponse.setGiftList(giftList1);
        String json = GsonUtils.toJson(giftResourceResponse);
        giftResource.setData(json);
        startFreeGiftCountdown(giftListBean);
    }

    public synchronized void onGroupAttributesChanged(Map<String, String> groupAttributeMap, String eventGroupId,
            boolean forceRefresh) {
        // Applies group attributes only when the event group matches both roomId2 and the numeric
        // roomId as a string. The method is synchronized, so IM pushes and the loadGroupAttributes
        // result apply one at a time. Nothing applies until a function view is bound.
        FileLogger.logError(TAG, "==groupAttributeMap==groupId==" + eventGroupId + " " + roomId2 + " " + groupAttributeMap.toString());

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
            // Live-data updates are checked by key presence: viewMicOpen 1 turns the viewer mic
            // entry on and any other value turns it off, and hideProgram sets the playbill
            // visibility.
            if (liveUpdateLiveData.contains("viewMicOpen")) {
                int viewMic = JsonUtils.getInt(liveUpdateLiveData, "viewMicOpen");
                if (viewMic == 1) {
                    functionView.setViewMicOpen(true);
                } else {
                    functionView.setViewMicOpen(false);
                }
            }
            if (liveUpdateLiveData.contains("hideProgram")) {
                hideProgram = JsonUtils.getBoolean(liveUpdateLiveData, "hideProgram");
                functionView.setPlaybillVisible(hideProgram);
            }
        }

        functionView.setHotValue(hot);
        if (!StringUtils.isEmpty(expDistance)) {
            // Numeric attributes go through Integer.parseInt, so a non-numeric value throws
            // NumberFormatException.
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

        // Wish gifts are keyed by the event group id, which at this point equals roomId2.
        updateWishGiftList(eventGroupId, liveWishGift, liveGiftPavilion);

        // The PK record is kept in pkAnchorName and the play record in pkAnchorAvatar; an empty PK
        // record clears the play record and the PK request flag. PK data is applied when a record
        // arrives, or when only a play record arrives and a non-empty record is already stored.
        // Example: a play record alone with no stored record is kept but not applied.
        boolean isRecordEmpty = hasLivePkRecord && PkGroupAttributeCompat.isEmptyPkRecord(livePkRecord);

        if (hasLivePkRecord) {
            pkAnchorName = livePkRecord;
        }
        if (hasLivePkPlayRecord && !isRecordEmpty) {
            pkAnchorAvatar = livePkPlayRecord;
            hasPkRequest = true;
        }

        if (isRecordEmpty) {
            resetPkState();
        }

        if (hasLivePkRecord) {
            applyPkData(getMergedPkRecord());
        } else if (hasLivePkPlayRecord && !TextUtils.isEmpty(pkAnchorName) && !PkGroupAttributeCompat.isEmptyPkRecord(pkAnchorName)) {
            applyPkData(getMergedPkRecord());
        }

        // Mic record changes go to applyLinkData.
        if (hasLiveMicRecord) {
            applyLinkData(liveMicRecord);
        }
    }

    public final void restartWithIntent(Intent intent) {
        // Tears the current room down fully; setIntent and recreate then run onCreate again with
        // the new extras.
        LiveConstants.isShowing = false;
        isGiftSending = false;
        NetUtils.cancelRequest("startPushLive");
        if (!TextUtils.isEmpty(roomId2)) {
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
        recreate();
    }

    public final void applyPkData(String remoteServiceData) {
        // PK states 1 and 2 mark PK as active and hide the play background. Member anchor ids are
        // collected and the group overlays are applied before the state branches below.
        PkGroupAttributeBean bean = GsonUtils.fromJson(remoteServiceData, PkGroupAttributeBean.class);
        // The PK flag is set for both active PK states, 1 and 2.
        isPkActive = bean != null && (bean.getState() == 1 || bean.getState() == 2);
        updateCurrentPlayBackground();
        memberCount = bean == null || bean.getMemberList() == null ? 0 : bean.getMemberList().size();
        bannedUserIds.clear();
        if (bean != null && bean.getMemberList() != null) {
            for (PkGroupAttributeBean.MemberListBean memberListBean : bean.getMemberList()) {
                if (memberListBean != null && !TextUtils.isEmpty(memberListBean.getAnchorUserId())) {
                    bannedUserIds.add(memberListBean.getAnchorUserId());
                }
            }
        }

        // Without the PK record flag, the multi-anchor play text on the player is cleared.
        if (!pkRecordFlag) {
            if (playerView != null) {
                playerView.setMultiAnchorPkPlayText(null);
            }
        }

        applyPkGroupState(bean);

        boolean multiAnchorPkActive = isMultiAnchorPkActive(bean);
        // pkChanged is read before refreshPkTexts overwrites lastGroupKey and lastMixMode
        // below.
        boolean pkChanged = !isSamePkMix(bean);
        refreshPkTexts(bean);

        // Gift receipts are cleared on a session change, a state other than 1, a null bean or a
        // missing record flag.
        if (playerView != null && (pkChanged || bean == null || bean.getState() != 1 || !pkRecordFlag)) {
            playerView.clearMultiAnchorGiftReceipts();
        }

        // A new session leaves the thank phase, so a state 1 or 2 update is applied as a first
        // entry.
        if (bean != null && pkChanged) {
            isDragging = false;
            isInPkBattle = false;
        }

        // State 1: lastPosition takes initDuration and the play configs load. A new session zeroes
        // the PK counters, resets the views and starts the clock from computeRemainingSeconds as
        // non-server time; the clock starts because pkPlayCount was just zeroed. pkUserId becomes
        // the opponent and the presenter loads its chat detail.
        if (bean != null && bean.getState() == 1 && (!isDragging || pkChanged)) {
            lastPosition = bean.getInitDuration();
            pkPlayConfigs = bean.getPlayConfigList();
            if (pkChanged) {
                TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
                TimerDispatchHelper.getInstance().removeTimer("pk_time");
                pkPlayCount = 0;
                pkProgress = 0;
                pkId = bean.getId();
                functionView.restartPKView();
                functionView.changePkViewState(true);
                functionView.showPkTime();
                pkPlayConfig = null;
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
            // First state 2 update (thank phase): sets the dragging and battle flags, shows the
            // thank view, loads the opponent and starts the thank countdown with force.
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
            // Later state 2 updates keep the countdown unless it drifted more than 2 s, and
            // refresh PK audio while time remains.
            if (checkPkThankTimer(bean, false)) {
                setPkModeWithMix(true, multiAnchorPkActive);
                functionView.updatePKAudio(bean);
            }
        } else if (bean != null && bean.getId() == null) {
            // A bean with no id ends the PK: every PK value, overlay, label and timer is cleared
            // and the player leaves PK mode.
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
        // Clears link state and the wish-gift popup, fills an @mention for the given anchor, then
        // opens the barrage input.
        presenter.onLinkCleared();
        presenter.dismissWishGift();
        if (barrageSendView != null) {
            barrageSendView.aiteTa(anchorName, anchorAvatar);
        }
        barrageButton.click();
    }

    public String anchorType;

    public boolean isHost;

    public boolean shouldRetry(boolean isNeedCheckEnterroom, int code, int retryCount) {
        // Decides whether a sent gift may start a combo. It returns true when the first flag is
        // set. Otherwise gifts 181 and 718 give false, and other gifts give true only when
        // retryCount (the callers pass special effects) is 0. Each false result also zeroes
        // comboCount. Example: (false, 231, 0) gives true and (false, 231, 2) gives false.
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
    public void onStartLiveFailed(int errorCode, String msg) {
        // Stops playback, then handles the code. 1006 parses msg as room info for the leave page,
        // and a parse failure shows msg and finishes. 1008 drops the current room and finishes
        // when none remain. 10007, 1009 and 120009 finish, the first two with a message. Any other
        // code keeps the screen.
        liveFrom = 0;
        if (playerView != null) {
            playerView.stopPlay();
        }

        switch (errorCode) {
            case 1006:
                try {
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
                adapter.notifyItemRemoved(currentPosition);
                roomList.remove(currentRoomIndex);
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
            default:
                break;
        }
    }

    public final void setupBanner(String userId) {
        //自定义指示器
        CircleIndicator indicator = new CircleIndicator(this);
        // Rebuilt for each bound room: an indicator, a top banner looping every 3 s with alpha
        // pages, an adapter over appBannerList and the page-exposure callback.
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
        topBanner.setPageTransformer(new AlphaPageTransformer(0.5f));
        topBanner.setIndicatorSpace(AutoSizeUtils.dp2px(App.getContext(), 5));
        topBanner.setItemSpace(AutoSizeUtils.dp2px(App.getContext(), 5));

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topBanner.setLayoutParams(layoutParams2);
        appBannerAdapter = new BannerAdapter(appBannerList);
        topBanner.setAdapter(appBannerAdapter);
        topBanner.getViewPager2().registerOnPageChangeCallback(pageChangeCallback);
        // A single banner's exposure is reported at once by calling onPageSelected(1), which maps
        // to index 0.
        if (appBannerList.size() == 1) {
            pageChangeCallback.onPageSelected(1);
        }

        topBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void onBannerClick(Object data, int position, View view) {
                // Every click that passes the debounce reports "live_gj_click" before the redirect
                // is checked. The keys recharge_dialog, buy_vip_dialog, live_recharge_bag_dialog
                // and affinity_relation_dialog open dialogs, http links open a web page with room
                // parameters, and inner URLs route inside the app.
                if (DoubleClickUtils.isFastDoubleClick()) return;
                BannerBean bannerBean = (BannerBean) data;
                Map params = new ArrayMap();
                params.put("activityId", bannerBean.getId());
                params.put("activityName", bannerBean.getTitle());
                PointReporter.INSTANCE.reportEvent("live_gj_click", params);
                if (TextUtils.isEmpty(bannerBean.getRedirectUrl())) return;

                if (bannerBean.getRedirectUrl().equals("recharge_dialog")) {
                    DialogHelper.getInstance().showRechargeDialog(ShowLiveAudienceActivity.this, "LIVE", RechargeConfig.INSTANCE.getRequiredDiamond());
                } else if (bannerBean.getRedirectUrl().equals("buy_vip_dialog")) {
                    DialogHelper.getInstance().showBuyVipDialog(ShowLiveAudienceActivity.this, "");
                } else if (bannerBean.getRedirectUrl().startsWith("http")) {
                    isGiftDialogBlocked = true;
                    Map<String, String> params2 = new HashMap<>();
                    params2.put("myUid", UserInfo.getInstance().getUserId());
                    params2.put("anchorUid", ShowLiveAudienceActivity.this.anchorUid);
                    params2.put("roomId", roomId2);
                    params2.put("liveId", liveId);

                    String url = WebUrls.appendAppParams(bannerBean.getRedirectUrl());
                    url = WebUrls.appendParams(url, params2);
                    TranslucentWebActivity.startWithSource(ShowLiveAudienceActivity.this, url, bannerBean.getTitle(), "banner");
                } else if (NumberUtils.isInnerUrl(bannerBean.getRedirectUrl())) {
                    NumberUtils.openInnerUrl(ShowLiveAudienceActivity.this, bannerBean.getRedirectUrl());
                } else if (bannerBean.getRedirectUrl().equals("live_recharge_bag_dialog")) {
                    onRechargeInfo(bannerBean.getRechargeActConfig());
                } else if (bannerBean.getRedirectUrl().equals("affinity_relation_dialog")) {
                   MyAffinityAndPlaymateDialogFragment myAffinityAndPlaymateDialogFragment = MyAffinityAndPlaymateDialogFragment.Companion.newInstance();
                   myAffinityAndPlaymateDialogFragment.show(getSupportFragmentManager(), "MyAffinityAndPlaymateDialogFragment");
                }

                // Type 26 also opens the recharge info, after any redirect handled above.
                if (bannerBean.getType() == 26) {
                    onRechargeInfo(bannerBean.getRechargeActConfig());
                }
            }
        });

        setLinkViews(topBanner, indicator);
    }

    //显示人气榜
    public final void showRankScroll(LiveInfoResponse.RankInfo rankInfo) {
        // The rank ticker shows only when showAnchorRank is 1. Hour, day and week ranks are added
        // when non-empty, and a plain "人气榜" label fills in when all three are empty.
        if (rankInfo == null || rankInfo.getShowAnchorRank() != 1) {
            if (functionView != null) {
                functionView.setPopularityRankList(null);
            }
        } else {
            if (functionView == null) return;

            String hourRank = rankInfo.getHourRank();
            String dayRank = rankInfo.getDayRank();
            String weekRank = rankInfo.getWeekRank();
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

            if (rankScrollList.isEmpty()) {
                rankScrollList.add(new VerticallyScrollBean("人气榜", com.bcm.hiface.R.drawable.zentetec_showlive_ic_popular_icon));
            }
            functionView.setPopularityRankList(rankScrollList);
        }
    }

    @Override
    public void onLinkStopped() {
        // Ends the link locally: clears the presenter's link state, unlocks paging and stops the
        // player's link.
        presenter.onLinkCleared();
        isFollowed = false;
        if (layoutManager != null) {
            layoutManager.setCanScroll(true);
        }

        if (playerView == null) return;

        playerView.stopLink();
    }

    @Override
    public List<String> getUserMenuItems(int muteTime, boolean isMutedByMe,
                                         boolean isLinkingAnchor, boolean isLocalUserTarget) {
        // A report about oneself gives only "举报". A linking anchor target first gets "取消禁言" when
        // muteTime is 1, else "禁言", then "举报". Example: (1, false, true, false) gives ["取消禁言",
        // "举报"].
        List<String> options = new ArrayList<>();
        if (isLocalUserTarget) {
            options.add("举报");
            return options;
        }

        if (isLinkingAnchor) {
            if (muteTime == 1) {
                options.add("取消禁言");
            } else {
                options.add("禁言");
            }
        }

        options.add("举报");
        return options;
    }

    public final void clearFollowStates() {
        // Empties the remote anchor id set and the player's follow badges before the new room's
        // data arrives.
        presenter.logQueryFollowed();
        enteredRoomIds.clear();
        if (playerView != null) {
            playerView.clearAnchorGroupFollowStates();
        }
    }

    @Override
    public void finish() {
        // Non-host viewers clear the global in-live flag. Cleanup runs before super.finish:
        // timers, views, IM listener, span cache, network listener, a final watch report and the
        // gift dialog, dismissed with state loss allowed.
        LogUtils.e(TAG, "finish");
        if (!isHost) {
            LiveConstants.isInLive = false;
        }
        cancelTimers();
        releaseViews();
        IMRoomManager.getInstance().setIMServiceListener(null);
        ImageSpanCacheInstance.Companion.getInstance().clear();
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
            networkListener = null;
        }
        presenter.reportWatchDuration(this.anchorUid, this.liveId);

        if (giftDialog != null && (giftDialog.isDialogShowing() || giftDialog.isAdded())) {
            try {
                giftDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            giftDialog = null;
        }
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        ToastUtils.cancel();
        super.finish();
    }

    public final void requestPermissionThenJoin(String linkId, TUIPlayerViewListener.ResponseCallback callback) {
        // Joins at once when audio permissions are already held. Otherwise the one-element array
        // is a mutable flag the anonymous callback can share: a failure or a settings redirect
        // declines once, and a success after that decline is ignored.
        String[] permissions = PermissionUtils2.AUDIO_PERMISSIONS;
        if (PermissionUtils2.hasAllPermissions(this, permissions)) {
            requestJoinLink(linkId, callback);
            return;
        }

        final boolean[] permissionHandled = {false};
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onRequestSuccess() {
                if (permissionHandled[0]) return;
                ShowLiveAudienceActivity.this.requestJoinLink(linkId, callback);
            }

            @Override
            public void onRequestFail() {
                requestAnchorLink(linkId, callback, permissionHandled);
            }

            @Override
            public void onForwardToSettings(List<String> deniedPermissions) {
                showPermissionTip(deniedPermissions);
                requestAnchorLink(linkId, callback, permissionHandled);
            }

            @Override
            public void onExplainResult(List<String> deniedPermissions) {

            }
        }, permissions);
    }

    public final void requestJoinLink(String linkId, TUIPlayerViewListener.ResponseCallback callback) {
        // Clears the previous link state before accepting with state 1.
        presenter.onLinkCleared();
        // this.anchorUid is the room's anchor. linkId is the invite's link (mic) id.
        presenter.setLinkUserState(this, this.anchorUid, linkId, 1, callback);
    }

    public final void requestAnchorLink(String linkId,
                                   TUIPlayerViewListener.ResponseCallback callback,
                                   boolean[] permissionHandled) {
        // Declines with state 2 at most once per request.
        if (permissionHandled[0]) return;
        permissionHandled[0] = true;
        presenter.setLinkUserState(this, this.anchorUid, linkId, 2, callback);
    }

    public final void markWishGifts() {
        // Flags the gifts listed in anchorGiftCounts for roomId2 as wish gifts and clears the flag
        // on all others; with no entry, every flag is cleared. The list is then written back as
        // JSON.
        if (giftResource == null || giftResource.getResponseBean() == null) return;
        GiftResourceResponse responseBean = giftResource.getResponseBean();
        List<GiftListBean> giftList = responseBean.getGiftList();
        List<Integer> giftIds = anchorGiftCounts.get(roomId2);

        for (int i = 0; i < giftList.size(); i++) {
            int id = giftList.get(i).getId();
            if (giftIds != null && giftIds.contains(id)) {
                giftList.get(i).setWishGift(true);
            } else {
                giftList.get(i).setWishGift(false);
            }
        }
        responseBean.setGiftList(giftList);
        String json = GsonUtils.toJson(responseBean);
        giftResource.setData(json);
    }
    public final void clearAnchorGroupData() {
        // Clears the team, value, rank and voice overlays on the player.
        if (playerView == null) return;
        playerView.setAnchorGroupTeamIds(null);
        playerView.setAnchorGroupGiftValues(null);
        playerView.setAnchorGroupGiftRanks(null);
        playerView.setAnchorGroupVoiceCloseStates(null);
    }

    public final void resetPkState() {
        // Clears the stored PK play record, the request flag and the play configs.
        pkAnchorAvatar = "";
        hasPkRequest = false;
        pkPlayConfigs = null;
    }

    public final void startFreeGiftCountdown(GiftListBean melonWheelItem) {
        // 每 120 秒恢复一次免费次数
        int usedFreeNum = melonWheelItem.getDefaultFreeNum() - melonWheelItem.getFreeNum();
        // Seconds still owed are the missing uses times 120, minus the time since countdownEnd.
        // Example: default 5 and free 3 owe 240 s; after 50 s, 190 remain and the timer runs 70 s.
        // A whole multiple of 120 with uses left runs 120 s. Once all time has elapsed the value
        // is 0 or below and no timer starts.
        int doneFreeDuration = usedFreeNum * 120 - (int) ((System.currentTimeMillis() - melonWheelItem.getCountdownEnd()) / 1000);

        int freeNum = doneFreeDuration / 120;
        int finalCountdownFlag = freeNum > 0 && ((doneFreeDuration % 120) == 0) ? 120 : (doneFreeDuration % 120);
        if (finalCountdownFlag > 0) {
            TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update_flower_gift_time");
            TimerDispatchHelper.getInstance().addTimer("update_flower_gift_time", finalCountdownFlag, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onExecution(String timerKey, int remainingTimes) {

                }

                @Override
                public void onTimeEnd(String timerKey) {
                    // Each expiry returns one use and stamps a new start. Another countdown
                    // follows while uses are still missing; otherwise the start is cleared. The
                    // presenter and the cached list are then updated.
                    if (!timerKey.equals("update_flower_gift_time")) {
                        return;
                    }

                    melonWheelItem.setFreeNum(melonWheelItem.getFreeNum() + 1);
                    int freeDuration = melonWheelItem.getDefaultFreeNum() - melonWheelItem.getFreeNum();
                    melonWheelItem.setCountdownEnd(System.currentTimeMillis());
                    if (freeDuration > 0) {
                        //再次倒计时
                        startFreeGiftCountdown(melonWheelItem);
                    } else {
                        melonWheelItem.setCountdownEnd(0);
                    }

                    presenter.updateFreeGiftNum(melonWheelItem.getId(), liveId);
                    updateGiftFreeNum(melonWheelItem, 0);
                }
            });
        }
    }

    public void cancelTimers() {
        // Stops the combo and removes every timer key this screen may have started, including the
        // guide and free-love keys.
        if (giftPlayView != null) {
            giftPlayView.removeComboLoop();
            comboCount2 = comboCount = 0;
        }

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
        // Detaches the barrage listeners and callbacks and destroys the display view so none of
        // them outlives the page.
        TUIBarragePresenter.getInstance().removeBarrageListener();
        if (barrageSendView != null) {
            presenter.removeBarrageListener(barrageSendView);
            barrageSendView.removeSendClickCallBack();
        }
        if (barrageDisplayView != null) {
            barrageDisplayView.destroy();
            barrageDisplayView = null;
        }
        barrageSendView = null;
        barrageButton = null;
    }
    public boolean isActive;
    public ChatSquareViewModel buttonReporter;

    public final void resetGiftPlay() {
        // Resets gift playback and the barrage, closes the gift dialog (state loss allowed) and
        // the free-love dialog, and zeroes both combo counters.
        if (this.giftPlayView != null) {
            this.giftPlayView.resetPlayState();
        }
        releaseBarrage();

        // 重置礼物对话框
        if (this.giftDialog != null) {
            this.giftDialog.setLiveFlag(false);
            if (this.giftDialog.isDialogShowing() || this.giftDialog.isAdded()) {
                try {
                    this.giftDialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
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

        // The adapter learns the current page before playAtPosition binds it.
        if (adapter != null) {
            adapter.setCurrentPos(pos);
        }
    }

    @Override
    public Resources getResources() {
        // In the main process, density is adapted to a 375-wide design on every resource lookup.
        if (ThreadUtils.isMainProcess()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);
        }
        return super.getResources();
    }

    public final BusinessViewModel getBusinessViewModel() {
        // Returns null once the activity is finishing or destroyed; otherwise the view model is
        // created on first use.
        if (isDestroyed() || isFinishing()) {
            return null;
        }
        if (businessViewModel == null) {
            businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        }
        return businessViewModel;
    }

    public final void resetPkAndTimer() {
        // Leaves PK: counters and flags are cleared, the thank timer stops, and the views and
        // player drop PK mode. The main "pk_time" timer is not touched here.
        pkProgress = 0;
        isPkActive = false;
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
        // Opens the recharge dialog and stops the combo so no further combo sends go out.
        DialogHelper.getInstance().showRechargeDialog(this, "LIVE", RechargeConfig.INSTANCE.getRequiredDiamond());
        TUIGiftPlayView view = this.giftPlayView;
        if (view != null) {
            view.removeComboLoop();
        }
        this.comboCount2 = 0;
        this.comboCount = 0;
    }

    public final void restoreScrollPosition() {
        // Locks paging and scrolls to currentRoomIndex at once, then again after the next layout
        // pass through post.
        if (this.layoutManager != null) {
            this.layoutManager.setCanScroll(false);
        }
        if (this.adapter != null) {
            this.adapter.setCurrentPos(this.currentRoomIndex);
        }

        scrollToCurrentPosition();

        if (this.recyclerView != null) {
            this.recyclerView.post(this::scrollToCurrentPosition);
        }
    }

    public final void scrollToCurrentPosition() {
        // Requires a non-negative index; the running scroll is stopped first so the jump lands at
        // offset 0.
        if (this.recyclerView != null
                && this.layoutManager != null
                && this.currentRoomIndex >= 0) {
            this.recyclerView.stopScroll();
            this.layoutManager.scrollToPositionWithOffset(this.currentRoomIndex, 0);
        }
    }

    public final void updatePkBackground(int i) {
        // In a multi-anchor PK (pkId set), the player marks the play as incomplete for the fail
        // drawable; otherwise the function view gets the background.
        if (!TextUtils.isEmpty(pkId)) {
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

    public final void releaseViews() {
        // 移除监听
        TUIBarragePresenter.getInstance().removeBarrageListener();

        // 释放主要组件
        if (this.playerView != null) {
            // The player, barrage sender, banners, barrage display, function view and gift view
            // are stopped, detached and nulled, so the next bind starts from fresh views.
            this.playerView.stopPlay();
            this.playerView.destroy();
            this.playerView = null;
        }

        if (this.barrageSendView != null) {
            presenter.removeBarrageListener(this.barrageSendView);
            this.barrageSendView.removeSendClickCallBack();
            this.barrageSendView = null;
        }

        // 释放Banner
        if (this.topBanner != null) {
            if (this.topBanner.getViewPager2() != null) {
                this.topBanner.getViewPager2().unregisterOnPageChangeCallback(this.pageChangeCallback);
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

        if (this.giftPlayView != null) {
            this.giftPlayView.removeComboLoop();
            this.giftPlayView.destroy();
            this.giftPlayView = null;
            this.comboCount = 0;
            this.comboCount2 = 0;
        }
    }

    public final void handleBackPress() {
        // inForeground follows the link state set by onLinkApplyHandled; while it is set, leaving
        // needs the confirm dialog. A blocked room ends the live and finishes; otherwise the more
        // dialog opens.
        if (inForeground && !isFinishing()) {
            showSmallWindowBlockedDialog();
            return;
        }

        if (isGiftDialogBlocked) {
            presenter.endLive(liveId, roomId2, 3, false);
            finish();
        } else {
            showMoreDialog();
        }
    }

    /**
     * Clears every per-room PK, link and member value plus the PK timers, so the next
     * room starts without state from the previous one.
     */
    public final void resetLiveState() {
        stopAnchorLinkTime();
        this.pkUserId = "";
        this.pkId = "";
        this.isDragging = false;
        this.isInPkBattle = false;
        updateCurrentPlayBackground();
        this.memberCount = 0;
        this.bannedUserIds.clear();
        this.lastGroupKey = "";
        this.isPkActive = false;
        this.isBannerVisible = false;
        this.pkPlayCount = 0;
        this.pkProgress = 0;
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
        // Empty link data and room id clear the player's link view.
        TUIPlayerView tUIPlayerView = this.playerView;
        if (tUIPlayerView != null) {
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

    public final Integer findTeamId(List<PkGroupAttributeBean.MemberListBean> teams, String anchorId) {
        // Returns the team id of the member whose anchor id matches, or null for missing input or
        // no match.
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
        // Runs after each successful IM entry: clears the live tip for roomId2 and creates a fresh
        // send callback. Failure code 10101 opens recharge with the server's message.
        presenter.onLiveTipCleared(roomId2);

        this.barrageSendCallBack = new TUIBarrageCallBack.BarrageSendCallBack() {
            @Override
            public void onSuccess(int errCode, String errMsg, TUIBarrageModel tuiBarrageModel) {
            }

            @Override
            public void onFailed(int errCode, String errMsg, TUIBarrageModel tuiBarrageModel) {
                // 余额不足时弹出充值
                if (errCode == 10101) {
                    RechargeConfig config = RechargeConfig.INSTANCE;
                    config.setTipMessage(errMsg);
                    DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(), "LIVE", config.getRequiredDiamond());
                }
            }
        };
    }

    public void initView() {
        // Pull-to-refresh and load-more are off in the refresh layout; paging loads more rooms
        // through the adapter that initViews sets up.
        final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(com.bcm.hiface.R.id.smartRefreshLayout);
        refreshLayout = smartRefreshLayout;
        smartRefreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableLoadMore(false);
        this.footer = (ClassicsFooter) findViewById(com.bcm.hiface.R.id.classFooter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                requestRoomList();
                refreshLayout.finishLoadMore(1500);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                pageIndex = 1;
                presenter
                        .loadLiveRoomList(pageIndex, null, null);
                refreshLayout.finishRefresh(1500);
            }

        });
        initViews();
    }

    public final void exitRoom2(final int position, final boolean switchRoom) {
        // The target room is taken before the asynchronous exit, so later list changes do not
        // affect it; a position outside the list gives no target.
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
                Log.i(TAG, "RoomService exitRoom code:" + code + " msg:" + msg + " roomId:"
                        + roomId2 + " position:" + position);
                // A successful exit clears inForeground. When switching, the target becomes
                // roomId2, follow and PK state reset, and the room info is requested with type 3
                // in alt-enter mode, else 2. A failed exit leaves roomId2 unchanged.
                if (code == 0) {
                    inForeground = false;
                }

                if (switchRoom && code == 0) {
                    RoomInfo starRoomModel = targetRoom;
                    if (starRoomModel != null && !TextUtils.isEmpty(starRoomModel.roomId)) {
                        roomId2 = targetRoom.roomId;
                        clearFollowStates();
                        resetLiveState();
                        presenter
                                .startPushLive(altEnterMode ? 3 : 2,
                                        roomId2,
                                        enterSource);
                    }
                }
            }
        });
    }

    public final void onGiftEvent(MessageGiftEvent event, GiftListBean bean) {
        // Sends one of the resolved gift to the current room's anchor; ignored before any room is
        // bound.
        if (TextUtils.isEmpty(roomId2)) {
            return;
        }
        playAndSendGift(bean, anchorUid, roomId2, 1, false);
    }

    // 按 key 记录心愿礼物的礼物ID
    public final void cacheWishGiftIds(List<LiveWishGiftResponse.LiveWishGiftRecordDto> list, String key) {
        // Collects the gift ids of non-null records with a non-zero id and stores them under key,
        // replacing the old entry.
        List<Integer> giftIds = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index) != null && list.get(index).getGiftId() != 0) {
                giftIds.add(Integer.valueOf(list.get(index).getGiftId()));
            }
        }
        anchorGiftCounts.put(key, giftIds);
    }

    public final void playAndSendGift(GiftListBean bean, String toUserId, String toRoomId, int giftNumber, boolean isProp) {
        // Builds the model for local playback before the request. A gift that cannot combo clears
        // the combo state, effect type 4 plays as a flower gift, and the model is queued on the
        // play view. Props and normal gifts then use separate presenter calls with comboCount2.
        TUIGiftModel model = new TUIGiftModel();
        model.mp4Path = AnimPlayerManager.getInstance().getMp4Path(App.getContext());
        model.md5Key = bean.getMd5Key();
        model.userName = userName;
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
        if (bean.getEffectType() == 4) {
            giftPlayView.showFlowerGift(model);
        }
        giftPlayView.updateModel(model, false);
        if (isProp) {
            presenter.sendPropGift(this, bean, toUserId, toRoomId, liveId, giftNumber, comboCount2, false);
        } else {
            presenter.sendGiftRequest(this, bean, toUserId, toRoomId, liveId, giftNumber, comboCount2, false);
        }
    }

    @Override
    public void onLinkApplyHandled(boolean isLinking, String linkUserId, String linkStreamId) {
        // A link in progress sets inForeground and locks paging; its end clears both.
        inForeground = isLinking;
        ShowLiveLayoutManager manager = layoutManager;
        if (manager != null) {
            manager.setCanScroll(!isLinking);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 returning OK takes onResume's return path.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            hasReturnedFromLogin = true;
        }
    }

    /**
     * 监听公告弹窗显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnnouncementStickyEvent(AnnouncementResponse response) {
        // Trims one leading and one trailing comma from the popup positions. Example: ",3,7,"
        // becomes "3,7" and qualifies. Matching announcements are then passed to
        // markAnnouncementShown for position 7.
        List<AnnouncementResponse.Announcement> systemAnnouncements = response.getSystemNotices();
        List<AnnouncementResponse.Announcement> showDialogAnnouncements = new ArrayList<>();
        // 过滤公告列表，仅保留需要显示弹窗的公告
        for (int index = 0; index < systemAnnouncements.size(); index++) {
            AnnouncementResponse.Announcement announcement = systemAnnouncements.get(index);
            String popupPositions = announcement.getPopupPositions();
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

        if (!showDialogAnnouncements.isEmpty()) {
            DialogHelper.getInstance().showAnnouncementDialog(this, showDialogAnnouncements, "7");
            NumberUtils.markAnnouncementShown(response, "7");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup order: window flags and bar styling, view models, intent data, then roomList gets
        // the intent's room before initView hands the list to the adapter, so position 0 exists
        // when the first page binds.
        super.onCreate(savedInstanceState);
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
        initIntentData();

        RoomInfo roomModel = new RoomInfo(roomId + "", anchorType, anchorUid, coverUrl);
        roomModel.streamUrl = streamUrl;
        roomModel.liveId = liveId;
        roomModel.roomId = roomId + "";
        roomList.add(roomModel);

        initView();
        showFloatWindow();
        // The gift resource, banner type 22 and action banners load alongside playback.
        presenter.loadGiftResource(this, liveId, anchorUid);
        presenter.loadBanner(22);
        presenter.loadBannerList(this);
        LiveConstants.isInLive = true;
        TUILogin.addLoginListener(loginListener);
        registerNetworkListener();
        // 跨天时清空当天的直播缓存
        if (!TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" + "live").getLong("sp_day_time"))) {
            // The per-user live SP file is wiped once per day and then stamped again.
            SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" + "live").clear();
            SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" + "live").put("sp_day_time", System.currentTimeMillis());
        }
        presenter.resetLinkSettings();
        buttonReporter.getConfsData().observe(this, list -> {
            updateToolsTask(list);
        });
    }
    public boolean isClosing;

    /**
     * activity onDestroy
     */
    @Override
    public void onDestroy() {
        // Removes the remaining listeners, the cleanup callbacks and the floating window, and
        // clears liveId.
        super.onDestroy();
        TUIBarragePresenter.getInstance().removeBarrageListener();
            barrageSendCallBack = null;
            presenter.clearDialogs();
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
            TUILogin.removeLoginListener(loginListener);
            loginListener = null;
            if (networkListener != null) {
                NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
                networkListener = null;
            }

            if (handler != null) {
                handler.removeCallbacks(cleanupTask);
                handler.removeCallbacksAndMessages("");
                handler = null;
            }
        if (appBannerAdapter != null) {
            appBannerAdapter.cancelAnimation();
        }

        liveId="";
        if (dataHelper != null) {
            dataHelper.destroy();
            dataHelper = null;
        }
    }

    /**
     * 消息回调接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LiveMessageDataModel event) {
        // Light-fans-group messages: a plain tap shows the join dialog unless already a member
        // (status 1 shows a toast), and a name tap opens the card. Popularity taps open the card
        // with their own flags. Level-up messages update the fans badge unless the level is "0".
        // Other messages open the @-target's card or the sender's.
        String atUserId = event.getAtUserId();
        String atUserValue = event.getAtUserValue();
        String userId = event.getUserId();
        String userName = event.getName();
        if (event.getCode() == LiveMessageDataModel.Companion.getTYPE_LIGHT_FANS_GROUP()) {
            if (!event.getClick()) {
                if (fansGroupStatus == 1) {
                    ToastUtil.toastShortMessage("粉丝团已点亮");
                    return;
                }
                SpannableStringBuilder joinLinkBuilder = ColorTextUtils.setSignalSpanClick(String.format("粉丝等级 Lv.%s  陪伴天数 %s天", Integer.valueOf(fansLevel), Integer.valueOf(companionDays)), "#F64383", 14, null, new String[]{"Lv." + fansLevel, companionDays + "天"});
                presenter.showJoinFansGroupDialog(this, fansGroupStatus, anchorUid, liveId, null, joinLinkBuilder, coverUrl);
            } else {
                presenter.queryUserCardSimple(this, event.getUserId(), event.getName(), liveId, anchorUid);
            }
        } else if (event.getCode() == LiveMessageDataModel.Companion.getTYPE_POPULARITY()) {
            if (!event.getClick()) {
                presenter.queryUserCard(this, event.getUserId(), event.getName(), event.getLiveId(), anchorUid, false, false, true);
            }
        } else if (event.getCode() == LiveMessageDataModel.Companion.getTYPE_FANS_GROUP_LEVEL_UPGRADE()) {
            if (functionView != null && !event.getFansLevel().equals("0")) {
                functionView.setFansLevel(event.getFansLevel());
            }
            if (event.getClick()) {
                presenter.queryUserCardSimple(this, event.getUserId(), event.getName(), liveId, anchorUid);
            }
        } else {
            if (event.getClickAt()) {
                presenter.queryUserCardSimple(this, atUserId, atUserValue, liveId, anchorUid);
            } else {
                if (!TextUtils.isEmpty(userId)) {
                    presenter.queryUserCardSimple(this, userId, userName, liveId, anchorUid);
                }
            }
        }

    }

    /**
     * 通用接口
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent2(EventMessage event) {
        // Code 156 with an affinity record opens the affinity dialog.
        if (event.getCode() == 156 && event.getData() instanceof AffinityRelationRecord) {
            AffinityUtils.INSTANCE.dealAffinityDialog(this, (AffinityRelationRecord) event.getData());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Ignores intents without a positive group id. The same room only clears the showing flag,
        // a switch is refused during a mic link, and otherwise the screen restarts.
        if (intent == null) {
            return;
        }
        int intGroupId = intent.getIntExtra("group_id", 0);
        if (intGroupId <= 0) {
            return;
        }
        String groupId = String.valueOf(intGroupId);
        if (TextUtils.equals(roomId2, groupId)) {
            LiveConstants.isShowing = false;
            return;
        }
        if (hasLinkMicUser) {
            ToastUtil.toastShortMessage("连麦中，结束后可切换直播间");
            return;
        }
        restartWithIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores how long the viewer has watched so far.
        lastEnterTime = System.currentTimeMillis() - presenter.getWatchStartMillis();
    }

    @Override
    public void onResume() {
        // Returning from the floating window or a chat restarts the current room's stream from
        // roomList.
        if (LiveConstants.isShowing || isGiftSending) {
            isGiftSending = false;
            FloatWindowUtils.hideFloatWindow(this);
            if (roomList != null) {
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
        // A normal resume moves the watch start back by the time already watched. Example: 40 s
        // watched before pausing sets the start to now - 40 s. After web pages or login, watch
        // duration is reported when over 15 s and the gifts reload.
        if (!hasReturnedFromLogin) {
            presenter.setWatchStartMillis(System.currentTimeMillis() - lastEnterTime);
            lastEnterTime = 0L;
        } else {
            if (System.currentTimeMillis() - presenter.getWatchStartMillis() > 15 * 1000) {
                presenter.reportWatchDuration(anchorUid, liveId);
            }
            presenter.loadGiftResource(this, liveId, anchorUid);
        }
        hasReturnedFromLogin = false;
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A chat on top marks the chat return for onResume; a video or audio call pauses the room
        // audio.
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
        // Multi-anchor PK depends only on the member count, as judged by AnchorGroupMemberInfoUi.
        List<PkGroupAttributeBean.MemberListBean> pkMemberList = bean == null ? null : bean.getMemberList();
        return pkMemberList != null && AnchorGroupMemberInfoUi.isMultiAnchorPk(pkMemberList.size());
    }

    public final String getPkSessionId(PkGroupAttributeBean bean) {
        // Returns the session id, else the PK id, else an empty string.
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
        // Single instance: skipped while finishing or already shown. It starts with the current
        // follow state and requests room list page 1, which onLiveRoomList delivers to the dialog
        // while it is open.
        if (isFinishing()) {
            return;
        }
        if (moreDialog != null && moreDialog.isShow()) {
            return;
        }

        moreDialog = new LiveAudienceMoreDialog(this);
        moreDialog.followed = active;
        moreDialog.showFollow = true;

        moreDialog.setListener(new LiveAudienceMoreDialog.AudienceMoreListener() {
            @Override
            public void onMinimize() {
                // isClosing marks the minimize attempt; finish runs only if the floating player
                // took over.
                isClosing = true;
                if (stopPlayerView()) {
                    finish();
                } else {
                    isClosing = false;
                    ToastUtil.toastShortMessage("小窗打开失败，请重试");
                }
            }

            @Override
            public void onRoomClick(int index, LiveRoomResponse.LiveRooms item) {
                ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                // Swaps the chosen room into the current slot; if it is already elsewhere in the
                // list, the current room moves there. Example: current 2, chosen room found at 5:
                // list[5] gets the old room, list[2] the chosen one, item 5 is refreshed and
                // position 2 binds again. Choosing the room already playing does nothing.
                if (item != null && activity.roomList != null && activity.currentPosition >= 0 && activity.currentPosition < activity.roomList.size()) {
                    View view = null;
                    if (activity.recyclerView != null && activity.recyclerView.getLayoutManager() != null) {
                        view = activity.recyclerView.getLayoutManager().findViewByPosition(activity.currentPosition);
                    }
                    if (view != null && !TextUtils.isEmpty(item.getUserId())) {
                        if (TextUtils.equals(item.getUserId(), activity.roomId2) && TextUtils.equals(item.getId(), activity.liveId)) {
                            return;
                        }
                        NetUtils.cancelRequest("startPushLive");
                        activity.presenter.onLinkCleared();
                        activity.releaseViews();
                        activity.presenter.setLinkingInProgress(false);
                        RoomInfo roomInfo = new RoomInfo();
                        roomInfo.roomName = item.getNickName();
                        roomInfo.roomId = item.getUserId();
                        roomInfo.ownerName = item.getNickName();
                        roomInfo.ownerId = item.getUserId();
                        roomInfo.streamUrl = item.getLivePlayUrl();
                        roomInfo.coverUrl = item.getHeadImgUrl();
                        roomInfo.liveId = item.getId();
                        roomInfo.ownerAvatar = item.getHeadImgUrl();
                        int currI = activity.roomList.indexOf(roomInfo);
                        if (currI >= 0 && currI != activity.currentPosition) {
                            //切换主播
                            RoomInfo roomInfoTemp = activity.roomList.get(activity.currentPosition);
                            activity.roomList.set(currI, roomInfoTemp);
                        }

                        activity.roomList.set(activity.currentPosition, roomInfo);
                        if (activity.adapter != null) {
                            if (currI >= 0 && currI != activity.currentPosition) {
                                //切换主播
                                activity.adapter.notifyItemChanged(currI);
                            }
                            activity.adapter.setCurrentPos(activity.currentPosition);
                        }
                        activity.switchToRoom(activity.currentPosition);

                    }
                }
            }

            @Override
            public void onFollowChanged(boolean isFollow) {
                presenter.followAnchor(ShowLiveAudienceActivity.this.anchorUid, liveId, isFollow ? 1 : 2);
            }

            @Override
            public void onExit() {
                exitRoom2(0, false);
                presenter.endLive(liveId, roomId2, 3, false);
                finish();
            }
        });
        BasePopupView popupView = new XPopup
                .Builder(this)
                .navigationBarColor(0xFF000000)
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(moreDialog);
        popupView.show();
        presenter.loadLiveRoomList(1,liveId,anchorUid);
    }

    public final void handleGiftEvent(MessageGiftEvent event) {
        // Handles only scene 2 events: the gift's detail is fetched, then one gift is sent.
        // Nothing happens once the view model is unavailable.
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
                    onGiftEvent(event, response.getData().getGift());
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
        builder.navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    @Override
    public void onFansGroupGiftSent(String data, int status) {
        // Joining or re-lighting marks membership and following. Status 2 only shows a toast, and
        // status 1 with joinNum "0" stays silent. Otherwise the join dialog shows the joining
        // rank, and the badge shows the level, or "1" at level 0.
        fansGroupStatus = 1;
        active = true;
        if (status == 2) {
            ToastUtil.toastShortMessage("粉丝团铭牌已重新点亮");
            return;
        }
        String ranking = JsonUtils.getString(data, "joinNum");
        if (status == 1 && ranking.equals("0")) {
            return;
        }
        String message = String.format("你是今天第%s位粉丝成员\n做任务升级可以获得更多权益哦~", ranking);
        functionView.setFansLevel(fansLevel == 0 ? "1" : "" + fansLevel);
        functionView.setIsLike(active, fansGroupStatus);
        presenter.showJoinFansGroupDialog(this, fansGroupStatus, anchorUid, liveId, message, null, coverUrl);
    }

    @Override
    public void onGiftResource(GiftResourceResponse data) {
        // Empty gift lists are ignored and the previous resource stays.
        if(data==null||data.getResponseBean().getGiftList()==null||data.getResponseBean().getGiftList().isEmpty()){
            return;
        }
        this.giftResource=data;
        if (data.getResponseBean().getGiftList()!=null) {
            // Preloads every gift effect by URL and md5 key; the gift with id 181 then has its
            // entry refreshed.
            for (int i = 0; i < data.getResponseBean().getGiftList().size(); i++) {
                AnimPlayerManager.getInstance().loadEffect(data.getResponseBean().getGiftList().get(i).getEffectImgUrl(), data.getResponseBean().getGiftList().get(i).getMd5Key());
            }
        }
        // The first gift with id 181 refreshes its slot and countdown.
        for (GiftListBean gift : data.getResponseBean().getGiftList()) {
            if (gift.getId() == 181) {
                updateGiftBean(gift);
                break;
            }
        }
    }

    public final void updatePkPlayText(String text) {
        // In a multi-anchor PK the text goes to the player and the function view's label hides;
        // otherwise the player text clears and the label shows the text.
        if (!TextUtils.isEmpty(pkId)) {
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

    /**
     * showGiftReceipt shows receipts only for target anchors in this set.
     */
    public final Set<String> pkAnchorIds = new HashSet<>();

    /**
     * Child index of the player in its parent, recorded by stopPlayerView.
     */
    public int playerViewIndex;

    public final boolean stopPlayerView() {
        // Returns false when there is no current room or the floating player is not attached. The
        // player's parent and index are recorded before the floating window is shown.
        if (roomList == null || roomList.isEmpty() || currentRoomIndex < 0 || currentRoomIndex >= roomList.size()) {
            return false;
        }
        RoomInfo currentRoomInfo = roomList.get(currentRoomIndex);
        if (currentRoomInfo == null) {
            return false;
        }
        if (playerParent == null && playerView != null) {
            playerParent = ((ViewGroup) playerView.getParent());
            playerViewIndex = playerParent.indexOfChild(playerView);
        }
        FloatWindowUtils.showFloatWindow(ActivityUtils.getTopActivity(), currentRoomInfo);
        // The in-page player is only released once the floating window has taken over
        if (PlayerManager.getInstance().getFloatPlayerView() == null
                || PlayerManager.getInstance().getFloatPlayerView().getParent() == null) {
            return false;
        }
        if (playerParent != null && playerView != null) {
            playerParent.removeView(playerView);
        }
        if (playerView != null) {
            playerView.stopPlay();
            playerView.destroy();
        }
        playerView = null;
        barrageDisplayView = null;
        return true;
    }

    @Override
    public void onLiveRoomList(LiveRoomResponse liveRoomResponse) {
        if (moreDialog != null && moreDialog.isShow()) {
            moreDialog.setRoomList(liveRoomResponse == null ? null : liveRoomResponse.getLiveRecordList());
            return;
        }
        if (liveRoomResponse == null || liveRoomResponse.getLiveRecordList() == null || liveRoomResponse.getLiveRecordList().isEmpty()) {
            if (pageIndex > 1) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            return;
        }

        List<LiveRoomResponse.LiveRooms> records = liveRoomResponse.getLiveRecordList();
        List<RoomInfo> rooms = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            LiveRoomResponse.LiveRooms liveRooms = records.get(i);
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.roomName = liveRooms.getNickName();
            roomInfo.roomId = liveRooms.getUserId();
            roomInfo.ownerName = liveRooms.getNickName();
            roomInfo.ownerId = liveRooms.getUserId();
            roomInfo.streamUrl = liveRooms.getLivePlayUrl();
            roomInfo.coverUrl = liveRooms.getHeadImgUrl();
            roomInfo.liveId = liveRooms.getId();
            roomInfo.ownerAvatar = liveRooms.getHeadImgUrl();
            if (!adapter.getData().contains(roomInfo)) {
                rooms.add(roomInfo);
            }
        }
        adapter.addData(rooms);
        pageIndex++;
        adapter.getLoadMoreModule().loadMoreComplete();
        roomList = adapter.getData();
    }

    public final void showFreeLoveGiftDialog(boolean countdown) {
        // Skipped when the room is blocked or the dialog is open. Confirming stores the guide
        // flag, so later free taps send hearts directly, and triggers the free-love button.
        if (isGiftDialogBlocked) {
            return;
        }
        if (freeLoveGiftDialog != null && freeLoveGiftDialog.isShow()) {
            return;
        }
        freeLoveGiftDialog = new FreeLoveGiftDialog(this);
        freeLoveGiftDialog.setCountdown(countdown);
        freeLoveGiftDialog.setCallback(new FreeLoveGiftDialog.Callback() {
            @Override
            public void onSure() {
                SPUtils.getInstance().put("sp_watch_live_free_love_gift_guide", true);
                functionView.clickFreeLoveGift();
            }
        });

        new XPopup.Builder(this)
            .navigationBarColor(Color.BLACK)
            .asCustom(freeLoveGiftDialog)
            .show();
    }

    public final void showGiftReceipt(MultiAnchorGiftReceiptData receiptData) {
        // Receipts show only in a multi-anchor fighting phase for the same session, and only for a
        // listed PK anchor other than this room's anchor.
        if (receiptData == null || playerView == null || isInPkBattle || isDragging || TextUtils.isEmpty(pkId)) return;
        // 判断连麦主播是否一致
        if (!TextUtils.equals(lastGroupKey, receiptData.getPkSessionId())
                || TextUtils.equals(roomId2, receiptData.getTargetAnchorUserId())
                || TextUtils.equals(anchorUid, receiptData.getTargetAnchorUserId())) return;
        if (!pkAnchorIds.contains(receiptData.getTargetAnchorUserId())) return;
        playerView.showMultiAnchorGiftReceipt(receiptData);
    }

    public final void showLiveGiftDialog(GiftListBean giftListBean, PlayBill playBill, boolean liveFlag, String userId, String targetName, String targetAvatar, boolean queryFans) {
        // Builds a new gift dialog on each call with four tabs sharing giftResource, after the
        // wish flags refresh. queryFans shows the target's name and avatar. The new-gift badge is
        // hidden after the dialog shows.
        markWishGifts();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setLiveId(liveId);
        chatInfo.setId(userId);
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putFragmentTitle(LiveGiftFragment.class.getSimpleName(), "热门");
        giftDialog.putFragmentTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.putFragmentTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putFragmentTitle(FansGiftFragment.class.getSimpleName(), "粉丝");
        giftDialog.setChatInfo(chatInfo);
        giftDialog.setHideGiftClose(true);
        giftDialog.setPlayBill(playBill);
        giftDialog.setShowPosition("2");
        giftDialog.setSceneType(GiftAndBackpackDialog.SceneType.LIVE);
        giftDialog.setFansType(fansGroupStatus);
        giftDialog.setGiftConfig(giftListBean);
        giftDialog.setSendIds(anchorGiftCounts.get(roomId2));
        giftDialog.putFragmentResponse(LiveGiftFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(BackpackFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(VipKnapsackFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(FansGiftFragment.class.getSimpleName(), giftResource);
        if (queryFans) {
            giftDialog.setLiveName(targetName);
            giftDialog.setInLiveRoom(queryFans);
            giftDialog.setLiveAvatarUrl(targetAvatar);
        }
        giftDialog.setLiveFlag(liveFlag);
        giftDialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean sideGiftBean, int type) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                presenter.sendSideGift(ShowLiveAudienceActivity.this, sideGiftBean, ShowLiveAudienceActivity.this.anchorUid, liveId, 1);
            }

            @Override
            public void onGiftSecondary(GiftListBean sideGiftBean, int type) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The effect type comes from the gift: free (0 diamonds) gives 4, ".mp4" gives 1,
                // ".svga" gives 2, and anything else 0. Secondary sends go to userId as props, and
                // tertiary sends go to userId as normal gifts.
                isGiftSending2 = true;
                if (sideGiftBean.getDiamond() == 0) {
                    sideGiftBean.setEffectType(4);
                } else if (NumberUtils.endsWith(sideGiftBean.getEffectImgUrl(), ".mp4")) {
                    sideGiftBean.setEffectType(1);
                } else if (NumberUtils.endsWith(sideGiftBean.getEffectImgUrl(), ".svga")) {
                    sideGiftBean.setEffectType(2);
                } else {
                    sideGiftBean.setEffectType(0);
                }
                playAndSendGift(sideGiftBean, userId, roomId2, type, true);

            }

            @Override
            public void onGiftTertiary(GiftListBean sideGiftBean, int type) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                isGiftSending2 = true;
                if (sideGiftBean.getDiamond() == 0) {
                    sideGiftBean.setEffectType(4);
                } else if (NumberUtils.endsWith(sideGiftBean.getEffectImgUrl(), ".mp4")) {
                    sideGiftBean.setEffectType(1);
                } else if (NumberUtils.endsWith(sideGiftBean.getEffectImgUrl(), ".svga")) {
                    sideGiftBean.setEffectType(2);
                } else {
                    sideGiftBean.setEffectType(0);
                }
                playAndSendGift(sideGiftBean, userId, roomId2, type, false);
            }

        });
        giftDialog.setDismissListener(new GiftAndBackpackDialog.DismissListener() {

            @Override
            public void onUserIdSelected(String userId) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                presenter.queryUserCardSimple(ShowLiveAudienceActivity.this, userId, userName, liveId, ShowLiveAudienceActivity.this.anchorUid);
            }

            @Override
            public void dismiss() {
                // The reference is dropped on dismissal, so the next call builds a new dialog.
                giftDialog = null;
            }

        });
        giftDialog.setLiveListener(new GiftAndBackpackDialog.LiveListener() {

            @Override
            public void onJoinFansGroup() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (fansGroupStatus == 0) {
                    presenter.showAudienceFansGroup(ShowLiveAudienceActivity.this, getSupportFragmentManager(), liveId, ShowLiveAudienceActivity.this.anchorUid, headImgUrl, userName, false);
                }else if (fansGroupStatus == 1){
                    presenter.showAudienceFansGroup(ShowLiveAudienceActivity.this, getSupportFragmentManager(), liveId, ShowLiveAudienceActivity.this.anchorUid, headImgUrl, userName, true);
                }else if (fansGroupStatus == 2){
                    String tipText = String.format("粉丝等级 Lv.%s  陪伴天数 %s天", fansLevel, companionDays);
                    SpannableStringBuilder ssb = ColorTextUtils.setSignalSpanClick(tipText, "#F64383", 14, null, new String[]{"Lv." + fansLevel, companionDays + "天"});
                    presenter.showJoinFansGroupDialog(ShowLiveAudienceActivity.this,  fansGroupStatus, ShowLiveAudienceActivity.this.anchorUid, liveId, null,ssb, headImgUrl);
                }

            }

            @Override
            public void sendGift(GiftListBean giftListBean, int position) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Locked gifts prompt by fans status: 0 opens the join dialog with the unlock
                // level, 1 shows a toast, and 2 opens the level and days join dialog. Unlocked
                // gifts go to this room's anchor with position as the count.
                if (giftListBean.getDisable()){
                    if (fansGroupStatus == 0) {
                        presenter.showJoinFansGroupDialog(ShowLiveAudienceActivity.this,  fansGroupStatus, ShowLiveAudienceActivity.this.anchorUid, liveId, String.format("粉丝团升至%s级才能解锁该礼物哦~", giftListBean.getUnlockLevel()),null,headImgUrl);
                    } else if (fansGroupStatus == 1) {
                        ToastUtil.toastShortMessage(String.format("粉丝团升至%s级才能解锁该礼物哦~", giftListBean.getUnlockLevel()));
                    } else if (fansGroupStatus == 2) {
                        String tipText = String.format("粉丝等级 Lv.%s  陪伴天数 %s天",  fansLevel,  companionDays);
                        SpannableStringBuilder ssb = ColorTextUtils.setSignalSpanClick(tipText, "#F64383", 14, null, new String[]{"Lv." + fansLevel, companionDays + "天"});
                        presenter.showJoinFansGroupDialog(ShowLiveAudienceActivity.this,  fansGroupStatus, ShowLiveAudienceActivity.this.anchorUid, liveId, null,ssb, headImgUrl);
                    }
                } else {
                    if (giftListBean.getDiamond() == 0) {
                        giftListBean.setEffectType(4);
                    } else if (giftListBean.getEffectImgUrl().endsWith(".mp4")) {
                        giftListBean.setEffectType(1);
                    } else if (giftListBean.getEffectImgUrl().endsWith(".svga")) {
                        giftListBean.setEffectType(2);
                    } else {
                        giftListBean.setEffectType(0);
                    }
                    playAndSendGift(giftListBean, ShowLiveAudienceActivity.this.anchorUid, roomId2, position, false);
                }

            }

        });
        giftDialog.show(getSupportFragmentManager(), "liveGift");
        functionView.hasNewGift(8);
    }

    public final boolean checkPkFinished(PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig, PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig2,
                                    int duration) {
        // Returns false, leaving the config to the normal flow, unless this is a multi-anchor PK,
        // the config is unfinished with a fail colour, and its end has been reached. In that case
        // a triggered next config that has started takes over silently. Otherwise "挑战未完成" shows on
        // the fail background within 3 s of the end, and the text hides after that. Example: end
        // 60 shows the failure at 60 to 62 and hides it at 63.
        int endTime = livePKPlayConfig.getEndTime();
        if (TextUtils.isEmpty(pkId)
                || livePKPlayConfig.getFinishState() == 1
                || TextUtils.isEmpty(livePKPlayConfig.getFailBottomColor())
                || (endTime > duration)
        ) {
            return false;
        }

        if (livePKPlayConfig2 != null
                && "1".equals(livePKPlayConfig2.getTriggerParam())
                && livePKPlayConfig2.getStartTime() <= duration) {
            return true;
        }

        if (duration < endTime + 3) {
            updatePkPlayText("挑战未完成");
            updatePkBackground(R.drawable.zentetec_liveplay_content_fail);

        } else {
            resetPkPlayText();
        }
        return true;
    }
    public boolean isFirstEnter       = false;

    public WishGiftAdapter wishGiftAdapter;

    /** 检查 LiveLinkBean 是否表示当前有活跃的麦上状态。 */
    public final boolean hasActiveMicSession(String json) {
        // Anchor links count when valid for roomId2 and audience links when valid; empty,
        // unparsable or other JSON gives false.
        if (TextUtils.isEmpty(json)) return false;
        try {
            LiveLinkBean bean = GsonUtils.fromJson(json, LiveLinkBean.class);
            if (bean == null) return false;
            if (bean.isAnchorLink()) {
                return bean.isValidAnchorLink(roomId2);
            } else if (bean.isAudienceLink()) {
                return bean.isValidAudienceLink();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "hasActiveMicSession parse error: " + json, e);
        }
        return false;
    }

    private void handleGiftReceipt(MultiAnchorGiftReceiptData receiptData) {
        showGiftReceipt(receiptData);
    }

    private void postGiftReceipt(MultiAnchorGiftReceiptData receiptData) {
        // Moves the receipt listener's call onto the UI thread before any view changes.
        this.runOnUiThread(() -> handleGiftReceipt(receiptData));
    }

    private void loadGiftEffect(TUIGiftModel giftInfo, String preWeight) {
        // preWeight carries the downloaded file path.
        AnimPlayerManager.getInstance().loadEffect(giftInfo.effectImgUrl, giftInfo.md5Key, giftCallback, giftInfo, preWeight);
    }

    public final void resetPkPlayText(){
        if(functionView!=null){
            functionView.getTvPkPlay().setVisibility(View.GONE);
        }
        if(playerView!=null){
            playerView.setMultiAnchorPkPlayText(null);
        }
    }
    /**
     * 房间礼物事件：属于当前直播间时按礼物id送出
     */
    public final void handleGiftEvent2(MessageGiftEvent giftEvent){
        if(giftEvent==null){
            return;
        }
        try{
            // liveId is parsed as a long, so an empty or non-numeric id throws and is caught. A
            // matching event opens the gift dialog preselected with the event's gift id.
            if(giftEvent.getScen()==2){
                final long broadcastId = Long.parseLong(liveId);
                if (giftEvent.getCommonId() == broadcastId) {
                    String number="";
                    number+=giftEvent.getGiftId();
                    GiftListBean gift=new GiftListBean();
                    gift.setId(NumberUtils.toInt(number));
                    showGiftDialog(gift,null,false);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg){
        // Sticky handler by code: 98 opens the barrage input, 97 exits the IM group and finishes,
        // and 1 with empty data is a top-up. 54 is a follow change, 101 a free-gift claim, and 102
        // refreshes banners and tasks. 106 is a share, 133 opens a gift, 146 and 140 are gift
        // events, 134 a level-up barrage, and 141 reloads gifts. Only 54 and 102 remove themselves
        // from the sticky cache here.
        if(98==msg.getCode()){
            if(barrageButton!=null){
                barrageButton.click();
            }
        }
        else if(97==msg.getCode()){
            //退出房间
            RoomService.getInstance().exitRoom(roomId2 + "", null);
            finish();
        }
        else if(1==msg.getCode()){
            if(TextUtils.isEmpty(msg.getStringData())){
                //充值成功
                ToastUtil.toastShortMessage("\u5145\u503c\u6210\u529f");
                presenter.loadGiftResource(this,liveId,anchorUid);
                // A top-up ends the free-gift offer and removes the action banners whose title
                // equals the escaped title below.
                this.freeGiftAvailable = false;
                // Indexing backward keeps each removal from skipping the entry after it, so
                // adjacent matching banners are all removed.
                for (int i=actionBannerList.size()-1;i>=0;i--){
                    BannerBean bannerBean = actionBannerList.get(i);
                    if(bannerBean.getTitle().equals("\u9996\u5145\u793c\u5305")){
                        actionBannerList.remove(i);
                    }
                }
                if(functionView!=null) {
                    functionView.actionBannerVisible(View.VISIBLE);
                }
                if(actionBannerAdapter!=null){
                    actionBannerAdapter.setDatas(actionBannerList);
                    actionBannerAdapter.notifyDataSetChanged();
                }
            }
        }
        else if(99==msg.getCode()){
            // 此类型事件不做处理
        }
        else if(54==msg.getCode()){
            //点击关注
            Map<String,Object> map = (Map<String, Object>) msg.getData();
            // Requires the targetId and like keys. The anchor's state updates the heart button;
            // the PK opponent's state updates the PK follow button.
            if(!map.containsKey("targetId")||!map.containsKey("like")) return;
            String targetUserId = (String) map.get("targetId");
            boolean isFollowed = (boolean) map.get("like");
            if(!TextUtils.isEmpty(targetUserId)&&targetUserId.equals(anchorUid)) {
                this.functionView.setIsLike(isFollowed,fansGroupStatus);
            }
            else if(!TextUtils.isEmpty(targetUserId)&&targetUserId.equals(pkUserId)){
                this.functionView.updatePkFollow(isFollowed);
            }
            EventBus.getDefault().removeStickyEvent(msg);

        }
        else if(101 == msg.getCode()){
            //领取免费礼物
            GiftListBean giftList = (GiftListBean) msg.getData();
            // A claimed free gift is reported and its cached count is refreshed with nothing used.
            if(giftList==null) return;
            presenter.updateFreeGiftNum(giftList.getId(),liveId);
            updateGiftFreeNum(giftList,0);

        }
        else if(102==msg.getCode()){
            presenter.loadBanner(22);
            buttonReporter.loadSquareTasks("live_view_button");

            EventBus.getDefault().removeStickyEvent(msg);
        }
        else if(106==msg.getCode()){
            //分享直播间
            if(msg.getData()==null){
                // With no data, a plain share is reported. Otherwise share type, family id and
                // fans flag default to 0, and the user id list goes to the fans share.
                this.presenter.reportLiveShare(anchorUid,null,0,0);
            }
            else{
                ArrayMap<String,Object> paramsMap = (ArrayMap<String, Object>) msg.getData();
                int shareType = paramsMap.get("shareType")==null?0:(int)paramsMap.get("shareType");
                int familySourceId = paramsMap.get("familyId")==null?0:(int)paramsMap.get("familyId");
                int fansShare = paramsMap.get("fansShare")==null?0:(int)paramsMap.get("fansShare");
                List<Long> allUserIds = (List<Long>) paramsMap.get("toUserIdList");
                this.presenter.shareLiveToFans(anchorUid,allUserIds,familySourceId,shareType,fansShare);
            }

        }
        else if(133==msg.getCode()){
            String giftId = msg.getStringData();
            GiftListBean gift=new GiftListBean();
            gift.setId(NumberUtils.toInt(giftId));
            showGiftDialog(gift,null,false);
        }
        else if(146==msg.getCode()){
            handleGiftEvent2((MessageGiftEvent)msg.getData());

        }
        else if(140==msg.getCode()){
            handleGiftEvent((MessageGiftEvent)msg.getData());
        }
        else if(134==msg.getCode()){
            TUIBarragePresenter.getInstance().receiveLevelUp(msg.getStringData());
        } else if (141 ==msg.getCode()){
            presenter.loadGiftResource(this,liveId,anchorUid);
        }
    }

    /**
     * 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {

        // "scrollToBottom" scrolls the barrage list to the bottom.
        if ("scrollToBottom".equals(msg)) {
            if(barrageDisplayView!=null){
                barrageDisplayView.scrollBottom();
            }
        }
    }

    /**
     * 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TUIBarrageModel msg) {

        // Entry messages with decorations: the first type-6 decoration plays a ride effect, unless
        // effects are disabled in the user's app settings.
        if (msg!=null&&msg.dress!=null ) {
            String cardNobleLevel = msg.extInfo.get("cardNobleLevel");
            String hideMyself = msg.extInfo.get("hideMyself");
            String userAvatar = msg.extInfo.get("userAvatar");
            String userName = msg.extInfo.get("userName");
            for (DecorateResourceSimple decorateSrc :msg.dress) {
                //贵族座驾
                if (decorateSrc.getType()== 6 && giftPlayView!=null) {
                    if(AppRuntimeKt.getUserAppSettings().getEffectDisabled()){
                        return;
                    }
                    giftPlayView.showUserRidesVap(userName,decorateSrc.getName(),
                            decorateSrc.getUrl(),decorateSrc.getUserId(),decorateSrc.getMd5(), NumberUtils.toInt(cardNobleLevel),
                            userAvatar,Boolean.parseBoolean(hideMyself));
                    break;
                }
            }

        }
    }

    /**
     * 处理弹幕中链接的点击：查看用户卡片或跳转h5
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HtmlModel htmlModel) {

        // Span sources "1" and "2" open a user card, and "0" opens the target as a web page with
        // room parameters; other sources are ignored.
        if(htmlModel!=null&&htmlModel.getUrlSpan()!=null){
            UrlSpanHandler.handle(htmlModel.getUrlSpan(), new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String source,String targetId) {
                    if(source.equals("1")||source.equals("2")){
                        presenter
                                .queryUserCardSimple(ShowLiveAudienceActivity.this,targetId,htmlModel.getUserName(),liveId,anchorUid);
                    }
                    else if(source.equals("0")){
                        //跳转h5
                        isAutoScroll = true;
                        Map<String, String> param = new HashMap<>();
                        param.put("myUid", UserInfo.getInstance().getUserId());
                        param.put("anchorUid", ShowLiveAudienceActivity.this.anchorUid);
                        param.put("roomId", roomId2);
                        param.put("liveId", liveId);
                        WebUrls.openWebPage(ShowLiveAudienceActivity.this,targetId,"","",param);
                    }
                    return null;
                }
            });
        }
    }

    private void enableFunctionBar(){
        // Callback of the rich-seats guide dialog.
        functionView.setEnabled(true);
    }





























    /**
     * Passed to mergePkRecord. While it is false, applyPkData clears the PK play text and the gift
     * receipts.
     */
    public boolean pkRecordFlag;
    /**
     * Read by isLinkConnecting, which accepts 3 and 4.
     */
    public int linkStatus;

























































    @Override
    public int getFansGroupGiftId() {
        // fansGiftId comes from the last room info.
        return fansGiftId;
    }

    @Override
    public void onPkHistoryLoaded() {}

    // Link state values 3 and 4 mean a link connection is in progress
    public final boolean isLinkConnecting() {
        // Example: 2 gives false, 3 and 4 give true, 5 gives false.
        int linkStatus = this.linkStatus;
        return linkStatus > 2 && linkStatus <= 4;
    }

    @Override
    public void onLinkCameraChanged(boolean enable, boolean dialog) {
        playerView.changeLinkCameraState(enable, dialog);
    }

    public final boolean shouldBlockGiftDialog() {
        // True while the room is blocked or the presenter reports a link in progress.
        if (!isGiftDialogBlocked) {
            BasePresenter presenter = this.presenter;
            if (presenter == null || !((LiveRoomPresenter) presenter).isLinkingInProgress()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBgmList(BGMResponse response) {}

    @Override
    public void onPkInviteSent(String groupId, ExtInfo extInfo, boolean isShowRedPackageIcon) {}

    public final boolean isPositive(Integer value) {
        // null and non-positive values give false.
        return value != null && value.intValue() > 0;
    }

    @Override
    public void onPkSetting(LivePkSettingResponse response) {}

    public final boolean isValidRoomIndex(int index) {
        // Checks the index against roomList; false when the list is null.
        List<RoomInfo> list = roomList;
        return list != null && index >= 0 && index < list.size();
    }

    public final void switchToRoom(int index) {
        // Binds and reports entry the same way a page selection does.
        playAtPosition(index, true);
    }

    @Override
    public void onLinkUserList(LinkUserResponse response) {}

    @Override
    public int getLayoutId() {
        return com.bcm.hiface.R.layout.showlive_audience_view;
    }

    /** Its @Subscribe handlers (a share to friends from the 分享至 sheet, 106; top-ups; the room's exit) hear the bus while it lives. */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onPkVoiceFailed() {}

    @Override
    public void onPkSettingEmpty() {}

    @Override
    public void onLevelUpInfo(String anchorId, List<LiveLevelUpResponse.LiveLevelUpBean> levelUpBeans) {}

    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onEndLiveSuccess(LiveOverResponse response, boolean isHost) {}

    @Override
    public void onPkList(boolean success, LivePkHistoryResponse response) {}

    public final String getMergedPkRecord() {
        // Combines the stored PK record, play record and flag through PkGroupAttributeCompat.
        return PkGroupAttributeCompat.mergePkRecord(pkAnchorName, pkAnchorAvatar, pkRecordFlag);
    }

    // Seconds passed since the given timestamp, 0 when unset
    public final int getElapsedSeconds(long startTime) {
        // Example: a start 125 s ago gives 125, and a start in the future gives 0.
        if (startTime <= 0L) {
            return 0;
        }
        return (int) Math.max(0L, (System.currentTimeMillis() - startTime) / 1000L);
    }

    @Override
    public void openRoomManager() {}

    @Override
    public void onWishList(LiveWishGiftResponse response) {}

    @Override
    public void onEndLiveServerError() {}

    @Override
    public Integer getProgramId() {
        // The pending playbill id, or null when none is pending.
        return pendingGiftId;
    }

    public final void enterLiveRoom(boolean fromCurrentRoom) {
        // On success: the send callback and live-tip reset, welcome tips with a single barrage
        // listener when the current room starts playing, the wish banner and an attribute load.
        // Code 10007 goes to onStartLiveFailed, which finishes.
        RoomService.getInstance().enterRoom(roomId2, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG,
                        "RoomService enterRoom code:" + code + "msg:" + msg + " roomId:"
                        + roomId2);
                if (code == 0) {
                    isAutoScroll = true;
                    ShowLiveAudienceActivity.this.initData();
                    if (fromCurrentRoom) {
                        presenter
                                .sendWelcomeTips(TUIBarragePresenter.getInstance(),
                                barrageDisplayView);
                        TUIBarragePresenter.getInstance().removeBarrageListener();
                        TUIBarragePresenter.getInstance()
                                .setSendBarrageListener(barrageSendCallBack);
                    }
                    ShowLiveAudienceActivity.this.initWishBanner();
                    ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                    activity.loadGroupAttributes(activity.roomId2);
                } else if (code == 10007) {
                    // The user is blocked by the anchor
                    // Only the blocked case goes through onRoomError. Other failure codes just
                    // show a toast with the code appended, and the user stays on this screen.
                    ShowLiveAudienceActivity.this.onStartLiveFailed(code, null);
                } else {
                    ToastUtil.toastShortMessage("进直播群失败" + code);
                }
            }

            @Override
            public void onCallback(int code, Object result) {
                // The Object form is handed to the interface default rather than handled here, so only
                // the String form above carries the enter-room logic.
                CommonCallback.DefaultImpls.onCallback(this, code, result);
            }
        });
    }

    @Override
    public void onUserCardGiftClick(String anchorUid, String userName, String coverUrl) {
        // Opens the gift dialog aimed at the card's user, with that user's name and avatar shown.
        showLiveGiftDialog(null, null, false, anchorUid, userName, coverUrl, true);
    }

    @Override
    public void onWishGiftSwitch(boolean shown) {}

    public void setGiftResource(GiftResourceResponse giftResource) {
        this.giftResource = giftResource;
    }

    @Override
    public UserLiveRoomInfo getLiveInfo() {
        return new UserLiveRoomInfo(anchorUid, userName, liveId, coverUrl, companionDays, fansLevel, fansGroupStatus);
    }

    public final String formatDuration(int seconds) {
        // Minutes are not capped at 59. Example: 125 gives "02:05" and 3700 gives "61:40".
        return String.format("%02d:%02d", Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60));
    }

    @Override
    public void onLinkMuteChanged(boolean floatWindow) {
        playerView.changeLinkMicState(floatWindow);
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public final String getClientOrDefault(String client) {
        // An empty or null value gives "client".
        return TextUtils.isEmpty(client) ? "client" : client;
    }

    @Override
    public void onEndLiveFailed() {}

    public final void loadGroupAttributes(String groupId) {
        // The result is treated as the attribute map and applied with forceRefresh true unless the
        // activity is closing; the code and the string callback are not used.
        IMRoomManager.getInstance().getGroupAttributes(groupId, new CommonCallback() {
            @Override
            public void onCallback(int code, Object result) {
                if (!ShowLiveAudienceActivity.this.isFinishing() && !ShowLiveAudienceActivity.this.isDestroyed()) {
                    Map map = (Map) result;
                    ShowLiveAudienceActivity.this.onGroupAttributesChanged(map, groupId, true);
                }
            }

            @Override
            public void onCallback(int code, String msg) {}
        });
    }

    public final void registerImListener() {
        // IMRoomManager holds one listener, replaced on each bind and cleared in finish and
        // restart, and every callback checks roomId2. A dismissed group leaves through leaveLive,
        // a member change passes userIdBanned to the barrage button, and a kick shows the block
        // message and finishes.
        IMRoomManager.getInstance().setIMServiceListener(new IMRoomManager.IMServiceListener() {
            @Override
            public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributes) {
                LogUtils.e("groupID===" + groupID + "====mCurrentRoomId==="
                        + roomId2);
                if (groupID.equals(roomId2)) {
                    ShowLiveAudienceActivity.this.onGroupAttributesChanged(groupAttributes, groupID, true);
                }
            }

            @Override
            public void onGroupDismissed(String groupId) {
                if (groupId.equals(roomId2)) {
                    leaveLive(playerView);
                }
            }

            @Override
            public void onMemberInfoChanged(String groupId, boolean userIdBanned) {
                if (groupId.equals(roomId2)
                        && barrageButton != null) {
                    barrageButton.setEnableView(userIdBanned);
                }
            }

            @Override
            public void onMemberKicked(String groupId) {
                if (groupId.equals(roomId2)) {
                    Toast.makeText(App.getAppInstance(),
                            "你已被主播拉黑，拉黑期间无法进入直播间",
                            Toast.LENGTH_SHORT).show();
                    ShowLiveAudienceActivity.this.finish();
                }
            }
        });
    }

    public final int getRoomCount() {
        // 0 when roomList is null.
        List<RoomInfo> list = roomList;
        return list == null ? 0 : list.size();
    }

    public final void requestRoomList() {
        // Requests the next page using pageIndex, which onLiveRoomList advances.
        presenter.loadLiveRoomList(pageIndex, null, null);
    }

    public final void showGiftDialog(GiftListBean giftListBean, PlayBill playBill, boolean isSendGift) {
        // Targets this room's anchor. During a multi-anchor PK (pkId set), the dialog shows the
        // target's name and avatar.
        showLiveGiftDialog(giftListBean, playBill, isSendGift, anchorUid, userName, coverUrl, !StringUtils.isEmpty(pkId));
    }

    public final void showPlayBillGift(PlayBill playBill) {
        showGiftDialog(null, playBill, false);
    }

    @Override
    public void onAnchorLinkResponse(LiveLinkResponse response) {
        LogUtils.w(TAG + " ignore anchor_link success");
    }

    public final void showGiftList(boolean isSendGift) {
        showGiftDialog(null, null, isSendGift);
    }
}
