/*
 * Runs a one-tap phone verification flow as soon as the activity is created and falls back to the
 * manual bind-phone screen when a step reports an unexpected code. startAuth starts verification
 * and shows the bind dialog, then setupAuthListeners requests login; a code of 1000 yields a token
 * that loginWithToken sends as a "userLogin" request. Success goes to navigateAfterLogin, while a
 * 1014 failure opens LoginBindPhoneActivity with the verify code and mobile taken from its id. The
 * activity stays subscribed to EventBus from onCreate to onDestroy, and event code 124 closes it.
 */
package com.zy.gamapp.ui.mine.bindphone

import android.os.Bundle
import android.util.ArrayMap
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuicore.util.SPUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.App
import com.zy.gamapp.model.responseBean.LoginResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.ui.login.PerfectPersonDataActivity
import com.zy.gamapp.ui.wiget.AppSessionKey
import app.anim.LoginDialogManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import ui.EventMessage

class ShanYanBindPhoneActivity : AppCompatActivity() {

    /**
     * Holds the token from the last code-1000 login result and stays empty until loginWithToken
     * runs.
     */
    var accessToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscription lasts as long as the
        // activity.
        EventBus.getDefault().register(this)
        startAuth()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<*>) {
        when (event.getCode()) {
            52 -> {}
            108 -> {
                if (event.getData() !is LoginResponse) {
                    return
                }
                val response = event.getData() as LoginResponse
            }
            // Code 124 is also what the 1011 branch of setupAuthListeners posts, so that broadcast
            // reaches this activity too while it is registered.
            124 -> finish()
        }
    }

    fun startAuth() {
        // Any code other than 1022 falls straight back to manual binding; on 1022 a further
        // callback does the same for any later non-1022 code or thrown exception.
        LoginDialogManager.getDialogManager().startVerify(App.getContext()) { code, result ->
            if (code != 1022) {
                openBindPhone()
                return@startVerify
            }
            LoginDialogManager.getDialogManager().addCallback { c, r ->
                try {
                    if (c != 1022) {
                        openBindPhone()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    openBindPhone()
                }
            }
        }
        // The pending state is cleared before the bind dialog is shown, and the login listeners
        // are attached only after that.
        LoginDialogManager.getDialogManager().setPendingState(false)
        LoginDialogManager.getDialogManager().showDialog(
            LoginDialogManager.getDialogManager().buildBindDialog(App.getContext())
        )
        setupAuthListeners()
    }

    fun setupAuthListeners() {
        // The first listener accepts the request only on code 1000 and then installs the login
        // callback and web listener; any other code or exception opens manual binding.
        LoginDialogManager.getDialogManager().requestLogin(
            { code, result ->
                try {
                    if (code != 1000) {
                        openBindPhone()
                        return@requestLogin
                    }
                    LoginDialogManager.getDialogManager().setLoginCallback()
                    LoginDialogManager.getDialogManager().bindWebListener(App.getContext())
                } catch (e: Exception) {
                    e.printStackTrace()
                    openBindPhone()
                }
            },
            { code, result ->
                try {
                    // On 1000 the token is read from the result as JSON, and optString gives an
                    // empty string if the key is absent. On 1011 the dialog is reset, 124 is
                    // broadcast and the screen closes with no animation. Other codes lock the
                    // dialog and open manual binding, and exceptions are only printed.
                    if (code == 1000) {
                        val token = JSONObject(result).optString("token")
                        loginWithToken(token)
                    } else if (code != 1011) {
                        LoginDialogManager.getDialogManager().setDialogCancelable(false)
                        openBindPhone()
                    } else {
                        LoginDialogManager.getDialogManager().resetState()
                        EventBus.getDefault().post(EventMessage<Any>(124))
                        finish()
                        overridePendingTransition(0, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    fun loginWithToken(token: String) {
        accessToken = token
        val params: MutableMap<String, String> = ArrayMap()
        // Phone and verify code are sent empty, so the request relies on accessToken alone.
        params["phone"] = ""
        params["verifyCode"] = ""
        params["accessToken"] = accessToken
        NetUtils.requestRecharge(
            this,
            67,
            "userLogin",
            params,
            BaseResponse::class.java,
            object : ResponseCallback<BaseResponse<*>>() {
                override fun onFailure(errorCode: Int, error: String) {
                    // Code 1014 is not shown as a toast here, because handleBindResult handles
                    // that code through the three-argument overload.
                    if (errorCode != 1014) {
                        ToastUtil.toastShortMessage(error)
                        LoginDialogManager.getDialogManager().setDialogCancelable(false)
                    }
                }

                override fun onSuccess(response: BaseResponse<*>) {
                    navigateAfterLogin()
                }

                override fun onFailure(errorCode: Int, error: String, id: String?) {
                    super.onFailure(errorCode, error, id)
                    handleBindResult(errorCode, error, id)
                }
            }
        )
    }

    /**
     * 手机号绑定回来
     */
    internal fun handleBindResult(errorCode: Int, error: String, id: String?) {
        LoginDialogManager.getDialogManager().setDialogCancelable(false)
        // With an id, it is parsed as JSON for "verifyCode" and "mobile" and passed on with the
        // error. Without one, the state is still reset and the screen closes. Other codes only
        // show the message and leave this activity open.
        if (errorCode == 1014) {
            if (id != null) {
                val verifyCode = JsonUtils.getString(id, "verifyCode")
                val mobile = JsonUtils.getString(id, "mobile")
                LoginBindPhoneActivity.launchWithError(this, error, verifyCode, mobile)
            }
            LoginDialogManager.getDialogManager().resetState()
            finish()
        } else {
            ToastUtils.showShort(error)
        }
    }

    internal fun navigateAfterLogin() {
        // A stored value of 2 sends the user to complete profile data; any other value clears the
        // session key and opens the home screen.
        if (SPUtils.getInstance().getInt("sp_bind_phone") == 2) {
            PerfectPersonDataActivity.launch(this)
        } else {
            AppSessionKey.clearKey()
            ActivityUtils.startActivity(HomeActivity::class.java)
        }
        LoginDialogManager.getDialogManager().setDialogCancelable(false)
        LoginDialogManager.getDialogManager().resetState()
        finish()
    }

    fun openBindPhone() {
        // Every fallback path in the flow ends here, and this screen closes right after the manual
        // bind screen starts.
        BindPhoneActivity.start(this, 1)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object
}
