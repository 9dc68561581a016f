/*
 * Settings hub screen that sends each row to its own screen or web page. onCreate sets the title,
 * forces the fees row visible, starts a token check through the presenter and wires the click
 * handlers. The check answers through onTokenChecked, which shows the certification row only for a
 * real-name certified user. Each private on…Clicked handler wraps a public open… method. Some of
 * these are guarded first: a login check for fees and privacy, and call and live state for beauty.
 */
package com.zy.gamapp.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.AppUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.BeautyUtils;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.databinding.SettingDataBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.ui.mine.blacklist.BlacklistActivity;
import com.zy.gamapp.ui.mine.certification.CertificationActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import app.setting.TokenCheckPresenter;
import app.setting.UserCheckView;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingDataBinding, TokenCheckPresenter> implements UserCheckView {


    /**
     * The fees row is made visible here on every creation, whatever its visibility in the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolBar.toolbarTitle.setText("设置");
        binding.feesSettingBtn.setVisibility(View.VISIBLE);
        // The result comes back through onTokenChecked, so the certification row's visibility is
        // only settled after that callback runs.
        presenter.checkToken(this, App.ipLocation, 0);
        clickListener();
    }

    @Override
    public void onTokenChecked() {
        // LoginChecker decides the state. A user who is not real-name certified does not get the
        // certification row.
        if(!LoginChecker.isRealCertified()) {
            binding.authSettingBtn.setVisibility(View.GONE);
        } else {
            binding.authSettingBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {

        if (presenter == null) {
            presenter = new TokenCheckPresenter();
        }
        presenter.onAttach(this);
    }

    /**
     * Returns an intent only. The caller decides how to start it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    /**
     * Most rows map to a dedicated handler. The account row goes through onViewClicked, which
     * checks the view id again.
     */
    private void clickListener() {
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> closeActivity());
        binding.rlInfoList.setOnClickListener(this::onInfoListClicked);
        binding.rlSdkList.setOnClickListener(this::onSdkListClicked);
        binding.notificationBtn.setOnClickListener(this::onNotificationClicked);
        binding.generalSettingBtn.setOnClickListener(this::onGeneralSettingClicked);
        binding.permissionSettingBtn.setOnClickListener(this::onPermissionClicked);
        binding.feesSettingBtn.setOnClickListener(this::onFeesClicked);
        binding.beautySettingBtn.setOnClickListener(this::onBeautyClicked);
        binding.authSettingBtn.setOnClickListener(this::onAuthClicked);
        binding.rlAbout.setOnClickListener(this::onAboutClicked);
        binding.privacySettingBtn.setOnClickListener(this::onPrivacyClicked);
        binding.signOutBtn.setOnClickListener(this::onSignOutClicked);
        binding.rlAccount.setOnClickListener(this::onViewClicked);
        binding.blacklistBtn.setOnClickListener(this::onBlacklistClicked);
        binding.applicationSettingBtn.setOnClickListener(this::onApplicationSettingClicked);
        binding.rlTeenMode.setOnClickListener(this::onTeenModeClicked);
    }

    public void openAppDetailsSettings() {
        AppUtils.launchAppDetailsSettings();
    }

    /**
     * Reacts only to the account row. Any other view passed in does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_account) {
           startActivity(new Intent(this, AccountSettingActivity.class));
        }
    }



    public void closeActivity() {
        finish();
    }

    public void openBlacklist() {
        startActivity(BlacklistActivity.getStartIntent(this));
    }

    public void openNotificationSettings() {
        startActivity(NotificationSettingActivity.newIntent(this));
    }

    public void openBeautySettings() {
        // Two guards run in order, an active call first and then watching a live stream. Each
        // shows a toast and returns without opening anything.
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中不可设置美颜");
            return;
        }
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法设置");
            return;
        }

        // Men, and users on a device without the beauty feature, get BeautySettingActivity.
        // Everyone else gets the XX variant.
        if(UserInfo.getInstance().isMan() || !BeautyUtils.isHasBeauty()) {
            startActivity(BeautySettingActivity.newIntent(this));
        } else {
            startActivity(XXBeautySettingActivity.createIntent(this));
        }
    }

    /**
     * 酬劳设置
     */
    public void openFeesSettings() {
        // When checkLogin returns false, no web page opens.
        if(!LoginChecker.checkLogin(this)) {
            return;
        }
        // The fees page is a web page, with the app's parameters appended to the base URL before
        // WebActivity loads it.
        WebActivity.start(this, WebUrls.appendAppParams(WebUrls.TOLL_SETTING_URL), "收费设置");
    }

    public void openThirdPartyShareList() {
        // Opens the third-party sharing list as a web page with the app's parameters appended to
        // the base URL.
        WebActivity.start(this, WebUrls.appendAppParams(WebUrls.SHARE_MSG_URL), "个人信息第三方共享清单");
    }

    public void openTeenMode() {
        startActivity(TeenModeActivity.createIntent(this));
    }

    /**
     * Same login guard as fees. PrivacySettingsActivity itself does not check login.
     */
    public void openPrivacySettings() {
        if(!LoginChecker.checkLogin(this)) {
            return;
        }
        PrivacySettingsActivity.launch(this);
    }
    public void openAbout() {
        startActivity(AboutActivity.newIntent(this));
    }

    public void openPersonalInfoList() {
        // Opens the personal-information collection list as a web page with the app's parameters
        // appended to the base URL.
        WebActivity.start(this, WebUrls.appendAppParams(WebUrls.COLLECT_USE_URL), "个人信息手机与使用清单");
    }

    public void openCertification() {
        startActivity(CertificationActivity.newIntent(this));
    }

    public void showSignOutDialog() {
        // DialogHelper shows the sign-out dialog over this activity.
        DialogHelper.getInstance().showSignOutDialog(this);
    }

    public void openPermissionSettings() {
        startActivity(PermissionSettingActivity.newIntent(this));
    }

    public void openGeneralSettings() {
        GeneralSettingsActivity.start(this);
    }

    /**
     * These private handlers only adapt the View click signature to the public open… methods, so
     * each action can also be triggered without a click.
     */
    private void onSdkListClicked(View view) {
        openThirdPartyShareList();
    }

    private void onInfoListClicked(View view) {
        openPersonalInfoList();
    }

    private void onNotificationClicked(View view) {
        openNotificationSettings();
    }

    private void onGeneralSettingClicked(View view) {
        openGeneralSettings();
    }

    private void onPermissionClicked(View view) {
        openPermissionSettings();
    }

    private void onFeesClicked(View view) {
        openFeesSettings();
    }

    private void onBeautyClicked(View view) {
        openBeautySettings();
    }

    private void onAuthClicked(View view) {
        openCertification();
    }

    private void onAboutClicked(View view) {
        openAbout();
    }

    private void onPrivacyClicked(View view) {
        openPrivacySettings();
    }

    private void onSignOutClicked(View view) {
        showSignOutDialog();
    }

    private void onBlacklistClicked(View view) {
        openBlacklist();
    }

    private void onApplicationSettingClicked(View view) {
        openAppDetailsSettings();
    }

    private void onTeenModeClicked(View view) {
        openTeenMode();
    }

}
