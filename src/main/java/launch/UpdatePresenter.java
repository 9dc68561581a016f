/*
 * Drives the launch screen: it checks for an app update and tells the UpdateView whether to show
 * it, downloads the APK while reporting progress, and posts device details to the server. The
 * update check also stores file host values in default SharedPreferences and sets the static
 * liveOpenState flag, which other code can read without an instance. The three device uploads all
 * start from buildDeviceInfo and post to the same path, differing only by one extra key.
 */
package launch;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.model.responseBean.AppFeatureWrap;
import com.zy.gamapp.model.responseBean.CheckUpdateResponse;
import com.zy.gamapp.model.responseBean.SplashData;
import com.zy.gamapp.network.HttpManager;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.ktx.CoroutineKt;
import com.zy.gamlib.base.utils.NumberUtils;

import java.io.File;

import kotlin.Unit;

import family.FamilyManager2;

import channel.ChannelUtils;

public class UpdatePresenter extends BasePresenter<UpdateView> {

    /**
     * Process-wide flag that stays false until a check-update response with a bean arrives, then
     * takes its value from that bean.
     */
    public static boolean liveOpenState = false;

    /**
     * Starts the launch checks once the user has agreed to the privacy policy: the update check,
     * whose answer (showUpdate or onNoUpdate) moves the splash on.
     */
    public void init(LifecycleOwner lifecycleOwner) {
        checkUpdate(lifecycleOwner);
    }

    /**
     * Data sent once the app is running: the device report.
     */
    public void loadData() {
        uploadDeviceLog();
    }

    public void checkUpdate(LifecycleOwner lifecycleOwner) {
        NetUtils.requestImDeviceData(lifecycleOwner, 0, CheckUpdateResponse.class,
                new ResponseCallback<CheckUpdateResponse>() {
            @Override
            public void onSuccess(CheckUpdateResponse response) {
                // An update is shown only when the bean exists, has a non-empty download URL and
                // has isLimit equal to 0. Any other case, including a missing bean, goes to
                // onNoUpdate.
                if (response.getResponseBean() != null
                        && !TextUtils.isEmpty(response.getResponseBean().getDownloadUrl())
                        && response.getResponseBean().getIsLimit() == 0) {
                    mvpView.showUpdate(response.getResponseBean());
                } else {
                    mvpView.onNoUpdate();
                }
                // The host values and the live flag are saved whether or not an update is shown.
                // They are skipped when the bean is null, so earlier stored values stay as they
                // were.
                if (response.getResponseBean() != null) {
                    SPUtils.getInstance().put("sp_url_cos_head", response.getResponseBean().getCosFileHost());

                    SPUtils.getInstance().put("sp_url_cos_source_head",response.getResponseBean().getGetSourceHost());

                    liveOpenState = response.getResponseBean().isLiveOpenState();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Both failure paths still call onNoUpdate, so the launch flow moves on when the
                // check fails; only onFailure shows a toast.
                ToastUtil.toastShortMessage(msg);
                mvpView.onNoUpdate();
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.onNoUpdate();
            }
        });
    }

    /**
     * 获取应用特征配置
     */
    public void loadAppFeatures(LifecycleOwner lifecycleOwner) {
        NetUtils.requestDeviceData(lifecycleOwner, 163, AppFeatureWrap.class,
                new ResponseCallback<AppFeatureWrap>() {
                    @Override
                    public void onSuccess(AppFeatureWrap response) {
                        // Features are saved only when a bean is present; on failure nothing is
                        // saved.
                        if (response.getResponseBean() != null) {
                            FamilyManager2.saveAppFeatures(response.getResponseBean());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        super.onServerFailure(code, msg);
                    }
                });
    }

    /**
     * 闪屏页配置
     */
    public void loadSplash(LifecycleOwner lifecycleOwner, ResponseCallback<SplashData> splashDataResponseCallback) {
        // The caller's callback receives the response directly, with no handling added here.
        NetUtils.requestDeviceData(lifecycleOwner, 0, SplashData.class, splashDataResponseCallback);
    }

    /**
     * Progress reaches the view on every call, but the file path only when success is true and a
     * file is given.
     */
    private void onDownloaded(Integer progress, Boolean success, File file) {
        mvpView.showDownloadProgress(progress);
        if (success && file != null) {
            mvpView.showDownloadedFile(file.getPath());
        }
    }

    public void downloadApk(String url) {
        // The APK is stored in the app's internal files directory and named after the app; for
        // example, an app named Demo gives files/Demo.apk.
        String storePage = activity.getFilesDir().getPath();
        String storeName = AppUtils.getAppName() + ".apk";
        HttpManager.INSTANCE.downloadFile(activity, url, storePage, storeName, this::onDownloadCallback);
    }

    /**
     * Reorders the download arguments for onDownloaded and runs it through runOnMain on the
     * activity before the view is touched. null is returned as the Unit result.
     */
    private Unit onDownloadCallback(Boolean success, Integer progress, File file) {
        CoroutineKt.runOnMain(activity, () -> onDownloaded(progress, success, file));
        return null;
    }

    /**
     * 收集设备参数
     */
    public final ArrayMap<String, Object> buildDeviceInfo() {
        // A new map is built on each call, so each upload method can add its own key without
        // affecting the others.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("channelId", ChannelUtils.getChannel(App.getContext()));
        map.put("sysVer", DeviceUtils.getSDKVersionName());
        map.put("sdkVer", AppUtils.getAppVersionName());
        map.put("model", DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        map.put("deviceNo", NumberUtils.getDeviceId());
        map.put("ipAddr", App.ipLocation);
        // actionType, isEmulator and userGender are sent as fixed values, not read from the
        // device.
        map.put("actionType", 0);

        map.put("isEmulator", false);
        map.put("userGender", 0);
        map.put("ouid", NumberUtils.getOuId());
        map.put("pkg", AppUtils.getAppPackageName());
        map.put("androidId", NumberUtils.getAndroidId());
        return map;
    }

    /**
     * 上传设备信息
     */
    public void uploadDeviceLog() {
        ArrayMap<String, Object> map = buildDeviceInfo();
        // The response is ignored on both success and failure.
        NetUtils.postToPath(activity, "/api/deviceLog", "", map, BaseResponse.class, new ResponseCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse stringResponse) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 上传荣耀相关信息
     */
    public void uploadHonorLog(String honorJson) {
        ArrayMap<String, Object> map = buildDeviceInfo();
        // Same body and path as uploadDeviceLog, with the honorJson key added.
        map.put("honorJson", honorJson);
        NetUtils.postToPath(activity, "/api/deviceLog", "", map, BaseResponse.class, new ResponseCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse stringResponse) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 上传华为相关信息
     */
    public void uploadHuaweiLog(String huaweiJson) {
        ArrayMap<String, Object> map = buildDeviceInfo();
        // Same as uploadHonorLog, but with the huaweiJson key.
        map.put("huaweiJson", huaweiJson);
        NetUtils.postToPath(activity, "/api/deviceLog", "", map, BaseResponse.class, new ResponseCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse stringResponse) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
