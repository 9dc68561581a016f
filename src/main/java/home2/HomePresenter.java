/*
 * Home-screen presenter that signs the user in to chat, registers a push token for the device
 * brand, and keeps a timed header-refresh loop running, sending request results to the attached
 * HomeView through mvpView. A network listener starts the sign-in path: loadIpLocation resolves
 * the IP location, initSession calls loginIm, and a successful login refreshes unread counts and
 * registers push. The refresh loop chains reportUserLocation to scheduleHeaderTimer, then
 * startHeaderTimer, whose timer calls refreshHeader, which reports the location again. Instance
 * fields hold state shared across callbacks: cached coordinates, the one-shot update flag, the
 * call-timer round and the room-id retry counter.
 */
package home2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.lxj.xpopup.XPopup;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.vivo.push.PushClient;
import com.vivo.push.listener.IPushQueryActionListener;
import com.zy.gamapp.App;
import com.zy.gamapp.AppLifecycleTracker;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PermissionTipDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.requestBean.EvaluationBean;
import com.zy.gamapp.model.responseBean.CheckUpdateResponse;
import com.zy.gamapp.model.responseBean.ConversationResponse;
import com.zy.gamapp.model.responseBean.DiallingResponse;
import com.zy.gamapp.model.responseBean.DressUpResponse;
import com.zy.gamapp.model.responseBean.DynamicUnreadResponse;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.model.responseBean.RoomResponse;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.model.responseBean.UserFateResponse;
import com.zy.gamapp.model.responseBean.UserGuideRecommendResponse;
import com.zy.gamapp.network.HttpManager;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.AsyncHelper;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.ktx.CoroutineKt;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopItem;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.DeviceBrandUtils;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.web.RequestUtils;
import com.zy.gamlib.web.WebActivity;

import com.huawei.agconnect.config.AGConnectServicesConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import app.anim.AntiCheatManager;
import location.AppLocationManager;

import pushregister.PushRegister;
import pushregister.PushRegisterCallback;

import app.config.AppConfig;

import ui.EventMessage;

import offline.OfflineMessageParser;
import push.OppoPushCallback;
import push.PushTokenManager;

