/*
 * Sends a one-key login request and turns the server's answer into local session state and a
 * screen change. loginByOneKey nests the token and channel inside a device-check map and posts it
 * through NetUtils. Each outcome goes to the bound OneKeyLoginView. A normal login fills the
 * shared UserInfo singleton and both the global and per-user SPUtils stores, then opens the
 * profile activity for a new user or goes home otherwise. Banned and closed accounts stop before
 * any of that state is written.
 */
package app.nickname;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zentetec.signature.verification.NativeLib;
import com.zy.gamapp.App;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.login.PerfectPersonDataActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.ConfigProvider;

import launch.UpdatePresenter;

import ui.EventMessage;

import channel.ChannelUtils;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginView> {
    /**
     * token_aa is sent as accessToken with tokenType 1, while ydAntiCheatToken sits at the top
     * level beside the nested userLogin map.
     */
    public void loginByOneKey(final LifecycleOwner owner, String token_aa, String ydAntiCheatToken) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("tokenType", 1);
        paramMap.put("accessToken", token_aa);
        paramMap.put("channelId", ChannelUtils.getChannel(App.getContext()));

        ArrayMap<String, Object> sysMap = new ArrayMap<>();
        sysMap.put("userLogin", paramMap);
        sysMap.put("ydAntiCheatToken", ydAntiCheatToken);
        // Exceptions in the device checks are caught so the login still goes out. If the signature
        // read throws, isDeviceRooted is already in the map but signaturesSha1 is not.
        try {
            //root环境
            sysMap.put("isDeviceRooted", DeviceUtils.isDeviceRooted());
            //获取签名sha1校验码
            String signaturesSha1 = new NativeLib().getSignaturesSha1(App.getContext());
            sysMap.put("signaturesSha1",signaturesSha1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetUtils.requestDefaultMapClass(owner, 2, sysMap, LoginResponse.class, new ResponseCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse responseBean) {
                LoginResponse loginResponse = responseBean.getResponseBean();
                // A ban record takes priority over a closed date, and the account is logged in
                // only when both are absent.
                if(loginResponse.getBannedRecord() != null) {
                    mvpView.showBanned(loginResponse.getBannedRecord());
                } else if(!TextUtils.isEmpty(loginResponse.getClosedDate())){
                    mvpView.showAccountClosed(loginResponse.getClosedDate(), loginResponse);
                } else {
                    // The user ID must be set first, because every SPUtils.getInstance(userId)
                    // call below opens the store named by it.
                    UserInfo.getInstance().setUserId(String.valueOf(loginResponse.getUserId()));
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_bind_phone", 0);
                    UserInfo.getInstance().setUserSig(loginResponse.getSinVal());
                    UserInfo.getInstance().setToken(loginResponse.getToken());
                    UserInfo.getInstance().setRegData(loginResponse.getRegDate());
                    UserInfo.getInstance().setNewUserFlag(loginResponse.getNewUserFlag());
                    SPUtils.getInstance().put("sp_is_real_name", loginResponse.isRealNameAuthPassed());
                    SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY);
                    SPUtils.getInstance().put("sp_url_cos_head", loginResponse.getCosFileHost());
                    SPUtils.getInstance().put("sp_url_cos_source_head", loginResponse.getGetSourceHost());
                    // Invalid mode is stored as true only when guide equals 1; any other value, 0
                    // included, stores false.
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", loginResponse.getGuide() == 1);
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_moment_enter_status", loginResponse.isMomentShow());
                    // Gender 0 leaves UserInfo's gender unchanged. A value of 1 gives man and any
                    // other non-zero value gives women.
                    if(loginResponse.getUserGender() != 0) {
                        UserInfo.getInstance().setGender(loginResponse.getUserGender() == 1 ? "man" : "women");
                    }

                    // Any flag other than 2 counts as a new user. The user is marked new, the
                    // cached WeChat head and name are cleared, and the profile activity is started
                    // directly rather than through the view.
                    if(loginResponse.getNewUserFlag() != 2) {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                        SPUtils.getInstance().remove("sp_wx_head");
                        SPUtils.getInstance().remove("sp_wx_name");
                        ActivityUtils.startActivity(PerfectPersonDataActivity.class);
                    } else {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                        mvpView.goToHome();
                    }

                    // This is set only on the normal-login branch, so banned or closed responses
                    // leave the live flag as it was.
                    UpdatePresenter.liveOpenState = loginResponse.isLiveOpenState();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Every branch ends in onOneKeyLoginFailed. Code 1003 posts EventMessage(52) on
                // the default EventBus instead of showing the message.
                if(code == 1003) {
                    EventBus.getDefault().post(new EventMessage(52));
                } else if(code == 1001){
                    mvpView.showMessage(msg);
                } else {
                    mvpView.showMessage(msg);
                }
                mvpView.onOneKeyLoginFailed();
            }

            @Override
            public void onServerFailure(int errCode, String errMsg) {
                super.onServerFailure(errCode, errMsg);
                mvpView.onOneKeyLoginFailed();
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
