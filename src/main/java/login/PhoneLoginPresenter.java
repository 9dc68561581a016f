/*
 * Drives phone-number login for a LoginView: sendSmsCode requests a code, verifyUserLogin checks
 * the next step, and loginByPhone submits the phone and code with device data. Each request goes
 * through NetUtils with a ResponseCallback whose overrides report an event through PointReporter
 * and call back into mvpView. A successful login fills the UserInfo singleton and
 * SharedPreferences through SPUtils, then either opens PerfectPersonDataActivity or calls
 * onLoginSuccess.
 */
package login;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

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
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.login.PerfectPersonDataActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.ConfigProvider;

import channel.ChannelUtils;
import launch.UpdatePresenter;

public class PhoneLoginPresenter extends BasePresenter<LoginView> {
    /**
     * Builds a nested body: phone, verifyCode and channel go into an inner map stored under
     * "userLogin", beside the anti-cheat token; usedPhoneLogin only chooses which event name every
     * outcome is reported under.
     */
    public void loginByPhone(LifecycleOwner lifecycleOwner, final String phone, String verifyCode, final String ydAntiCheatToken, final Boolean usedPhoneLogin) {
        ArrayMap userLogin = new ArrayMap();
        userLogin.put("phone", phone);
        userLogin.put("verifyCode", verifyCode);
        userLogin.put("channelId", ChannelUtils.getChannel(App.getContext()));
        final ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("userLogin", userLogin);
        arrayMap.put("ydAntiCheatToken", ydAntiCheatToken);
        // The root flag and signature hash are added on a best-effort basis: if either call
        // throws, the stack trace is printed, any key not yet added is left out, and the request
        // is still sent.
        try {
            arrayMap.put("isDeviceRooted", Boolean.valueOf(DeviceUtils.isDeviceRooted()));
            arrayMap.put("signaturesSha1", new NativeLib().getSignaturesSha1(App.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetUtils.requestDefaultMapClass(lifecycleOwner, 4, arrayMap, LoginResponse.class, new ResponseCallback<LoginResponse>() {
            @Override
            public void onServerFailure(int errorCode, String msg) {
                super.onServerFailure(errorCode, msg);
                ArrayMap eventInfo = new ArrayMap();
                eventInfo.put("result", "fail");
                eventInfo.put("result_detail", msg);
                if (usedPhoneLogin) {
                    PointReporter.INSTANCE.reportEvent("phone_used_login_click", eventInfo);
                } else {
                    PointReporter.INSTANCE.reportEvent("phone_quick_click", eventInfo);
                }
                PhoneLoginPresenter.this.mvpView.showMessage("登录异常，请检查网络" + errorCode);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ArrayMap eventInfo = new ArrayMap();
                eventInfo.put("result", "fail");
                eventInfo.put("result_detail", msg);
                if (usedPhoneLogin) {
                    PointReporter.INSTANCE.reportEvent("phone_used_login_click", eventInfo);
                } else {
                    PointReporter.INSTANCE.reportEvent("phone_quick_click", eventInfo);
                }
                // The view reaction depends on the code: 1003 shows the message and then
                // onLoginRejected, 1001 shows a fixed text instead of msg, 1015 shows only the
                // risk-control warning, and any other code shows msg.
                if (errorCode == 1003) {
                    PhoneLoginPresenter.this.mvpView.showMessage(msg);
                    PhoneLoginPresenter.this.mvpView.onLoginRejected();
                } else if (errorCode == 1001) {
                    PhoneLoginPresenter.this.mvpView.showMessage("该账号已经注销");
                } else if (errorCode == 1015) {
                    PhoneLoginPresenter.this.mvpView.showRiskControlWarning();
                } else {
                    PhoneLoginPresenter.this.mvpView.showMessage(msg);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg, String error) {
                super.onFailure(errorCode, msg, error);
                // Only code 1002 parses the raw error body; if it parses to null or holds no
                // banned record, nothing more is shown here.
                if (errorCode == 1002) {
                    LoginResponse loginResponse = GsonUtils.fromJson(error, LoginResponse.class);
                    if (loginResponse != null && loginResponse.getBannedRecord() != null) {
                        PhoneLoginPresenter.this.mvpView.showBannedRecord(loginResponse.getBannedRecord());
                    }
                }
            }

            @Override
            public void onSuccess(LoginResponse loginResponse) {
                ArrayMap eventInfo = new ArrayMap();
                eventInfo.put("result", "success");
                if (usedPhoneLogin) {
                    PointReporter.INSTANCE.reportEvent("phone_used_login_click", eventInfo);
                } else {
                    PointReporter.INSTANCE.reportEvent("phone_quick_click", eventInfo);
                }
                // The loading indicator is hidden before the response is checked, so it is
                // dismissed on every success path, including bans and closures.
                PhoneLoginPresenter.this.mvpView.hideLoading();
                // The callback value is unwrapped through getResponseBean, and every later read
                // uses this inner bean.
                final LoginResponse loginResponse2 = loginResponse.getResponseBean();
                // Stored in a static field before the ban and closure checks, so it is updated
                // even when login stops below.
                UpdatePresenter.liveOpenState = loginResponse2.isLiveOpenState();
                // A banned record takes precedence over a closed date, and user data and prefs are
                // written only when neither is present; a response carrying both shows just the
                // ban.
                if (loginResponse2.getBannedRecord() != null) {
                    PhoneLoginPresenter.this.mvpView.showBannedRecord(loginResponse2.getBannedRecord());
                } else if (!TextUtils.isEmpty(loginResponse2.getClosedDate())) {
                    PhoneLoginPresenter.this.mvpView.showAccountClosed(loginResponse2.getClosedDate(), loginResponse2);
                } else {
                    // UserInfo is filled first because the per-user prefs below open
                    // SPUtils.getInstance with the user id stored here.
                    UserInfo.getInstance().setUserId(String.valueOf(loginResponse2.getUserId()));
                    UserInfo.getInstance().setUserSig(loginResponse2.getSinVal());
                    UserInfo.getInstance().setToken(loginResponse2.getToken());
                    UserInfo.getInstance().setRegData(loginResponse2.getRegDate());
                    UserInfo.getInstance().setNewUserFlag(loginResponse2.getNewUserFlag());
                    UserInfo.getInstance().setPhone(phone);
                    // The default prefs instance records real-name state, last login type, phone
                    // and the two host URLs for later reads.
                    SPUtils.getInstance().put("sp_is_real_name", loginResponse2.isRealNameAuthPassed());
                    SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_PHONE);
                    SPUtils.getInstance().put("sp_login_phone", phone);
                    SPUtils.getInstance().put("sp_url_cos_head", loginResponse2.getCosFileHost());
                    SPUtils.getInstance().put("sp_url_cos_source_head", loginResponse2.getGetSourceHost());
                    // Per-user prefs keyed by the id just stored; sp_bind_phone is reset to 0 on
                    // each successful phone login.
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_bind_phone", 0);
                    // Gender 0 leaves the stored gender unchanged; 1 maps to "man" and any other
                    // nonzero value to "women".
                    if (loginResponse2.getUserGender() != 0) {
                        UserInfo.getInstance().setGender(loginResponse2.getUserGender() == 1 ? "man" : "women");
                    }
                    // Any newUserFlag other than 2 marks the user as new and opens
                    // PerfectPersonDataActivity, returning without onLoginSuccess; only flag 2
                    // reaches onLoginSuccess with sp_new_user set to false.
                    if (loginResponse2.getNewUserFlag() != 2) {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                        ActivityUtils.startActivity(PerfectPersonDataActivity.class);
                        return;
                    }
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                    PhoneLoginPresenter.this.mvpView.onLoginSuccess();
                }
            }
      });
  }

  /**
   * The caller supplies the request map; it goes out under "userBase" with argument 1. On success
   * the view is told before the event is reported, and on failure the message goes to
   * showCodeError.
   */
  public void sendSmsCode(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> map) {
      NetUtils.requestRecharge(lifecycleOwner, 1, "userBase", map, BaseResponse.class, new ResponseCallback<BaseResponse>() {
          @Override
          public void onSuccess(BaseResponse baseResponse) {
              PhoneLoginPresenter.this.mvpView.onCodeSent();
              ArrayMap eventInfo = new ArrayMap();
              eventInfo.put("result", "success");
              PointReporter.INSTANCE.reportEvent("phone_code_click", eventInfo);
          }

          @Override
          public void onFailure(int errorCode, String msg) {
              PhoneLoginPresenter.this.mvpView.showCodeError(msg);
              ArrayMap eventInfo = new ArrayMap();
              eventInfo.put("result", "fail");
              eventInfo.put("result_detail", msg);
              PointReporter.INSTANCE.reportEvent("phone_code_click", eventInfo);
          }
      });
  }

  /**
   * Same pattern as sendSmsCode, using "userLogin" with argument 67, and reports under the
   * next-step event name.
   */
  public void verifyUserLogin(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> map) {
      NetUtils.requestRecharge(lifecycleOwner, 67, "userLogin", map, BaseResponse.class, new ResponseCallback<BaseResponse>() {
          @Override
          public void onSuccess(BaseResponse baseResponse) {
              PhoneLoginPresenter.this.mvpView.onVerifySuccess();
              ArrayMap arrayMap = new ArrayMap();
              arrayMap.put("result", "success");
              PointReporter.INSTANCE.reportEvent("phone_next_click", arrayMap);
          }

          @Override
          public void onFailure(int errorCode, String msg) {
              // The two-argument failure passes both code and message to the view, so the screen
              // can branch on the code itself.
              PhoneLoginPresenter.this.mvpView.showNextStepError(errorCode, msg);
              ArrayMap arrayMap = new ArrayMap();
              arrayMap.put("result", "fail");
              arrayMap.put("result_detail", msg);
              PointReporter.INSTANCE.reportEvent("phone_next_click", arrayMap);
          }

          @Override
          public void onFailure(int errorCode, String msg, String result) {
              // The three-argument failure runs the base handling and then passes the raw result
              // string unparsed to showNextStepFailure.
              super.onFailure(errorCode, msg, result);
              PhoneLoginPresenter.this.mvpView.showNextStepFailure(errorCode, msg, result);
          }
      });
  }
}
