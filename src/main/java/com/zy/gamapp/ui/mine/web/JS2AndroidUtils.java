/*
 * Bridges web pages in a WebView to native app features: page script calls the
 * @JavascriptInterface methods to open screens, post EventBus events, read user and device data,
 * report analytics, make network requests and save or share files. Each instance holds a context,
 * a web view and a payment callback, which release and onHide set back to null. The photo list,
 * the selection limit, the title-bar flag and the per-URL cache are static, so every bridge
 * instance shares them. Network results go back to the page as evaluateJavascript calls to global
 * page functions such as lotteryResult, lotteryInfo or compressSuccess. The app update flow runs
 * updateApp, then showUpdatePopup, then onPageStarted (the APK download), then onDownloadComplete
 * and notifyDownloadResult, which drive the progress dialog. onPageFinished downloads a URL and
 * copies images into the gallery.
 */
package com.zy.gamapp.ui.mine.web;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.download.library.Extra;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.BeautyUtils;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.zy.gamapp.App;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.business.TaskItem;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.CashierDialog;
import com.zy.gamapp.dialogs.ShareLinkDialog;
import com.zy.gamapp.dialogs.SharePosterDialog;
import com.zy.gamapp.dialogs.UpdateAppDialog;
import com.zy.gamapp.family.FamilyDataActivity;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.model.responseBean.LotteryResponse;
import com.zy.gamapp.model.responseBean.PositionGiftBean;
import com.zy.gamapp.network.HttpManager;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.requestBean.BaseBean;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.service.UploadManager;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.ChatSquareActivity;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.ui.live.ShowLiveAudienceActivity;
import com.zy.gamapp.ui.live.dialog.ShareLiveDialog;
import com.zy.gamapp.ui.mine.certification.CertificationActivity;
import com.zy.gamapp.ui.mine.certification.VerifiedActivity;
import com.zy.gamapp.ui.mine.invite.InviteCodeActivity;
import com.zy.gamapp.ui.mine.recharge.RechargeActivity;
import com.zy.gamapp.ui.mine.report.SuggestActivity;
import com.zy.gamapp.ui.mine.setting.BeautySettingActivity;
import com.zy.gamapp.ui.mine.setting.XXBeautySettingActivity;
import com.zy.gamapp.ui.photo.NewDynamicPublishActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.TextCodec;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.ktx.CoroutineKt;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.FileUtils2;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.CustomServerResponse;
import com.zy.gamlib.web.PhotoPicker;
import com.zy.gamlib.web.RechargeViewModel;
import com.zy.gamlib.web.RequestUtils;
import com.zy.gamlib.web.TranslucentWebActivity;
import com.zy.gamlib.web.WebActivity;
import com.zy.gamlib.web.WebCallbacks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import channel.ChannelUtils;
import app.config.AppConfig;
import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;
import family.FamilyManager2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import org.json.JSONObject;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import app.pay.RechargeConfig;
import threadpool.ThreadPoolHelper;
import wxpay.WxPayManager;

/**
 * JS调用Android原生的方法
 */
public class JS2AndroidUtils extends WebCallbacks {

    /**
     * Host used to start activities and build dialogs. Several methods cast it to Activity,
     * FragmentActivity or LifecycleOwner, so those paths need an Activity host. It is null after
     * release or onHide.
     */
    public Context context;
    /**
     * Target for evaluateJavascript results and loadUrl. loadUrl skips a null view, while the
     * network callbacks read this field when the response arrives.
     */
    public WebView webView;
    /**
     * Progress dialog for the APK download. showUpdateDialog creates it on the first progress
     * report and reuses it after that. clearCallbacks sets it to null, so the next download builds
     * a new one.
     */
    public UpdateAppDialog updateDialog;

    /**
     * Payment callback, used only by requestPay, which checks it for null before forwarding.
     */
    public RechargeViewModel jsCallback;

    /**
     * Selected photos, static and so shared by every bridge instance. The base class reads it
     * through getPhotos. It stays null until createList runs, onShow empties it but keeps the
     * list, and photosToNull sets it back to null.
     */
    public static ArrayList<Photo> photos;

    /**
     * 一次最多选几张图片
     */
    public static int maxCount = 1;

    /**
     * Maps each page URL to the last hide flag reported for it. A repeated URL overwrites its
     * earlier entry. The map is static, so it outlives single pages until clearVisited empties it.
     */
    public static HashMap<String, Boolean> visitedCache = new HashMap<>();

    /**
     * Last title-bar flag set by either isHideTitleBar overload; shared by all instances.
     */
    public static boolean isHideTitleBar = false;

    /**
     * Only stores the references; it does no setup.
     */
    public JS2AndroidUtils(Context context, final WebView webView, RechargeViewModel jsCallback) {
        this.context = context;
        this.webView = webView;
        this.jsCallback = jsCallback;
    }

    /** Drops what the page left waiting: the pending upload callback and the update dialog. */
    public void clearCallbacks() {
        // With the callback unset, a later compression result from compressPhotos no longer
        // reaches this bridge's web view.
        UploadManager.getInstance().setCallback(null);
        updateDialog = null;
    }

    /** Lets go of the host screen and its web view (a pooled web view outlives its bridge). */
    public void release() {
        // Clears the same three fields as onHide. Bridge methods that use context or webView do
        // nothing useful after this point.
        context = null;
        webView = null;
        jsCallback = null;
    }

    @JavascriptInterface
    public void finish() {
        // Closes open web screens of both the normal and the translucent kind, not only the
        // calling page.
        ActivityUtils.finishActivity(WebActivity.class);
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
    }

    @JavascriptInterface
    public void finishCurrentPage() {
        // Closes the top activity only when it is one of the web screens, so a call from a page
        // that is not in front does not close some other screen.
        if (ActivityUtils.getTopActivity() instanceof WebActivity || ActivityUtils.getTopActivity() instanceof TranslucentWebActivity) {
            ActivityUtils.getTopActivity().finish();
        }
    }

    @JavascriptInterface
    public String getChannel() {
        // Uses the application context rather than the bridge's context, so this still works after
        // release.
        return ChannelUtils.getChannel(App.getContext());
    }

    @Override
    public int getMaxSelectCount() {
        // Base-class hook that reads the shared limit set by createList, which onShow resets to 1.
        return maxCount;
    }

    @Override
    public ArrayList<Photo> getPhotos() {
        // Base-class hook that hands over the shared list, which may be null before createList
        // runs.
        return photos;
    }


    @JavascriptInterface
    public void reportEventClick(final String key) {
        // Forwards the key unchanged, with no parameters.
        PointReporter.INSTANCE.reportSimpleEvent(key);
    }

    @JavascriptInterface
    public void enterCustomService() {
        // Opens the default service URL directly. customServer instead asks the server for the URL
        // first.
        String url = WebUrls.getDefaultUrl();
        WebActivity.start(context, url, "客服");
    }

    @JavascriptInterface
    public void goUserDetail(String userId) {
        // userId must be decimal text. Otherwise parseLong throws and no screen opens.
        NewUserDetailActivity.startUserDetailActivity(context, Long.parseLong(userId));
    }

    @JavascriptInterface
    public void goVerify() {
        // Bridge calls arrive off the UI thread, so the activity start is posted to the UI thread.
        ThreadUtils.runOnUiThread(this::startCertification);
    }

    @JavascriptInterface
    public void goBindInviteCode() {
        InviteCodeActivity.start(context);
    }

