/*
 * Drives the profile screen: each request method calls NetUtils or the upload client and reports
 * the result to the attached MineView. requestMineInfo is the central path. On success it writes
 * avatar, gender and phone into the UserInfo singleton and stores the VIP flag in per-user
 * preferences. It then caches the profile as JSON, copies it into the current UserExt through
 * applyUserInfo, and only then shows it. Several failure callbacks are left empty, so those
 * requests leave the view untouched when they fail.
 */
package com.zy.gamapp.ui.mine.minefragment;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.MedalWallGallery;
import com.zy.gamapp.model.responseBean.MineResponse;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.model.responseBean.VipTaskResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.core.UserExt;
import com.zy.gamlib.base.ktx.CoroutineKt;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.bean.DressUp;

import app.upload.CosUploader2;
import storage.CacheStore;
import ui.EventMessage;

import java.io.File;
import java.util.List;

public class MinePresenter extends BasePresenter<MineView> {

    /**
     * Sends the sign-in activity request for the logged-in user. Success passes the inner response
     * bean to showSignIn; failure passes the error code and message to showSignInError.
     */
    public void requestSignIn(LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("activityType", 78);
        NetUtils.requestAcData(owner, 1, "activityReq", params, SignInResponse.class, new ResponseCallback<SignInResponse>() {
            @Override
            public void onSuccess(SignInResponse response) {
                mvpView.showSignIn(response.getResponseBean());
            }

            @Override
            public void onFailure(int error, String errorMsg) {
                mvpView.showSignInError(error, errorMsg);
            }
        });
    }

    public void requestNothing(LifecycleOwner lifecycleOwner) {
    }

    /**
     * Both callbacks null-check mvpView before using it, because the view may be gone by the time
     * the response arrives.
     */
    public void requestMineInfo(LifecycleOwner owner) {
        NetUtils.requestDefaultClass(owner, 23,
                MineResponse.class, new ResponseCallback<MineResponse>() {
                    @Override
                    public void onSuccess(MineResponse response) {
                        UserInfo.getInstance().setAvatar(response.getResponseBean().getUserBaseInfo().getHeadImgUrl());
                        UserInfo.getInstance()
                                .setGender(response.getResponseBean().getUserBaseInfo().getGender() == 1 ? "man" : "women");
                        UserInfo.getInstance().setPhone(response.getResponseBean().getUserBaseInfo().getPhone());

                        // The preferences file is named after the user id, so the VIP flag is kept
                        // separately for each account used on the device.
                        SPUtils spUtils = SPUtils.getInstance(UserInfo.getInstance().getUserId());
                        spUtils.put("sp_is_vip", response.getResponseBean().getUserBaseInfo().isVipChecked());

                        // Caching is launched through launchWhenAlive on the owner, while
                        // applyUserInfo and the view update run directly inside this callback.
                        CoroutineKt.launchWhenAlive(owner, () -> cacheMineInfo(response));
                        applyUserInfo(response);
                        if (mvpView != null) {
                            mvpView.showMineInfo(response.getResponseBean());
                        }
                    }

                    @Override
                    public void onFailure(int error, String errorMsg) {
                        if (mvpView != null) {
                            mvpView.showMessage(errorMsg);
                        }
                    }

                    // Stores the inner response bean as JSON under "mine_" plus the user id; for
                    // example, user 10086 gets the key "mine_10086".
                    public static void cacheMineInfo(MineResponse response) {
                        CacheStore.getInstance()
                                .putString("mine_" + UserInfo.getInstance().getUserId(), GsonUtils.toJson(response.getResponseBean()));
                    }
                });
    }

