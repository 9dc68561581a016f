/*
 * Both modes share one layout: the second code view and its button start hidden, and onCreate
 * wires the first button either to the set step or to the verify step. confirmFirstCode keeps the
 * first entry in firstCode, and saveCode compares the second entry against it. isComplete guards
 * every step and shows its own toast.
 */
package com.zy.gamapp.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.ActivityTeenModeInputCodeBinding;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

/**
 * The teen-mode password. Turning teen mode on sets a 4-digit password, typed twice; the screen
 * then returns RESULT_OK and TeenModeActivity switches the mode on. Turning it off (MODE_VERIFY)
 * asks for that password; the right one switches the mode off and starts the app anew from the
 * splash screen. The password is kept per user id under sp_teen_mode_pwd.
 */
public class TeenModeInputCodeActivity extends BaseActivity<ActivityTeenModeInputCodeBinding, BasePresenter> {

    /**
     * Values of the mode extra; an intent without the extra counts as MODE_SET.
     */
    public static final int MODE_SET = 0;
    public static final int MODE_VERIFY = 1;

    public int mode;
    /**
     * The first entry of the set flow. confirmFirstCode writes it and saveCode reads it; it stays
     * null until the first step passes.
     */
    public String firstCode;

    public static Intent createIntent(Context context) {
        return createCodeIntent(context, MODE_SET);
    }

    public static Intent createCodeIntent(Context context, int mode) {
        return new Intent(context, TeenModeInputCodeActivity.class).putExtra("mode", mode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teen_mode_input_code;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getIntExtra("mode", MODE_SET);
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> finish());
        binding.secondVerifyCodeView.setVisibility(View.GONE);
        binding.secondNextBtn.setVisibility(View.GONE);
        if (mode == MODE_VERIFY) {
            binding.toolBar.toolbarTitle.setText("关闭未成年人模式");
            binding.passTitleTv.setText("请输入密码");
            binding.firstNextBtn.setOnClickListener(v -> verifyCode());
            binding.forgetPasswordBtn.setOnClickListener(v -> WebActivity.start(this,
                    WebUrls.appendAppParams(WebUrls.FEEDBACK_URL), "帮助中心"));
        } else {
            binding.toolBar.toolbarTitle.setText("开启未成年人模式");
            binding.passTitleTv.setText("请设置密码");
            binding.forgetPasswordBtn.setVisibility(View.GONE);
            binding.firstNextBtn.setOnClickListener(v -> confirmFirstCode());
            binding.secondNextBtn.setOnClickListener(v -> saveCode());
        }
    }

    /**
     * The preferences file is named by the user id, so each logged-in user has their own password
     * and teen-mode flag.
     */
    private SPUtils userPrefs() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId());
    }

    /**
     * Passes a code of exactly 4 characters; any other length shows the toast and stops the step
     * that called it.
     */
    private boolean isComplete(String code) {
        if (code.length() == 4) {
            return true;
        }
        ToastUtil.toastShortMessage("请输入4位数字密码");
        return false;
    }

    public final void confirmFirstCode() {
        firstCode = binding.firstVerifyCodeView.getCode();
        if (!isComplete(firstCode)) {
            return;
        }
        // The first view and button hide and the second pair shows, so the Next button now leads
        // to saveCode.
        binding.passTitleTv.setText("请再次输入密码");
        binding.firstVerifyCodeView.setVisibility(View.GONE);
        binding.firstNextBtn.setVisibility(View.GONE);
        binding.secondVerifyCodeView.setVisibility(View.VISIBLE);
        binding.secondNextBtn.setVisibility(View.VISIBLE);
    }

    public final void saveCode() {
        String code = binding.secondVerifyCodeView.getCode();
        if (!isComplete(code)) {
            return;
        }
        // A mismatch clears only the second view, so the user retypes the confirmation while
        // firstCode stays as first entered.
        if (!code.equals(firstCode)) {
            ToastUtil.toastShortMessage("两次输入的密码不一致");
            binding.secondVerifyCodeView.clear();
            return;
        }
        userPrefs().put("sp_teen_mode_pwd", code);
        // Leaving by the back button keeps the default canceled result, so the caller can tell
        // when a password was saved.
        setResult(RESULT_OK);
        finish();
    }

    public final void verifyCode() {
        String code = binding.firstVerifyCodeView.getCode();
        if (!isComplete(code)) {
            return;
        }
        // The stored code is read from the same per-user file that saveCode wrote to.
        if (!code.equals(userPrefs().getString("sp_teen_mode_pwd"))) {
            ToastUtil.toastShortMessage("密码错误");
            binding.firstVerifyCodeView.clear();
            return;
        }
        // The flag goes false and the password is removed, so turning the mode on again asks for a
        // new password.
        userPrefs().put("sp_teen_mode_open", false);
        userPrefs().remove("sp_teen_mode_pwd");
        ToastUtil.toastShortMessage("未成年人模式已关闭");
        // TeenModeActivity is closed before the splash screen starts, so it is not left in the
        // back stack under the restarted app.
        ActivityUtils.finishActivity(TeenModeActivity.class);
        SplashActivity.start(this, false);
        finish();
    }
}
