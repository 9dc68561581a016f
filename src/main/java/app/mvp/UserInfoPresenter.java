/*
 * Presenter behind UserInfoView that runs the screen's network calls and an image upload, each
 * started by the caller and answered asynchronously. Every request goes through NetUtils with the
 * caller's LifecycleOwner and a numeric code, and its callback forwards either the unwrapped
 * response bean or the error text to mvpView. checkToken differs: it shows nothing and instead
 * stores account flags in SPUtils, posts an EventBus message and updates BadgeStore, so other
 * screens read its results later. uploadImage hands a file to CosUploader2 and switches back to
 * the UI thread before touching the view.
 */
package app.mvp;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.business.DailyWholeData;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.io.File;
import java.util.List;

import app.upload.CosUploader2;

import ui.EventMessage;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public void checkToken(LifecycleOwner lifecycleOwner, String ip, int regType) {
        // The user id is read from the UserInfo singleton at call time and sent with the caller's
        // IP string and registration type.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("ipAddr", ip);
        params.put("regType", regType);
        NetUtils.requestRecharge(lifecycleOwner, 37, "userBase", params, CheckTokenBean.class, new ResponseCallback<CheckTokenBean>() {
            @Override
            public void onFailure( int errCode, String errMessage) {
            }

            @Override
            public void onSuccess(CheckTokenBean bean) {
                // Account-wide flags go into the default SPUtils store and are overwritten on each
                // successful check, so readers see the latest server values.
                SPUtils.getInstance().put("sp_is_restricted", bean.getResponseBean().isUserRestricted());
                SPUtils.getInstance().put("sp_has_real_certification", bean.getResponseBean().isRealityAuth());
                SPUtils.getInstance().put("sp_is_real_name", bean.getResponseBean().isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_is_phone_verify", bean.getResponseBean().isPhoneAuthRestrict());
                // Integer switches become booleans by comparing with 1: a value of 1 stores true,
                // while 0 or any other value stores false.
                SPUtils.getInstance().put("sp_show_conversation_greet_fun", bean.getResponseBean().getSayHelloSwitch() == 1);
                SPUtils.getInstance().put("sp_show_greet_fun", bean.getResponseBean().getSayHelloSetting() == 1);
                SPUtils.getInstance().put("sp_model_enable", bean.getResponseBean().isUserRestrictedPart());

                // These keys use SPUtils.getInstance(userId), a preferences file named by the user
                // id, so each account on the device keeps its own invite and VIP values.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", bean.getResponseBean().getInviteUrl());
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_show_invite", bean.getResponseBean().getShowInvite() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", bean.getResponseBean().getGuide() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_bling_box", bean.getResponseBean().getNoteOpenSwitch() == 1);
                // The VIP flag is read from the nested base info, which this line needs the
                // response to contain.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", bean.getResponseBean().getBaseInfo().isVipChecked());

                // Posts EventMessage(43) when either switch equals 1; for example noteOpenSwitch 0
                // with showInvite 1 still posts, and only both not equal to 1 skips it. The values
                // are stored above first, so subscribers can already read them from SPUtils.
                if (bean.getResponseBean().getNoteOpenSwitch() == 1 || bean.getResponseBean().getShowInvite() == 1) {
                    EventBus.getDefault().post(new EventMessage(43));
                }
                // The server's badge flag is passed on whether it is true or false.
                badge.BadgeStore.setNewFlag(bean.getResponseBean().isBadgeNewFlag());
            }
        });
    }

    public void uploadImage(File file) {
        // A null or missing file reports onError and returns at once, so no upload starts and no
        // upload callback fires.
        if (file == null || !file.exists()) {
            mvpView.onError("文件不存在");
            return;
        }
        CosUploader2.getInstance().uploadFile(file
                , new CosUploader2.UploadResultListener() {
                    @Override
                    public void cosUploadSuccess(final String objectKey) {
                        // Uploader callbacks are re-posted with ThreadUtils.runOnUiThread so the
                        // view methods run on the main thread.
                        ThreadUtils.runOnUiThread(() -> onUploadSuccess(objectKey));
                    }

                    private void onUploadSuccess(String objectKey) {
                        // The object key from the uploader is what the view receives as its upload
                        // url.
                        mvpView.showUploadUrl(objectKey);
                    }

                    @Override
                    public void cosUploadFail() {
                        ThreadUtils.runOnUiThread(() -> onUploadFailed());
                    }

                    private void onUploadFailed() {
                        // On failure the loading indicator is hidden and the user is asked to pick
                        // the image again.
                        mvpView.hideLoading();
                        mvpView.showMessage("图片上传失败,请重新选择图片");
                    }

                    @Override
                    public void cosUploadSuccess(List<String> urlList) {

                    }
                });
    }

    /**
     * 更新个人资料
     */
    public void updateUserBase(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> params) {
        // Same request as UserBasePresenter.updateUserBase (code 10, "userBase"), but results go
        // to showUpdateResult and showUpdateError, and loading is not hidden here.
        NetUtils.requestRecharge(lifecycleOwner, 10, "userBase", params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure( int errCode, String errMessage) {
                mvpView.showUpdateError(errMessage);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The whole BaseResponse is forwarded, leaving any status check to the view.
                mvpView.showUpdateResult(response);
            }

        });
    }

    public void fetchProfile(LifecycleOwner lifecycleOwner) {
        // Code 69 takes no params; requestDefaultClass parses the reply as
        // UserProfileInfoResponse.
        NetUtils.requestDefaultClass(lifecycleOwner, 69, UserProfileInfoResponse.class, new ResponseCallback<UserProfileInfoResponse>() {
            @Override
            public void onSuccess(UserProfileInfoResponse userProfileInfoResponse) {
                // Only the inner response bean is passed on to the view.
                mvpView.showProfile(userProfileInfoResponse.getResponseBean());
            }

            @Override
            public void onFailure( int errCode, String errMessage) {
                // Load failures go to onError, while submitInterview failures use showMessage.
                mvpView.onError(errMessage);
            }
        });
    }

    /**
     * 提交采访
     */
    public void submitInterview(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> params) {
        // Code 75 with the "userInterview" name sends the caller's params map.
        NetUtils.requestRecharge(lifecycleOwner, 75, "userInterview", params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onInterviewSubmitted();
            }

            @Override
            public void onFailure( int errCode, String errMessage) {
                mvpView.showMessage(errMessage);
            }
        });
    }

    public void fetchDailyData(LifecycleOwner lifecycleOwner) {
        // Code 185 loads the daily data, which is unwrapped to its response bean before reaching
        // showDailyData.
        NetUtils.requestDefaultClass(lifecycleOwner, 185, DailyWholeData.class, new ResponseCallback<DailyWholeData>() {
            @Override
            public void onSuccess(DailyWholeData response) {
                mvpView.showDailyData(response.getResponseBean());
            }

            @Override
            public void onFailure( int errCode, String errMessage) {
                mvpView.onError(errMessage);
            }
        });
    }
}