    /**
     * Copies the profile into the current UserExt. A non-zero result code returns before any field
     * is touched, leaving the previous values in place.
     */
    public final void applyUserInfo(MineResponse response) {
        MineResponse result = response.getResponseBean();
        if (result.getResultCode() != 0) {
            return;
        }
        // Age is 0 when the original birthday is empty. Otherwise getBirthday must hold a plain
        // integer: "25" gives age 25, while a value such as "1990-05-01" fails to parse and falls
        // back to 0.
        boolean birthday = TextUtils.isEmpty(result.getUserBaseInfo().getBirthdayOrigin());
        if (birthday) {
            AppRuntimeKt.getCurrentUserExt().setAge(0);
        } else {
            try {
                AppRuntimeKt.getCurrentUserExt()
                        .setAge(Integer.parseInt(result.getUserBaseInfo().getBirthday()));
            } catch (Throwable e) {
                e.printStackTrace();
                AppRuntimeKt.getCurrentUserExt().setAge(0);
            }

        }
        UserExt userExt = AppRuntimeKt.getCurrentUserExt();

        userExt.setNickname(response.getResponseBean().getUserBaseInfo().getNickName());
        userExt.setAvatar(response.getResponseBean().getUserBaseInfo().getHeadImgUrl());
        userExt.setCrystalLevel(result.getCrystalLevel());
        userExt.setDecorateCardLevel(result.getDecorateCardLevel());
        userExt.setFullCardLevel(result.getFullCardLevel());
        userExt.setLeftFreeBulletMsgCount(result.getLeftFreeBulletMsgCount());
        userExt.setGender(result.getUserBaseInfo().getGender());
        userExt.setHideMyself(result.isHideMyself());
        userExt.setVip(result.getUserBaseInfo().isVipChecked());
        userExt.setNewUser(result.isNewUser());
        // City and family province are only overwritten when the new value is non-empty, so an
        // empty field in the response keeps the earlier value. Family id and name likewise change
        // only when a family object is present.
        if (!TextUtils.isEmpty(result.getUserBaseInfo().getCity())) {
            userExt.setCity(result.getUserBaseInfo().getCity());
        }
        if (!TextUtils.isEmpty(result.getUserBaseInfo().getFamilyProvince())) {
            userExt.setFamilyProvince(result.getUserBaseInfo().getFamilyProvince());
        }
        if (result.getFamily() != null) {
            userExt.setFamilyId(result.getFamily().getId());
            userExt.setFamilyName(result.getFamily().getFamilyName());
        }
        // 我的魅力等级
        if (result.getUserInfo().getCharmLevel() == null) {// 用户魅力等级
            userExt.setCharmLevel("");
        } else {
            userExt.setCharmLevel(result.getUserInfo().getCharmLevel() + "");
        }
        // 是否隐藏等级
        userExt.setHideLevel(result.getUserBaseInfo().isHideLevel());
        // 用户財富等级
        if (result.getUserInfo().getRichLevel() == null) {
            userExt.setRichLevel("");
        } else {
            userExt.setRichLevel(result.getUserInfo().getRichLevel() + "");
        }
    }

    /**
     * A failed fetch still calls showVipTasks, passing null, so the view receives null instead of
     * a task bean.
     */
    public void requestVipTasks(LifecycleOwner owner) {
        NetUtils.requestDefaultClass(owner, 100, VipTaskResponse.class,
                new ResponseCallback<VipTaskResponse>() {
                    @Override
                    public void onSuccess(VipTaskResponse response) {
                        mvpView.showVipTasks(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int error, String errorMsg) {
                        mvpView.showVipTasks(null);
                    }
                });
    }

    /**
     * Claims the reward of one VIP task, passing the presenter itself as the lifecycle argument.
     * On success the view is told and an EventMessage with code 107 is posted on the default
     * EventBus; a failure is ignored.
     */
    public void obtainVipReward(String id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("taskId", id);
        NetUtils.requestRecharge(this, 101, "userTaskObtainRewardVo", params, VipTaskResponse.class, new ResponseCallback<VipTaskResponse>() {
            @Override
            public void onSuccess(VipTaskResponse response) {
                mvpView.onRewardObtained();
                EventBus.getDefault().post(new EventMessage(107));
            }

            @Override
            public void onFailure(int error, String errorMsg) {

            }
        });
    }

    /**
     * A null or missing file ends at once with an error and hideLoading. Both upload outcomes are
     * posted to the UI thread with ThreadUtils before touching the view. The list-form success
     * callback is left empty, and only the failure and missing-file paths call hideLoading here.
     */
    public void uploadAvatar(File file) {
        if (file == null || !file.exists()) {
            mvpView.onError("文件不存在");
            mvpView.hideLoading();
            return;
        }
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(List<String> list) {
            }

            @Override
            public void cosUploadSuccess(String message) {
                ThreadUtils.runOnUiThread(() -> showUploadSuccess(message));
            }

            @Override
            public void cosUploadFail() {

                ThreadUtils.runOnUiThread(() -> showUploadFailure());
            }

            private void showUploadSuccess(String message) {
                mvpView.onImageUploaded(message);
            }

            private void showUploadFailure() {
                mvpView.hideLoading();
                mvpView.showMessage("图片上传失败,请重新选择图片");
            }
        });
    }

    /**
     * Maps the dress-up item's url through ImageUrlKt.toImageUrl for display.
     */
    public String getDressUpUrl(DressUp item) {
        return ImageUrlKt.toImageUrl(item.getUrl());
    }

    /**
     * The response's data is parsed with Gson into a MedalWallGallery. A parse exception and a
     * request failure are both swallowed, so in those cases showMedalWall is never called.
     */
    public void requestMedalWall(LifecycleOwner owner) {
        NetUtils.requestDefaultBase(owner, 223, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    MedalWallGallery data = GsonUtils.fromJson(response.getData(), MedalWallGallery.class);
                    mvpView.showMedalWall(data);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(int error, String errorMsg) {

            }
        });
    }

}