    @JavascriptInterface
    public void goBeautySetting() {
        //如果是男性或普通女性，进入普通美颜设置页面
        if (!UserInfo.getInstance().isMan() && BeautyUtils.isHasBeauty()) {
            // Only a non-male user on a device where BeautyUtils reports beauty support reaches
            // the XX settings screen; every other case takes the else branch.
            context.startActivity(XXBeautySettingActivity.createIntent(context));
        } else {
            context.startActivity(BeautySettingActivity.newIntent(context));
        }
    }

    @JavascriptInterface
    public void goLevel() {
        String url = WebUrls.CHARM_LEVEL_DETAILS_URL;
        // Adds the shared query parameters before the page opens with an empty title.
        url = WebUrls.appendCommonParams(url);
        WebActivity.start(context, url, "");
    }

    @JavascriptInterface
    public void goLive(final String anchorId) {
        // Drops a second call that arrives within DoubleClickUtils' fast-click window, so a double
        // tap launches only one audience screen.
        if (DoubleClickUtils.isFastDoubleClick()) return;

        AudienceLauncher.launchAudienceById(context, anchorId);
    }

    @JavascriptInterface
    public void goLive(final String anchorId, int from) {
        if (DoubleClickUtils.isFastDoubleClick()) return;

        // Same as the one-argument form, but also passes the from value through to the launcher.
        AudienceLauncher.launchAudienceFrom(context, anchorId, from);
    }

    @JavascriptInterface
    public void goChatActivity(String conversationId, String conversationName) {
        // Opens a chat with type 1; goGroupChatActivity uses type 2 for group chats.
        ChatActivity.startChat(context, 1, conversationId, conversationName);
    }

    @JavascriptInterface
    public void goVideoChat() {
        // Posts event 24 first and then closes the recharge and web screens.
        EventBus.getDefault().post(new EventMessage<>(24));
        ActivityUtils.finishActivity(RechargeActivity.class);
        ActivityUtils.finishActivity(WebActivity.class);
    }

    @JavascriptInterface
    public void goGroupChatActivity(String groupID, String groupName) {
        // An empty id stops here with a toast before any family data is read.
        if (TextUtils.isEmpty(groupID)) {
            ToastUtil.toastShortMessage("群不存在");
            return;
        }
        // The chat opens only when the user's family group id equals the requested id. For
        // example, with family group id "g1", a request for "g2" shows the other-group toast, and
        // a user with no family or an empty group id gets the not-joined toast.
        if (FamilyManager2.getFamilyWrap() == null || FamilyManager2.getFamilyWrap().getFamily() == null || TextUtils.isEmpty(FamilyManager2.getFamilyWrap().getFamily().getGroupId())) {
            ToastUtil.toastShortMessage("您目前没有加入群聊");
        } else {
            if (!FamilyManager2.getFamilyWrap().getFamily().getGroupId().equals(groupID)) {
                ToastUtil.toastShortMessage("您已经加入其他群");
            } else {
                ChatActivity.startChat(context, 2, groupID, groupName);
            }
        }
    }

    @JavascriptInterface
    public void goChatSquareActivity(String groupID) {
        // An empty id, or one that ChatSquareMemoryCache.isNegativeTgsId rejects, gets the same
        // group-missing toast as goGroupChatActivity.
        if (TextUtils.isEmpty(groupID) || !ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(groupID)) {
            ToastUtil.toastShortMessage("群不存在");
            return;
        }
        ChatSquareActivity.Companion.startWithGroupId(context, groupID);
    }

    @JavascriptInterface
    public void goConversation() {
        // Posts event 24, then closes every activity except HomeActivity.
        EventBus.getDefault().post(new EventMessage<>(24));
        ActivityUtils.finishOtherActivities(HomeActivity.class);
    }

