/*
 * View callbacks AppUpdatePresenter drives for download progress, the finished APK path and update
 * info.
 */
package app.setting;

import com.zy.gamlib.base.MvpView;

public interface AppUpdateView extends MvpView {
    void showApkPath(String apkPath);

    void showProgress(int progress);

    void showUpdateInfo(String info);
}
