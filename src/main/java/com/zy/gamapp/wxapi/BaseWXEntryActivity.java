/*
 * Handles WeChat SDK callbacks for authorization and sharing, and either logs the user in or links
 * WeChat to the signed-in account through NetUtils. onCreate and onNewIntent pass each intent to
 * the IWXAPI, which calls back onResp. An approved auth response is routed by its state string
 * either to requestLogin, which waits for an anti-cheat token and then runs loginWithCode, or to
 * bindWechat. A successful login stores session data in the UserInfo singleton and
 * SharedPreferences, then opens the bind-phone, profile or home screen. Most outcomes finish this
 * activity, but a ban or a closed account leaves it open.
 */
package com.zy.gamapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zentetec.signature.verification.NativeLib;
import com.zy.gamapp.App;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.PerfectPersonDataActivity;
import com.zy.gamapp.ui.mine.bindphone.LoginBindPhoneActivity;
import com.zy.gamapp.ui.wiget.AppSessionKey;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopCallback;

import loading.LoadingDialog;

import app.anim.AntiCheatManager;
import app.anim.LoginPanel;
import app.anim.TrackingManager;

import org.greenrobot.eventbus.EventBus;
import launch.UpdatePresenter;
import ui.EventMessage;

public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler{
    public static String TAG = "WXEntryActivity";
    /**
     * Created once in onCreate and reused by onNewIntent for later intents delivered to the same
     * instance.
     */
    public IWXAPI wxApi;
    /**
     * Set from each approved auth response in onResp; the request methods take the code as an
     * argument rather than reading this field.
     */
    public String code;

    /**
     * Links WeChat to the current account by sending the auth code under 'userInfo' with request
     * code 82. The loading dialog shown here is dismissed in each of the three callbacks, and each
     * of them also finishes the activity.
     */
    public void bindWechat(String code) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("绑定中...");
        loadingDialog.show();
        ArrayMap<String, Object> userInfoMap = new ArrayMap<>();
        userInfoMap.put("code", code);
        NetUtils.requestRecharge(this, 82, "userInfo", userInfoMap, LoginResponse.class, new ResponseCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                ToastUtil.toastShortMessage("绑定成功");
                EventBus.getDefault().post(new EventMessage(72));
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onFailure(int errCode, String errStr) {
                loadingDialog.dismiss();
                ToastUtil.toastShortMessage("绑定失败");
                finish();
            }

            @Override
            public void onServerFailure(int httpStatusCode, String content) {
                loadingDialog.dismiss();
                super.onServerFailure(httpStatusCode, content);
                ToastUtil.toastShortMessage("绑定失败");
                finish();
            }
        });
    }
    /**
     * Builds the login request with the auth code nested under 'userInfo', the anti-cheat token, a
     * root flag and the app signature SHA-1, and sends it with request code 3 and an empty second
     * argument.
     */
    public void loginWithCode(String code,String token) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("登录中");
        loadingDialog.show();
        ArrayMap<String, Object> userInfoMap = new ArrayMap<>();
        userInfoMap.put("code", code);
        ArrayMap<String, Object> commandMap = new ArrayMap<>();
        commandMap.put("userInfo", userInfoMap);
        commandMap.put("ydAntiCheatToken",token);
        // If the root check or the native signature lookup throws, the rest of this block is
        // skipped and the request is still sent; a throw from isDeviceRooted, for example, leaves
        // out both keys.
        try {
            // 检测设备环境
            commandMap.put("isDeviceRooted", DeviceUtils.isDeviceRooted());
            String sha1FromAPK = new NativeLib().getSignaturesSha1(App.getContext());
            commandMap.put("signaturesSha1", sha1FromAPK);
        }catch (Exception e){
            e.printStackTrace();
        }

        NetUtils.requestRecharge(this, 3, "", commandMap, LoginResponse.class, new ResponseCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                loadingDialog.dismiss();
                // The fields, including the source host, are read from the nested response bean.
                LoginResponse responseBean = loginResponse.getResponseBean();
                // Set before the ban check, so the static flag is updated even when the account
                // turns out to be banned.
                UpdatePresenter.liveOpenState = responseBean.isLiveOpenState();
                BannedRecord record = responseBean.getBannedRecord();
                // A ban record stops the login here: no session data is stored, and the activity
                // stays open under the dialog.
                if (record != null) {
                    showBannedDialog(record);
                    return;
                }
                //判断账号是否已经注销
                if (!TextUtils.isEmpty(responseBean.getClosedDate())){
                    // A non-empty closed date posts event 108 with the whole bean and marks the
                    // user as not new in the preference file named by the user id. It then returns
                    // without storing a session or finishing.
                    EventBus.getDefault().post(new EventMessage(108,responseBean));
                    SPUtils.getInstance(String.valueOf(responseBean.getUserId())).put("sp_new_user", false);
                    return;
                }
                // UserInfo is filled before the per-user preference writes below, because those
                // writes name their file with UserInfo's user id.
                UserInfo.getInstance().setUserId(String.valueOf(responseBean.getUserId()));
                UserInfo.getInstance().setUserSig(responseBean.getSinVal());
                UserInfo.getInstance().setToken(responseBean.getToken());
                UserInfo.getInstance().setRegData(responseBean.getRegDate());
                UserInfo.getInstance().setNewUserFlag(responseBean.getNewUserFlag());
                SPUtils.getInstance().put("sp_is_real_name",responseBean.isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_WECHAT);
                SPUtils.getInstance().put("sp_url_cos_head",responseBean.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head",responseBean.getGetSourceHost());
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_bind_phone", responseBean.getBindPhone());

                LoginPanel.getInstance().reset();

                // A gender of 0 leaves the stored gender unchanged; 1 becomes 'man', and any other
                // non-zero value, such as 2, becomes 'women'.
                if (responseBean.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(responseBean.getUserGender() == 1 ? "man" : "women");
                }

                // Any flag other than 2 takes the new-user path: the user is marked new,
                // registration is reported and the WeChat avatar and nickname are saved. After
                // that, a bindPhone of 1 opens phone binding, and any other value opens profile
                // completion.
                if (responseBean.getNewUserFlag() != 2) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                    TrackingManager.getInstance().reportRegister(responseBean.getUserId() + "");
                    SPUtils.getInstance().put("sp_wx_head", responseBean.getWechatHeadUrl());
                    SPUtils.getInstance().put("sp_wx_name", responseBean.getWechatNickName());
                    if (responseBean.getBindPhone() == 1) {
                        LoginBindPhoneActivity.Companion.start(BaseWXEntryActivity.this);
                    } else {
                        PerfectPersonDataActivity.start(BaseWXEntryActivity.this, responseBean.getWechatNickName(), responseBean.getWechatHeadUrl(), responseBean.getBindPhone());
                    }
                } else {
                    // A flag of 2 takes the returning-user path, where a bindPhone of 2 (not 1 as
                    // above) opens phone binding. Otherwise the user is marked not new, the
                    // session key is cleared and the home screen opens.
                    if (responseBean.getBindPhone() == 2) {
                        LoginBindPhoneActivity.Companion.start(BaseWXEntryActivity.this);
                    } else {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                        AppSessionKey.INSTANCE.clearKey();
                        ActivityUtils.startActivity(HomeActivity.class);
                    }
                }
                // Runs after the next screen has been started, so this activity does not stay in
                // the back stack.
                finish();
            }

            @Override
            public void onFailure(int errCode, String errStr) {
                loadingDialog.dismiss();
                // Code 1003 posts event 52. Code 1001 reports a closed account through a toast and
                // event 17. Any other code shows the server's message. All three paths end at the
                // finish below.
                if (errCode == 1003) {
                    finish();
                    EventBus.getDefault().post(new EventMessage(52));
                } else if (errCode == 1001){
                    ToastUtils.showShort("该账号已经注销");
                    EventBus.getDefault().post(new EventMessage(17,"该账号已经注销"));
                }else {
                    ToastUtils.showShort(errStr);
                }
                finish();
            }

            @Override
            public void onServerFailure(int httpStatusCode, String content) {
                super.onServerFailure(httpStatusCode, content);
                loadingDialog.dismiss();
                // Posts event 17 with a login-failed text, the same event id that onResp uses for
                // a refused authorization.
                EventBus.getDefault().post(new EventMessage(17, "登录失败"));
                finish();
            }

            // This overload receives the raw body. For code 1002 the body is parsed again as
            // LoginResponse, and the ban record is read from its top level rather than from the
            // nested bean used in onSuccess.
            @Override
            public void onFailure(int errCode, String errStr, String content) {
                super.onFailure(errCode, errStr, content);
                if (errCode == 1002) {
                    LoginResponse loginResponse = GsonUtils.fromJson(content, LoginResponse.class);
                    if (loginResponse != null) {
                        BannedRecord record = loginResponse.getBannedRecord();
                        if (record != null) {
                            showBannedDialog(record);
                        }
                    }
                }
            }
        });
    }

    /**
     * Forwards to loginWithCode; it is called from the token callback in requestLogin.
     */
    private void loginWithCodeAndToken(String code, String token) {
        loginWithCode(code, token);
    }

    /**
     * Switches to fullscreen and creates the IWXAPI; the third argument turns off the SDK's
     * signature check. It then passes the launching intent to the API so that onReq or onResp
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppLogger.log(TAG + "/onCreate");
        //id为AppID
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // An exception from handleIntent is printed and swallowed, which leaves the activity open
        // with no callback.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent before that intent is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        AppLogger.log(TAG + "/onReq");
    }

    //请求回调
    @Override
    public void onResp(BaseResp resp) {
        // Only types 1 and 2 are handled; any other type does nothing and leaves the activity
        // open.
        switch (resp.getType()) {
            //登录回调
            case 1:{
                //用户取消
                if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    // A user cancel and any other non-OK code both post the same event 17 with the
                    // cancel-login text.
                    EventBus.getDefault().post(new EventMessage(17, "取消登录"));
                    finish();
                    //其他授权失败
                } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    EventBus.getDefault().post(new EventMessage(17, "取消登录"));
                    finish();
                    //用户同意
                } else {
                    // The cast relies on type 1 responses being SendAuth.Resp instances.
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    code = authResp.code;
                    String state = authResp.state;
                    AppLogger.log(TAG + "/code received");
                    // The state echoed back from the auth request decides the flow:
                    // 'my_app_wx_login' logs in, 'app_wx_bind_auth' binds, and any other state
                    // sends no request and leaves the activity open.
                    if (state.equals("my_app_wx_login")) {
                        requestLogin(code);
                    } else if (state.equals("app_wx_bind_auth")) {
                        bindWechat(code);
                    }

                }
                break;
            }
            //分享回调
            case 2:
                // Share results post event 106 and show a success toast; errCode is not read in
                // this case.
                EventBus.getDefault().post(new EventMessage(106));
                ToastUtils.showShort("分享成功");
                finish();
                break;
        }
    }

    /**
     * Shows the ban dialog. Only its cancel action does anything: it closes every activity and
     * ends the process, while confirming or dismissing leaves the user on this activity.
     */
    public void showBannedDialog(BannedRecord record) {
        DialogHelper.getInstance().showBannedDialog(this,record, new PopCallback<Object>() {
            @Override
            public void define(Object o) {

            }

            @Override
            public void cancel() {
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }

            @Override
            public void dialogDismiss() {

            }
        });
    }

    /**
     * The login request starts only when AntiCheatManager calls onToken; the code is captured from
     * this method's parameter.
     */
    public void requestLogin(String code) {
        AntiCheatManager.requestTokenTwo(new AntiCheatManager.TokenCallback() {
            @Override
            public void onToken(String token) {
                loginWithCodeAndToken(code,token);
            }
        });
    }
}
