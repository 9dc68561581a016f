package com.zy.gamapp.ui.live;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeCompat;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.zy.banner.Banner;
import com.zy.gamapp.App;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.model.responseBean.BGMResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.ui.live.bean.LinkUserResponse;
import com.zy.gamapp.ui.live.bean.LiveLevelUpResponse;
import com.zy.gamapp.ui.live.bean.LiveLinkResponse;
import com.zy.gamapp.ui.live.bean.LiveOverResponse;
import com.zy.gamapp.ui.live.bean.LivePkHistoryResponse;
import com.zy.gamapp.ui.live.bean.LivePkSettingResponse;
import com.zy.gamapp.ui.live.bean.PlayBill;
import com.zy.gamapp.ui.live.bean.UserLiveRoomInfo;
import com.zy.gamapp.ui.live.dialog.LiveRichSeatsGuideDialog;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.bean.BannerBean;

import app.live.WishGiftAdapter;

import callback.CallbackHelper;

import contract.LiveAudienceView;

import app.live.presenter.LiveRoomPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Audience-side live room screen. It enters the IM group of the current room, reacts to group
 * attribute and membership events, and opens the gift dialog. Most view callbacks are deliberately
 * empty here because the anchor-side flows they serve do not apply to a viewer.
 */
public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter> implements LiveAudienceView {
    public static final String TAG = ShowLiveAudienceActivity.class.getSimpleName();
    public boolean isFollowed;
    public String followTipsTag;
    public boolean freeGiftShown;
    public String micAnchorName;
    public boolean isHost;
    public boolean giftUpdating;
    public TUIPlayerView playerView;
    public TUIGiftPlayView giftPlayView;
    public boolean pkRecordFlag;
    public boolean freeGiftAvailable;
    public boolean isBannerVisible;
    public boolean hasReturnedFromLogin;
    public boolean isBannerReady;
    public int companionDays;
    public GiftAndBackpackDialog giftDialog;
    public int fansGroupStatus;
    public int fansLevel;
    public LiveRichSeatsGuideDialog richSeatsDialog;
    public float floatWindowX;
    public int comboCount;
    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;
    public int comboCount2;
    public List<PkGroupAttributeBean.LivePKPlayConfig> pkPlayConfigs;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack;
    public int linkStatus;
    public Integer pendingGiftId;
    public String anchorUid;
    public String anchorAvatarUrl;
    public String userName;
    public int fansGiftId;
    public int memberCount;
    public Banner bannerView;
    public String coverUrl;
    public TUIBarrageDisplayView barrageDisplayView;
    public String pkPlayTimerTag;
    public GiftResourceResponse giftResource;
    public WishGiftAdapter currentPkPlayer;
    public int liveFrom;
    public int pkPlayCount;
    public String roomId2 = "";
    public String liveId = "";
    public boolean isKeyboardShown = false;
    public boolean isGiftDialogBlocked = false;
    public boolean isAutoScroll = false;
    public List<RoomInfo> roomList = new ArrayList<>();
    public final Set<String> enteredRoomIds = new HashSet<>();
    public final Set<String> bannedUserIds = new HashSet<>();
    public int pageIndex = 1;
    public HashMap<String, WishGiftAdapter> pkPlayers = new HashMap<>();
    public List<BannerBean> appBannerList = new ArrayList<>();
    public String pkId = "";
    public String pkAnchorName = "";
    public String pkAnchorAvatar = "";
    public long anchorLinkStartTime = 0L;
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords;

    /**
     * Static bridges that forward to instance members so anonymous callbacks and outside helpers
     * can reach the activity's state. They do no checks, and a null activity throws
     * NullPointerException.
     */
    public static void callUpdatePkPlayProgress(ShowLiveAudienceActivity activity, int progress) {
        activity.updatePkPlayProgress(progress);
    }

    public static Banner getBannerView(ShowLiveAudienceActivity activity) {
        return activity.bannerView;
    }

    public static void callResetLiveState(ShowLiveAudienceActivity activity, int state) {
        activity.resetLiveState(state);
    }

    public static void setGiftDialog(ShowLiveAudienceActivity activity, GiftAndBackpackDialog giftAndBackpackDialog) {
        activity.giftDialog = giftAndBackpackDialog;
    }

    public static String getTag() {
        return TAG;
    }

    public static void setFollowed(ShowLiveAudienceActivity activity, boolean followed) {
        activity.isFollowed = followed;
    }

    public static void setBannerReady(ShowLiveAudienceActivity activity, boolean ready) {
        activity.isBannerReady = ready;
    }

    /**
     * All these presenter accessors return the same field. Callers cast it to LiveRoomPresenter,
     * so the field must hold that type or the cast fails at run time.
     */
    public static BasePresenter presenterF7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static void setHost(ShowLiveAudienceActivity activity, boolean host) {
        activity.isHost = host;
    }

    public static BasePresenter presenterG7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static void setGiftUpdating(ShowLiveAudienceActivity activity, boolean updating) {
        activity.giftUpdating = updating;
    }

    public static BasePresenter presenterH7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static void setHasReturnedFromLogin(ShowLiveAudienceActivity activity, boolean returned) {
        activity.hasReturnedFromLogin = returned;
    }

    public static BasePresenter presenterI7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static void setPkPlayConfig(ShowLiveAudienceActivity activity, PkGroupAttributeBean.LivePKPlayConfig config) {
        activity.pkPlayConfig = config;
    }

    public static BasePresenter presenterJ7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static void setPkPlayConfigs(ShowLiveAudienceActivity activity, List configs) {
        activity.pkPlayConfigs = configs;
    }

    public static BasePresenter presenterK7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static void setPkPlayCount(ShowLiveAudienceActivity activity, int count) {
        activity.pkPlayCount = count;
    }

    public static BasePresenter presenterL7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static void callExitLiveRoom(ShowLiveAudienceActivity activity) {
        activity.exitLiveRoom();
    }

    public static void setRoomId2(ShowLiveAudienceActivity activity, String roomId) {
        activity.roomId2 = roomId;
    }

    public static BasePresenter presenterM7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static String getAnchorAvatarUrl(ShowLiveAudienceActivity activity) {
        return activity.anchorAvatarUrl;
    }

    public static void setKeyboardShown(ShowLiveAudienceActivity activity, boolean shown) {
        activity.isKeyboardShown = shown;
    }

    public static BasePresenter presenterN7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static List getAppBannerList(ShowLiveAudienceActivity activity) {
        return activity.appBannerList;
    }

    public static void setAutoScroll(ShowLiveAudienceActivity activity, boolean autoScroll) {
        activity.isAutoScroll = autoScroll;
    }

    public static BasePresenter presenterO7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static TUIBarrageDisplayView getBarrageDisplayView(ShowLiveAudienceActivity activity) {
        return activity.barrageDisplayView;
    }

    public static void setGiftDialogBlocked(ShowLiveAudienceActivity activity, boolean blocked) {
        activity.isGiftDialogBlocked = blocked;
    }

    public static BasePresenter presenterP7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static TUIBarrageCallBack.BarrageSendCallBack getBarrageSendCallBack(ShowLiveAudienceActivity activity) {
        return activity.barrageSendCallBack;
    }

    public static void setComboCount(ShowLiveAudienceActivity activity, int count) {
        activity.comboCount = count;
    }

    public static BasePresenter presenterQ7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static int getFansGroupStatus(ShowLiveAudienceActivity activity) {
        return activity.fansGroupStatus;
    }

    public static void setComboCount2(ShowLiveAudienceActivity activity, int count) {
        activity.comboCount2 = count;
    }

    public static BasePresenter presenterR7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static int getFansLevel(ShowLiveAudienceActivity activity) {
        return activity.fansLevel;
    }

    public static void setMicAnchorName(ShowLiveAudienceActivity activity, String name) {
        activity.micAnchorName = name;
    }

    public static BasePresenter presenterS7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static int getCompanionDays(ShowLiveAudienceActivity activity) {
        return activity.companionDays;
    }

    public static void setPageIndex(ShowLiveAudienceActivity activity, int index) {
        activity.pageIndex = index;
    }

    public static BasePresenter presenterT7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static String getFollowTipsTag(ShowLiveAudienceActivity activity) {
        return activity.followTipsTag;
    }

    public static void setPendingGiftId(ShowLiveAudienceActivity activity, Integer giftId) {
        activity.pendingGiftId = giftId;
    }

    public static BasePresenter presenterU7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static int getLiveFrom(ShowLiveAudienceActivity activity) {
        return activity.liveFrom;
    }

    public static void setMemberCount(ShowLiveAudienceActivity activity, int count) {
        activity.memberCount = count;
    }

    public static BasePresenter presenterV7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static GiftAndBackpackDialog getGiftDialog(ShowLiveAudienceActivity activity) {
        return activity.giftDialog;
    }

    public static void callRequestJoinLink(ShowLiveAudienceActivity activity, String userId, TUIPlayerViewListener.ResponseCallback callback) {
        activity.requestJoinLink(userId, callback);
    }

    public static BasePresenter presenterW7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static boolean isFreeGiftShown(ShowLiveAudienceActivity activity) {
        return activity.freeGiftShown;
    }

    public static void callInitWishBanner(ShowLiveAudienceActivity activity) {
        activity.initWishBanner();
    }

    public static BasePresenter presenterX7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static boolean isFollowed(ShowLiveAudienceActivity activity) {
        return activity.isFollowed;
    }

    public static void callLeaveLive(ShowLiveAudienceActivity activity, TUIPlayerView view) {
        activity.leaveLive(view);
    }

    public static BasePresenter presenterY7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    public static String getPkPlayTimerTag(ShowLiveAudienceActivity activity) {
        return activity.pkPlayTimerTag;
    }

    public static void callClearFollowStates(ShowLiveAudienceActivity activity) {
        activity.clearFollowStates();
    }

    public static BasePresenter presenterZ7(ShowLiveAudienceActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getFansGiftId() {
        return fansGiftId;
    }

    @Override
    public void onQueryDone() {}

    // Link state values 3 and 4 mean a link connection is in progress
    public final boolean isLinkConnecting() {
        // Read into a local so both bounds are checked against one value. Only 3 and 4 pass; 2 and
        // 5 both return false.
        int linkStatus = this.linkStatus;
        return linkStatus > 2 && linkStatus <= 4;
    }

    @Override
    public void onLinkCameraChanged(boolean enable, boolean dialog) {
        // playerView is not set in this class. Calling before it is assigned throws
        // NullPointerException.
        playerView.changeLinkCameraState(enable, dialog);
    }

    public final boolean shouldBlockGiftDialog() {
        // The dialog is blocked when either the local flag is set or the presenter reports gifts
        // blocked. A null presenter counts as not blocked, so only the flag decides then.
        if (!isGiftDialogBlocked) {
            BasePresenter presenter = this.presenter;
            if (presenter == null || !((LiveRoomPresenter) presenter).isGiftBlocked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBgmLoaded(BGMResponse response) {}

    @Override
    public void onExtInfoChanged(String groupId, ExtInfo extInfo, boolean isShowRedPackageIcon) {}

    public final boolean isPositive(Integer value) {
        // A null Integer counts as not positive, so the caller need not unbox first. Unboxing null
        // would throw.
        return value != null && value.intValue() > 0;
    }

    @Override
    public void onPkSettingLoaded(LivePkSettingResponse response) {}

    public final boolean isValidRoomIndex(int index) {
        // The list is read once so the null check and size check use the same reference. Negative
        // and past-the-end indexes return false instead of throwing.
        List<RoomInfo> list = roomList;
        return list != null && index >= 0 && index < list.size();
    }

    public final void switchToRoom(int index) {
        // Passes true as the second switchRoom argument.
        switchRoom(index, true);
    }

    @Override
    public void onLinkUserLoaded(LinkUserResponse response) {}

    @Override
    public int getLayoutId() {
        return com.bcm.hiface.R.layout.showlive_audience_view;
    }

    @Override
    public void onMicSeatChanged() {}

    @Override
    public void onRoomStateChanged() {}

    @Override
    public void onLevelUp(String anchorId, List<LiveLevelUpResponse.LiveLevelUpBean> levelUpBeans) {}

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onLiveOver(LiveOverResponse response, boolean isHost) {}

    @Override
    public void onPkHistoryLoaded(boolean success, LivePkHistoryResponse response) {}

    public final String getMergedPkRecord() {
        // The pk anchor name and avatar default to "" rather than null, so this call never
        // receives null from the field initialisers. Later assignments can still change that.
        return PkGroupAttributeCompat.mergePkRecord(pkAnchorName, pkAnchorAvatar, pkRecordFlag);
    }

    // Seconds passed since the given timestamp, 0 when unset
    public final int getElapsedSeconds(long startTime) {
        // Zero or negative means no start time was recorded, so the result is 0 rather than
        // seconds since the epoch.
        if (startTime <= 0L) {
            return 0;
        }
        // The difference is clamped to at least 0 so a start time ahead of the device clock yields
        // 0, not a negative count. Example: a start 125 500 ms ago gives 125 seconds. The cast to
        // int truncates after about 68 years' worth of seconds.
        return (int) Math.max(0L, (System.currentTimeMillis() - startTime) / 1000L);
    }

    @Override
    public void onLinkEnded() {}

    @Override
    public void onWishGiftLoaded(LiveWishGiftResponse response) {}

    @Override
    public void onAnchorLeft() {}

    @Override
    public Integer getPendingGiftId() {
        return pendingGiftId;
    }

    public final void enterLiveRoom(boolean fromCurrentRoom) {
        // Joins the group named by roomId2. The callback may run after the activity is finishing,
        // and no finish check is made here, unlike loadGroupAttributes.
        RoomService.getInstance().enterRoom(roomId2, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(ShowLiveAudienceActivity.getTag(),
                        "RoomService enterRoom code:" + code + "msg:" + msg + " roomId:"
                        + ShowLiveAudienceActivity.getCurrentRoomId(ShowLiveAudienceActivity.this));
                // Code 0 is success. The order matters: initData runs before the welcome tip and
                // barrage listener are set, and group attributes are loaded last, keyed by the
                // current room id.
                if (code == 0) {
                    ShowLiveAudienceActivity.setAutoScroll(ShowLiveAudienceActivity.this, true);
                    ShowLiveAudienceActivity.this.initData();
                    // The welcome tip and barrage listener swap happen only when entering from the
                    // current room. The old barrage listener is removed before the send listener
                    // is set so one callback does not stay registered alongside another.
                    if (fromCurrentRoom) {
                        ((LiveRoomPresenter) ShowLiveAudienceActivity.presenterE7(ShowLiveAudienceActivity.this))
                                .sendWelcomeTips(TUIBarragePresenter.getInstance(),
                                ShowLiveAudienceActivity.getBarrageDisplayView(ShowLiveAudienceActivity.this));
                        TUIBarragePresenter.getInstance().removeBarrageListener();
                        TUIBarragePresenter.getInstance()
                                .setSendBarrageListener(ShowLiveAudienceActivity.getBarrageSendCallBack(ShowLiveAudienceActivity.this));
                    }
                    ShowLiveAudienceActivity.callInitWishBanner(ShowLiveAudienceActivity.this);
                    ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                    ShowLiveAudienceActivity.callLoadGroupAttributes(activity, ShowLiveAudienceActivity.getCurrentRoomId(activity));
                } else if (code == 10007) {
                    // The user is blocked by the anchor
                    Toast.makeText(App.G(),
                            "你已被主播拉黑，拉黑期间无法进入直播间",
                            Toast.LENGTH_SHORT).show();
                    // Only the blocked case goes through onRoomError. Other failure codes just
                    // show a toast with the code appended, and the user stays on this screen.
                    ShowLiveAudienceActivity.this.onRoomError(code, null);
                } else {
                    ToastUtil.toastShortMessage("进直播群失败" + code);
                }
            }

            @Override
            public void onCallback(int code, Object result) {
                // The Object form is handed to CallbackHelper rather than handled here, so only
                // the String form above carries the enter-room logic.
                CallbackHelper.onCallback(this, code, result);
            }
        });
    }

    @Override
    public void onGiftSelected(String anchorUid, String userName, String coverUrl) {
        // A selection from the view always opens the dialog with the last flag true, whatever pkId
        // holds. showGiftDialog instead derives that flag from pkId.
        showGiftDialog2(null, null, false, anchorUid, userName, coverUrl, true);
    }

    @Override
    public void onBannerVisibilityChanged(boolean shown) {}

    public void setGiftResource(GiftResourceResponse giftResource) {
        this.giftResource = giftResource;
    }

    @Override
    public UserLiveRoomInfo getUserLiveRoomInfo() {
        // Built fresh on each call, so it holds a snapshot of the current fields. Later field
        // changes do not reach an object already handed out.
        return new UserLiveRoomInfo(anchorUid, userName, liveId, coverUrl, companionDays, fansLevel, fansGroupStatus);
    }

    public final String formatDuration(int seconds) {
        // Minutes are not capped at 59. Example: 3725 seconds formats as "62:05". Negative input
        // gives a leading minus sign.
        return String.format("%02d:%02d", Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60));
    }

    @Override
    public void onLinkMicChanged(boolean floatWindow) {
        playerView.changeLinkMicState(floatWindow);
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public final String getClientOrDefault(String client) {
        // An empty or null client falls back to the literal "client".
        return TextUtils.isEmpty(client) ? "client" : client;
    }

    @Override
    public void onLiveEnded() {}

    public final void loadGroupAttributes(String groupId) {
        IMRoomManager.getInstance().getGroupAttributes(groupId, new CommonCallback() {
            @Override
            public void onCallback(int code, Object result) {
                // The IM callback can arrive after the screen closes, so results are dropped once
                // the activity is finishing or destroyed. Without the check the handler would
                // touch views that are being torn down.
                if (!ShowLiveAudienceActivity.this.isFinishing() && !ShowLiveAudienceActivity.this.isDestroyed()) {
                    // This cast assumes the result is a Map. Any other type throws
                    // ClassCastException, while null passes through to handleGroupAttributes.
                    Map map = (Map) result;
                    ShowLiveAudienceActivity.this.handleGroupAttributes(map, groupId, true);
                }
            }

            @Override
            public void onCallback(int code, String msg) {}
        });
    }

    public final void registerImListener() {
        // Only one IM listener is kept by the manager. Each handler compares the event's group
        // with the current room id, so events from a room the viewer has already left are ignored.
        // A null group id from the IM side would throw on equals.
        IMRoomManager.getInstance().setIMServiceListener(new IMRoomManager.IMServiceListener() {
            @Override
            public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributes) {
                LogUtils.e("groupID===" + groupID + "====mCurrentRoomId==="
                        + ShowLiveAudienceActivity.getCurrentRoomId(ShowLiveAudienceActivity.this));
                if (groupID.equals(ShowLiveAudienceActivity.getCurrentRoomId(ShowLiveAudienceActivity.this))) {
                    ShowLiveAudienceActivity.this.handleGroupAttributes(groupAttributes, groupID, true);
                }
            }

            @Override
            public void onGroupDismissed(String groupId) {
                if (groupId.equals(ShowLiveAudienceActivity.getCurrentRoomId(ShowLiveAudienceActivity.this))) {
                    ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                    ShowLiveAudienceActivity.callLeaveLive(activity, ShowLiveAudienceActivity.getPlayerView(activity));
                }
            }

            @Override
            public void onMemberInfoChanged(String groupId, boolean userIdBanned) {
                if (groupId.equals(ShowLiveAudienceActivity.getCurrentRoomId(ShowLiveAudienceActivity.this))
                        && ShowLiveAudienceActivity.getBarrageButton(ShowLiveAudienceActivity.this) != null) {
                    // The event's banned flag is passed straight to setEnableView. The null check
                    // guards the case where the barrage button is not created yet.
                    ShowLiveAudienceActivity.getBarrageButton(ShowLiveAudienceActivity.this).setEnableView(userIdBanned);
                }
            }

            @Override
            public void onMemberKicked(String groupId) {
                if (groupId.equals(ShowLiveAudienceActivity.getCurrentRoomId(ShowLiveAudienceActivity.this))) {
                    // Being kicked from the group is treated the same as being blocked: the same
                    // toast is shown and the activity finishes.
                    Toast.makeText(App.G(),
                            "你已被主播拉黑，拉黑期间无法进入直播间",
                            Toast.LENGTH_SHORT).show();
                    ShowLiveAudienceActivity.this.finish();
                }
            }
        });
    }

    public final int getRoomCount() {
        List<RoomInfo> list = roomList;
        // A null list counts as zero rooms rather than throwing.
        return list == null ? 0 : list.size();
    }

    public final void requestRoomList() {
        // pageIndex starts at 1, so the first request is for page 1. Advancing the page is left to
        // the code that sets pageIndex.
        presenter.loadRoomList(pageIndex, null, null);
    }

    public final void showGiftDialog(GiftListBean giftListBean, PlayBill playBill, boolean isSendGift) {
        // The last flag is true exactly when a pk id is present. pkId starts as "", so it is false
        // until a pk sets it.
        showGiftDialog2(giftListBean, playBill, isSendGift, anchorUid, userName, coverUrl, !StringUtils.isEmpty(pkId));
    }

    public final void showPlayBillGift(PlayBill playBill) {
        showGiftDialog(null, playBill, false);
    }

    @Override
    public void onLinkSuccess(LiveLinkResponse response) {
        // A link success is only logged on the audience side. No link state is changed here.
        LogUtils.w(TAG + " ignore anchor_link success");
    }

    public final void showGiftList(boolean isSendGift) {
        showGiftDialog(null, null, isSendGift);
    }
}