    @JavascriptInterface
    public void gotoFamilyDataActivity(int familyId) {
        Intent intent = new Intent(context, FamilyDataActivity.class);
        // The family id goes to the new screen under the extra key extraCommon.
        intent.putExtra("extraCommon", familyId);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void enterParty(Long roomId) {

        // Same fast-click guard as goLive, so repeated taps open the room once.
        if (DoubleClickUtils.isFastDoubleClick()) return;

        Router.INSTANCE.routeToTalkLiveRoom(roomId);
    }

    @JavascriptInterface
    public void goClass(String className) {
        // Hands the class name to NumberUtils.startActivity, which resolves it and starts the
        // screen.
        NumberUtils.startActivity(context, className);
    }

    @JavascriptInterface
    public void goClass(final String className, final String params) {
        try {
            // params must be JSON object text. A parse or start failure is printed and no screen
            // opens.
            Map<String, Object> map = toMap(new JSONObject(params));
            NumberUtils.startActivity(context, className, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将JSON对象的各个键值转为Map
     */
    private static Map<String, Object> toMap(JSONObject json) {
        // Keeps each value as JSONObject.opt returns it, so nested objects and arrays stay
        // JSONObject or JSONArray. For example {"a":1,"b":{"c":2}} gives a mapped to Integer 1 and
        // b mapped to a JSONObject. An empty object gives an empty map.
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    @JavascriptInterface
    public void goRecharge() {
        // Closes any open recharge and web screens before starting a new recharge screen from the
        // same context.
        ActivityUtils.finishActivity(RechargeActivity.class);
        ActivityUtils.finishActivity(WebActivity.class);

        context.startActivity(RechargeActivity.createIntent(context));
    }

    @JavascriptInterface
    public void postEventBus(String event) {
        // Converts the text to an event code through NumberUtils.toInt and posts it. Unlike
        // postEvent, this also closes the web screens.
        int eventType = NumberUtils.toInt(event);
        EventBus.getDefault().post(new EventMessage<>(eventType));
        ActivityUtils.finishActivity(WebActivity.class);
    }

    @JavascriptInterface
    public void postEvent(String event) {
        int eventType = NumberUtils.toInt(event);
        // Posts the event only; the current page stays open.
        EventBus.getDefault().post(new EventMessage<>(eventType));
    }

    @JavascriptInterface
    public void reportEventExposure(final String key) {
        // The one-argument exposure uses the with-params reporter, while the one-argument click
        // uses reportSimpleEvent.
        PointReporter.INSTANCE.reportSimpleEventWithParams(key);
    }

    @JavascriptInterface
    public void reportEventClick(final String key, final String params) {
        // A parse failure drops the report silently, with no log.
        try {
            Map<String, Object> map = toMap(new JSONObject(params));
            PointReporter.INSTANCE.reportEvent(key, map);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void reportEventExposure(final String key, final String params) {
        try {
            // Same JSON-to-map path as the click overload, sent through reportEventWithParams.
            Map<String, Object> map = toMap(new JSONObject(params));
            PointReporter.INSTANCE.reportEventWithParams(key, map);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void reportSuggest() {
        // Starts the suggestion screen from the bridge context.
        context.startActivity(SuggestActivity.createIntent(context));
    }

    @JavascriptInterface
    public void realName() {
        // Opens the verification screen, a different screen from goVerify's certification screen.
        context.startActivity(VerifiedActivity.createIntent(context));
    }

    @JavascriptInterface
    public void finishLiveActivity() {
        // Closes open live audience screens.
        ActivityUtils.finishActivity(ShowLiveAudienceActivity.class);
    }

    @JavascriptInterface
    public void call(String targetId, int callType) {
        // Posted to the main thread so startTrtcCall reads the top activity and asks for
        // permissions from there.
        ThreadUtils.getMainHandler().post(() -> startTrtcCall(targetId, callType));
    }

    public static void startTrtcCall(String targetId, int callType) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // The call starts only when the top activity is a FragmentActivity. Otherwise nothing
        // happens and the page gets no feedback. TRTCCallHelper checks camera and microphone
        // permissions before going further.
        if (topActivity != null && topActivity instanceof FragmentActivity) {
            TRTCCallHelper.getInstance().checkCameraMicPermissions((FragmentActivity) topActivity, targetId, callType);
        }
    }

    @JavascriptInterface
    public void isHideTitleBar(boolean isHideTitleBar) {
        // Writes the static field through an instance reference, so every bridge and page sees the
        // new value.
        this.isHideTitleBar = isHideTitleBar;
    }

    @JavascriptInterface
    public String commonParam() {
        // Builds the common request fields as JSON: device parameters, version code as text,
        // version names, channel, manufacturer plus model, SDK version, IP location and ou id.
        BaseBean entity = new BaseBean();
        entity.setDeviceProperties(new BaseBean.DevicePropertiesBean().setDeviceParams(NumberUtils.getDeviceParams()).setVersionCode(AppUtils.getAppVersionCode() + "").setAppId("wx_app_id_placeholder")
                .setVersion(NumberUtils.getVersion()).setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelUtils.getChannel(App.getContext()))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(App.ipLocation).setOuId(NumberUtils.getOuId()));
        // The user id is added only when it is non-empty, so a logged-out user's JSON has no user
        // id set.
        if (!StringUtils.isEmpty(UserInfo.getInstance().getUserId()))
            entity.setUserId(UserInfo.getInstance().getUserId());
        return GsonUtils.toJson(entity);
    }

    @Override
    public void onPageStarted(String url) {
        // 下载安装包
        String apkName = AppUtils.getAppName() + ".apk";
        // Downloads the URL as "<app name>.apk" into the top activity's internal files directory.
        // Each progress or result report goes to onDownloadComplete. The top activity must be an
        // AppCompatActivity.
        HttpManager.INSTANCE.downloadFile((AppCompatActivity) ActivityUtils.getTopActivity(), url, ActivityUtils.getTopActivity().getFilesDir().getPath(), apkName, this::onDownloadComplete);
    }

    private Unit onDownloadComplete(Boolean success, Integer progress, File file) {
        // The downloader may report off the main thread, so the result is handed to the main
        // thread, bound to the top activity's lifecycle.
        CoroutineKt.runOnMain((LifecycleOwner) ActivityUtils.getTopActivity(), () -> notifyDownloadResult(progress, success, file));
        return null;
    }

    private void notifyDownloadResult(Integer progress, Boolean success, File file) {
        // Every report updates the progress dialog. The install step is reached only when the
        // download succeeded and produced a file.
        showUpdateDialog(progress);
        if (success && file != null) {
            onApkDownloaded(file.getPath());
        }
    }

    public void onApkDownloaded(String path) {
        // Reads the field once into a local, so a clearCallbacks call between the check and the
        // use does not leave a null dialog.
        UpdateAppDialog dialog = updateDialog;
        if (dialog != null) {
            dialog.onDownloadFinished(path);
        }
    }

    @JavascriptInterface
    public void showToast(final String msg) {
        // Shows the page's text as a short toast.
        ToastUtil.toastShortMessage(msg);
    }

    @JavascriptInterface
    public void callTel(final String phoneNum) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        intent.setData(Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }

    /**
     * 设置是否隐藏标题栏
     * 主要用于需要开启沉浸式状态的页面和需要标准标题栏的页面
     *
     * @param hide
     */
    @JavascriptInterface
    public void isHideTitleBar(final boolean hide, final String url) {
        // Sets the shared flag and records it for this URL, replacing any earlier value for the
        // same URL.
        isHideTitleBar = hide;
        visitedCache.put(url, hide);
    }


    @JavascriptInterface
    public String getUserId() {
        // Returns the id from the UserInfo singleton as is.
        return UserInfo.getInstance().getUserId();
    }

    @JavascriptInterface
    public String getUserInfo() {
        // Serializes the whole UserInfo singleton with Gson, so the page gets every field that
        // Gson includes.
        return GsonUtils.toJson(UserInfo.getInstance());
    }

    @JavascriptInterface
    public boolean isMan() {
        return UserInfo.getInstance().isMan();
    }

    @JavascriptInterface
    public String getPackageName() {
        try {
            // Falls back to an empty string if reading the package name throws.
            return BaseApplication.appContext.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    public String getAppName() {
        return AppUtils.getAppName();
    }

    @JavascriptInterface
    public String getAppHost() {
        // Returns the configured app host from AppConfig.
        return AppConfig.appHost;
    }

    @JavascriptInterface
    public String getCosHost() {
        // Read from the default preferences; SPUtils returns an empty string when the key was
        // never stored.
        return SPUtils.getInstance().getString("sp_url_cos_head");
    }

    @JavascriptInterface
    public String getCosSourceHost() {
        return SPUtils.getInstance().getString("sp_url_cos_source_head");
    }

    @JavascriptInterface
    public String getBrand() {
        // Only the manufacturer; commonParam joins it with the model.
        return DeviceUtils.getManufacturer();
    }

    @JavascriptInterface
    public int getStateTopHeight() {
        // Status bar height as reported by BarUtils.
        return BarUtils.getStatusBarHeight();
    }

    /**
     * 判断用户是否触发限制条件
     *
     * @return
     */
    @JavascriptInterface
    public boolean isRestricted() {
        // Male users always get false. Other users get the stored flag, which is false when it was
        // never set.
        return !UserInfo.getInstance().isMan() && SPUtils.getInstance().getBoolean("sp_is_restricted");
    }

    @JavascriptInterface
    public String getEncrypt(String message) {
        // Encodes with the app-wide key from AppConfig. getDecrypt uses the same key on the way
        // back.
        return TextCodec.encodeText(message, AppConfig.cipherKey);
    }

    @JavascriptInterface
    public String getDecrypt(String cipher) {
        // decodeIfEncoded is given the text and the same key used by getEncrypt.
        return TextCodec.decodeIfEncoded(cipher, AppConfig.cipherKey);
    }

    //[Utils]--------------------------------------------------------------------------------------

    /**
     * base64转图片并保存到相册
     */
    @JavascriptInterface
    public void base64ToBitmap(String base64, String fileName) {
        /* 安全获取Activity */
        final Activity activity = getActivityFromContext(context);
        // Returns without a toast when the context is not an Activity, or when the activity is
        // finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        // 显示生成中的提示
        activity.runOnUiThread(() -> showGeneratingToast());

        // Decoding and saving run in a background task, and onSuccess receives the saved file or
        // null.
        ThreadUtils.execute(new ThreadUtils.SimpleTask<File>() {
            @Override
            public File doInBackground() {
                // The prefix strip keeps the text after the first comma, so
                // "data:image/png;base64,AAAA" keeps "AAAA", and text without a comma is decoded
                // as is. A Base64.decode failure on bad input is caught below and ends as the
                // failure toast.
                try {
                    // 移除base64的前缀（如：data:image/png;base64,）
                    String cleanBase64 = base64.contains(",")
                            ? base64.split(",")[1]
                            : base64;

                    // 解码为二进制数据
                    byte[] imageBytes = Base64.decode(cleanBase64, Base64.DEFAULT);
                    // 转换为Bitmap
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888; // 保留透明通道
                    // decodeByteArray returns null for bytes that are not a decodable image, which
                    // ends in the failure toast.
                    Bitmap rawBitmap = BitmapFactory.decodeByteArray(
                            imageBytes,
                            0,
                            imageBytes.length,
                            options
                    );

                    // A null bitmap skips the logging and saving.
                    if (rawBitmap == null) return null;
                    // Byte counts use integer division. A 1080x1920 ARGB_8888 bitmap holds
                    // 8,294,400 bytes and is logged as 8100 KB.
                    FileLogger.logDebug("ImageInfo", "分辨率: " + rawBitmap.getWidth() + "x" + rawBitmap.getHeight());
                    // The save appends ".png" unless the name already ends with it, and the check
                    // is case-sensitive: "poster" becomes "poster.png", and "poster.PNG" becomes
                    // "poster.PNG.png". The final true asks ImageUtils to recycle the bitmap after
                    // writing.
                    FileLogger.logDebug("ImageInfo", "内存大小: " + rawBitmap.getByteCount() / 1024 + " KB");

                    // 保存到相册
                    return ImageUtils.save2Album(
                            rawBitmap,
                            fileName.endsWith(".png") ? fileName : fileName + ".png",
                            Bitmap.CompressFormat.PNG,
                            true
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onSuccess(File result) {
                // Reads context again at completion. If release or onHide cleared it meanwhile,
                // getActivityFromContext returns null and nothing is shown.
                final Activity uiActivity = getActivityFromContext(context);
                if (uiActivity == null || uiActivity.isFinishing() || uiActivity.isDestroyed())
                    return;

                uiActivity.runOnUiThread(() -> {
                    // Success needs a returned file that exists on disk. The file's path then goes
                    // straight to the share dialog.
                    if (result != null && result.exists()) {
                        FileLogger.logDebug("ImageInfo", "文件大小: " + result.length() / 1024 + " KB");
                        ToastUtil.toastShortMessage("生成图片成功");
                        openShare(result.getPath());
                    } else {
                        ToastUtil.toastShortMessage("生成图片失败");
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void vibrate() {
        // Short fixed 100 ms vibration. Nothing happens when the service is unavailable.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(100); // 100ms 的短震动
        }
    }

    public final Activity getActivityFromContext(Context context) {
        // A null or non-Activity context, such as an application context, gives null, and every
        // caller treats that as a reason to stop.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    public static void showGeneratingToast() {
        ToastUtil.toastShortMessage("正在生成图片...");
    }

    /**
     * 分享图片
     */
    @JavascriptInterface
    public void openShare(String picture) {
        /* 安全获取Activity */
        final Activity activity = getActivityFromContext(context);
        // Pages can call this directly with a path. base64ToBitmap also calls it after saving.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        // showShareDialog checks the activity state again, because the dialog is built later on
        // the UI thread.
        activity.runOnUiThread(() -> showShareDialog(activity, picture));
    }

    @JavascriptInterface
    public void showGiftPanel(int dataCode) {
        // Posts event 133 with the code as text, then closes the translucent web screen 50 ms
        // later on the main thread.
        EventBus.getDefault().post(new EventMessage<>(133, "" + dataCode));

        ThreadUtils.getMainHandler().postDelayed(JS2AndroidUtils::closeAfterGiftPanel, 50);
    }

    public static void closeAfterGiftPanel() {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
    }

    private void showShareDialog(Activity activity, String picture) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // 分享
            ShareLiveDialog dialog = new ShareLiveDialog(context);

            dialog.setTitle("今日份收获！一条大鱼~");
            dialog.setShowMsgList(true);
            dialog.setPicturePath(picture);

            // Three share targets, each with an icon, a label and an item key.
            dialog.addMenu(R.mipmap.zentetec_ic_share_friend, "私信好友", "friend_item");
            dialog.addMenu(R.mipmap.zentetec_ic_share_family, "我的家族", "family_item");
            dialog.addMenu(R.mipmap.zentetec_ic_share_dynamic, "动态广场", "dynamic_item");

            dialog.show();
        }
    }

    @JavascriptInterface
    public void shareLiveToWeChat(String head, String title, String content, String url) {

        // The share runs only after Glide delivers the bitmap. On a load failure, SimpleTarget's
        // default handling does nothing and no share happens.
        Glide.with(context)
                .asBitmap()
                .load(head)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WxPayManager.getInstance().shareWebToFriend(title, content, url, resource);
                    }
                });
    }

    @JavascriptInterface
    public void shareLink(String url) {
        // Dialogs need the UI thread, so the dialog is posted there.
        ThreadUtils.runOnUiThread(() -> showShareLinkDialog(url));
    }

    private void showShareLinkDialog(String url) {
        // The link dialog opens through XPopup with a black navigation bar, the same way as the
        // poster dialog.
        ShareLinkDialog dialog = new ShareLinkDialog(context, url);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(dialog)
                .show();
    }

    @JavascriptInterface
    public void sharePoster(String shareUrl, String inviteCode) {
        // Posted to the UI thread like shareLink.
        ThreadUtils.runOnUiThread(() -> showSharePosterDialog(shareUrl, inviteCode));
    }

    /**
     * 设置礼物电视是否匿名
     */
    @JavascriptInterface
    public void isOnTV(boolean isOnTV) {
        // The current privacy settings are read from preferences, so the request sends the whole
        // set with only anonymousOnGiftTv taken from the page.
        boolean isHideLevel = SPUtils.getInstance().getBoolean("sp_level_hide");
        boolean isHideCharm = SPUtils.getInstance().getBoolean("sp_fans_hide");
        boolean isNoSayHiAnchor = SPUtils.getInstance().getBoolean("sp_auto_say_hi");
        boolean isSyncSayHi = SPUtils.getInstance().getBoolean("sp_sync_say_hi");
        boolean isHideLocation = SPUtils.getInstance().getBoolean("sp_location_hide");
        boolean isPlayMusic = SPUtils.getInstance().getBoolean("sp_auto_play_signature");
        SPUtils.getInstance().getBoolean("sp_anonymous_in_gift_tv");
        boolean isOnGiftTV = isOnTV;
        boolean isAstroTips = SPUtils.getInstance().getBoolean("sp_today_fate");
        boolean isNoDisturb = SPUtils.getInstance().getBoolean("sp_matcher_aides");
        boolean isVideoCover = SPUtils.getInstance().getBoolean("sp_match_video");


        // Keys are the field names the request sends for each setting.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("hideLevel", isHideLevel);
        params.put("hideFans", isHideCharm);
        params.put("disableAutoSayHi", isNoSayHiAnchor);
        params.put("synAutoSayHi", isSyncSayHi);
        params.put("hideLocation", isHideLocation);
        params.put("autoPlaySignature", isPlayMusic);
        params.put("anonymousOnGiftTv", isOnGiftTV);
        params.put("fateTodayPush", isAstroTips);
        params.put("noDisturb", isNoDisturb);
        params.put("coverVideo", isVideoCover);

        // Request 62 on privacyConf, bound to the context as a LifecycleOwner, so the host must be
        // one.
        NetUtils.requestDefaultPayload((LifecycleOwner) context, 62, "privacyConf", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The flag is stored only after the server accepts it, so defaultOnTV reports the
                // confirmed value. A failure shows the error and leaves the stored value
                // unchanged.
                SPUtils.getInstance().put("sp_anonymous_in_gift_tv", isOnTV);
            }

            @Override
            public void onFailure(int type, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }


    private void showSharePosterDialog(String shareUrl, String inviteCode) {
        SharePosterDialog dialog = new SharePosterDialog(context, shareUrl, inviteCode);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(dialog)
                .show();
    }

    @JavascriptInterface
    public boolean getBooleanSPValue(String key) {
        // Preferences file named by the current user id, so each account keeps its own flags; an
        // unset key reads as false.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean(key);
    }

    @JavascriptInterface
    public void putBooleanSPValue(String key, boolean value) {
        // Writes into the same per-user file that getBooleanSPValue reads.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(key, value);
    }


    private void startCertification() {
        // Runs on the UI thread when reached through goVerify.
        context.startActivity(CertificationActivity.newIntent(context));
    }

    /**
     * 是否已完成手机认证
     *
     * @return
     */
    @JavascriptInterface
    public static boolean hasPhoneCertification() {
        // False until the phone verification flag has been stored as true.
        return SPUtils.getInstance().getBoolean("sp_is_phone_verify");
    }

    /**************压缩图片的方法******************/
    /**
     * 上传图片
     */
    @JavascriptInterface
    public void uploadPhotos() {
        // Posted to the UI thread, where compressPhotos registers its callback and starts the
        // work.
        ThreadUtils.runOnUiThread(this::compressPhotos);
    }

    /**
     * //当关闭的时候清除所有的数据
     */
    @JavascriptInterface
    public void photosToNull() {
        // After this, createList must run again before photos can be collected, since getPhotos
        // returns null.
        photos = null;
    }

    @JavascriptInterface
    public void clearPhotos() {
        // Empties the list but keeps the object, unlike photosToNull.
        ArrayList<Photo> list = photos;
        if (list != null) {
            list.clear();
        }
    }


    /**
     * 按文件名删除图片
     */
    @JavascriptInterface
    public void removeByName(String fileName) {
        // Removes every photo whose local path ends with the name, not only the first. For
        // example, "1.jpg" also matches ".../img_11.jpg".
        if (photos == null) return;
        // 遍历list集合
        Iterator<Photo> iterator = photos.iterator();
        while (iterator.hasNext()) {
            Photo photo = iterator.next();
            // 本地路径，按文件名后缀匹配
            if (photo.path.endsWith(fileName)) {
                iterator.remove();
            }
        }
    }


    /**
     * 按下标删除图片
     */
    @JavascriptInterface
    public void removePhoto(String index) {
        //下标
        int parseInt = Integer.parseInt(index);
        //防止非法的操作
        if (photos != null && photos.size() > parseInt)
            photos.remove(parseInt);
    }

    /**
     * 上拉图片的最大张数
     */
    @JavascriptInterface
    public void createList(final String limit) {
        // limit must be integer text, otherwise parseInt throws. An existing list is kept with its
        // photos, and only the limit changes.
        maxCount = Integer.parseInt(limit);
        if (photos == null) photos = new ArrayList<>();
    }

    //[Utils]--------------------------------------------------------------------------------------

    /**
     * @param countStr
     * @return
     */
    @JavascriptInterface
    public String startLottery(final int countStr) {
        //发起抽奖请求
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Sends the user id and the count of uses to request 103.
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("usedCnt", countStr);
        NetUtils.requestDefaultPayload((LifecycleOwner) context, 103, "userPrize", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The response data is placed as is inside the lotteryResult(...) call, so the
                // page receives it as a script value. Failures are ignored.
                webView.evaluateJavascript("javascript:lotteryResult(" + response.getData() + ")", null);
            }

            @Override
            public void onFailure(int type, String error) {

            }
        });
        // The lottery result arrives later through lotteryResult; the return value is only the app
        // version name.
        return AppUtils.getAppVersionName();
    }

    /**
     * 获取抽奖数据
     *
     * @return
     */
    @JavascriptInterface
    public String lotteryData() {
        //设置基本属性
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.requestRecharge((LifecycleOwner) context, 102, "userPrize", params, LotteryResponse.class, new ResponseCallback<LotteryResponse>() {
            @Override
            public void onSuccess(LotteryResponse response) {
                // Each prize has its active flag cleared before the page sees it. set(i, ...) puts
                // back the same object.
                List<LotteryResponse.PrizeConfig> prizeList = response.getResponseBean().getPrizeConfigList();
                LotteryResponse lotteryResponse = response.getResponseBean();
                for (int i = 0; i < prizeList.size(); i++) {
                    LotteryResponse.PrizeConfig prizeConfig = prizeList.get(i);
                    prizeConfig.setActive(false);
                    //替换数据
                    prizeList.set(i, prizeConfig);
                }
                lotteryResponse.setPrizeConfigList(prizeList);
                //可用抽奖
                webView.evaluateJavascript("javascript:lotteryInfo(" + GsonUtils.toJson(lotteryResponse) + ")", null);
            }

            @Override
            public void onFailure(int type, String error) {
                // Failures show the server's error text.
                ToastUtil.toastShortMessage(error);
            }
        });
        // Returns the version name right away; the data arrives later through lotteryInfo.
        return AppUtils.getAppVersionName();
    }


    /**
     * 获取抽奖明细
     *
     * @return
     */
    @JavascriptInterface
    public String lotteryDetails() {
        //设置基本属性
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // Request 104; its data goes to detailResult, and failures are ignored.
        NetUtils.requestDefaultPayload((LifecycleOwner) context, 104, "userPrize", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                webView.evaluateJavascript("javascript:detailResult(" + response.getData() + ")", null);
            }

            @Override
            public void onFailure(int type, String error) {

            }
        });
        // The return value is the version name, not the details.
        return AppUtils.getAppVersionName();
    }

    @JavascriptInterface
    public void saveWebImage(final String url) {
        // 获取文件名
        String fileName = com.blankj.utilcode.util.FileUtils.getFileName(url);
        // Saves under the image directory with the last path segment of the URL as the name, so
        // ".../a/b/pic.jpg" is saved as "pic.jpg". Only success shows a toast; a failed download
        // shows nothing.
        DownloadImpl.getInstance(BaseApplication.appContext)
                .url(url) // 下载地址。
                .quickProgress()
                .setEnableIndicator(false)
                .target(new java.io.File(RequestUtils.getImageDir() + fileName)) // 保存的文件路径
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength, Extra extra) {
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        // 容错处理
                        if (throwable == null) {
                            //下载成功
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The download reports off the UI thread, so the toast is
                                    // posted there.
                                    ToastUtil.toastShortMessage("保存成功");
                                }
                            });
                        }
                        return true;
                    }
                });
    }


    /**
     * 复制文件
     */
    public final boolean copyFile(File srcFile, File destFile) {
        // Both streams are closed by try-with-resources. An existing destination is overwritten,
        // and any exception returns false, possibly leaving a partly written copy.
        try (InputStream in = new java.io.FileInputStream(srcFile);
             OutputStream out = new java.io.FileOutputStream(destFile)) {

            // Copies in 8 KB chunks until read returns -1.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void deleteFile(File file) {
        // Missing or null files are skipped, and a failed delete is ignored.
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    public final boolean saveImageToMediaStore(Activity activity, File srcFile) {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        // The gallery entry keeps the source file name and sits under Pictures/<app name>.
        // RELATIVE_PATH is a column added in Android 10, and this method is reached only from the
        // Android 10+ branch.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, srcFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + AppUtils.getAppName());

        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null insert means no gallery row was created, so there is nothing to remove.
        if (uri == null) return false;

        try (InputStream in = new java.io.FileInputStream(srcFile);
             OutputStream out = resolver.openOutputStream(uri)) {

            // If the row cannot be opened for writing, it is deleted so no empty entry stays in
            // the gallery.
            if (out == null) {
                resolver.delete(uri, null, null);
                return false;
            }

            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();

            // 删除原文件
            deleteFile(srcFile);
            // The source file is deleted before this point, so on success only the gallery copy
            // remains.
            return true;

        } catch (Exception e) {
            // Any failure while copying removes the inserted row as well.
            resolver.delete(uri, null, null);
            e.printStackTrace();
            return false;
        }
    }

    public final boolean saveImageToGallery(File imageFile) {
        // 安全获取Activity
        Activity activity = getActivityFromContext(context);
        // Stops when the host is not an Activity or the file is missing.
        if (activity == null || imageFile == null || !imageFile.exists()) {
            return false;
        }

        // Android 10+ 使用 MediaStore
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The Android 10+ path does not preview the image; the older path below does.
            return saveImageToMediaStore(activity, imageFile);
        } else {
            // Android 10 以下直接复制文件
            File picturesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
            File targetDir = new File(picturesDir, AppUtils.getAppName());
            // A directory that neither exists nor can be created returns false.
            if (!targetDir.exists() && !targetDir.mkdirs()) {
                return false;
            }

            File targetFile = new File(targetDir, imageFile.getName());
            // On a successful copy, the copy is previewed and the original is deleted. A failed
            // copy keeps the original and returns false.
            if (copyFile(imageFile, targetFile)) {
                PhotoPicker.getInstance().previewImage(activity, targetFile.getPath());
                deleteFile(imageFile);
                return true;
            }
        }
        return false;
    }

    private static void showSaveResult(final boolean success) {
        // Shows the save result as a short toast.
        ToastUtil.toastShortMessage(success ? "保存成功" : "保存失败");
    }

    private void previewSavedFile(final File file) {
        ToastUtil.toastShortMessage("保存成功");
        // Used for non-image downloads, which stay in the save directory and open in the preview.
        PhotoPicker.getInstance().previewImage(context, file.getPath());
    }

    /**
     * 下载文件，图片保存到相册
     *
     * @param url
     */
    @Override
    public void onPageFinished(String url) {
        // 获取文件名
        String fileName = AppUtils.getAppName() + "_"
                + System.currentTimeMillis() + "_" + FileUtils.getFileName(url);
        // Names the file "<app name>_<current millis>_<last URL segment>", so ".../doc.pdf"
        // becomes "<app name>_<millis>_doc.pdf" and repeated downloads do not share a name.
        HttpManager.INSTANCE.downloadFile((AppCompatActivity) ActivityUtils.getTopActivity(), url, RequestUtils.getSaveDir() + "/", fileName, new Function3<Boolean, Integer, File, Unit>() {
            @Override
            public Unit invoke(Boolean isSuccess, Integer progress, File file) {
                // Progress reports fall through. Only a successful report with a file is handled.
                if (isSuccess && file != null) {
                    // 根据文件类型处理
                    boolean isImage = FileUtils2.isImageFile(file.getPath());
                    if (isImage) {
                        // The gallery copy runs on the downloader's callback thread; only the
                        // result toast is moved to the main thread.
                        boolean success = saveImageToGallery(file);

                        // 提示保存结果
                        CoroutineKt.runOnMain((LifecycleOwner) ActivityUtils.getTopActivity(),
                                () -> showSaveResult(success));
                    } else {
                        CoroutineKt.runOnMain((LifecycleOwner) ActivityUtils.getTopActivity(), () -> previewSavedFile(file));
                    }
                }
                return null;
            }
        });
    }

    /**
     * 显示版本更新的弹框
     *
     * @param downloadUrl
     * @param description
     */
    public void showUpdatePopup(String downloadUrl, String description) {
        // An empty URL shows nothing. updateApp checks for it first and shows its own toast.
        if (!StringUtils.isEmpty(downloadUrl)) {
            BaseXpopup updateDialog = new BaseXpopup(context);
            updateDialog.setContent(description);
            updateDialog.setTitle("版本更新");
            updateDialog.setCancelText("取消");
            updateDialog.setConfirmText("更新");
            updateDialog.disableTitleBold();
            updateDialog.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void onConfirm() {
                    // Confirm starts the APK download through onPageStarted with the update URL.
                    onPageStarted(downloadUrl);
                }

                @Override
                public void cancel() {
                }
            });

            new XPopup.Builder(context)
                    .navigationBarColor(R.color.black)
                    .asCustom(updateDialog)
                    .show();
        }
    }

    /**
     * 检查更新
     *
     * @param downloadUrl
     * @param description
     */
    @JavascriptInterface
    public void updateApp(final String downloadUrl, final String description) {
        // An empty download URL means there is no update, so only the already-latest toast is
        // shown.
        if (StringUtils.isEmpty(downloadUrl)) {
            ToastUtil.toastShortMessage("当前已经是最新版本");
        } else {
            //展示弹框
            ThreadUtils.runOnUiThread(() -> showUpdatePopup(downloadUrl, description));
        }
    }

    @JavascriptInterface
    public void showCertificationDialog() {
        // Dialog display is posted to the UI thread, like showRealNameDialog.
        ThreadUtils.runOnUiThread(this::showGeneralCertificationPopup);
    }

    @JavascriptInterface
    public void showRealNameDialog() {
        ThreadUtils.runOnUiThread(this::showRealNamePopup);
    }

    private void showRealNamePopup() {
        DialogHelper.getInstance().showRealNameDialog(context);
    }

    private void showGeneralCertificationPopup() {
        DialogHelper.getInstance().showGeneralCertificationDialog(context);
    }

    @JavascriptInterface
    public static boolean hasRealCertification() {
        // Equivalent to isMan() || flag: male users always pass, and others need the stored flag.
        return UserInfo.getInstance().isMan() ||
                (!UserInfo.getInstance().isMan() && SPUtils.getInstance().getBoolean("sp_has_real_certification"));
    }

    @JavascriptInterface
    public boolean hasManRealCertification() {
        // Reads the same flag without the gender shortcut.
        return SPUtils.getInstance().getBoolean("sp_has_real_certification");
    }

    @JavascriptInterface
    public boolean isManRealName() {
        return SPUtils.getInstance().getBoolean("sp_is_real_name");
    }

    @JavascriptInterface
    public static boolean isRealName() {
        // Male users always count as verified; for others, the stored flag decides.
        return UserInfo.getInstance().isMan() || SPUtils.getInstance().getBoolean("sp_is_real_name");
    }

    @JavascriptInterface
    public void bindWx() {
        // Starts the WeChat binding through WxPayManager.
        WxPayManager.getInstance().bindWx();
    }

    @JavascriptInterface
    public void bindAli(String aliPayAccount) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // Request 30 on userAuthInfo with the user id and the account text.
        params.put("payAccount", aliPayAccount);
        NetUtils.requestDefaultPayload((LifecycleOwner) context, 30, "userAuthInfo", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.toastShortMessage("绑定成功！");
                // After the toast, the page is told through bindAliSuccess(). Failures are
                // ignored.
                webView.evaluateJavascript("javascript:bindAliSuccess()", null);
            }

            @Override
            public void onFailure(int type, String error) {
            }
        });
    }

