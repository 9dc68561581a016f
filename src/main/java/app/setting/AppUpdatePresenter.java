/*
 * Downloads an update APK into app-private storage and fetches update info, reporting both only
 * through mvpView. downloadApk and checkUpdate are independent of each other.
 */
package app.setting;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.zy.gamapp.network.HttpManager;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.ktx.CoroutineKt;

import java.io.File;

public class AppUpdatePresenter extends BasePresenter<AppUpdateView> {
    /**
     * Progress is shown on every callback, but the file's path reaches the view only once the
     * download reports completion.
     */
    private void notifyDownload(Integer progress, Boolean isComplete, File file) {
        mvpView.showProgress(progress);
        if (isComplete) { //  download complete
            String path = file.getPath();
            mvpView.showApkPath(path);
        }
    }

    public void downloadApk(String apkUrl) {
        String appPath = activity.getFilesDir().getPath();
        String fileName = AppUtils.getAppName() + ".apk";
        String filePath = appPath;
        HttpManager.INSTANCE.downloadFile(activity, apkUrl, filePath, fileName, (isComplete, progress, file) -> {
            // Each download callback is posted through runOnMain before touching the view; the
            // lambda returns null because the callback type requires a return value.
            CoroutineKt.runOnMain(activity, () -> notifyDownload(progress, isComplete, file));
            return null;
        });
    }

    public void checkUpdate(LifecycleOwner lifecycle) {
        NetUtils.requestDefaultBase(lifecycle, 79, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String errorMsg) {
            }

            @Override
            public void onSuccess(BaseResponse result) {
                // Failures are dropped silently; on success the raw data string is passed unparsed
                // to showUpdateInfo.
                mvpView.showUpdateInfo(result.getData());
            }
        });
    }
}
