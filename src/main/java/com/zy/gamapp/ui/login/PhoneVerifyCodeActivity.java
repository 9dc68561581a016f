/*
 * Takes the number passed to start, shows it, and logs in once the code view reports a complete
 * entry. On completion the code is stored, loading is shown, an anti-cheat token is requested
 * asynchronously, and only its callback calls presenter.loginByPhone. The presenter reads the
 * inputs through getPhone and getVerifyCode. A 60-second countdown drives the resend button, whose
 * label doubles as the gate for resending. Outcomes arrive as callbacks: new users go to
 * PerfectPersonDataActivity, logged-in users to HomeActivity, and banned users get a dialog whose
 * cancel ends the process.
 */
package com.zy.gamapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.helper.CountDownTimerHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.zy.gamapp.databinding.PhoneVerifyCodeDataBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.wiget.AppSessionKey;
import com.zy.gamapp.widgets.VerifyCodeView;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopCallback;

import app.nickname.PhoneLoginPresenter;
import app.nickname.PhoneLoginView;

import app.anim.AntiCheatManager;

import channel.ChannelUtils;

import sdk.SdkManager;

/**
 * 手机号验证码登录界面，用于输入验证码进行登录
 * 包含验证码输入、倒计时重新发送等功能
 */
public class PhoneVerifyCodeActivity extends BaseActivity<PhoneVerifyCodeDataBinding, PhoneLoginPresenter> implements PhoneLoginView {
    /**
     * Read from the "phone" extra in onCreate and returned by getPhone for both resends and login.
     */
    public String phone;
    /**
     * Null until the code view first reports completion. Each later completion overwrites it.
     */
    public String verifyCode;