    @JavascriptInterface
    public void customServer() {
        // Request 159 with empty arguments; its response may supply a custom service URL.
        NetUtils.requestRecharge((LifecycleOwner) context, 159, "", "", CustomServerResponse.class, new ResponseCallback<CustomServerResponse>() {
            @Override
            public void onSuccess(CustomServerResponse response) {
                String url = WebUrls.getDefaultUrl();
                // Falls back to the default URL unless the server sends a non-empty one.
                if (response != null && response.getResponseBean() != null && !TextUtils.isEmpty(response.getResponseBean().getCustomerUrl())) {
                    url = response.getResponseBean().getCustomerUrl();
                    if (url.contains(WebUrls.CUSTOMER_SERVICE_URL)) {
                        // Appends text directly. A URL ending in "uid=", with user 123 and stored
                        // sid s1, becomes "...uid=123&sid=s1". The sid comes from the preferences
                        // file named by the application's uid.
                        url += (UserInfo.getInstance().getUserId() + "&sid=" + SPUtils.getInstance(BaseApplication.instance.getUid()).getString("sp_custom_server_sid"));
                    }
                }
                postLoadUrl(url);
            }

            @Override
            public void onFailure(int type, String error) {
                // A failed request still loads the default service page.
                postLoadUrl(WebUrls.getDefaultUrl());
            }
        });
    }

