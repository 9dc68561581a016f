/*
 * Drives phone-number login in two steps: sendVerifyCode asks the server for a code, and
 * loginByPhone sends the phone, the code and device checks, then applies the result. Each outcome
 * of both requests is reported to PointReporter as success or fail, with the error text in
 * result_detail. A normal login fills UserInfo and the SPUtils stores much as one-key login does,
 * and also saves the phone number. It then asks the view to open the profile form or the home
 * screen.
 */
package app.nickname;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zentetec.signature.verification.NativeLib;
import com.zy.gamapp.App;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.ConfigProvider;

import launch.UpdatePresenter;

import channel.ChannelUtils;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {

    /**
     * Reads the number from the view. Both failure callbacks make the same view call and send the
     * same fail report.
     */
    public void sendVerifyCode(final LifecycleOwner owner) {
        ArrayMap<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("phone", mvpView.getPhone());
        NetUtils.requestRecharge(owner, 1, "userBase", requestMap, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
                mvpView.onCodeSent();
                ArrayMap<String, Object> resultMap = new ArrayMap<>();
                resultMap.put("result", "success");
                PointReporter.INSTANCE.reportEvent("login_phonecode_click", resultMap);
            }

            @Override
            public void onFailure(int code, String errMsg) {
                mvpView.onSendCodeFailed(errMsg);
                ArrayMap<String, Object> resultMap = new ArrayMap<>();
                resultMap.put("result", "fail");
                resultMap.put("result_detail", errMsg);
                PointReporter.INSTANCE.reportEvent("login_phonecode_click", resultMap);
            }

            @Override
            public void onServerFailure(int errCode, String errMsg) {
                super.onServerFailure(errCode, errMsg);
                mvpView.onSendCodeFailed(errMsg);
                ArrayMap<String, Object> resultMap = new ArrayMap<>();
                resultMap.put("result", "fail");
                resultMap.put("result_detail", errMsg);
                PointReporter.INSTANCE.reportEvent("login_phonecode_click", resultMap);
            }
        });
    }

    public void loginByPhone(final LifecycleOwner owner, String ydAntiCheatToken) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("phone", mvpView.getPhone());
        paramMap.put("verifyCode", mvpView.getVerifyCode());
        paramMap.put("channelId", ChannelUtils.getChannel(App.getContext()));

        ArrayMap<String, Object> sysMap = new ArrayMap<>();
        sysMap.put("userLogin", paramMap);
        sysMap.put("ydAntiCheatToken", ydAntiCheatToken);
        // Device-check exceptions are caught so login proceeds. A throw from the signature read
        // leaves isDeviceRooted set and signaturesSha1 absent.
        try {
            //root环境
            sysMap.put("isDeviceRooted", DeviceUtils.isDeviceRooted());
            //获取签名sha1校验码
            String signaturesSha1 = new NativeLib().getSignaturesSha1(App.getContext());
            sysMap.put("signaturesSha1",signaturesSha1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        NetUtils.requestDefaultMapClass(owner, 4, sysMap, LoginResponse.class, new ResponseCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse responseBean) {
                // Success is reported and loading is hidden before the body is checked, so banned
                // or closed accounts also count as success here.
                ArrayMap<String, Object> resultMap = new ArrayMap<>();
                resultMap.put("result", "success");
                PointReporter.INSTANCE.reportEvent("login_phonenext_click", resultMap);
                mvpView.hideLoading();

                LoginResponse loginResponse = responseBean.getResponseBean();
                // Unlike one-key login, the live flag is updated on every successful response,
                // before the ban check.
                UpdatePresenter.liveOpenState = loginResponse.isLiveOpenState();
                if(loginResponse.getBannedRecord() != null) {
                    mvpView.showBanned(loginResponse.getBannedRecord());
                } else if(!TextUtils.isEmpty(loginResponse.getClosedDate())){
                    mvpView.showAccountClosed(loginResponse.getClosedDate(), loginResponse);
                } else {
                    // The user ID must be set before the per-user SPUtils writes, since each one
                    // opens the store named by the current ID.
                    UserInfo.getInstance().setUserId(String.valueOf(loginResponse.getUserId()));
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_bind_phone", 0);
                    UserInfo.getInstance().setUserSig(loginResponse.getSinVal());
                    UserInfo.getInstance().setToken(loginResponse.getToken());
                    UserInfo.getInstance().setRegData(loginResponse.getRegDate());
                    UserInfo.getInstance().setNewUserFlag(loginResponse.getNewUserFlag());
                    // The phone number is read from the view at response time and kept both in
                    // UserInfo and in the global sp_login_phone key.
                    UserInfo.getInstance().setPhone(mvpView.getPhone());
                    SPUtils.getInstance().put("sp_is_real_name", loginResponse.isRealNameAuthPassed());
                    SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_PHONE);
                    SPUtils.getInstance().put("sp_login_phone", mvpView.getPhone());
                    SPUtils.getInstance().put("sp_url_cos_head", loginResponse.getCosFileHost());
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", loginResponse.getGuide() == 1);
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_moment_enter_status", loginResponse.isMomentShow());
                    SPUtils.getInstance().put("sp_url_cos_source_head", loginResponse.getGetSourceHost());
                    // Gender 0 keeps the current value. A value of 1 gives man and any other
                    // non-zero value gives women.
                    if(loginResponse.getUserGender() != 0) {
                        UserInfo.getInstance().setGender(loginResponse.getUserGender() == 1 ? "man" : "women");
                    }

                    // Any flag except 2 marks a new user, clears the cached WeChat head and name,
                    // and lets the view open the profile form.
                    if(loginResponse.getNewUserFlag() != 2) {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                        SPUtils.getInstance().remove("sp_wx_head");
                        SPUtils.getInstance().remove("sp_wx_name");
                        mvpView.goToPerfectData();
                    } else {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                        mvpView.goToHome();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                ArrayMap<String, Object> resultMap = new ArrayMap<>();
                resultMap.put("result", "fail");
                resultMap.put("result_detail",  msg);
                PointReporter.INSTANCE.reportEvent("login_phonenext_click", resultMap);
                // The view is told of the failure before the message is chosen. Code 1003 shows
                // the logout tip and 1001 a fixed account-closed text. Other codes show the server
                // text, or the code when that text is empty; for example, code 500 gives 请求异常：500.
                mvpView.onLoginFailed(msg);

                if(code == 1003) {
                    mvpView.showLoginOutTip();
                } else if(code == 1001) {
                    mvpView.showMessage("该账号已经注销");
                } else {
                    mvpView.showMessage(TextUtils.isEmpty(msg) ? "请求异常：" + code : msg);
                }
            }

            @Override
            public void onServerFailure(int errCode, String errMsg) {
                super.onServerFailure(errCode, errMsg);

                ArrayMap<String, Object> resultMap = new ArrayMap<>();
                resultMap.put("result", "fail");
                resultMap.put("result_detail",  errMsg);
                PointReporter.INSTANCE.reportEvent("login_phonenext_click", resultMap);
                mvpView.onLoginFailed(errMsg);

                // The error code is appended to the network message, so code 404 shows
                // 登录异常，请检查网络404.
                mvpView.showMessage("登录异常，请检查网络"+errCode);
            }

            @Override
            public void onFailure(int errCode, String errMsg, String responseData) {
                super.onFailure(errCode, errMsg, responseData);
                //账号封禁
                if(errCode == 1002) {
                    LoginResponse loginResponse = GsonUtils.fromJson(responseData, LoginResponse.class);
                    if(loginResponse != null && loginResponse.getBannedRecord() != null) {
                        mvpView.showBanned(loginResponse.getBannedRecord());
                    }
                }
            }
        });
    }
}
