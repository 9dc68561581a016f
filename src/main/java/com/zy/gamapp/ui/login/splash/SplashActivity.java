/*
 * Runs the app's launch screen, which decides where the user goes after a cold start. onCreate
 * calls initData, which checks teen mode and task state, then either shows the privacy dialog or
 * goes straight to handleLaunchIntent. A launcher start shows a cached or freshly fetched splash
 * ad through loadSplashImage, showSplashAdv and a countdown. Update checks, the privacy dialog and
 * the ad all block the single exit point, initApp. Shared flags (adLoading, advShown, xpopup) and
 * keyed timers in TimerDispatchHelper decide when initApp may run and whether it then routes to
 * HomeActivity or to the login screen.
 */
package com.zy.gamapp.ui.login.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chuanglan.shanyan_sdk.view.CmccLoginActivity;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.qq.gdt.action.GDTAction;
import com.tencent.bugly.idasc.crashreport.CrashReport;
import com.tencent.liteav.login.UserInfo;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zentetec.signature.verification.NativeLib;
import com.zy.gamapp.App;
import com.zy.gamapp.databinding.ActivitySplashBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.UpdateAppDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.CheckUpdateResponse;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.model.responseBean.SplashData;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.NewLoginActivity;
import com.zy.gamapp.ui.mine.setting.TeenModeActivity;
import com.zy.gamapp.ui.wiget.AppSessionKey;
import com.zy.gamapp.utils.EnvChecker;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.web.WebActivity;

import anim.AnimPlayerManager;

import storage.CacheStore;

import channel.ChannelUtils;

import click.ThrottleClickListener;

import ui.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.floatwindow.FloatWindowUtils;

import launch.UpdatePresenter;
import launch.UpdateView;

import offline.OfflineMessageParser;

import app.anim.LoginPanel;
import app.anim.ShareTraceHelper;
import app.anim.TrackingManager;

import startup.StartupManager;