    public final void postLoadUrl(String url) {
        // WebView must be driven from the UI thread, so the load is posted there.
        ThreadUtils.runOnUiThread(() -> loadUrl(url));

    }

    private void loadUrl(String url) {
        // Skips a released view or an empty URL.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @JavascriptInterface
    public String aboutUs() {

        // Request 79 with no parameters; its data goes to customServerInfo(...), and failures are
        // ignored.
        NetUtils.requestDefaultBase((LifecycleOwner) context, 79, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                webView.evaluateJavascript("javascript:customServerInfo(" + response.getData() + ")", null);
            }

            @Override
            public void onFailure(int type, String error) {

            }
        });
        // The return value is only the version name; the info arrives later through
        // customServerInfo.
        return AppUtils.getAppVersionName();
    }

    @JavascriptInterface
    public void closeMiniGame() {
        // Posts event 161 with no payload.
        EventBus.getDefault().post(new EventMessage<Integer>(161));
    }

    @JavascriptInterface
    public void cashVipSuccess() {
        // Posts event 12 with no payload.
        EventBus.getDefault().post(new EventMessage<Integer>(12));
    }

    @JavascriptInterface
    public void routeByTask(String routeKey) {
        try {
            // routeKey is JSON text for a TaskItem. If parsing or the jump throws, the translucent
            // screen is not closed.
            TaskItem task = GsonUtils.fromJson(routeKey, TaskItem.class);
            Router.INSTANCE.taskItemJump(task);
            ThreadUtils.getMainHandler().postDelayed(() -> closeAfterRouteTask(), 50);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void closeAfterRouteTask() {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
    }

    @JavascriptInterface
    public void showGiftPanelV2(int giftId, int giftNum, String[] toUserIds, int giftEffectType) {
        // Both web screen kinds are closed first, and event 146 with the gift data is posted 800
        // ms later through ThreadPoolHelper.
        ActivityUtils.finishActivity(WebActivity.class);
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        ThreadPoolHelper.getInstance().postDelayed(() -> postGiftPanelEvent(giftId, giftNum, toUserIds, giftEffectType), 800);
    }

    public static void postGiftPanelEvent(int giftId, int giftNum, String[] toUserIds, int giftEffectType) {
        // The id array is wrapped in a fixed-size list view for the event.
        EventBus.getDefault().post(new EventMessage<>(146, new MessageGiftEvent(giftId, giftNum, Arrays.asList(toUserIds), giftEffectType)));
    }

    @JavascriptInterface
    public void locationGift(String fromUserName, String fromUserId, String fromUserHead, int giftId, int giftNum, int giftAnimationType) {
        // First closes the top activity if it is a web screen.
        if (ActivityUtils.getTopActivity() instanceof WebActivity || ActivityUtils.getTopActivity() instanceof TranslucentWebActivity) {
            ActivityUtils.getTopActivity().finish();
        }
        // Reads the top activity again after the close request. Event 149 is posted 2000 ms later
        // only if that read finds a chat or chat-square screen.
        if (ActivityUtils.getTopActivity() instanceof ChatActivity || ActivityUtils.getTopActivity() instanceof ChatSquareActivity) {
            ThreadUtils.getMainHandler().postDelayed(() -> postPositionGift(fromUserName, fromUserId, fromUserHead, giftId, giftNum, giftAnimationType), 2000);
        }
    }

    public static void postPositionGift(String toUserName, String toUserId, String toUserAvatar, int giftId, int giftNum, int giftAnimationType) {
        // The PositionGiftBean takes the name, id, avatar and gift fields in the order given.
        EventBus.getDefault().post(new EventMessage<>(149, new PositionGiftBean(toUserName, toUserId, toUserAvatar, giftId, giftNum, giftAnimationType)));
    }

    @JavascriptInterface
    public void jumpDynamic(String dynamicData, int showType, String from) {
        try {
            MomentData momentData = GsonUtils.fromJson(dynamicData, MomentData.class);
            // Moment type "2" opens the video details from the top activity; any other type opens
            // the regular detail screen. Bad JSON is ignored silently.
            if ("2".equals(momentData.getMomentType())) {
                DynamicVideoDetailsActivity.startWithType(ActivityUtils.getTopActivity(), momentData, showType, from);
            } else {
                context.startActivity(DynamicDetailActivity.start(context, momentData));
            }
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void jumpPublishDynamic(String topicData) {
        try {
            // The topic JSON is parsed into a TopicBean; a parse or start failure is ignored.
            TopicBean topicBean = GsonUtils.fromJson(topicData, TopicBean.class);
            NewDynamicPublishActivity.start(context, topicBean);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void jumpTopicDetail(String topicData) {
        try {
            // Same parsing as jumpPublishDynamic, opening the topic screen instead.
            TopicBean topicBean = GsonUtils.fromJson(topicData, TopicBean.class);
            TopicDetailsActivity.start(context, topicBean);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void inviteUserJoinFamily() {
        // Posts event 114, then closes the translucent screen 50 ms later on the main thread, the
        // same pattern as the other family and gift calls below.
        EventBus.getDefault().post(new EventMessage<>(114));
        ThreadUtils.getMainHandler().postDelayed(JS2AndroidUtils::closeAfterInviteJoin, 50);
    }

    public static void closeAfterInviteJoin() {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
    }

    @JavascriptInterface
    public void jumpToFamilyDataPage(int familyId) {
        // The family id travels as the payload of event 115.
        EventBus.getDefault().post(new EventMessage<>(115, familyId));
        ThreadUtils.getMainHandler().postDelayed(JS2AndroidUtils::closeAfterFamilyDataPage, 50);
    }

    public static void closeAfterFamilyDataPage() {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
    }

    @JavascriptInterface
    public void jumpToMyFamilyChatting() {
        // Same family checks as goGroupChatActivity, but with no group id to compare, so any
        // joined family opens its chat.
        if (FamilyManager2.getFamilyWrap() == null || FamilyManager2.getFamilyWrap().getFamily() == null || TextUtils.isEmpty(FamilyManager2.getFamilyWrap().getFamily().getGroupId())) {
            ToastUtil.toastShortMessage("您目前没有加入家族");
        } else {
            FamilyViewKt.openFamilyGroupChat(FamilyManager2.getFamilyWrap().getFamily());
        }
    }

    @JavascriptInterface
    public void sendFamilyGift(int giftSort) {
        // The gift sort value is the payload of event 116.
        EventBus.getDefault().post(new EventMessage<>(116, giftSort));
        ThreadUtils.getMainHandler().postDelayed(JS2AndroidUtils::closeAfterFamilyGift, 50);
    }

    public static void closeAfterFamilyGift() {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
    }

    @JavascriptInterface
    public void sendFamilyMessage() {
        // Posts event 113, then closes the translucent screen after 50 ms.
        EventBus.getDefault().post(new EventMessage<>(113));
        ThreadUtils.getMainHandler().postDelayed(JS2AndroidUtils::closeAfterFamilyMessage, 50);
    }

    public static void closeAfterFamilyMessage() {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
    }

    @JavascriptInterface
    public void sendGift(int giftId, int giftNum, String[] toUserIds, int giftEffectType) {
        // Posts event 140 directly, while showGiftPanelV2 uses event 146 after an 800 ms delay.
        EventBus.getDefault().post(new EventMessage<>(140, new MessageGiftEvent(giftId, giftNum, Arrays.asList(toUserIds), giftEffectType)));
        ThreadUtils.getMainHandler().postDelayed(JS2AndroidUtils::closeAfterGiftSend, 50);
    }

    public static void closeAfterGiftSend() {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
    }

    @JavascriptInterface
    public void sendRedPacket() {
        // Posts event 117, then closes the translucent screen after 50 ms.
        EventBus.getDefault().post(new EventMessage<>(117));
        ThreadUtils.getMainHandler().postDelayed(JS2AndroidUtils::closeAfterRedPacket, 50);
    }

    public static void closeAfterRedPacket() {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
    }

    @JavascriptInterface
    public void playMp4Gift(String userId, String giftType) {

        // Payload joins the two values with '#', so user "7" and type "2" give "7#2".
        EventBus.getDefault().post(new EventMessage<>(123, userId + "#" + giftType));

    }

    /**
     * Registers the callback before starting, so results from the work that follows are not
     * missed. The shared photo list is compressed under the tag blingBox. Ready paths are sent as
     * JSON text in single quotes, so ["a.jpg","b.jpg"] reaches the page as
     * compressSuccess('["a.jpg","b.jpg"]'). Errors show a toast; the success(url) callback does
     * nothing.
     */
    private void compressPhotos() {
        // 压缩图片回调
        UploadManager.getInstance().setCallback(new UploadManager.UploadCallback() {
            @Override
            public void onFilesReady(List<String> list) {
                ThreadUtils.runOnUiThread(() -> notifyCompressSuccess(list));
            }

            @Override
            public void onError(String error) {
                ToastUtil.toastShortMessage(error);
            }

            @Override
            public void success(String url) {

            }

            private void notifyCompressSuccess(List<String> list) {
                String gson = GsonUtils.toJson(list);
                webView.evaluateJavascript("javascript:compressSuccess('" + gson + "')", null);
            }

        });
        //压缩图片
        UploadManager.getInstance().uploadPhotos(context, "blingBox", photos);
    }


    //[Utils]--------------------------------------------------------------------------------------

    public void showUpdateDialog(int progress) {
        // The first report builds the dialog, which cannot be dismissed by an outside tap or by
        // back, if the host is not finishing. Later reports only set the progress. The host must
        // be a FragmentActivity.
        if (updateDialog == null && !((Activity) context).isFinishing()) {
            updateDialog = new UpdateAppDialog((FragmentActivity) context);
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .navigationBarColor(R.color.black)
                    .asCustom(updateDialog)
                    .show();
        } else if (updateDialog != null) {
            updateDialog.setContent(progress);
        }
    }

    /**
     * 获取礼物电视是否匿名
     */
    @JavascriptInterface
    public boolean defaultOnTV() {
        // Returns the value stored after the last accepted isOnTV request; false if it was never
        // set.
        return SPUtils.getInstance().getBoolean("sp_anonymous_in_gift_tv");
    }

    @Override
    public void onShow() {
        // Each time a page is shown, the selection state goes back to an empty list and a limit of
        // 1.
        if (photos != null) photos.clear();
        maxCount = 1;
    }


    @Override
    public void onHide() {
        // Same clearing as release.
        context = null;
        webView = null;
        jsCallback = null;
    }

    @Override
    public void clearVisited() {
        // Empties the shared per-URL title-bar map for every bridge instance.
        visitedCache.clear();
    }

    /**
     * @param price  充值金额
     * @param itemId 充值配置id
     */
    @JavascriptInterface
    public void showCashierDialog(String price, int itemId) {
        // Drops fast repeat taps, then builds the cashier dialog on the UI thread.
        if (DoubleClickUtils.isFastDoubleClick()) return;

        ThreadUtils.runOnUiThread(() -> showCashierPopup(price, itemId));
    }

    @JavascriptInterface
    public void showRechargeDialog(int dataIndex) {
        // A positive value is stored as the required diamonds before the fast-click check, so even
        // a dropped repeat call updates the config.
        if (dataIndex > 0) RechargeConfig.INSTANCE.setRequiredDiamond(dataIndex);

        if (DoubleClickUtils.isFastDoubleClick()) return;

        ThreadUtils.runOnUiThread(this::showRechargeDialogInternal);
    }

    @JavascriptInterface
    public void showRechargeDialog() {
        if (DoubleClickUtils.isFastDoubleClick()) return;
        // Both overloads end in the same dialog call and read the required diamonds from
        // RechargeConfig.
        ThreadUtils.runOnUiThread(this::showRechargeDialogDefault);
    }

    private void showRechargeDialogInternal() {
        DialogHelper.getInstance().showRechargeDialog(context, "OTHER", RechargeConfig.INSTANCE.getRequiredDiamond());
    }

    private void showRechargeDialogDefault() {
        DialogHelper.getInstance().showRechargeDialog(context, "OTHER", RechargeConfig.INSTANCE.getRequiredDiamond());
    }

    @JavascriptInterface
    public void requestPay(int userId, int amount, int payType, String goodId) {
        if (jsCallback != null) {
            // Forwards to the payment callback under the name requestPay. After release or onHide,
            // the call is dropped.
            jsCallback.requestRecharge("requestPay", userId, amount, payType, goodId);
        }
    }

    @JavascriptInterface
    public void sendSelectedVoucherId(int selectedVoucherId, int voucherId) {
        Map<String, Object> params = new HashMap<>();
        // selectedVoucherId is sent as voucherId and voucherId as voucherNum, then posted as event
        // 124.
        params.put("voucherId", selectedVoucherId);
        params.put("voucherNum", voucherId);
        EventBus.getDefault().post(new EventMessage<>(124, params));
    }


    private void showCashierPopup(String price, int rechargeConfigId) {
        // The cashier dialog shows the price text and carries the config id, opened with a black
        // navigation bar.
        CashierDialog dialog = new CashierDialog(context);
        dialog.setMoney(price);
        dialog.setRechargeConfigId(rechargeConfigId);
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

}
