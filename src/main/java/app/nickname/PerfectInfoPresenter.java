/*
 * Submits the new-user profile form, optionally with an avatar, and then sends the view to the
 * main screen. Both submit methods send the same userBase request built from the view's gender,
 * nickname and birthday. On success, submitPersonalInfo either uploads the file and chains into
 * saveHeadUrl or finishes at once, while submitPersonalInfoWithUrl goes straight to saveHeadUrl.
 * saveHeadUrl is the final step on every avatar path. checkBaseInfo is a separate lookup that
 * reports back only when base info exists.
 */
package app.nickname;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import app.upload.CosUploader2;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamapp.model.responseBean.StoreUserHeadResponse;
import com.zy.gamapp.model.responseBean.StoreUserInfoResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamlib.base.BasePresenter;

import java.io.File;
import java.util.List;

public class PerfectInfoPresenter extends BasePresenter<PerfectInfoView> {
    public final String TAG = PerfectInfoPresenter.class.getSimpleName();
    /**
     * file may be null, which skips the avatar upload. inviteCode is added to the request only
     * when it is neither null nor empty.
     */
    public void submitPersonalInfo(final LifecycleOwner owner, final File file, final int inviteType, final String inviteCode) {
        ArrayMap<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("userId", UserInfo.getInstance().getUserId());
        requestMap.put("gender", mvpView.getGender());
        requestMap.put("nickName", mvpView.getNickName());
        requestMap.put("birthday", mvpView.getBirthday());
        requestMap.put("inviteType", inviteType);
        if(!TextUtils.isEmpty(inviteCode)) {
            requestMap.put("inviteCode", inviteCode);
        }
        NetUtils.requestRecharge(owner, 5, "userBase", requestMap, StoreUserInfoResponse.class, new ResponseCallback<StoreUserInfoResponse>() {
            @Override
            public void onSuccess(StoreUserInfoResponse responseBean) {
                // Gender is read from the view again at response time. A value of 1 gives man and
                // every other value, 0 included, gives women.
                UserInfo.getInstance().setGender(mvpView.getGender() == 1 ? "man" : "women");

                if(file != null) {
                    uploadHeadFile(owner, file);
                } else {
                    // This no-avatar branch stamps sp_sing_time and returns without calling
                    // setAutoLogin, which only saveHeadUrl does.
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_sing_time", System.currentTimeMillis());
                    mvpView.goToMain();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                mvpView.dismissLoading();
                // For code 19, the first argument is true only when inviteType is 0. The loading
                // indicator is dismissed on every failure, before the message is shown.
                if(code == 19) {
                    mvpView.showInviteError(inviteType == 0 , errMsg);
                } else {
                    mvpView.showMessage(errMsg);
                }
            }
        });
    }

    /**
     * Sends the same request as submitPersonalInfo, but the avatar is an existing URL. Success
     * therefore always continues into saveHeadUrl with no upload.
     */
    public void submitPersonalInfoWithUrl(final LifecycleOwner owner, final String headUrl, final int inviteType, final String inviteCode) {
        ArrayMap<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("userId", UserInfo.getInstance().getUserId());
        requestMap.put("gender", mvpView.getGender());
        requestMap.put("nickName", mvpView.getNickName());
        requestMap.put("birthday", mvpView.getBirthday());
        requestMap.put("inviteType", inviteType);
        if(!TextUtils.isEmpty(inviteCode)) {
            requestMap.put("inviteCode", inviteCode);
        }
        NetUtils.requestRecharge(owner, 5, "userBase", requestMap, StoreUserInfoResponse.class, new ResponseCallback<StoreUserInfoResponse>() {
            @Override
            public void onSuccess(StoreUserInfoResponse responseBean) {
                UserInfo.getInstance().setGender(mvpView.getGender() == 1 ? "man" : "women");
                saveHeadUrl(owner, headUrl);
            }

            @Override
            public void onFailure(int code, String errMsg) {
                mvpView.dismissLoading();
                if(code == 19) {
                    mvpView.showInviteError(inviteType == 0 , errMsg);
                } else {
                    mvpView.showMessage(errMsg);
                }
            }
        });
    }

    /**
     * On upload success the URL is stored locally and then sent to the server. On a failed
     * upload, loading is dismissed and a message is shown.
     */
    public void uploadHeadFile(final LifecycleOwner owner, final File file){
        CosUploader2.getInstance().uploadFile(file,new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(String img) {
                AppLogger.log(TAG+"/upLoadHead/"+img);
                // The uploaded URL is written to UserInfo here, and again by saveHeadUrl once the
                // server accepts it.
                UserInfo.getInstance().setAvatar(img);
                saveHeadUrl(owner, img);
            }
            @Override
            public void cosUploadSuccess(List<String> uploadedUrls) { }
            @Override
            public void cosUploadFail() {
                // The upload SDK reports on its own thread, so the view is updated on the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    mvpView.dismissLoading();
                    mvpView.showMessage("图片上传失败,请重新选择图片");
                });
            }
        });
    }

    /**
     * On success, the user is marked for auto-login, the avatar is stored, sp_sing_time is stamped
     * with the current time in milliseconds and the view goes to main. On failure, the error is
     * shown and loading is dismissed, with no navigation.
     */
    public void saveHeadUrl(final LifecycleOwner owner, final String headUrl) {
        ArrayMap<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("userId", UserInfo.getInstance().getUserId());
        requestMap.put("headImgUrl", headUrl);
        NetUtils.requestRecharge(owner, 6, "userBase", requestMap, StoreUserHeadResponse.class, new ResponseCallback<StoreUserHeadResponse>() {
            @Override
            public void onSuccess(StoreUserHeadResponse responseBean) {
                UserInfo.getInstance().setAutoLogin(true);
                UserInfo.getInstance().setAvatar(headUrl);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_sing_time", System.currentTimeMillis());
                mvpView.goToMain();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                mvpView.showMessage(errMsg);
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * Results are forwarded only when the response's baseInfo is non-null. Failures are ignored
     * without touching the view.
     */
    public void checkBaseInfo(final LifecycleOwner owner, final String ipAddr, final int regType) {
        ArrayMap<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("userId", UserInfo.getInstance().getUserId());
        requestMap.put("ipAddr", ipAddr);
        requestMap.put("regType", regType);
        NetUtils.requestRecharge(owner, 37, "userBase", requestMap, CheckTokenBean.class, new ResponseCallback<CheckTokenBean>() {
            @Override
            public void onSuccess(CheckTokenBean responseBean) {
                if(responseBean.getResponseBean().getBaseInfo() != null) {
                    mvpView.showUserBaseInfo(responseBean);
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {

            }
        });
    }
}