import state.LaunchState;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing CancelAdapt tells the AndroidAutoSize library to skip screen-size adaptation for
 * this activity, so the splash layout keeps its raw dp values.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, UpdatePresenter> implements UpdateView, CancelAdapt {

    public static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Created lazily by the first showDownloadProgress call and reused for every later progress
     * update and for showDownloadedFile.
     */
    public UpdateAppDialog updateDialog;
    /**
     * The update prompt built in showUpdate; while it is showing, goHome, goNewLogin and both
     * timer callbacks return early, so navigation waits for the user's choice.
     */
    public BaseXpopup xpopup;
    /**
     * Read from the "isReLogin" extra in initData; when true, initApp always routes to login even
     * if a phone is bound.
     */
    public boolean isReLogin;
    /**
     * Kept so the storage-permission callbacks can read the download URL and the isLimit flag
     * after the dialog closes.
     */
    public CheckUpdateResponse updateResponse;
    /**
     * Non-null once the view stub has been inflated; showSplashAdv uses it to avoid inflating the
     * stub a second time.
     */
    public View advView;
    public SplashData splashData;
    /**
     * Drives the skip countdown; paused and resumed with the activity lifecycle and cancelled in
     * jumpAdv and onDestroy.
     */
    public SplashCountDownTimer countDownTimer;
    /**
     * True from the moment an ad image request starts until jumpAdv clears it; while set, initApp
     * returns at once and a second loadSplashImage call is ignored.
     */
    public boolean adLoading = false;

    /**
     * The boolean goes into the "isReLogin" extra, which initData reads back with a default of
     * false.
     */
    public static void start(Context context, boolean isReLogin) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("isReLogin", isReLogin);
        context.startActivity(intent);
    }

    /**
     * Fills Glide's disk cache without showing anything, so a later launch can show the same URL
     * from cache; returns silently when there is no screen entry or the image URL is empty.
     */
    public final void preloadSplashImage(SplashData splashData) {
        if (splashData == null || splashData.getAppSplashScreen() == null || TextUtils.isEmpty(splashData.getAppSplashScreen().getImageUrl())) {
            return;
        }
        // 预加载图片到磁盘缓存
        Glide.with(this)
                .downloadOnly()
                .load(splashData.getAppSplashScreen().getImageUrl())
                .submit();
    }

    @Override
    public void onNoUpdate() {
        // An answer with no update makes the pending "update" and "adv_banner" timers unnecessary,
        // so they are cancelled before initApp runs directly.
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update");
        TimerDispatchHelper.getInstance().removeTimer("adv_banner");
        initApp();
    }

    /**
     * Returns the same object when the current user may see the ad, otherwise null. For example,
     * gender 2 with a logged-in male user returns null at the second gender check.
     */
    public final SplashData filterSplashData(SplashData splashData) {
        if (splashData == null || splashData.getAppSplashScreen() == null) {
            return null;
        }
        String token = UserInfo.getInstance().getToken();
        // 需要已登录但用户未登录
        if (splashData.getAppSplashScreen().getVisibilityStatus() == 1 && TextUtils.isEmpty(token)) {
            return null;
        }
        // 只有未登录用户可见但已登录用户点开
        if (splashData.getAppSplashScreen().getVisibilityStatus() == 0 && !TextUtils.isEmpty(token)) {
            return null;
        }
        // 非所有用户可见
        if (splashData.getAppSplashScreen().getGender() != 0) {
            if (TextUtils.isEmpty(token)) {
                return null;
            }
            if (UserInfo.getInstance().isMan() && splashData.getAppSplashScreen().getGender() != 1) {
                return null;
            }
            if (!UserInfo.getInstance().isMan() && splashData.getAppSplashScreen().getGender() != 2) {
                return null;
            }
        }
        // 仅IOS审核可见
        if (splashData.getAppSplashScreen().getAuditStatus() == 1 && !TextUtils.isEmpty(token) && LoginChecker.isReleased()) {
            return null;
        }
        // 根据时间段判断
        if (splashData.getAppSplashScreen().getStartTime() != 0 && splashData.getAppSplashScreen().getEndTime() != 0) {
            long timeMillis = System.currentTimeMillis();
            if (splashData.getAppSplashScreen().getStartTime() > timeMillis) {
                return null;
            }
            if (timeMillis > splashData.getAppSplashScreen().getEndTime()) {
                return null;
            }
        }
        return splashData;
    }

    /**
     * Only a launcher start (ACTION_MAIN plus CATEGORY_LAUNCHER) shows an ad and arms the
     * "adv_banner" fallback; any other entry, such as a notification, arms the "update" timer
     * instead. Both timers end in initApp unless the update dialog is showing.
     */
    public final void handleLaunchIntent() {
        Intent intent = getIntent();
        if (Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            // The cached copy is shown first so an ad can appear before the network answers. The
            // later server result then finds adLoading already set and only replaces the cache.
            String splashJson = CacheStore.getInstance().getString("splashPage_all", "");
            if (!TextUtils.isEmpty(splashJson)) {
                this.splashData = GsonUtils.fromJson(splashJson, SplashData.class);
                loadSplashImage(filterSplashData(this.splashData));
            }
            presenter.loadSplash(ProcessLifecycleOwner.get(), new ResponseCallback<SplashData>() {
                @Override
                public void onSuccess(SplashData userInfoResponse) {
                    splashData = userInfoResponse.getResponseBean();
                    // The fresh response is written to the cache before the finishing check, so
                    // the next launch gets it even if this activity is already gone.
                    CacheStore.getInstance().putString("splashPage_all", GsonUtils.toJson(splashData));
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    SplashData filteredSplashData = filterSplashData(userInfoResponse.getResponseBean());
                    if (filteredSplashData == null && !adLoading) {
                    }
                    if (filteredSplashData != null) {
                        loadSplashImage(filteredSplashData);
                    } else {
                        // 仅预加载图片到磁盘缓存，暂不显示
                        preloadSplashImage(userInfoResponse.getResponseBean());
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    LogUtils.e("onFailure:" + errorCode, " error:" + errorMsg);
                }

                @Override
                public void onServerFailure(int errorCode, String errorMsg) {
                    super.onServerFailure(errorCode, errorMsg);
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                }
            });

            // Full screen with hidden bars applies only to the ad path; initData has already set a
            // transparent status bar for every entry.
            ImmersionBar.with(this).fullScreen(true)
                    .navigationBarEnable(false)
                    .hideBar(BarHide.FLAG_HIDE_BAR).init();

            // Fallback when no ad takes over. If an image load has set adLoading, this initApp
            // call returns at once and jumpAdv drives the flow later instead.
            TimerDispatchHelper.getInstance().addTimer("adv_banner", 2, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onTimeEnd(String timerKey) {
                    if (xpopup == null || !xpopup.isShow()) {
                        initApp();
                    }
                }
            });
        } else {
            // Non-launcher entries still wait on the "update" timer, so a pending update prompt
            // can block navigation first.
            startUpdateTimer();
        }
    }

    /**
     * Marks the launch as done in LaunchState before leaving, matching goHome; it does nothing
     * while the update dialog is showing.
     */
    public void goNewLogin() {
        if (xpopup != null && xpopup.isShow()) {
            return;
        }
        LaunchState.launched = true;
        LogUtils.e("goNewLogin");
        NewLoginActivity.start(SplashActivity.this);
    }

    /**
     * The single hand-off point from splash to the rest of the app. It starts the tracking and
     * crash-reporting SDKs, schedules loadPresenterData for five seconds later, starts both
     * attribution queries on a background thread, and then picks home or login.
     */
    public final void initApp() {
        LogUtils.eTag(TAG, "进入初始化================");
        // Returning here while an ad image is loading or showing is what lets the ad finish;
        // jumpAdv clears the flag and calls back in.
        if (adLoading) {
            return;
        }
        GDTAction.start();
        TrackingManager.getInstance().initTracking(App.getAppInstance());
        ThreadUtils.runOnUiThreadDelayed(this::loadPresenterData, 5000L);

        StartupManager.INSTANCE.init(SplashActivity.this, SplashActivity.this);

        requestHonorAdAttribution();
        requestHuaweiAdAttribution();
        ChannelUtils.getInstance().init();
        // 配置bugly
        CrashReport.setIsDevelopmentDevice(getApplicationContext(), false);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppChannel(ChannelUtils.getChannel(getApplication()));
        strategy.setAppVersion(AppUtils.getAppVersionName());
        strategy.setAppPackageName(getPackageName());
        strategy.setDeviceID(NumberUtils.getDeviceId());
        strategy.setDeviceModel(DeviceUtils.getModel());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        EnvChecker.check();

        ShareTraceHelper.getInstance().initSdk(App.getAppInstance());

        AnimPlayerManager.getInstance().init();

        // isPhoneBound returns true when no user id is stored, so a user with no id always goes to
        // login. A user with an id and sp_bind_phone equal to 0 goes home unless isReLogin is set.
        if (!isPhoneBound() && !isReLogin) {
            //进入首页
            goHome();
        } else {
            //进入登录
            goLogin();
        }
    }

    /**
     * The value comes from the preferences file named after the user id, so each account keeps its
     * own flag; a missing key reads as 0 and gives false.
     */
    public final boolean isPhoneBound() {
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            return true;
        }
        SPUtils spUtils = SPUtils.getInstance(UserInfo.getInstance().getUserId());
        int bindPhone = spUtils.getInt("sp_bind_phone");
        Log.d(TAG, "isGoLogin: bindPhone=" + bindPhone);
        return bindPhone != 0;
    }

    public void showProtocolDialog() {
        LogUtils.v(TAG, "showProtocolDialog");
        // The "agree" key defaults to false, so a first install always shows the privacy dialog.
        boolean agree = SPUtils.getInstance().getBoolean("agree");
        if (!agree) {
            if (!isFinishing()) {
                DialogHelper.getInstance().showPrivacyDialog(this, getString(R.string.dialog_protocol_text2), false, new PopCallback<Object>() {
                    @Override
                    public void define(Object bean) {
                        //用户同意隐私协议,请调用下面接口。
                        TencentLocationManager.setUserAgreePrivacy(true);
                        com.zentetec.map.choose.MapChooser.setPrivacyShown(App.getAppInstance(), true);
                        com.zentetec.map.choose.MapChooser.setPrivacyAgreed(App.getAppInstance(), true);
                        com.zentetec.map.choose.MapChooser.setApiKey(App.getContext(), "YOUR_MAP_KEY");
                        // Presenter setup and the location SDK's privacy switch wait until the
                        // user agrees; only then is the update timer armed, so a first launch
                        // never goes through the ad path.
                        presenter.init(SplashActivity.this);
                        presenter.loadAppFeatures(ProcessLifecycleOwner.get());
                        startUpdateTimer();
                    }

                    @Override
                    public void cancel() {
                        // Declining the privacy terms closes the splash, and with it the launch.
                        SplashActivity.this.finish();
                    }
                });
            }
            // Runs while the dialog is open so the next launch can show an ad from the cached
            // response.
            fetchSplashData();
        } else {
            // On later launches agreement is already stored, so the SDK flag is set again for this
            // process before the presenter starts.
            TencentLocationManager.setUserAgreePrivacy(true);
            presenter.loadAppFeatures(ProcessLifecycleOwner.get());
            presenter.init(this);
            handleLaunchIntent();
        }
    }

    @Override
    public void initPresenter() {
        if (usePresenter()) {
            presenter = new UpdatePresenter();
            presenter.onAttach(this);
        }
    }

    /**
     * The old "update" timer is removed first so repeated calls, for example from onNewIntent,
     * leave only one pending initApp.
     */
    public final void startUpdateTimer() {
        TimerDispatchHelper.getInstance().removeTimer("update");
        TimerDispatchHelper.getInstance().addTimer("update", 2, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onTimeEnd(String timerKey) {
                if (xpopup == null || !xpopup.isShow()) {
                    initApp();
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming every back key means the user cannot leave the splash or its dialogs with the
        // back button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showDownloadProgress(int progress) {
        // The first progress report only creates and shows the dialog; that value is not passed to
        // setContent, so later reports carry the visible progress.
        if (updateDialog == null && !isFinishing()) {
            updateDialog = new UpdateAppDialog(SplashActivity.this);
            new XPopup.Builder(SplashActivity.this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .navigationBarColor(R.color.black)
                    .asCustom(updateDialog)
                    .show();
        } else if (updateDialog != null) {
            updateDialog.setContent(progress);
        }
    }

    public void goHome() {
        if (xpopup != null && xpopup.isShow()) {
            return;
        }
        // While an ad is on screen, advShown blocks navigation; jumpAdv clears it before calling
        // initApp.
        if (advShown) {
            return;
        }

        UserInfo.getInstance().setAutoLogin(true);
        AppSessionKey.INSTANCE.clearKey();

        // A start that carries an offline push message is handed to the parser, and the splash
        // closes without opening HomeActivity.
        OfflineMessageBean offlineMessageBean = OfflineMessageParser.parse(getIntent());
        if (offlineMessageBean != null) {
            OfflineMessageParser.handle(offlineMessageBean);
            finish();
            return;
        }
        //跳转到home界面
        LaunchState.launched = true;
        ActivityUtils.startActivity(HomeActivity.class);
    }


    /**
     * Runs on both onCreate and onNewIntent, so each step must tolerate running again on the same
     * instance.
     */
    public final void initData() {
        FloatWindowUtils.dismissPartyFloat();

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // 检查未成年模式
        boolean teenModeOpen = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_teen_mode_open", false);
        // Teen mode is read from the current user's preference file; when on, the splash is
        // replaced by TeenModeActivity and nothing else in the flow runs.
        if (teenModeOpen) {
            startActivity(TeenModeActivity.createIntent(SplashActivity.this));
            finish();
            return;
        }

        // A launcher start into a task that already has other activities is closed, so the running
        // app comes back without restarting the splash flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            //如果自己加了还是这个Activit
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                LogUtils.eTag(TAG, "关闭启动页");
                finish();
                return;
            }
        }

        if (getIntent() != null) {
            // Read after the early exits, so a finished instance never touches the flag.
            isReLogin = getIntent().getBooleanExtra("isReLogin", false);
        }

        // Clears any older activities so only this splash stays on the stack before navigation.
        ActivityUtils.finishAllActivitiesExceptNewest();
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addCancelAdaptOfActivity(ShanYanOneKeyActivity.class)
                .addCancelAdaptOfActivity(CmccLoginActivity.class)
                .addCancelAdaptOfActivity(GenLoginAuthActivity.class);
        showProtocolDialog();
        //检查签名
        new Handler(Looper.getMainLooper()).postDelayed(this::checkSignatures2, 20L);
    }


    @Override
    public void showUpdate(CheckUpdateResponse response) {
        // The answer arrived, so the "update" fallback timer must not also call initApp.
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update");

        if (response == null || isFinishing()) {
            return;
        }
        updateResponse = response;
        // A second response while the dialog is up only refreshes updateResponse and does not
        // stack a new popup.
        if (xpopup != null && xpopup.isShow()) {
            return;
        }
        // 显示
        xpopup = new BaseXpopup(SplashActivity.this);
        xpopup.setContent(response.getUpdateContent());
        xpopup.setTitle("版本更新");
        // A cancel button is added only when isLimit is 1; otherwise the dialog offers only the
        // update button and cannot be dismissed by touch or back.
        if (response.getIsLimit() == 1) {
            xpopup.setCancelText("取消");
        }
        xpopup.setConfirmText("更新");
        xpopup.disableTitleBold();
        xpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                PermissionHelper.getInstance().showPermissionDes(SplashActivity.this, "存储", "需要开启存储权限，以保证您能正常更新到最新版本应用。", PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
                PermissionUtils2.requestPermissions(SplashActivity.this, permissionListener, PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
            }

            @Override
            public void cancel() {
                //无法更新只能用旧版本使用，或者登录

                goHome();
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(R.color.black)
                .asCustom(xpopup)
                .show();

    }

    public void onLoginSuccess(String closeTime, final LoginResponse bean) {
        LoginPanel.getInstance().setLoginButtonVisible(false);
        // The dialog is shown on whatever activity is on top, since this can be triggered by an
        // event while another screen is in front.
        DialogHelper.getInstance().showLoggingOutDialog(ActivityUtils.getTopActivity(), closeTime, new PopCallback() {
            @Override
            public void define(Object bean1) {
                UserInfo.getInstance().setUserId(String.valueOf(bean.getUserId()));
                UserInfo.getInstance().setUserSig(bean.getSinVal());
                UserInfo.getInstance().setToken(bean.getToken());
                UserInfo.getInstance().setRegData(bean.getRegDate());
                UserInfo.getInstance().setNewUserFlag(bean.getNewUserFlag());
                SPUtils.getInstance().put("sp_is_real_name", bean.isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY);
                SPUtils.getInstance().put("sp_url_cos_head", bean.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head", bean.getGetSourceHost());
                // A gender of 1 stores "man" and any other non-zero value stores "women"; 0 leaves
                // the stored gender unchanged.
                if (bean.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(bean.getUserGender() == 1 ? "man" : "women");
                }
                UpdatePresenter.liveOpenState = bean.isLiveOpenState();
                goHome();
            }
        });
    }

    /**
     * 存储权限申请回调接口
     */
    public PermissionUtils2.ForwardToSettingsCallback permissionListener = new PermissionUtils2.ForwardToSettingsCallback() {
        @Override
        public void onRequestSuccess() {
            LogUtils.eTag(TAG, "权限申请成功");
            // Relies on showUpdate having stored updateResponse before the permission request
            // could start.
            presenter.downloadApk(updateResponse.getDownloadUrl());
        }

        @Override
        public void onRequestFail() {
            LogUtils.eTag(TAG, "权限申请失败");
        }

        @Override
        public void onForwardToSettings(List<String> permissionsDenied) {
            LogUtils.eTag(TAG, "权限申请不再提醒");
            // Only a permanently denied WRITE_EXTERNAL_STORAGE opens the settings prompt; other
            // denied permissions in the list are only logged.
            for (String permission : permissionsDenied) {
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    new XPopup.Builder(SplashActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm("权限说明", "为了保证您正常更新以及后续正常使用，需获取存储空间权限。",
                                    "", "去设置", () -> openSettings(), null, true, R.layout.base_confim_popup).show();
                }
            }
        }

        @Override
        public void onExplainResult(List<String> permissions) {
            // When the update's isLimit is 0, refusing storage closes the splash; with isLimit 1
            // the activity stays open.
            LogUtils.eTag(TAG, "权限申请被拒绝");
            //app必须有存储权限 无法更新需用旧版本使用

            if (updateResponse.getIsLimit() == 0) {
                finish();
            }

        }

        // Finishing after opening settings means the flow restarts from onCreate when the user
        // comes back.
        private void openSettings() {
            PermissionUtils.launchAppDetailsSettings();
            finish();
        }
    };

    @Override
    public void showDownloadedFile(String file) {
        // Ignored if the progress dialog was never created.
        if (updateDialog != null) {
            updateDialog.onDownloadFinished(file);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.v(TAG, "onCreate");
        // Registered before initData so events that arrive during setup are received; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initData();
        Intent argsIntent = getIntent();
        Uri data = argsIntent.getData();
        String action = argsIntent.getAction();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onDestroy() {
        // Every keyed timer this activity might have armed is removed here. A callback firing
        // after destroy would otherwise call initApp on a dead activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        TimerDispatchHelper.getInstance().removeTimer("splash_loop");
        TimerDispatchHelper.getInstance().removeTimer("bindSplashBanner");
        TimerDispatchHelper.getInstance().removeTimer("adv_banner");
        TimerDispatchHelper.getInstance().removeTimer("update");
        AppUtils.unregisterAppStatusChangedListener(appStatusListener);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Code 108 must carry a LoginResponse; any other payload is ignored. Code 124 only closes
        // the splash.
        if (event.getCode() == 52) {
            DialogHelper.getInstance().showLoginOutTip(SplashActivity.this);
        } else if (event.getCode() == 108) {
            if (!(event.getData() instanceof LoginResponse)) {
                return;
            }
            final LoginResponse bean = (LoginResponse) event.getData();
            if (bean != null) {
                onLoginSuccess(bean.getClosedDate(), bean);
            }

        } else if (event.getCode() == 124) {

            finish();
        }


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.v(TAG, "onNewIntent");
        // setIntent comes first because initData and handleLaunchIntent read getIntent() to decide
        // the path.
        setIntent(intent);
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the ad countdown from expiring while the splash is hidden; onResume
        // continues from where it stopped.
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            countDownTimer.resume();
        }
    }

    // 定义应用程序变成前台的监听器
    public Utils.OnAppStatusChangedListener appStatusListener = new Utils.OnAppStatusChangedListener() {

        @Override
        public void onForeground(Activity activity) {
            // The listener removes itself before retrying, so coming back to the foreground
            // triggers jumpAdv only once.
            AppUtils.unregisterAppStatusChangedListener(appStatusListener);
            jumpAdv();
        }

        @Override
        public void onBackground(Activity activity) {

        }
    };

    /**
     * Reads the first row of an app-market content provider on a background thread, using this
     * package name as the selection argument. It uploads the value in column 3; a missing
     * provider, empty cursor or any exception is only logged, and the cursor is always closed.
     */
    public final void requestHonorAdAttribution() {
        FileLogger.logDebug(TAG, "HonorAdAttribution");
        ThreadHelper.INST.execute(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = null;
                try {
                    // 读取荣耀应用市场的推广归因数据
                    Uri url = Uri.parse("content://com.hihonor.appmarket.commondata/item/wisepackage");
                    String packageName = getPackageName();
                    FileLogger.logDebug(TAG, "packageName=" + packageName);

                    cursor = getContentResolver().query(url, null, null, new String[]{packageName}, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        long clickTime = cursor.getLong(0);
                        String clickId = cursor.getString(1);
                        String clickCampaignId = cursor.getString(2);
                        String clickSite = cursor.getString(3);
                        String packageNameReturn = cursor.getString(4);

                        FileLogger.logDebug(TAG, "clickTime=" + clickTime);

                        // 上报到后台
                        presenter.uploadHonorLog(clickSite);
                    } else {
                        FileLogger.logDebug(TAG, "数据为空");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
    }

    /**
     * Same pattern as the other market query, but with a different provider whose string columns
     * start at index 1; the value in column 5 is what gets uploaded.
     */
    public final void requestHuaweiAdAttribution() {
        FileLogger.logDebug(TAG, "HuaweiAdAttribution");
        ThreadHelper.INST.execute(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = null;
                try {
                    // 华为广告数据上报
                    Uri url = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
                    String packageName = getPackageName();
                    FileLogger.logDebug(TAG, "packageName=" + packageName);

                    cursor = getContentResolver().query(url, null, null, new String[]{packageName}, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        String clickTime = cursor.getString(1);
                        String clickId = cursor.getString(2);
                        String clickCampaignId = cursor.getString(3);
                        String clickSite = cursor.getString(4);
                        String materialId = cursor.getString(5);

                        FileLogger.logDebug(TAG, "clickTime=" + clickTime);

                        // 上报到后台
                        presenter.uploadHuaweiLog(materialId);
                    } else {
                        FileLogger.logDebug(TAG, "数据为空");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
    }

    /**
     * Ends the ad phase and resumes the launch. Navigation is deferred while the app is in the
     * background, because the status listener calls this again on return to the foreground.
     */
    public final void jumpAdv() {
        LogUtils.e("advJump" + " isAppForeground:" + AppUtils.isAppForeground());
        if (!AppUtils.isAppForeground()) {
            AppUtils.registerAppStatusChangedListener(appStatusListener);
            return;
        }
        // Both flags must be cleared before initApp, because initApp returns on adLoading and
        // goHome returns on advShown.
        advShown = false;
        adLoading = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        TimerDispatchHelper.getInstance().removeTimer("bindSplashBanner");
        TimerDispatchHelper.getInstance().removeTimer("adv_banner");
        // The pending timers are cancelled since initApp is about to run directly and must not run
        // again from a timer.
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update");
        initApp();
    }

    public boolean advShown = false;

    /**
     * Returns false only when it builds the ad view and starts the countdown. It returns true when
     * it bails out because the activity is closing, an ad was already shown, or the view exists.
     */
    public final boolean showSplashAdv(SplashData currentSplashData, Bitmap bitmap) {
        if (isFinishing() || isDestroyed()) {
            return true;
        }
        if (advShown) {
            return true;
        }
        // Set before the view check, so even the already-inflated case keeps goHome blocked until
        // jumpAdv runs.
        advShown = true;
        // Reaching this with a view already present only continues the launch if no
        // "bindSplashBanner" timer is pending.
        if (advView != null) {
            if (TimerDispatchHelper.getInstance().getTimerTask("bindSplashBanner") == null) {
                jumpAdv();
            }
            return true;
        }

        View inflate = binding.viewStub.inflate();
        advView = inflate.findViewById(R.id.splashAdv);
        ImageView imageView = inflate.findViewById(R.id.splashTopIv);
        AppCompatImageView ivLogo = inflate.findViewById(R.id.logoIv);
        imageView.setImageBitmap(bitmap);
        AppCompatTextView count = inflate.findViewById(R.id.countdownTv);
        View illustrationContainer = inflate.findViewById(R.id.illustrationContainer);
        View countdownContainer = inflate.findViewById(R.id.countdownContainer);
        AppCompatTextView tvTitle = inflate.findViewById(R.id.illustrationTitle);
        View apodImageContainer = inflate.findViewById(R.id.splashImageContainer);
        ClickUtils.expandClickArea(countdownContainer, ConvertUtils.dp2px(100));
        // The skip area is enlarged by 100dp and throttled to one click per 500 ms, so a double
        // tap cannot call jumpAdv twice.
        countdownContainer.setOnClickListener(new ThrottleClickListener(500, it -> {
            jumpAdv();
        }));
        if (TextUtils.isEmpty(currentSplashData.getAppSplashScreen().getRedirectTitle())) {
            illustrationContainer.setVisibility(View.GONE);
        } else {
            illustrationContainer.setVisibility(View.VISIBLE);
            tvTitle.setText(currentSplashData.getAppSplashScreen().getRedirectTitle());
        }
        // A tap only does something when a redirect URL is set. jumpAdv starts the normal
        // navigation first, then the web page opens on top of it.
        apodImageContainer.setOnClickListener(new ThrottleClickListener(500, it -> {
            if (!TextUtils.isEmpty(currentSplashData.getAppSplashScreen().getRedirectUrl())) {
                jumpAdv();
                WebActivity.start(SplashActivity.this, currentSplashData.getAppSplashScreen().getRedirectUrl(), currentSplashData.getAppSplashScreen().getRedirectTitle());
            }
        }));
        int displayDuration = currentSplashData.getAppSplashScreen().getDisplayDuration();
        // A missing or non-positive duration falls back to 3. A duration of 5 gives a 5000 ms
        // timer and a first label of 5s.
        if (displayDuration <= 0) {
            displayDuration = 3;
        }
        if (currentSplashData.getAppSplashScreen().getIfShowLogo()) {
            ivLogo.setVisibility(View.VISIBLE);
        } else {
            ivLogo.setVisibility(View.GONE);
        }
        count.setText("跳过 " + displayDuration + "s");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Any earlier timer is cancelled first so only one countdown can call jumpAdv.
        countDownTimer = new SplashCountDownTimer(displayDuration * 1000, new SplashCountDownTimer.Callback() {
            @Override
            public void onFinish() {
                jumpAdv();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 4300 ms left shows 4s and the last tick can
                // show 0s.
                count.setText("跳过 " + (millisUntilFinished / 1000L) + "s");
            }
        });
        countDownTimer.start();
        return false;

    }

    public final void loadSplashImage(SplashData currentSplashData) {
        if (currentSplashData == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Only the first call wins; cached data and the network result can both reach here on one
        // launch.
        if (adLoading) {
            return;
        }
        String url = currentSplashData.getAppSplashScreen().getImageUrl();
        // The flag is set before the request so that initApp, called by a timer during the load,
        // waits for the result.
        adLoading = true;

        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {

            // A load cleared while the activity is alive, or a failed load, still goes through
            // jumpAdv. Without this, adLoading would stay true and initApp would never go on.
            @Override
            public void onLoadCleared(Drawable placeholder) {
                super.onLoadCleared(placeholder);
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                jumpAdv();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                jumpAdv();
            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                showSplashAdv(currentSplashData, bitmap);
            }
        });
    }

    /**
     * 加载Presenter中的网络数据
     */
    private void loadPresenterData() {
        // Called five seconds after initApp through ThreadUtils, on the UI thread.
        presenter.loadData();
    }

    /**
     * 检查签名
     */
    private void checkSignatures2() {
        // Posted 20 ms after setup from initData, so the check runs after the privacy dialog or
        // launch path has started.
        NativeLib nativeLib = new NativeLib();
        nativeLib.checkSignatures(SplashActivity.this);
    }

    /**
     * 拉取splash最新数据
     */
    public final void fetchSplashData() {
        // Used on the first launch before privacy consent. Nothing is shown, and only success
        // updates the cache, so a failure leaves any older cached data in place.
        presenter.loadSplash(ProcessLifecycleOwner.get(), new ResponseCallback<SplashData>() {
            @Override
            public void onSuccess(SplashData userInfoResponse) {
                SplashData responseBean = userInfoResponse.getResponseBean();
                // 预加载图片并将数据缓存至本地，但暂不显示
                preloadSplashImage(responseBean);
                String splashDataJson = GsonUtils.toJson(responseBean);
                CacheStore.getInstance().putString("splashPage_all", splashDataJson);
                LogUtils.e("splashDataJson:", splashDataJson);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Always routes to the new login screen, which has the same update-dialog guard.
     */
    public void goLogin() {
        goNewLogin();
    }
}