    /**
     * The "phone" extra key must match the one read in onCreate, or the screen would show and
     * submit null.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, PhoneVerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化沉浸式状态栏
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        ImmersionBar.setStatusBarView(this, binding.topView);

        // 获取传入的手机号
        phone = getIntent().getStringExtra("phone");
        binding.phoneTv.setText(String.format("验证码已发送至%s", phone));

        // 设置验证码输入监听
        binding.verifyCodeView.setOnInputListener(new VerifyCodeView.OnInputListener() {
            @Override
            public void onInput(String code) {
                // 验证码输入中的回调
            }

            @Override
            public void onComplete(String code) {
                // 验证码输入完成，自动提交
                verifyCode = code;
                // Loading is shown before the token request so the screen stays blocked while both
                // the token and login calls are in flight.
                showLoading();
                PhoneVerifyCodeActivity.this.checkPhoneCode(); // 自动触发验证码提交
            }
        });

        // 设置倒计时及倒计时结束后的重发功能
        startResendCountDown();

        // 设置重发按钮点击事件
        binding.resendBtn.setOnClickListener(v -> {
            // Taps are accepted only when the label equals the text the finish listener writes.
            // While the countdown shows, for example, "42秒后可重新发送", the comparison fails and the
            // tap is ignored.
            if (binding.resendBtn.getText().toString().equals("重新发送")) {
                // 重新发送验证码
                presenter.sendVerifyCode(PhoneVerifyCodeActivity.this);
                // A new 60-second countdown starts right away, which also changes the label back
                // and blocks further taps.
                startResendCountDown();
            }
        });
    }

    /**
     * Each tick shows the remaining time truncated to whole seconds. For example, 59 999 ms gives
     * 59 and 1 500 ms gives 1, so the label never reads 60 or 0 before the finish text appears.
     */
    private void startResendCountDown() {
        CountDownTimerHelper.newInstance()
                .setInterval(1000)
                .setMillisInFuture(60000)
                .setFinishListener(new CountDownTimerHelper.FinishListener() {
                    @Override
                    public void onFinish() {
                        binding.resendBtn.setText("重新发送");
                    }
                })
                .setTickListener(new CountDownTimerHelper.TickListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int second = (int) (millisUntilFinished / 1000);
                        binding.resendBtn.setText(second + "秒后可重新发送");
                    }
                })
                .start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_verify_code;
    }

    @Override
    public void goToPerfectData() {
        // Presumably reached when the presenter decides the account needs profile data. This
        // screen is finished so going back does not return to code entry.
        ChannelUtils.getInstance().reportEvent(this, "phone_register_success");//上报注册成功
        hideLoading();
        LogUtils.e("进入完善资料页");
        PerfectPersonDataActivity.launch(this);
        finish();

    }

    @Override
    public void showLoginOutTip() {
        hideKeyboard();
        DialogHelper.getInstance().showLoginOutTip(this);
    }

    /**
     * The anti-cheat token is passed straight to the presenter along with the fields it reads from
     * this view.
     */
    private void submitVerifyCode(String token) {
        presenter.loginByPhone(PhoneVerifyCodeActivity.this, token);
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getVerifyCode() {
        return verifyCode;
    }

    @Override
    public void onCodeSent() {
        // Reached after a resend from this screen.
        ToastUtil.toastShortMessage("已发送");
        hideLoading();
    }

    @Override
    public void showBanned(BannedRecord meta) {
        hideLoading(); // 隐藏加载动画
        // Cancelling the ban dialog finishes every activity and exits the process. Confirm and
        // dismiss do nothing, so the dialog itself is the only way forward.
        DialogHelper.getInstance().showBannedDialog(PhoneVerifyCodeActivity.this, meta, new PopCallback<Object>() {
            @Override
            public void cancel() {
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }

            @Override
            public void define(Object t) {

            }

            @Override
            public void dialogDismiss() {
            }
        });
    }

    @Override
    public void onSendCodeFailed(String error) {
        ChannelUtils.getInstance().reportEventWithValue(this, "send_verifyCode_fail", error);//上报验证码发送失败
        ToastUtil.toastShortMessage(error);
        hideLoading();
    }

    @Override
    public void onLoginFailed(String error) {
        // Failure reports the event and stops loading without a toast, leaving the code view for
        // another entry.
        ChannelUtils.getInstance().reportEventWithValue(this, "phone_register_fail", error);//上报注册失败
        hideLoading();
    }

    public void checkPhoneCode() {
        // Login is submitted only from inside the token callback. No request goes out until the
        // token arrives.
        AntiCheatManager.requestTokenTwo(new AntiCheatManager.TokenCallback() {
            @Override
            public void onToken(String twoToken) {
                submitVerifyCode(twoToken);
            }
        });
    }

    @Override
    public void initPresenter() {
        // Unlike the phone entry screen, the presenter is re-attached on every call, even when it
        // already exists.
        if (presenter == null) {
            presenter = new PhoneLoginPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void goToHome() {
        // The session key is cleared and the SDK is told about the login before HomeActivity
        // starts. Finishing removes this screen from the back stack.
        AppSessionKey.INSTANCE.clearKey();
        SdkManager.getInstance().onLoginSuccess();
        Intent intent = HomeActivity.getStartIntent(PhoneVerifyCodeActivity.this);
        startActivity(intent);
        finish();
    }

    @Override
    public void showAccountClosed(String userId, LoginResponse loginResponse) {
        // The loading started by onComplete is not hidden here. It stays until the dialog leads to
        // goToHome, which finishes the activity.
        DialogHelper.getInstance().showLoggingOutDialog(this, userId, new PopCallback() {
            @Override
            public void define(Object o) {
                // 设置用户信息
                UserInfo userInfo = UserInfo.getInstance();
                userInfo.setUserId(String.valueOf(loginResponse.getUserId()));
                userInfo.setUserSig(loginResponse.getSinVal());
                userInfo.setToken(loginResponse.getToken());
                userInfo.setRegData(loginResponse.getRegDate());
                userInfo.setNewUserFlag(loginResponse.getNewUserFlag());
                userInfo.setPhone(getPhone());
                SPUtils.getInstance().put("sp_is_real_name", loginResponse.isRealNameAuthPassed());
                // 保存手机号和登录方式
                SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_PHONE);
                SPUtils.getInstance().put("sp_login_phone", getPhone());
                SPUtils.getInstance().put("sp_url_cos_head", loginResponse.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head", loginResponse.getGetSourceHost());

                // 更新性别信息
                if (loginResponse.getUserGender() != 0) {
                    userInfo.setGender(loginResponse.getUserGender() == 1 ? "man" : "women");
                }
                // Here goToHome navigates to HomeActivity, so confirming the closed-account dialog
                // completes the login.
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
