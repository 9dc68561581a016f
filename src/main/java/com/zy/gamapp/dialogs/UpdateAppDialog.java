/*
 * Shows APK download progress and lets the user install the downloaded file. setContent stores the
 * percentage and, once the views exist, updates the text and the progress bar. onCreate re-applies
 * any stored percentage to the text only. onDownloadFinished resolves the file, shows completion
 * and reveals the confirm button. Confirm shows a storage-permission explanation, requests the
 * permissions, and installs the APK on success.
 */
package com.zy.gamapp.dialogs;

import android.annotation.SuppressLint;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;

import java.io.File;
import java.util.List;

/**
 * Description: 更新App对话框
 *
 *
 */
public class UpdateAppDialog extends CenterPopupView {

    public TextView contentText;
    public TextView confirmView;
    public TextView cancelView;
    public TextView titleText;
    public FragmentActivity activity;
    public ProgressBar progressBar;
    public File apkFile;
    public int progress = 0;
    public UpdateAppDialog(FragmentActivity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.update_popup;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Makes the container transparent so only the update_popup layout's own background shows.
        centerPopupContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        contentText = (TextView) findViewById(R.id.tv_content);
        titleText = (TextView) findViewById(R.id.tv_title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);


        cancelView.setOnClickListener(v->dismiss());

        // Install only happens through this permission flow; without a grant, apkFile is never
        // installed.
        confirmView.setOnClickListener(v->{
            //弹出文字提示框后需要申请文件读写权限
            String message = "用于下载新的app文件保存至手机，以保证app能正常更新。";
            String title = "存储权限说明";
            String[] permissions = PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS;

            // The explanation is shown before the system request so the user sees why storage
            // access is asked for.
            PermissionHelper.getInstance().showPermissionDes(getContext(), title, message, permissions);
            PermissionUtils2.requestPermissions(activity, new PermissionUtils2.ForwardToSettingsCallback() {
                @Override
                public void onRequestSuccess() {
                    // Pressing confirm before a finished download gives a null apkFile, so a
                    // granted request installs nothing.
                    if (apkFile != null) {
                        AppUtils.installApp(apkFile);
                    }
                }

                @Override
                public void onRequestFail() {

                }

                @Override
                public void onExplainResult(List<String> permissions) {

                }

                @Override
                public void onForwardToSettings(List<String> permissions) {
                    // When permissions must be granted in system settings, a dialog pointing to
                    // storage settings is shown instead.
                    DialogHelper.getInstance().showPermissionDialog(getContext(), "存储");
                }
            }, permissions);
        });

        // A progress of 0 leaves the layout's default text; the progress bar is not restored here.
        if (contentText != null && progress !=0) {
            contentText.setText("下载进度："  + progress + "%");
        }
    }


    @SuppressLint("SetTextI18n")
    public void onDownloadFinished(String apkPath) {
        if (!StringUtils.isEmpty(apkPath)) {
            apkFile = FileUtils.getFileByPath(apkPath);
            LogUtils.e("安装包大小===" + apkFile.length());
        }
        if (contentText != null) {
            contentText.setText("下载完成");
        }
        confirmView.setVisibility(VISIBLE);
    }

    public void setContent(int progress) {
        this.progress = progress;
        // Before onCreate the views are null, so only the field is updated and onCreate shows it
        // later. For example, setContent(42) then displays "下载进度：42%" and sets the bar to 42.
        if (contentText != null && progress != 0 && progressBar != null) {
            contentText.setText("下载进度："  + progress + "%");
            progressBar.setProgress(progress);
        }
    }
}
