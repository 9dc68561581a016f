/*
 * A login screen that offers three ways to sign in: WeChat, phone number and one-key login through
 * LoginPanel. onCreate starts the one-key SDK. Once SDK start and number prefetch both report
 * 1022, phoneInfoReady is set and tryGoToOneKeyLogin opens the one-key panel, but only while this
 * activity is resumed and tracked as current. The WeChat and phone buttons set loginType and go
 * through onLoginClick. That step requires the privacy checkbox, or an accepted privacy dialog,
 * before loginByType dispatches. A one-key token goes through AntiCheatManager to the presenter,
 * whose view callbacks (goToHome, showBanned, showAccountClosed, onOneKeyLoginFailed) end the
 * flow.
 */
package com.zy.gamapp.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.databinding.LoginActivityDataBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.wiget.AppSessionKey;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import app.nickname.OneKeyLoginView;
import app.nickname.OneKeyLoginPresenter;

import launch.UpdatePresenter;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import app.anim.AntiCheatManager;
import app.anim.FoldScreenHelper;
import app.anim.LoginPanel;

import ui.EventMessage;
import loading.LoadingDialog;
import offline.OfflineMessageParser;
import phoneinfo.PhoneInfoState;
import tracker.ActivityTracker;
import wxpay.WxPayManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements OneKeyLoginView so the presenter can report login outcomes back here. CancelAdapt
 * tells the AutoSize library to skip its screen-density adaptation for this activity.
 */
