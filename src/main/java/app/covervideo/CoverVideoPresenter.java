/*
 * Drives a cover video screen through CoverVideoView by loading the current cover video,
 * submitting updates, loading the user profile and uploading a local video file. Each request goes
 * through NetUtils with a ResponseCallback, and its success and failure branches call methods on
 * mvpView. An upload first sends the file through CosUploader2. It then passes the returned URL as
 * videoUrl into fetchCoverVideo, so the view receives the result through showCoverVideo.
 */
package app.covervideo;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamlib.base.BasePresenter;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.upload.CosUploader2;

/**
 *  封面视频
 */
public class CoverVideoPresenter extends BasePresenter<CoverVideoView> {
    public String TAG = CoverVideoPresenter.class.getSimpleName();

    /**
     * The caller's map is changed in place before it is sent.
     */
    public void fetchCoverVideo(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> params) {
        params.put("original", true);
        NetUtils.requestRecharge(lifecycleOwner, 77, "userCoverVideo", params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Loading is hidden before parsing, so it ends even when the data lacks the key or
                // fails to parse.
                mvpView.hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    // Without a userCoverVideo entry no view method is called after hideLoading,
                    // so a body of {} shows nothing.
                    if (jsonObject.has("userCoverVideo")) {
                        UserProfileInfoResponse.UserBaseBean.CoverVideo videoBean = GsonUtils.fromJson(jsonObject.get("userCoverVideo").toString(), UserProfileInfoResponse.UserBaseBean.CoverVideo.class);
                        mvpView.showCoverVideo(videoBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.showError(e.toString());
                }

            }

            @Override
            public void onFailure(int code, String errorMessage) {
                mvpView.hideLoading();
                mvpView.showError(errorMessage);
            }
        });
    }

    /**
     * Neither branch hides loading; results go only to onCoverVideoUpdated or showUpdateError.
     */
    public void updateCoverVideo(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> params) {
        NetUtils.requestRecharge(lifecycleOwner, 76, "userCoverVideo", params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onCoverVideoUpdated();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                mvpView.showUpdateError(errorMessage);
            }
        });
    }

    /**
     * Passes only the profile's response bean to the view, and failures go to onError rather than
     * showError.
     */
    public void fetchUserProfile(LifecycleOwner lifecycleOwner) {
        NetUtils.requestDefaultClass(lifecycleOwner, 69, UserProfileInfoResponse.class, new ResponseCallback<UserProfileInfoResponse>() {
            @Override
            public void onSuccess(UserProfileInfoResponse data) {
                mvpView.showUserProfile(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                mvpView.onError(errorMessage);
            }
        });
    }

    public void uploadCoverVideo(LifecycleOwner lifecycleOwner, File pushVideoFile) {
        // A null or missing file returns without any upload or view call.
        if (pushVideoFile != null && pushVideoFile.exists()) {
            AppLogger.log("封面视频");
            AppLogger.log(TAG + "videoFile size:" + pushVideoFile.length());
            CosUploader2.getInstance().uploadFile(pushVideoFile, new CosUploader2.UploadResultListener() {
                @Override
                public void cosUploadSuccess(String s) {
                    AppLogger.log("封面视频，上传cos成功："+s);

                    // A fresh map that carries only the uploaded URL; fetchCoverVideo then adds
                    // original=true to it.
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    params.put("videoUrl", s);
                    fetchCoverVideo(lifecycleOwner,params);
                }

                @Override
                public void cosUploadSuccess(List<String> urls) {

                }

                @Override
                public void cosUploadFail() {
                    // The failure path moves to the UI thread before touching the view, then hides
                    // loading, shows a message and reports an empty error.
                    ThreadUtils.runOnUiThread(() -> {
                        AppLogger.log("封面视频，上传cos失败");

                        mvpView.hideLoading();
                        mvpView.showMessage("视频压缩失败");
                        mvpView.onError("");
                    });
                }
            });
        }
    }

}