/**
 * Works through the activity and mvpView inherited from BasePresenter; several methods use
 * activity without a null check, so they must run while the presenter is bound to a live screen.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    public static final String TAG = "";
    /**
     * Set true only inside a successful checkUpdate response, after which checkUpdate returns at
     * once. A failed request leaves it false, so the next reconnect or header refresh asks again.
     */
    public boolean updateChecked;
    public int pollCount = 0;
    public int stayCount = 0;
    /**
     * Both coordinates stay 0 until refreshCachedLocation finds a cached fix; refreshHeader
     * reports whatever is held, so a server can receive 0,0 before the first fix.
     */
    public double latitude = 0; //纬度
    public double longitude = 0;  //经度
    /**
     * Kept so unregisterNetworkListener can remove the same instance it registered; null until
     * registerNetworkListener runs.
     */
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;
    //通话定时轮次
    public int callRound;
    /**
     * Counts server-side failures of requestRoomId; any response that reaches onSuccess resets it
     * to 0, and a retry is sent only while it is below 3.
     */
    public int checkFailCount;


    //如果有权限则去获取最新一次的位置
    public final void refreshCachedLocation() {

        // Preferences are opened per user id, so each account keeps its own nearby flag, refusal
        // count and daily stamp.
        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_has_nearby")) {
            return;
        }
        // The permission check uses whichever activity is currently topmost rather than the
        // presenter's own activity.
        Activity topActivity = ActivityUtils.getTopActivity();

        //没有定位权限
        if (!PermissionUtils2.hasAllPermissions(topActivity, PermissionUtils2.LOCATION_PERMISSIONS)) {
            return;
        }
        //app在后台
        if (!AppLifecycleTracker.inForeground) {
            return;
        }
        //尝试刷新位置
        if (AppLocationManager.getLastLocation() != null) {
            // Coordinates are overwritten only when a last fix exists; otherwise the previous
            // values, 0 at first, are kept and reported.
            this.latitude = AppLocationManager.getLastLocation().getLatitude();
            this.longitude = AppLocationManager.getLastLocation().getLongitude();

        }
    }


    //获取华为推送Token并上报
    public static void fetchHuaweiToken() {
        // HMS getToken blocks while it talks to the service, so registerPush runs this method
        // through AsyncHelper and never on the main thread.
        try {
            // The app id is read from the AppGallery Connect config under client/app_id and passed
            // to getToken.
            String appId = AGConnectServicesConfig.fromContext(App.getContext()).getString("client/app_id");
            String pushToken = HmsInstanceId.getInstance(App.getContext()).getToken(appId, "");
            LogUtils.e(pushToken + "");
            // Only a non-empty token is kept: it is saved first and then reported, the same order
            // used by every push branch in this class.
            if (!TextUtils.isEmpty(pushToken)) {
                PushTokenManager.getInstance().saveToken(pushToken);
                PushTokenManager.getInstance().reportToken();
            }
        } catch (ApiException e) {
            // Only ApiException is caught here; any other exception thrown by the config or token
            // calls leaves this method.
            LogUtils.e("华为推送===huawei get token failed, " + e);

        }
    }


    /**
     * State listener for vivo turnOnPush, where state 0 means push was enabled; only then is the
     * registration id queried, asynchronously.
     */
    private void handleVivoPush(int state) {
        if (state == 0) {
            PushClient.getInstance(App.getContext())
                    .getRegId(new IPushQueryActionListener() {
                        @Override
                        public void onSuccess(String regId) {
                            // A returned regId is saved and reported like the tokens of the other
                            // brands; a failed query is dropped silently with no retry.
                            LogUtils.e("vivo推送==vivopush open vivo push success regId = " + regId);
                            PushTokenManager.getInstance().saveToken(regId);
                            PushTokenManager.getInstance().reportToken();
                        }

                        @Override
                        public void onFail(Integer errState) {
                        }
                    });
        } else {
            // A non-zero state is only logged; nothing retries push registration until
            // registerPush is called again.
            LogUtils.e("vivo推送==vivopush open vivo push fail state = " + state);
        }
    }

    /**
     * Each of the three paths ends in initSession, so chat login and the anti-cheat token request
     * happen whether the IP location is cached, freshly fetched or failed.
     */
    public void loadIpLocation(LifecycleOwner owner, int action) {
        if (!NumberUtils.shouldFetchIpLocation()) {
            // Cached branch: the raw string saved by an earlier fetch is parsed again rather than
            // requested.
            String data = SPUtils.getInstance().getString("sp_ip_location");
            App.ipLocation = NumberUtils.parseIpLocation(data);
            initSession(owner, App.ipLocation, action);
        } else {
            HttpManager.INSTANCE.fetchIpLocation(this.activity, "", (String ipResult) -> {
                App.ipLocation = NumberUtils.parseIpLocation(ipResult);
                // The raw result and the fetch time are stored together, under sp_ip_location and
                // sp_two_hours.
                SPUtils.getInstance().put("sp_ip_location", ipResult);
                SPUtils.getInstance().put("sp_two_hours", System.currentTimeMillis());
                initSession(owner, App.ipLocation, action);
                // The Kotlin callback types expect a Unit result, which a Java lambda satisfies by
                // returning null.
                return null;
            }, (code, message) -> {
                // On failure App.ipLocation keeps whatever it already held, possibly an older
                // parsed value, and login still proceeds.
                initSession(owner, App.ipLocation, action);
                return null;
            });
        }
    }

    /**
     * Routes a fired timer by its name; only call_video is acted on, and any other tag is ignored.
     */
    void handleTimerEvent(AppCompatActivity self, String tag) {
        if (tag.equals("call_video")) {
            handleCallVideo(self);
        }
    }

    public void scheduleCallVideoTimer(AppCompatActivity self) {
        // Timers are scheduled only for male users while callRound is 0 or 1; this method reads
        // callRound but never changes it.
        if (!(callRound > 1) && UserInfo.getInstance().isMan()) {
            int delay = 0;
            if (callRound == 0) {
                // nextInt excludes the upper bound, so round 0 gets a delay of 30 to 49 and round
                // 1 gets 90 to 119, in TimerDispatchHelper's unit.
                delay = ThreadLocalRandom.current().nextInt(30, 50);
            } else {
                delay = ThreadLocalRandom.current().nextInt(90, 120);
            }
            LogUtils.e("用户====随机时间====" + delay);
            // Registered under call_video, the same name that handleTimerEvent matches when the
            // timer fires.
            TimerDispatchHelper.getInstance().addTimer("call_video", delay, new ActivityTimerListener(HomePresenter.this, self));
        }
    }

    /**
     * Closes the tip dialog before the system permission prompt appears, so the two are never on
     * screen together.
     */
    void requestPermission(PermissionTipDialog dialog, AppCompatActivity self, String type) {
        dialog.dismiss();
        PermissionUtils2.requestPermissions(self, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onRequestSuccess() {
                // On grant: posts event 64, stops the location manager, then calls
                // showBeginnerGuide, which has its own once-a-day check.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(64));
                AppLocationManager.getInstance(self).stopLocation();
                showBeginnerGuide();
            }

            @Override
            public void onForwardToSettings(List<String> list) {

            }

            @Override
            public void onExplainResult(List<String> list) {

            }

            @Override
            public void onRequestFail() {
                // Each refusal raises a per-user counter; showPermissionDialog stops when it
                // equals 2, e.g. first refusal 0 to 1, second 1 to 2, and no dialog after that.
                int selected = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_refuse_click_num", 0) + 1;
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_refuse_click_num", selected);
            }
        }, PermissionUtils2.LOCATION_PERMISSIONS);
    }

    /**
     * Fire-and-forget report: the room id and realTime come from the bean, the sender is the
     * current user, and both callbacks ignore the result.
     */
    public void reportEvaluation(LifecycleOwner owner, EvaluationBean evaluationBean) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("roomId", evaluationBean.getRoomId());
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("realTime", evaluationBean.getRealTime());
        NetUtils.requestImData(owner, 12, "sendIM", requestParams, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    /**
     * Acts only when chat reports the logged-out state; if already logged in or logging in, the
     * whole call does nothing, so repeated initSession calls do not log in twice.
     */
    public void loginIm(Activity activity) {
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            // TUILogin is initialised with the activity before login is attempted.
            TUILogin.init(activity);
            TUILogin.login(activity, AppConfig.getAppId(), UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new TUICallback() {
                @Override
                public void onSuccess() {
                    // The room engine signs in only after chat login succeeds, so fetchImUserInfo
                    // runs only when both logins have succeeded; a room-engine error is ignored.
                    TUIRoomEngine.login(activity, AppConfig.getAppId(), UserInfo.getInstance().getUserId(),
                            UserInfo.getInstance().getUserSig(), new TUIRoomDefine.ActionCallback() {
                                @Override
                                public void onSuccess() {
                                    //登录成功
                                    fetchImUserInfo(UserInfo.getInstance().getUserId());
                                }

                                @Override
                                public void onError(TUICommonDefine.Error error, String message) {
                                }
                            });
                    // These steps follow chat success without waiting for the room-engine login
                    // started above.
                    AppLogger.log("首页----IM登录成功！");
                    if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
                        // The call manager is given the app-wide call listener only when the kit
                        // config enables audio and video calls.
                        AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(App.getContext());
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(31));
                    // Unread count and push registration need a logged-in chat session, which is
                    // why they sit in this success callback.
                    refreshUnreadCount();
                    registerPush();
                    C2CChatManagerKit.getInstance().setSelfLiveStatus(true);
                    C2CChatManagerKit.getInstance().setSelfPartyStatus(true, "");
                    // Joins the fullSiteMsg group with no callback, so a join failure goes
                    // unnoticed here.
                    IMRoomManager.getInstance().joinGroup("fullSiteMsg", null);
                    ConversationManagerKit.getInstance().createConversationGroup();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    LogUtils.i(TAG, "" + errorCode + errorMessage);
                    // Codes 9501 to 9525 inclusive are treated as network errors: only a toast,
                    // and the session is kept. Any other code, e.g. 6014, clears UserInfo, returns
                    // to login and finishes the activity.
                    if (9501 <= errorCode && errorCode <= 9525) {
                        ToastUtil.toastShortMessage("请检查您的网络" + errorCode);
                    } else {
                        ToastUtil.toastShortMessage("" + errorCode);
                        UserInfo.getInstance().resetUserInfo();
                        FamilyViewKt.exitToLogin(activity);
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Reads the chat profile of one user. When the chat nickname or avatar is blank and the local
     * profile has a name or an avatar, pushSelfInfo copies the local values up. Example: chat
     * nickname empty and local name set leads to a push. Errors are ignored.
     */
    public final void fetchImUserInfo(String userId) {
        // 获取本地用户资料
        List<String> list = new ArrayList<>();
        list.add(userId);
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> imUserInfos) {
                // Only the first profile is examined, since exactly one id was requested.
                if (imUserInfos != null && !imUserInfos.isEmpty()) {
                    V2TIMUserFullInfo imUserInfo = imUserInfos.get(0);
                    String nickName = imUserInfo.getNickName();
                    String faceUrl = imUserInfo.getFaceUrl();
                    if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(faceUrl)) {
                        if (!TextUtils.isEmpty(UserInfo.getInstance().getName())
                                || !TextUtils.isEmpty(UserInfo.getInstance().getAvatar())) {
                            pushSelfInfo();
                        }
                    }

                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Writes both avatar and nickname from UserInfo in one call, even when one of them is blank;
     * success and failure are both ignored.
     */
    public final void pushSelfInfo() {

        V2TIMManager v2TIMManager = V2TIMManager.getInstance();
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setFaceUrl(UserInfo.getInstance().getAvatar());
        v2TIMUserFullInfo.setNickname(UserInfo.getInstance().getName());
        v2TIMManager.setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });

    }


    /**
     * Any saved token is reported first, then at most one brand branch runs. HMS is checked before
     * vivo and Heytap, and the Google-services path is tried only on devices that match none of
     * them and are not Honor.
     */
    public void registerPush() {
        //上报已保存的推送Token
        PushTokenManager.getInstance().reportToken();

        if (DeviceBrandUtils.isHuawei()) {
            //获取华为推送Token
            AsyncHelper.execute(() -> fetchHuaweiToken());

        } else if (DeviceBrandUtils.isVivo()) {
            //判断当前系统是否支持PUSH
            LogUtils.e("vivo推送==vivo support push: " + PushClient.getInstance(App.getContext()).isSupport());
            //开启push
            PushClient.getInstance(App.getContext()).turnOnPush(this::handleVivoPush);
        } else if (DeviceBrandUtils.isOppo()) {
            try {
                // Heytap registration needs a live activity with a package manager; the callback
                // object is bound to that activity.
                if (ActivityUtils.isActivityAlive(activity)) {
                    if (activity.getPackageManager() != null) {
                        Log.e("", "oppo===============");

                        // 注册接口
                        OppoPushCallback pushCallback = new OppoPushCallback();
                        pushCallback.bindActivity(activity);
                        HeytapPushManager.register(activity,
                                "",
                                "",
                                pushCallback);
                    }
                }

            } catch (Exception e) {
                Log.e("", "OPPO推送============异常==" + e.getMessage());
                e.printStackTrace();

            }
        } else if (!DeviceBrandUtils.isHonor() && DeviceBrandUtils.isGoogleServiceAvailable()
                && PushRegister.getInstance().isAvailable(App.getContext())) {
            //设备有google服务时注册推送
            PushRegister.getInstance().register(new PushRegisterCallback<String>() {
                @Override
                public void onSuccess(String token) {
                    PushTokenManager.getInstance().saveToken(token);
                    PushTokenManager.getInstance().reportToken();
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {

                }
            });
        }
    }


    /**
     * Runs only while an offline-push click key is pending. The server is told about the key, then
     * the stored URL is opened in WebActivity if present. Both values are cleared only on success,
     * so a failed report leaves them for a later call.
     */
    public void openClickKeyPage(Context context) {
        if (!StringUtils.isEmpty(OfflineMessageParser.clickKey)) {
            ArrayMap<String, Object> requestParams = new ArrayMap<>();
            requestParams.put("clickKey", OfflineMessageParser.clickKey);
            NetUtils.requestDefaultPayload(context, 154, "userBase", requestParams, new ResponseCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (!StringUtils.isEmpty(OfflineMessageParser.clickUrl)) {
                        WebActivity.start(context, OfflineMessageParser.clickUrl, "", "", null);
                    }
                    // Clearing after use keeps the same click from opening the page again on the
                    // next call.
                    OfflineMessageParser.clickKey = "";
                    OfflineMessageParser.clickUrl = "";
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
    }

    /**
     * Shares sp_is_today_time with showPermissionDialog, which stamps it before showing. Whichever
     * of the two runs first on a day blocks the other, including the guide reached from that
     * dialog's grant callback.
     */
    public void showBeginnerGuide() {
        //判断当天是否已经显示过新手引导
        long lastTime = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_is_today_time");
        if (TimeUtils.isToday(lastTime)) {
            return;
        }
        //没显示再判断是否是(老)用户第一次进入首页  是否显示过首页新手引导
        if (!SPUtils.getInstance().getBoolean("sp_is_show_home_beginner_guide") && !UserInfo.getInstance().isMan()) {
            // Posted sticky, so a subscriber that registers after this point still receives event
            // 73; the day is stamped only when the guide is posted.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage(73));
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_today_time", System.currentTimeMillis());
        }
    }

    /**
     * Neither an outside touch nor the back key closes this popup, so only its own buttons can
     * close it.
     */
    public void showTipPopup(Context context, String tip) {
        BaseXpopup baseXpopup = new BaseXpopup(context);
        baseXpopup.setConfirmText("");
        baseXpopup.setContent(tip);
        baseXpopup.setTitle("");
        new XPopup.Builder(context)
                .navigationBarColor(com.bcm.hiface.R.color.black)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(baseXpopup)
                .show();
    }

    //登录IM后请求tokenTwo
    public void initSession(LifecycleOwner owner, String token, int action) {
        // Chat login and the anti-cheat token request start together, and neither waits for the
        // other. The token argument is the IP location string that loadIpLocation passes in.
        loginIm(activity);
        AntiCheatManager.requestTokenTwo(new AntiCheatTokenListener(this, token, action, owner));
    }

    /**
     * Wraps the update dialog in a PopItem and queues it in PopManager under HomeActivity; the
     * manager decides when showDialog is called. A null response, an empty download URL or a
     * missing activity queues nothing.
     */
    public void showUpdatePopup(CheckUpdateResponse response) {
        if (response == null || TextUtils.isEmpty(response.getDownloadUrl()) || this.activity == null) {
            return;
        }
        // A new anonymous item is built on each call, and its popName is always HomeUpdateDialog.
        PopItem updateDialogItem = new PopItem() {
            public boolean dismissed = false;
            public BaseXpopup popup;
            public int priority = 2;

            // Idempotent: the first call removes the item from PopManager and later calls return
            // at once. It runs from dialogDismiss, from dismissSafely when nothing is shown, and
            // when showDialog cannot show.
            public void markDismissed() {
                if (dismissed) return;
                dismissed = true;
                PopManager.Companion.getInstance().removePop(popName());
            }

            @Override
            public int getPriority() {
                return priority;
            }

            @Override
            public void setPriority(int priority) {
                this.priority = priority;
            }

            @Override
            public int compareTo(PopItem other) {
                // Ordering is reversed so higher priority sorts first. Example: for this item at
                // 2000 and another at 2, compare(2, 2000) is negative, so this item comes first.
                return Integer.compare(other.getPriority(), getPriority());
            }

            @Override
            public String popName() {
                return "HomeUpdateDialog";
            }

            @Override
            public Context hostContext() {
                return activity;
            }

            @Override
            public boolean isPopShowing() {
                // True only after showDialog has built the popup and while it is visible.
                return popup != null && popup.isShow();
            }

            @Override
            public void dismissSafely() {
                // When nothing is visible the item is removed from the queue directly; otherwise
                // the popup is dismissed.
                if (popup != null && popup.isShow()) {
                    popup.dismiss();
                } else {
                    markDismissed();
                }
            }

            @Override
            public void showDialog() {
                // Checked at show time, not at queue time, because the queue may call this later,
                // when the view is detached or the activity is finishing or destroyed. The item
                // then removes itself so it does not stay queued.
                if (!isMvpViewAttached() || activity == null
                        || activity.isFinishing() || activity.isDestroyed()) {
                    markDismissed();
                    return;
                }
                popup = DialogHelper.getInstance().showUpdateDialog(activity, response.getDownloadUrl(),
                        response.getUpdateContent(), response.getIsLimit(), new PopCallback<String>() {
                            @Override
                            public void cancel() {
                                PopCallback.super.cancel();
                            }

                            @Override
                            public void define(String url) {
                                // The confirm action passes the download URL through the network
                                // check before any download starts.
                                checkNetworkThenDownload(url);
                            }

                            @Override
                            public void dialogDismiss() {
                                markDismissed();
                            }
                        });
            }
        };
        // Overrides the field default of 2, placing the update dialog ahead of lower-priority pops
        // in the queue.
        updateDialogItem.setPriority(2000);
        PopManager.Companion.getInstance().addPop("HomeActivity", updateDialogItem);
    }

    /**
     * Returns silently when the view is detached; when the view reports no connection it shows a
     * toast and does not download.
     */
    public void checkNetworkThenDownload(String url) {
        if (!isMvpViewAttached()) {
            return;
        }
        if (!mvpView.isNetworkConnected()) {
            ToastUtil.toastShortMessage("当前网络异常，请检查网络是否连接");
            return;
        }
        downloadApk(url);
    }

    /**
     * Not tied to a lifecycle owner, so the response can arrive after the screen is gone. It is
     * called on every header refresh and every reconnect, and does nothing after one success.
     */
    public void checkUpdate() {
        if (updateChecked) {
            return;
        }
        NetUtils.requestImNoLifecycle("checkUpdate", 0, CheckUpdateResponse.class, new ResponseCallback<CheckUpdateResponse>() {
            @Override
            public void onSuccess(CheckUpdateResponse response) {
                // Set before the URL is inspected, so a successful reply without a download URL
                // also stops further checks.
                updateChecked = true;
                if (response.getResponseBean() != null && !TextUtils.isEmpty(response.getResponseBean().getDownloadUrl())) {
                    showUpdatePopup(response.getResponseBean());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * The APK is saved in the app's internal files directory as the app name plus .apk. The
     * progress callback is moved to the main thread before the view is touched.
     */
    public void downloadApk(String url) {
        String appName = AppUtils.getAppName();
        String apkName = appName + ".apk";
        HttpManager.INSTANCE.downloadFile(this.activity, url, this.activity.getFilesDir().getPath(), apkName,
                (isSuccess, progress, file) -> {
                    CoroutineKt.runOnMain(this.activity, () -> {
                        // Progress is shown in both cases; only a successful callback with a
                        // non-null file hands the file path to the view for installing.
                        if (!isSuccess) {
                            mvpView.updateDownloadProgress(progress);
                            return;
                        }
                        mvpView.updateDownloadProgress(progress);
                        if (file != null) {
                            mvpView.onApkDownloaded(file.getPath());
                        }
                    });
                    return null;
                });
    }

    //展示定位权限提示弹窗
    public void showPermissionDialog(AppCompatActivity self) {
        // Nothing is shown if location permission is already granted, if the daily stamp is from
        // today, or if the refusal count is exactly 2.
        if (PermissionUtils2.hasAllPermissions(self, PermissionUtils2.LOCATION_PERMISSIONS)) {
            return;
        }
        long lastTime = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_is_today_time");

        //如果当天已经显示过  不再提醒 不在显示定位权限弹窗
        int refuseCount = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_refuse_click_num", 0);
        if (TimeUtils.isToday(lastTime) || refuseCount == 2) {
            return;
        }
        // The day is stamped before the dialog appears, so dismissing it without choosing still
        // counts as today's showing.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_today_time", System.currentTimeMillis());
        PermissionTipDialog dialog = new PermissionTipDialog(self);
        dialog.setClickCallBack(new PermissionPopCallback(HomePresenter.this, dialog, self));
        new XPopup.Builder(self)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();

    }

    //获取直播状态
    public void fetchLiveStatus(LifecycleOwner owner) {
        // Live status is sent to the view as raw response data; client failures and server
        // failures both end in onLiveStatusFailed, the server path after the default handling.
        NetUtils.requestLiveClass(owner, 22, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                Log.i(TAG, "getLiveStatus = " + response.getData());
                mvpView.showLiveStatus(response.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.onLiveStatusFailed();
            }

            @Override
            public void onServerFailure(int code, String message) {
                super.onServerFailure(code, message);
                mvpView.onLiveStatusFailed();
            }
        });
    }

    public void handleCallVideo(LifecycleOwner owner) {
    }

    /**
     * openFace is sent as stealth and inverted on return: openFace 0 sends stealth 0 and marks the
     * response with openFace true. Any other value marks it false.
     */
    public void sendDialling(LifecycleOwner owner, String toUserID, int sessionType, int openFace) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("", toUserID);
        requestParams.put("type", sessionType);
        requestParams.put("source", 2);
        requestParams.put("stealth", openFace);
        requestParams.put("sdkAppId", 1400430558);
        NetUtils.requestImData(owner, 10, "sendIM", requestParams, DiallingResponse.class, new ResponseCallback<DiallingResponse>() {
            @Override
            public void onSuccess(DiallingResponse response) {
                DiallingResponse diallingResponse = response.getResponseBean();
                diallingResponse.setOpenFace(openFace == 0);
                mvpView.onDiallingSuccess(diallingResponse, sessionType, toUserID);
            }

            @Override
            public void onFailure(int code, String message) {
                // Codes 120210 to 120217 inclusive get a blocking tip dialog on the activity;
                // every other failure gets a short toast.
                if (code >= 120210 && code <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(activity, message);
                } else {
                    ToastUtil.toastShortMessage(message);
                }
            }
        });
    }

    //获取通话房间号，服务端失败时重试
    public void requestRoomId(LifecycleOwner owner, String toUser, int roomId, TRTCAVCallImpl.OnGetServerRoomIdCallBackState state) {
        // Each server failure reports onFail and then retries while the counter stays below 3.
        // Example: failures raise the counter 1, 2, 3, so at most three attempts, and onFail can
        // fire up to three times. Client-side failures report once and do not retry.
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("", toUser);
        requestParams.put("roomId", roomId);
        requestParams.put("sdkAppId", 1400430558);

        ResponseCallback<RoomResponse> callback = new ResponseCallback<RoomResponse>() {
            @Override
            public void onSuccess(RoomResponse response) {
                checkFailCount = 0;
                // A reply with no bean or an empty room id is reported as a failure; the counter
                // has already been reset above.
                if (response.getResponseBean() == null || StringUtils.isEmpty(response.getResponseBean().roomId)) {
                    state.onFail("");
                    return;
                }
                // The room id arrives as a string and is parsed to int before being passed on with
                // the app id, signature and private map key.
                state.onSuccess(Integer.parseInt(response.getResponseBean().roomId), response.getResponseBean().sdkAppId, response.getResponseBean().sinVal, response.getResponseBean().privateMapKey);
            }

            @Override
            public void onFailure(int code, String message) {
                state.onFail(message);
            }

            @Override
            public void onServerFailure(int code, String message) {
                super.onServerFailure(code, message);
                state.onFail(message);
                checkFailCount++;
                if (checkFailCount < 3) {
                    requestRoomId(owner, toUser, roomId, state);
                }
            }
        };
        NetUtils.requestImData(owner, 72, "sendIM", requestParams, RoomResponse.class, callback);
    }

    /**
     * The pending call is rejected locally and the call config reset before the server is told, so
     * local state is cleared even if the request fails. The request is tagged callEnd rather than
     * bound to a lifecycle, and its result is ignored.
     */
    public void closeCallInvite(String roomId, String toUserId) {
        LogUtils.e("closeCallInvite==" + roomId + "==" + toUserId);
        TRTCAVCallImpl.sharedInstance(activity).reject();
        CallConfig.reSet();
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("", toUserId);
        requestParams.put("type", 1);
        requestParams.put("roomId", roomId);
        requestParams.put("endType", 0);
        NetUtils.requestImData("callEnd", 70, "sendIM", requestParams, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Sends coordinates and foreground state, 1 or 0. Success, failure and server failure all call
     * scheduleHeaderTimer, so the refresh loop continues whatever the outcome.
     */
    public void reportUserLocation(LifecycleOwner owner, double latitude, double longitude) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("frontState", AppLifecycleTracker.inForeground ? 1 : 0);
        requestParams.put("latitude", latitude);
        requestParams.put("longitude", longitude);
        NetUtils.executeSync(owner, 22, "userInfo", requestParams, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                scheduleHeaderTimer();
            }

            @Override
            public void onFailure(int code, String message) {
                scheduleHeaderTimer();
            }

            @Override
            public void onServerFailure(int code, String message) {
                scheduleHeaderTimer();
            }
        });
    }

    /**
     * Only male users send; every outcome reports todayfate_popup_click with pplnum set to the
     * number of ids, and a failure also shows the message and its detail.
     */
    public void sendTodayFate(LifecycleOwner owner, List<String> ids) {
        if (!UserInfo.getInstance().isMan()) {
            return;
        }
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("toUserIds", ids);
        NetUtils.requestDefaultMap(owner, 53, requestParams, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("result", "success");
                params.put("pplnum", ids.size());
                PointReporter.INSTANCE.reportEvent("todayfate_popup_click", params);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("result", "fail");
                params.put("result_detail", msg);
                params.put("pplnum", ids.size());
                PointReporter.INSTANCE.reportEvent("todayfate_popup_click", params);
            }
        });
    }

    // 获取装扮资源并下载缺失的文件
    public void fetchDressUrls(LifecycleOwner owner) {
        // Asks for resources of type 3 and passes every returned URL to downloadMissingFiles,
        // which fetches only files not yet on disk.
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("type", 3);
        NetUtils.requestRecharge(owner, 179, "requestParam", requestParams, DressUpResponse.class, new ResponseCallback<DressUpResponse>() {
            @Override
            public void onSuccess(DressUpResponse response) {
                List<String> urlList = response.getResponseBean().getUrls();
                downloadMissingFiles(RequestUtils.getDownloadDir(), urlList);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }


    /**
     * The existence check here and the save path in downloadFile both join directory and name by
     * plain concatenation. The directory string must therefore end with a separator and name the
     * directory downloadFile writes to; fetchDressUrls passes RequestUtils.getDownloadDir(), the
     * same one.
     */
    public final void downloadMissingFiles(String dirPath, List<String> urlList) {
        // 批量检查并下载文件
        for (String url : urlList) {
            // The local name is the last segment of the URL path; it is computed before the
            // empty-URL check, and empty URLs are skipped.
            String fileName = FileUtils.getFileName(NumberUtils.getUrlPath(url));
            if (!StringUtils.isEmpty(url) && !FileUtils.isFileExists(dirPath + fileName)) {
                downloadFile(url, fileName);
            }
        }
    }

    /**
     * Glide downloads into its own cache, and the cached file is copied to the download directory
     * on success. Returning false in both callbacks leaves Glide's normal handling in place, and
     * failures are not reported.
     */
    public final void downloadFile(String url, String fileName) {
        // 下载文件并保存到指定路径
        File file = new File(RequestUtils.getDownloadDir() + fileName);
        Glide.with(activity)
                .downloadOnly()
                .load(url)
                .addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // 下载成功后，将文件复制到目标路径
                        FileUtils.copy(resource, file);
                        return false;
                    }
                })
                .preload();
    }

    /**
     * Removes the listener only if one was registered; the field is not cleared afterwards.
     */
    public void unregisterNetworkListener() {
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        }
    }

    /**
     * Each call overwrites networkListener, so a listener registered by an earlier call can no
     * longer be removed through unregisterNetworkListener.
     */
    public void registerNetworkListener(AppCompatActivity self) {
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                // Ignores events once the activity is finishing, so no login or update check
                // starts for a closing screen.
                if (self.isFinishing()) {
                    return;
                }
                // Only a known connection type posts event 20 and restarts the IP-location and
                // login path with action 0. The update check below runs for any connect event.
                if (networkType != NetworkUtils.NetworkType.NETWORK_UNKNOWN
                        && networkType != NetworkUtils.NetworkType.NETWORK_NO) {
                    LogUtils.e(networkType.toString() + "");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(20));
                    loadIpLocation(self, 0);
                }
                checkUpdate();
            }

            @Override
            public void onDisconnected() {
                LogUtils.e("");
                // A disconnect only posts event 178 for subscribers.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(178));
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    /**
     * The whole response is serialised to JSON for the log; the bean is posted sticky only when it
     * carries a non-null system notice list.
     */
    public void checkAnnouncement(LifecycleOwner owner) {
        NetUtils.requestDefaultClass(owner, 86, AnnouncementResponse.class, new ResponseCallback<AnnouncementResponse>() {
            @Override
            public void onSuccess(AnnouncementResponse response) {
                String word = GsonUtils.toJson(response);
                AppLogger.log(TAG + "/checkAnnouncement/onSuccess/" + "checkAnnouncement/" + word);
                if (response.getResponseBean() != null && response.getResponseBean().getSystemNotices() != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(response.getResponseBean());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                AppLogger.log(TAG + "/checkAnnouncement/onFailure/" + "checkAnnouncement/" + message);
            }
        });
    }

    /**
     * Adds the anti-cheat token and both coordinates to the caller's map; the request is tagged
     * locationReport, and failures are only logged.
     */
    private void reportLocation(ArrayMap requestParams, double longitude, double latitude, String yidunToken) {
        requestParams.put("ydToken", yidunToken);
        requestParams.put("longitude", longitude);
        requestParams.put("latitude", latitude);
        NetUtils.requestRecharge("locationReport", 170, "requestParam", requestParams, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtils.e("locationReport onFailure", "resultCode:" + code, "error:" + message);
            }
        });
    }


    //获取未读的动态红点
    public void getUnReadDynamicTipMessage(LifecycleOwner owner) {
        // The unread dynamic count is converted to text before it reaches the view; empty
        // responses are ignored.
        NetUtils.requestDefaultClass(owner, 134, DynamicUnreadResponse.class, new ResponseCallback<DynamicUnreadResponse>() {
            @Override
            public void onSuccess(DynamicUnreadResponse response) {
                if (response == null || response.getResponseBean() == null) {
                    return;
                }
                DynamicUnreadResponse responseBean = response.getResponseBean();
                mvpView.showDynamicUnread(responseBean.getUnReadMsgNum() + "");
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }


    /**
     * 刷新数据
     */
    public void refreshHeader() {
        // Runs on a background thread. The cached location is refreshed before it is reported, so
        // the report carries the newest fix. checkUpdate in this step does nothing after one
        // success.
        ThreadUtils.execute(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                //获取位置并重新加载
                refreshCachedLocation();
                checkUpdate();
                //刷新位置到后台
                reportUserLocation(activity, latitude, longitude);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    //获取首页直播间列表
    public void fetchLiveRoom(LifecycleOwner owner) {
        // Live rooms go to the view as received; failures are ignored.
        NetUtils.requestLiveClass(owner, 23, LiveRoomResponse.class, new ResponseCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse response) {
                mvpView.showLiveRooms(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * A one-shot timer named home_header with a period of 60; when it ends it refreshes the
     * header, whose location report schedules the next timer.
     */
    private void startHeaderTimer() {
        TimerDispatchHelper.getInstance().addTimer("home_header", 60,
                new TimerDispatchHelper.OnTimerDispatchListener() {

                    @Override
                    public void onExecution(String timerName, int execCount) {

                    }

                    @Override
                    public void onTimeEnd(String timerName) {
                        // The name is checked before refreshing, so only this timer's end triggers
                        // the refresh.
                        if (timerName.equals("home_header")) {
                            refreshHeader();
                        }
                    }
                });
    }

    public void scheduleHeaderTimer() {
        // Request callbacks reach this method, so the timer is always added from the UI thread.
        ThreadUtils.runOnUiThread(() -> startHeaderTimer());
    }

    /**
     * The anti-cheat token is fetched first and passed to reportLocation with longitude before
     * latitude, matching that method's parameter order.
     */
    public void refreshLocation(double latitude, double longitude) {
        ArrayMap requestParams = new ArrayMap();
        AntiCheatManager.requestTokenOne(s -> reportLocation(requestParams, longitude, latitude, s));
    }

    //总未读数变更
    public void refreshUnreadCount() {
        // The SDK reports the total unread count as a Long, and intValue narrows it for the view;
        // errors leave the badge unchanged.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                AppLogger.log(aLong + "");
                mvpView.updateUnread(aLong.intValue());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    //获取当天的缘分
    public void loadTodayFates(LifecycleOwner owner) {
        //仅男性用户请求
        if (!UserInfo.getInstance().isMan()) {
            // Only male users request today's fates; a missing or empty list never reaches the
            // view.
            return;
        }
        NetUtils.requestDefault(owner, 52, UserFateResponse.class, new ResponseCallback<UserFateResponse>() {
            @Override
            public void onSuccess(UserFateResponse response) {
                LogUtils.e("HomePresenter", "today fate data =>" + response.getData());

                if (response.getResponseBean() == null || response.getResponseBean().getUserFates() == null || response.getResponseBean().getUserFates().isEmpty()) {
                    return;
                }
                mvpView.showTodayFates(response.getResponseBean().getUserFates());
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    //获取用户引导推荐
    public void fetchUserGuide(LifecycleOwner owner) {
        // Guide recommendations reach the view only when the response carries a guide; a failure
        // message is shown to the user.
        NetUtils.requestImDeviceData(owner, 115, UserGuideRecommendResponse.class, new ResponseCallback<UserGuideRecommendResponse>() {
            @Override
            public void onSuccess(UserGuideRecommendResponse response) {
                if (response == null || response.getResponseBean().getUserGuide() == null) {
                    return;
                }
                mvpView.showUserGuide(response.getResponseBean().getUserGuide());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }


    // 获取用户会话列表
    public void fetchConversations(LifecycleOwner owner) {
        // Parsing and display of the conversation list happen in ConversationListCallback, which
        // gets this presenter and the owner.
        NetUtils.requestDefaultClass(owner, 158, ConversationResponse.class, new ConversationListCallback(HomePresenter.this, owner));
    }

    //有未读会话时提示，否则退到后台
    public void checkUnreadBeforeExit(Activity activity) {
        // The list already shown in the UI is checked first. The first conversation that passes
        // the filter, has a last message and unread messages, and is not a group showing the
        // do-not-disturb icon triggers the tip. If none qualifies, the task goes to the background
        // without finishing.
        List<ConversationInfo> conversationList = ConversationManagerKit.getInstance().getUiShowConversationList();
        if (conversationList != null && conversationList.size() > 0) {
            for (int i = 0; i < conversationList.size(); i++) {
                ConversationInfo info = conversationList.get(i);
                if (!ChatConfigProvider.isFilterMessage(info) && info.getLastMessage() != null && info.getUnRead() > 0
                        && (!info.isGroup() || !info.isShowDisturbIcon())) {
                    mvpView.showUnreadTip(info.getIconPath(), info.getTitle(), info.getUnRead(), info.getId(), info.isGroup());
                    return;
                }
            }
            activity.moveTaskToBack(true);
            return;
        }
        // Only when the UI list is null or empty is the chat SDK asked, for up to 50 conversations
        // starting at offset 0.
        V2TIMManager.getConversationManager().getConversationList(0L, 50, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                try {
                    TUIKitLog.v(TAG, "请求全部会话成功");
                    if (result.getConversationList() != null) {
                        for (int i = 0; i < result.getConversationList().size(); i++) {
                            V2TIMConversation conversation = result.getConversationList().get(i);
                            String conversationID = conversation.getConversationID();
                            // Besides the id exclusions, a conversation qualifies only with a last
                            // message and at least one unread message.
                            if (!conversationID.equals("") && !conversationID.equals("")
                                    && !conversationID.equals("") && !conversationID.equals("")
                                    && !conversationID.equals("") && !conversationID.equals("")
                                    && conversation.getLastMessage() != null && conversation.getUnreadCount() > 0) {
                                // The group id is used when present, otherwise the user id, and
                                // the group flag is true exactly when a group id exists.
                                mvpView.showUnreadTip(conversation.getFaceUrl(), conversation.getShowName(),
                                        conversation.getUnreadCount(),
                                        TextUtils.isEmpty(conversation.getGroupID()) ? conversation.getUserID() : conversation.getGroupID(),
                                        !TextUtils.isEmpty(conversation.getGroupID()));
                                return;
                            }
                        }
                        activity.moveTaskToBack(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On error the exit is abandoned: the app stays in the foreground and nothing is
                // shown.
                TUIKitLog.v(TAG, "loadConversation getConversationList error, code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Sends the end-match request with type as the string 1 and endMatchType 1. Success shows the
     * server's end tips and posts event 60; a failure shows the message.
     */
    public void requestEndMatch(LifecycleOwner owner) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("type", "1");
        requestParams.put("endMatchType", 1);
        NetUtils.requestImData(owner, 58, "sendIM", requestParams, FateMatchResponse.class, new ResponseCallback<FateMatchResponse>() {
            @Override
            public void onSuccess(FateMatchResponse response) {
                mvpView.showMessage(response.getResponseBean().getEndMatchTips());
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(60));
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    //获取签到数据
    public void fetchSignIn(LifecycleOwner owner) {
        // Requests sign-in data for the current user with activity type 78, passes the bean to the
        // view, and ignores failures.
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("activityType", 78);
        NetUtils.requestAcData(owner, 1, "activityReq", requestParams, SignInResponse.class, new ResponseCallback<SignInResponse>() {
            @Override
            public void onSuccess(SignInResponse response) {
                mvpView.showSignIn(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