public class NewLoginActivity extends BaseActivity<LoginActivityDataBinding, OneKeyLoginPresenter> implements OneKeyLoginView, CancelAdapt {
    public LoadingDialog loadingDialog;
    /**
     * Stays 0 until a login button is clicked, and loginByType does nothing while it is 0. Both
     * loginByType and the privacy dialog's dismiss handler read it.
     */
    public int loginType = 0; // 1:微信，2:手机号
    /**
     * Mirrors the agreement checkbox through onAgreeChanged and decides whether onLoginClick must
     * show the privacy dialog first.
     */
    public boolean agreeChecked = false;
    public static final String TAG = "NewLoginActivity";
    /**
     * Starts at 375 and is replaced by the screen width only when the fold listener sees a width
     * above 375.
     */
    public int windowHeight = 375;
    /**
     * Set only after the one-key prefetch succeeds; tryGoToOneKeyLogin returns early until then.
     */
    public boolean phoneInfoReady = false;
    /**
     * Set when the privacy dialog is cancelled and cleared again in dialogDismiss, so a single
     * cancel triggers at most one retry of one-key login.
     */
    public boolean cancelled = false;
    /**
     * Kept between onPause and onResume so the one-key panel is never opened while this screen is
     * in the background.
     */
    public boolean paused = false;
    /**
     * Created in onCreate and registered again in onRestart, because onStop releases the
     * FoldScreenHelper.
     */
    private FoldScreenHelper.FoldStateListener foldListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop released the helper, so it must be attached again and the listener set again
        // before fold changes are reported.
        FoldScreenHelper.getInstance().attach(this);
        FoldScreenHelper.getInstance().setFoldListener(this, foldListener);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NewLoginActivity.class);
        // NEW_TASK lets this be started from a non-Activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so Back can never leave the
        // app sitting on a screen behind the login page.
        moveTaskToBack(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .transparentStatusBar().init();
        // Registering also delivers any pending sticky EventMessage at once to onMessageEvent.
        EventBus.getDefault().register(this);
        // Runs first because its callbacks arrive asynchronously and may call tryGoToOneKeyLogin
        // later, after onResume has already run.
        initOneKeySdk();
        loadingDialog = new LoadingDialog(NewLoginActivity.this);
        loadingDialog.setMessage("登录中");
        FoldScreenHelper.getInstance().attach(this);
        initViewState();
        // The listener is attached before setChecked(false) so later checkbox changes, including
        // the one the privacy dialog makes, keep agreeChecked in sync.
        binding.cbAgree.setOnCheckedChangeListener(this::onAgreeChanged);
        binding.cbAgree.setChecked(false);
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // setSpanClick passes the clicked span's text to openAgreement, which matches it against
        // the same two strings.
        binding.tvPrivacy.setText(
                ColorTextUtils.setSpanClick("登录即同意《隐私政策》和《用户协议》", R.color.black,
                        this::openAgreement, "《隐私政策》", "《用户协议》"
                ));
        binding.tvPhone.setOnClickListener(this::onPhoneTextClick);
        binding.include.ivPhone.setOnClickListener(this::onPhoneIconClick);
        binding.include.ivWechat.setOnClickListener(this::onWechatClick);
        //显示上次登录标记
        int lastLogin = SPUtils.getInstance().getInt("sp_last_login");
        // Only phone and WeChat have a marker. A stored LOGIN_TYPE_ONEKEY, which showAccountClosed
        // writes, shows neither.
        if (lastLogin == ConfigProvider.LOGIN_TYPE_PHONE)
            binding.include.ivPhoneLast.setVisibility(View.VISIBLE);
        else if (lastLogin == ConfigProvider.LOGIN_TYPE_WECHAT)
            binding.include.ivWechatLast.setVisibility(View.VISIBLE);
        //处理折叠屏
        foldListener = new FoldScreenHelper.FoldStateListener() {
            @Override
            public void onFoldChanged() {
                // Widths below 100 are ignored. For example, a width of 412 sets windowHeight to
                // 412, while a width of 360 leaves it unchanged.
                int[] orginWH = FoldScreenHelper.getScreenSize(NewLoginActivity.this);
                int screenWidth = orginWH[0];
                if (screenWidth < 100) {
                    return;
                }
                if (screenWidth > 375) {
                    windowHeight = screenWidth;
                }
            }
        };
        FoldScreenHelper.getInstance().setFoldListener(this, foldListener);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Only drops the reference without dismissing the dialog; onPause has already dismissed it
        // by this point.
        if (loadingDialog != null)
            loadingDialog = null;
        super.onDestroy();
        // Also released in onStop; onRestart is where it is attached again.
        FoldScreenHelper.getInstance().release();
    }

    /**
     * Sticky, so an event posted before this activity registered is still handled. Code 17 closes
     * the login dialog and shows the event's text. Code 52 shows the logged-out tip. Any other
     * code is only removed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 17) {
            // Read into a local because onDestroy can set the field to null.
            LoadingDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
                ToastUtil.toastShortMessage(event.getStringData());
            }
        } else if (event.getCode() == 52) {
            DialogHelper.getInstance().showLoginOutTip(this);
        }
        // Removing the sticky event stops it from being delivered again when this or another
        // subscriber registers later.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here means a WeChat login's dialog does not stay on screen when the WeChat
        // app comes to the front.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // One of three triggers for one-key login. The other two are prefetch success and the
        // privacy dialog being dismissed. Whichever comes last while every guard passes opens the
        // panel.
        tryGoToOneKeyLogin("onResume");
    }

    /**
     * Guards, in order: prefetch done, not paused, and this screen named as current by
     * ActivityTracker. Any failure only logs and returns.
     */
    public final void tryGoToOneKeyLogin(String source) {
        Log.d(TAG, "fk:checkGoToOnKeyLogin: " + source);
        if (!phoneInfoReady) {
            Log.d(TAG, "fk:isGetPhoneInfofail");
            return;
        }
        if (paused) {
            Log.d(TAG, "fk:isPaused");
            return;
        }

        String current = ActivityTracker.current.getName();
        // Compares with the simple class name, so it fails while another activity, such as
        // PhoneLoginActivity, is tracked as current.
        if (!current.equals(NewLoginActivity.class.getSimpleName())) {
            Log.d(TAG, "fk:current:"+current);
            return;
        }

        // The panel's protocol box is reset and its UI config rebuilt from the application context
        // each time, before the auth flow starts.
        LoginPanel.getInstance().setProtocolChecked(false);
        LoginPanel.getInstance().setUiConfig(LoginPanel.getInstance().buildDialog(App.getContext()));
        startOneKeyAuth();
    }

    @Override
    public void onStop() {
        super.onStop();
        FoldScreenHelper.getInstance().release();
    }

    //处理权限
    public PermissionUtils2.ForwardToSettingsCallback permissionCallback = new PermissionUtils2.ForwardToSettingsCallback() {
        @Override
        public void onExplainResult(final List<String> permissionsToExplain) {
            LogUtils.e("权限申请被拒绝");
            com.blankj.utilcode.util.SPUtils.getInstance().put("sp_denied", true);
        }

        @Override
        public void onForwardToSettings(final List<String> permissionsToExplain) {
            LogUtils.e("权限申请不再提醒");
            // Each of the three known permissions that was denied for good gets its own confirm
            // popup, so several can stack. Going to settings finishes this activity.
            for (String p : permissionsToExplain) {
                if (p.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {  //读写
                    new XPopup.Builder(NewLoginActivity.this).asConfirm("权限说明", "为了保证您正常安全地使用，需获取存储空间权限。", "", "去设置", () -> {
                        PermissionUtils.launchAppDetailsSettings();
                        finish();
                    }, null, true, R.layout.base_confim_popup).show();
                } else if (p.equals("android.permission.ACCESS_FINE_LOCATION")) {
                    new XPopup.Builder(NewLoginActivity.this).asConfirm("权限说明", "为了准确的找到附近的人，需要获取定位权限。", "", "去设置", () -> {
                        PermissionUtils.launchAppDetailsSettings();
                        finish();
                    }, null, true, R.layout.base_confim_popup).show();
                } else if (p.equals("android.permission.READ_PHONE_STATE")) {
                    new XPopup.Builder(NewLoginActivity.this).asConfirm("权限说明", "为了保证您正常安全的使用，需要获取设备信息权限。", "", "去设置", () -> {
                        PermissionUtils.launchAppDetailsSettings();
                        finish();
                    }, null, true, R.layout.base_confim_popup).show();
                }
            }
        }

        @Override
        public void onRequestSuccess() {
            LogUtils.e("权限申请成功");
            loginByType();
        }

        @Override
        public void onRequestFail() {
            com.blankj.utilcode.util.SPUtils.getInstance().put("sp_denied", true);
            LogUtils.e("权限申请失败");
        }
    };


    /**
     * WeChat shows the loading dialog before handing off. An EventMessage with code 17 or onPause
     * dismisses it. Phone opens PhoneLoginActivity without finishing this screen.
     */
    public final void loginByType() {
        if (loginType == 1) {
            loadingDialog.show();
            WxPayManager.getInstance().login();
        } else if (loginType == 2) {
            ActivityUtils.startActivity(PhoneLoginActivity.class);
        }
    }

    /**
     * The phone text and the phone icon act the same way.
     */
    private void onPhoneTextClick(View v) {
        loginType = 2;
        onLoginClick();
    }

    private void onPhoneIconClick(View v) {
        loginType = 2;
        onLoginClick();
    }

    private void onWechatClick(View v) {
        loginType = 1;
        onLoginClick();
    }

    /**
     * Without agreement the privacy dialog decides. Its define callback checks the box and calls
     * loginByType itself.
     */
    public final void onLoginClick() {
        if (!agreeChecked) {
            checkPrivacyAndLogin();
        } else {
            loginByType();
        }

    }

    private void openAgreement(String url) {
        // Matches the span text passed in by setSpanClick, not a real URL. Any other text does
        // nothing.
        if (url.equals("《隐私政策》")) {
            //隐私协议
            WebActivity.start(NewLoginActivity.this, WebUrls.appendAppParams(WebUrls.PRIVACY_PROTOCOL_URL), "隐私政策");
        } else if (url.equals("《用户协议》")) {
            //用户协议
            WebActivity.start(this, WebUrls.appendAppParams(WebUrls.AGREEMENT_PROTOCOL_URL), "用户协议");
        }
    }

    /**
     * 判断是否强制隐私权限
     */
    public void checkPrivacyAndLogin() {
        // A fast second tap is ignored so two privacy dialogs cannot open.
        if (DoubleClickUtils.isFastDoubleClick())
            return;
        DialogHelper.getInstance().showPrivacyDialog(this, this.getString(R.string.dialog_protocol_text1), true, new PopCallback<Object>() {
            @Override
            public void cancel() {
                cancelled = true;
                binding.cbAgree.setChecked(false);
                Log.d(TAG, "fk:cancel");
            }

            @Override
            public void define(Object data) {
                binding.cbAgree.setChecked(true);
                loginByType();
                Log.d(TAG, "fk:define");
            }

            @Override
            public void dialogDismiss() {
                PopCallback.super.dialogDismiss();
                Log.d(TAG, "fk:dialogDismiss: loginType:" + loginType + " isCancel:" + cancelled);
                // Phone login reopens one-key login on every dismiss. WeChat does so only after a
                // cancel, for example loginType 1 with cancelled true. A confirmed WeChat login
                // has already started in define, so it does not fall back.
                if (loginType == 2 || (loginType == 1 && cancelled)) {
                    cancelled = false;
                    tryGoToOneKeyLogin("dismiss");
                }
            }
        });
    }

    private void onAgreeChanged(CompoundButton buttoView, boolean isChecked) {
        this.agreeChecked = isChecked;
    }

    public final void initViewState() {
    }

    /**
     * 免密登录
     */
    public final void initOneKeySdk() {
        // 1022 counts as success for both SDK start and the prefetch added inside it. Any other
        // code leaves phoneInfoReady false, so one-key login never opens for this activity
        // instance.
        LoginPanel.getInstance().startAuth(App.getContext(), (code, result) -> {
            LogUtils.d(TAG, "初始化： code==" + code + "   result==" + result);
            if (code != 1022) {
                return;
            }
            LoginPanel.getInstance().addLoginCallback((prefetchCode, prefetchResult) -> {
                try {
                    Log.d(TAG, "预取号1： code==" + prefetchCode + "   result1==" + prefetchResult);
                    if (prefetchCode != 1022) {
                        Log.d(TAG, "fk:预取号1： code==" + prefetchCode + "   result1==" + prefetchResult);
                        return;
                    }
                    // Besides the local flag, the shared PhoneInfoState.ready is set so other code
                    // can see that prefetch is done.
                    PhoneInfoState.ready = true;
                    phoneInfoReady = true;
                    tryGoToOneKeyLogin("getPhoneInfoSucc");
                } catch (Exception e) {
                    LogUtils.d(TAG, "getPhoneInfo： error=" + e.toString());
                    e.printStackTrace();
                }
            });
        });
    }

    public void startOneKeyAuth() {
        LogUtils.d(TAG, "openLoginActivity");
        // The first callback reports whether the auth page opened, with 1000 meaning it did. The
        // second reports the login result: 1000 carries a token, 1011 closes this screen, and any
        // other code hides the panel's login button.
        LoginPanel.getInstance().checkAuth((code, result) -> {
            LogUtils.d(TAG, String.format("openLoginAuth code=%s, result=%s", code, result));
            try {
                if (code != 1000) {
                    JSONObject json = new JSONObject(result);
                    String innerDesc = json.optString("innerDesc");
                    LogUtils.d(TAG, " result!=1000" + innerDesc);
                } else {
                    // The user already agreed on this screen, so the panel's loading state is
                    // shown at once.
                    if (agreeChecked) {
                        Log.d(TAG, "fk:set select");
                        LoginPanel.getInstance().setLoadingVisible(true);
                    }
                    Log.d(TAG, "fk:openLoginAuth succ");
                    JSONObject json = new JSONObject(result);
                    String innerDesc = json.optString("innerDesc");
                    LogUtils.d(TAG, " result==1000" + innerDesc);
                    // The result listener and web opener are registered only after the page has
                    // opened with code 1000.
                    LoginPanel.getInstance().registerLoginResultListener();
                    LoginPanel.getInstance().setWebOpener(App.getContext());
                }
            } catch (Exception e) {
                LogUtils.d(TAG, " openLoginActivity getOpenLoginAuthStatus error=" + e.toString());
                e.printStackTrace();
            }
        }, (code, result) -> {
            try {
                if (code == 1000) {
                    JSONObject json = new JSONObject(result);
                    String token = json.optString("token");
                    loginWithToken(token);
                    LogUtils.d(TAG, " result==1000==" + token);
                } else if (code == 1011) {
                    // The panel is reset and event 124 is posted before this activity finishes
                    // with no transition animation.
                    LoginPanel.getInstance().reset();
                    EventBus.getDefault().post(new EventMessage(124));
                    NewLoginActivity.this.finish();
                    NewLoginActivity.this.overridePendingTransition(0, 0);
                    JSONObject json = new JSONObject(result);
                    String innerDesc = json.optString("innerDesc");
                    LogUtils.d(TAG, " result==1011" + innerDesc);
                } else {
                    // Failure details come from the innerDesc field of the JSON result; a result
                    // that is not valid JSON goes to the catch below.
                    JSONObject json = new JSONObject(result);
                    String innerDesc = json.optString("innerDesc");
                    LogUtils.d(TAG, " result===" + code + innerDesc);
                    LoginPanel.getInstance().setLoginButtonVisible(false);
                }
            } catch (Exception e) {
                LogUtils.d(TAG, " openLoginActivity  OneKeyLoginListener error" + e.toString());
                e.printStackTrace();
            }
        });
    }

    @Override
    public void initPresenter() {
        // When usePresenter() is false, presenter stays unset and requestLogin would have nothing
        // to call.
        if (usePresenter()) {
            presenter = new OneKeyLoginPresenter();
            presenter.onAttach(this);
        }
    }

    public void loginWithToken(String token) {
        // The carrier token waits for an anti-cheat token, which arrives asynchronously, before
        // both are sent to the presenter.
        AntiCheatManager.requestTokenTwo(antiToken -> {
            requestLogin(token, antiToken);
        });
    }

    private void requestLogin(String token, String antiToken) {
        presenter.loginByOneKey(this, token, antiToken);
    }

    @Override
    public void goToHome() {
        UserInfo.getInstance().setAutoLogin(true);
        AppSessionKey.INSTANCE.clearKey();
        // When the launching intent carries an offline push message, that message is handled and
        // this screen finishes instead of opening HomeActivity.
        OfflineMessageBean bean = OfflineMessageParser.parse(getIntent());
        if (bean != null) {
            OfflineMessageParser.handle(bean);
            finish();
            return;
        }
        // HomeActivity is started without finishing this activity.
        ActivityUtils.startActivity(HomeActivity.class);
    }

    @Override
    public void showBanned(BannedRecord bannedRecord) {
        // The dialog is anchored to the top activity, falling back to the first tracked one.
        // Cancel finishes every activity and exits the process; define and dismiss do nothing.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null && !ActivityUtils.getActivityList().isEmpty()) {
            activity = ActivityUtils.getActivityList().get(0);
        }
        LoginPanel.getInstance().setLoginButtonVisible(false);
        DialogHelper.getInstance().showBannedDialog(activity, bannedRecord, new PopCallback<Object>() {
            @Override
            public void cancel() {
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }

            @Override
            public void define(Object data) {

            }

            @Override
            public void dialogDismiss() {

            }
        });
    }

    @Override
    public void onOneKeyLoginFailed() {
        // Hides the panel's login button and clears UserInfo so no partial session remains.
        LoginPanel.getInstance().setLoginButtonVisible(false);
        UserInfo.getInstance().resetUserInfo();
    }

    @Override
    public void showAccountClosed(String desc, LoginResponse response) {
        LoginPanel.getInstance().setLoginButtonVisible(false);
        // Only confirming applies the response: it stores the session in UserInfo and SPUtils and
        // records one-key as the last login type. Gender 0 is left unset, 1 becomes "man" and any
        // other value becomes "women". Then goToHome runs.
        DialogHelper.getInstance().showLoggingOutDialog(ActivityUtils.getTopActivity(), desc, new PopCallback() {
            @Override
            public void define(Object data) {
                UserInfo.getInstance().setUserId(String.valueOf(response.getUserId()));
                UserInfo.getInstance().setUserSig(response.getSinVal());
                UserInfo.getInstance().setToken(response.getToken());
                UserInfo.getInstance().setRegData(response.getRegDate());
                UserInfo.getInstance().setNewUserFlag(response.getNewUserFlag());
                SPUtils.getInstance().put("sp_is_real_name", response.isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY);
                SPUtils.getInstance().put("sp_url_cos_head", response.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head", response.getGetSourceHost());
                if (response.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(response.getUserGender() == 1 ? "man" : "women");
                }
                UpdatePresenter.liveOpenState = response.isLiveOpenState();
                goToHome();
            }

            @Override
            public void cancel() {
                PopCallback.super.cancel();
            }

            @Override
            public void dialogDismiss() {
                PopCallback.super.dialogDismiss();
            }
        });
    }

}
