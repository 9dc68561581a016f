/*
 * Collects a phone number and asks the presenter to send a login code to it. Input runs through
 * click, which validates the trimmed number, shows the loading dialog and calls sendVerifyCode.
 * The presenter reports back through the PhoneLoginView callbacks. On onCodeSent the screen opens
 * PhoneVerifyCodeActivity with the same number, and on onSendCodeFailed it shows the error. The
 * number field is pre-filled from the "sp_login_phone" preference, which the account-closed
 * confirm path writes after a login.
 */
package com.zy.gamapp.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.databinding.PhoneCodeViewBing;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopCallback;

import java.util.Map;

import app.nickname.PhoneLoginPresenter;
import app.nickname.PhoneLoginView;

import loading.LoadingDialog;

import me.jessyan.autosize.internal.CancelAdapt;

import app.ui.TextWatcherAdapter;

import channel.ChannelUtils;

/**
 * Implementing CancelAdapt opts this activity out of AndroidAutoSize screen adaptation, so the
 * layout keeps its raw dp sizes.
 */
public class PhoneLoginActivity extends BaseActivity<PhoneCodeViewBing, PhoneLoginPresenter> implements PhoneLoginView, CancelAdapt {

    /**
     * Assigned in initViews. getPhone, showKeyboard and onPause all read it, so it must be set
     * before any of them run.
     */
    public EditText phoneInput;
    public TextView getCodeButton;
    /**
     * Created in onCreate. Most callbacks null-check it before dismissing.
     */
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs first because the text watcher, the pre-fill and the delayed keyboard
        // call below all dereference phoneInput.
        initViews();
        initListeners();
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false).fitsSystemWindows(false).transparentStatusBar().init();
        ImmersionBar.setStatusBarView(this, binding.topView);
        binding.welcomeTv.setText("Hello，\n欢迎来到" + getResources().getString(R.string.app_name));
        SoftKeyBoardUtil.getInstance().calculateHeight(this);
        // 监听手机号输入变化
        phoneInput.addTextChangedListener(new TextWatcherAdapter(this::onPhoneTextChanged));
        // The dialog is created after the watcher and before the pre-fill. A restored 11-character
        // number still fires the watcher and hides the keyboard during onCreate.
        loadingDialog = new LoadingDialog(this);
        //刚进入界面初始化一下输入框
        String phone = SPUtils.getInstance().getString("sp_login_phone");
        // Only a non-empty saved number is restored. The cursor goes to its end and focus is
        // cleared so the field is not left active.
        if (!StringUtils.isEmpty(phone)) {
            phoneInput.setText(phone);
            phoneInput.setSelection(phone.length());
            phoneInput.clearFocus();
        }
        // The soft keyboard is requested 200 ms later, giving the window time to attach before the
        // request.
        ThreadUtils.runOnUiThreadDelayed(this::showKeyboard, 200L);
        PointReporter.INSTANCE.reportSimpleEventWithParams("login_phone_page");
    }

    @Override
    public void showKeyboard() {
        KeyboardUtils.showSoftInput(phoneInput);
    }


    public final void initViews() {
        phoneInput = findViewById(R.id.ed_phone);
        getCodeButton = findViewById(R.id.btn_get_code);


    }

    public final void initListeners() {
        // Both views are wrapped in DebouncedClickListener, and both end up in click, which tells
        // them apart by view id.
        findViewById(R.id.back_iv).setOnClickListener(new DebouncedClickListener(this::onBackIvClick));
        findViewById(R.id.btn_get_code).setOnClickListener(new DebouncedClickListener(this::onGetCodeClick));

    }

    @Override
    public void initPresenter() {
        // The presenter is created and attached only once. A second call leaves the existing
        // presenter as it is.
        if (presenter == null) {
            presenter = new PhoneLoginPresenter();
            presenter.onAttach(this);
        }
    }


    /**
     * Validation order matters. Emptiness is checked first so an empty field gets its own message
     * instead of the format error. Each rejection reports "login_phonecode_click" with result
     * "fail" and the shown message, then returns before any request is made.
     */
    public void click(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.btn_get_code) {
            if (StringUtils.isEmpty(getPhone())) {
                showMessage("请输入手机号码");
                Map<String, String> params = new ArrayMap<>();
                params.put("result", "fail");
                params.put("result_detail", "请输入手机号码");
                PointReporter.INSTANCE.reportEvent("login_phonecode_click", params);
                return;
            }
            if (!RegexUtils.isMobileExact(getPhone())) {
                showMessage("请输入正确的电话号码");
                Map<String, String> params = new ArrayMap<>();
                params.put("result", "fail");
                params.put("result_detail", "请输入正确的电话号码");
                PointReporter.INSTANCE.reportEvent("login_phonecode_click", params);
                return;
            }
            // The dialog is dismissed later by whichever presenter callback arrives: onCodeSent,
            // onSendCodeFailed, showBanned, onLoginFailed or goToHome.
            if (loadingDialog != null) {
                loadingDialog.setMessage("发送中");
                loadingDialog.show(); // 显示加载动画
            }
            // The presenter gets the number back through getPhone, so the value sent is the
            // trimmed one checked above.
            presenter.sendVerifyCode(PhoneLoginActivity.this);
        }
    }

    @Override
    public void goToPerfectData() {

    }

    @Override
    public void showLoginOutTip() {
        hideKeyboard();
        DialogHelper.getInstance().showLoginOutTip(this);
    }

    // 处理手机号输入变化
    private void onPhoneTextChanged(Editable s) {
        // The keyboard hides only when the length is exactly 11. Typing the 11th character hides
        // it, but a pasted 12-character string does not.
        if (s.length() == 11) {
            hideKeyboard();
        }
    }

    // 处理返回键点击
    private void onBackIvClick(View view) {
        click(view);
    }

    // 处理获取验证码点击
    private void onGetCodeClick(View view) {
        click(view);
    }

    @Override
    public String getPhone() {
        // Trimmed, so "  138… " and "138…" validate and are forwarded identically.
        return phoneInput.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        // This screen never collects a code, so the view contract is answered with null.
        return null;
    }

    @Override
    public void onCodeSent() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ChannelUtils.getInstance().reportEvent(this, "send_verifyCode_success");//上报验证码发送成功
        ToastUtil.toastShortMessage("已发送");
        // 验证码发送成功后跳转到验证码界面
        PhoneVerifyCodeActivity.start(this, getPhone());
    }

    @Override
    public void showBanned(BannedRecord record) {
        // A ban reported at this stage only stops the loading indicator. No dialog is shown here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onSendCodeFailed(String error) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ChannelUtils.getInstance().reportEventWithValue(this, "send_verifyCode_fail", error);//上报验证码发送失败
        ToastUtil.toastShortMessage(error);
    }

    @Override
    public void onLoginFailed(String error) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void goToHome() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        //关闭键盘
        KeyboardUtils.hideSoftInput(phoneInput);
    }

    @Override
    public void showAccountClosed(String userId, LoginResponse loginResponse) {
        loadingDialog.dismiss();
        // Confirming copies the login response into the UserInfo singleton and saves the login
        // type, phone and COS hosts. It then calls goToHome, which on this screen only dismisses
        // the loading dialog.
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
                goToHome();
            }

            // Cancel and dismiss fall through to the PopCallback defaults, so declining adds no
            // behaviour here.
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
