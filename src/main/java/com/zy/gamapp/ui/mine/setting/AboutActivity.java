/*
 * Shows the app's name and version, opens the agreement, privacy and customer-service pages, and
 * runs the update check. A tap on the update row asks the presenter, whose JSON answer arrives in
 * showUpdateInfo. Its downloadUrl decides between a latest-version toast and a confirm popup,
 * whose buttons hand off to AboutDialogCallback. The static requestInfo opens the progress dialog
 * and then starts the download. The presenter reports progress and the finished apk path back to
 * that dialog through showProgress and showApkPath.
 */
package com.zy.gamapp.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.AboutDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.UpdateAppDialog;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import app.setting.AboutDialogCallback;
import app.setting.AppUpdatePresenter;
import app.setting.AppUpdateView;

/**
 * 关于我们: the app's name and version, its protocols, customer service, and the update check (an update
 * offered by the server is confirmed, downloaded with progress and installed).
 */
public class AboutActivity extends BaseActivity<AboutDataBinding, AppUpdatePresenter> implements AppUpdateView {

    /**
     * Null until requestInfo runs; until then showProgress and showApkPath ignore every report.
     */
    private UpdateAppDialog updateDialog;

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    /** Downloads the update at url, the progress shown in the update dialog. */
    public static void requestInfo(AboutActivity activity, String url) {
        // The dialog is created and shown before downloadApk, so the first progress report already
        // finds it.
        activity.updateDialog = new UpdateAppDialog(activity);
        // Touching outside does not close the dialog, so the progress stays on screen for the
        // whole download.
        new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(activity.updateDialog).show();
        activity.presenter.downloadApk(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initPresenter() {
        presenter = new AppUpdatePresenter();
        presenter.onAttach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.includeToolbar.toolbarTitle.setText("关于我们");
        binding.includeToolbar.toolbarBackAll.setOnClickListener(v -> finish());
        binding.appName.setText(AppUtils.getAppName());
        binding.versionTv.setText("V" + AppUtils.getAppVersionName());
        // The update row shows the installed version on its right side.
        binding.updateTv.setRightText("V" + AppUtils.getAppVersionName());
        binding.protocolPolicyTv.setOnClickListener(v ->
                WebActivity.start(this, WebUrls.appendAppParams(WebUrls.AGREEMENT_PROTOCOL_URL), "用户协议"));
        binding.privacyPolicyTv.setOnClickListener(v ->
                WebActivity.start(this, WebUrls.appendAppParams(WebUrls.PRIVACY_PROTOCOL_URL), "隐私政策"));
        binding.kefuPhoneTv.setOnClickListener(v ->
                WebActivity.start(this, WebUrls.CUSTOMER_SERVICE_URL, "在线客服"));
        binding.updateTv.setOnClickListener(v -> presenter.checkUpdate(this));
    }

    @Override
    public void showUpdateInfo(String info) {
        // A missing downloadUrl falls back to the given default; a null or empty url means no
        // update is offered.
        String url = JsonUtils.getString(info, "downloadUrl", "");
        if (url == null || url.isEmpty()) {
            ToastUtil.toastShortMessage("已是最新版本");
            return;
        }
        // The callback is built before the popup, so confirm passes it the download url and cancel
        // notifies it.
        AboutDialogCallback callback = new AboutDialogCallback(this);
        BaseXpopup popup = new BaseXpopup(this);
        popup.setTitle("发现新版本");
        // A missing updateContent leaves the popup's content empty.
        popup.setContent(JsonUtils.getString(info, "updateContent", ""));
        popup.setCancelText("取消");
        popup.setConfirmText("立即更新");
        popup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                callback.define(url);
            }

            @Override
            public void cancel() {
                callback.cancel();
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    @Override
    public void showProgress(int progress) {
        // Progress that arrives before the dialog exists is dropped.
        if (updateDialog != null) {
            updateDialog.setContent(progress);
        }
    }

    @Override
    public void showApkPath(String apkPath) {
        if (updateDialog != null) {
            // When the download ends, the dialog receives the downloaded apk's path.
            updateDialog.onDownloadFinished(apkPath);
        }
    }
}
