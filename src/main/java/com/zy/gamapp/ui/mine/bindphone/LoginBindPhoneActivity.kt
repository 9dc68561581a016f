/*
 * Runs a phone-binding login screen in one of two modes. If no phone arrives in the intent, it
 * starts a one-tap flow through LoginDialogManager, gets an access token and passes it to
 * PhoneLoginPresenter.verifyUserLogin. Otherwise it shows the supplied phone and message, and the
 * bind button fetches an AntiCheatManager token and calls loginByPhone with the stored phone,
 * verifyCode and phoneUsed. The presenter answers through the LoginView callbacks, which update
 * these shared fields and views or move on to HomeActivity, PerfectPersonDataActivity or
 * BindPhoneActivity. Failures in the one-tap flow fall back to finishToBindPhone.
 */
package com.zy.gamapp.ui.mine.bindphone

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.App
import com.zy.gamapp.databinding.ActivityLoginBindPhoneBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.BannedRecord
import com.zy.gamapp.model.responseBean.LoginResponse
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.ui.login.PerfectPersonDataActivity
import com.zy.gamapp.ui.login.splash.SplashActivity
import com.zy.gamapp.ui.wiget.AppSessionKey
import com.zy.gamapp.utils.DateUtils
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.BaseActivity
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.dialogs.IllustrateDialog
import com.zy.gamlib.web.WebActivity
import config.AppState
import login.LoginBindPhoneDialogListener
import login.LoginView
import login.PhoneLoginPresenter
import app.anim.AntiCheatManager
import app.anim.LoginDialogManager
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import ui.EventMessage

class LoginBindPhoneActivity : BaseActivity<ActivityLoginBindPhoneBinding, PhoneLoginPresenter>(), LoginView {

    /**
     * Comes from the intent, from a 1014 failure payload or from BindPhoneActivity's result, and
     * is always shown through maskPhone.
     */
    var phone: String? = null
    var verifyCode: String? = null
    /**
     * Set to true only for a 1014 failure, together with the button relabel.
     */
    var directLogin = false
    /**
     * Reset to empty whenever BindPhoneActivity returns a new phone.
     */
    var smsToken = ""
    /**
     * Recomputed by checkPhoneUsed from the latest message and forwarded to loginByPhone.
     */
    var phoneUsed = false
    /**
     * Kept so showExitConfirm can skip building a second dialog while one is showing.
     */
    var exitDialog: BaseXpopup? = null
    /**
     * Once built, the bind button reopens this dialog instead of starting verification again.
     */
    var bannedDialog: IllustrateDialog? = null

    /**
     * Starts the one-tap flow. The dialog is shown and the callbacks are registered straight after
     * startVerify is called, without waiting for its callback. A verify code other than 1022 hides
     * loading and falls back to the bind screen.
     */
    fun startLoginFlow() {
        showLoading()
        LoginDialogManager.getDialogManager().startVerify(App.getContext()) { code, result ->
            if (code != 1022) {
                hideLoading()
                finishToBindPhone()
                return@startVerify
            }
            // A non-1022 env code falls back, so hideLoading here runs only when the env code is
            // 1022 or the fallback throws.
            LoginDialogManager.getDialogManager().checkEnvAvailable { envCode, envResult ->
                if (envCode != 1022) {
                    try {
                        finishToBindPhone()
                        return@checkEnvAvailable
                    } catch (e: Exception) {
                        e.printStackTrace()
                        finishToBindPhone()
                    }
                }
                hideLoading()
            }
        }
        // The manager is marked pending before its bind dialog is built and shown.
        LoginDialogManager.getDialogManager().setPendingState(true)

        LoginDialogManager.getDialogManager()
            .showDialog(LoginDialogManager.getDialogManager().buildBindDialog(App.getContext()))
        registerLoginCallbacks()
    }

    /**
     * Opens BindPhoneActivity with type 2 and closes this screen, so it is not left underneath.
     */
    fun finishToBindPhone() {
        BindPhoneActivity.start(this, 2)
        finish()
    }

    /**
     * Takes two callbacks: the first handles the result of preparing the auth page and the second
     * handles the token result.
     */
    fun registerLoginCallbacks() {
        LoginDialogManager.getDialogManager().requestLogin({ code, result ->
            try {
                // Only code 1000 goes on to configure the page and request a token. Any other
                // code, or an exception, falls back to the bind screen.
                if (code != 1000) {
                    finishToBindPhone()
                } else {
                    LoginDialogManager.getDialogManager().configAuthPage()
                    LoginDialogManager.getDialogManager().requestLoginToken(App.getContext())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                finishToBindPhone()
            }
        }) { code, result ->
            try {
                when (code) {
                    1000 -> {
                        // optString returns an empty string when the result has no "token" key.
                        // JSONObject throws on text that is not JSON, which lands in the catch
                        // below.
                        val token = JSONObject(result).optString("token")
                        val params = ArrayMap<String, Any>()
                        // Phone and verifyCode are sent empty because the token alone identifies
                        // the user on this path.
                        params.put("phone", "")
                        params.put("verifyCode", "")
                        params.put("accessToken", token)
                        presenter?.verifyUserLogin(this, params)
                    }

                    1011 -> {
                        // Code 1011 resets the manager and closes with no exit animation (both
                        // transitions 0).
                        LoginDialogManager.getDialogManager().resetState()
                        finish()
                        overridePendingTransition(0, 0)
                    }

                    else -> {
                        // Any other code makes the dialog non-cancelable before falling back.
                        LoginDialogManager.getDialogManager().setDialogCancelable(false)
                        finishToBindPhone()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates the presenter only once and attaches this view so the LoginView callbacks arrive
     * here.
     */
    override fun initPresenter() {
        if (presenter == null) {
            presenter = PhoneLoginPresenter()
        }
        presenter!!.onAttach(this)
    }

    override fun onLoginSuccess() {
        // The session key is cleared before HomeActivity starts.
        AppSessionKey.clearKey()
        startActivity(HomeActivity.createIntent(this))
        finish()
    }

    override fun showCodeError(error: String) {
    }

    /**
     * Code 1014 is ignored here; any other code unlocks nothing, makes the dialog non-cancelable
     * and toasts msg.
     */
    override fun showNextStepError(code: Int, msg: String?) {
        hideLoading()
        when (code) {
            // 1014 is ignored here because showNextStepFailure handles it.
            1014 -> {}
            else -> {
                LoginDialogManager.getDialogManager().setDialogCancelable(false)
                ToastUtil.toastShortMessage(msg)
            }
        }
    }

    /**
     * For 1014, data is JSON holding "mobile" and "verifyCode". The screen switches to manual
     * mode: it shows the message and masked phone, recomputes phoneUsed, resets one-tap state and
     * relabels the bind button.
     */
    override fun showNextStepFailure(code: Int, error: String, data: String?) {
        hideLoading()
        LoginDialogManager.getDialogManager().setDialogCancelable(false)
        if (code == 1014) {
            phone = JsonUtils.getString(data, "mobile")
            verifyCode = JsonUtils.getString(data, "verifyCode")
            binding.tvMsg.text = error
            checkPhoneUsed(error)
            binding.tvPhoneNumber.text = maskPhone(phone)
            LoginDialogManager.getDialogManager().resetState()
            directLogin = true
            binding.btnBind.text = "直接登录"
        }
    }

    override fun showBannedRecord(bannedRecord: BannedRecord?) {
        if (bannedRecord != null) {
            showBannedDialog(this, bannedRecord)
        }
    }

    /**
     * Forwards the response and this activity to LoginBindPhoneCallback, which the closed-account
     * dialog uses.
     */
    override fun showAccountClosed(msg: String?, data: LoginResponse?) {
        DialogHelper.getInstance().showLoggingOutDialog(
            this,
            msg,
            LoginBindPhoneCallback(data, this)
        )
    }

    /**
     * Builds the message from punishType "1" to "7", each with a different ban length; "4" is
     * permanent. An unknown type leaves msg empty, but the dialog is still shown.
     */
    fun showBannedDialog(context: Context?, bannedRecord: BannedRecord) {
        val title = "温馨提示"
        var msg = ""
        if (bannedRecord.punishType == "1") {
            msg =
                "您ID为【" + bannedRecord.userId + "】的账号因" + bannedRecord.reasonDesc + ",已被禁止登录1小时，时间到后自动解封。"
        } else if (bannedRecord.punishType == "2") {
            msg =
                "您ID为【" + bannedRecord.userId + "】的账号因" + bannedRecord.reasonDesc + ",已被禁止登录6小时，时间到后自动解封。"
        } else if (bannedRecord.punishType == "3") {
            msg =
                "您ID为【" + bannedRecord.userId + "】的账号因" + bannedRecord.reasonDesc + ",已被禁止登录24小时，时间到后自动解封。"
        } else if (bannedRecord.punishType == "4") {
            msg = "您ID为【" + bannedRecord.userId + "】的账号因" + bannedRecord.reasonDesc + ",已被永久封号。"
        } else if (bannedRecord.punishType == "5") {
            msg =
                "您ID为【" + bannedRecord.userId + "】的账号因" + bannedRecord.reasonDesc + ",已被禁止登录3天，时间到后自动解封。"
        } else if (bannedRecord.punishType == "6") {
            msg =
                "您ID为【" + bannedRecord.userId + "】的账号因" + bannedRecord.reasonDesc + ",已被禁止登录7天，时间到后自动解封。"
        } else if (bannedRecord.punishType == "7") {
            msg =
                "您ID为【" + bannedRecord.userId + "】的账号因" + bannedRecord.reasonDesc + ",已被禁止登录3小时，时间到后自动解封。"
        }
        var customerServiceBtn: String? = "咨询客服"
        var customerUrl: String? = bannedRecord.customerUrl
        // When the customer URL contains WebUrls.CUSTOMER_SERVICE_URL and a feedback URL exists,
        // the button is relabelled and points at the feedback URL instead.
        if (!TextUtils.isEmpty(customerUrl) && customerUrl!!.contains(WebUrls.CUSTOMER_SERVICE_URL)
            && !TextUtils.isEmpty(bannedRecord.customerFeedbackUrl)
        ) {
            customerServiceBtn = "反馈通道"
            customerUrl = bannedRecord.customerFeedbackUrl
        }
        var timeMsg: String? = ""
        // Every type except "4" gets an unban-time line built from bannedEndDate parsed as a long.
        if ("4" != bannedRecord.punishType) {
            timeMsg =
                "(解封时间：" + DateUtils.formatDate(NumberUtils.toLong(bannedRecord.bannedEndDate)) + ")"
        }
        // Requires a non-null context; the !! throws otherwise.
        bannedDialog = IllustrateDialog(context!!)

        val msgTv = TextView(context)
        msgTv.text = msg
        msgTv.setTextColor(Color.parseColor("#CC181818"))
        msgTv.setLineSpacing(10f, 1f)
        msgTv.textSize = 15f
        // params is reassigned for each view, so every view gets its own LayoutParams object.
        var params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = AutoSizeUtils.dp2px(App.getContext(), 16f)
        msgTv.layoutParams = params

        val timeTv = TextView(context)
        timeTv.text = timeMsg
        timeTv.setTextColor(Color.parseColor("#F33161"))
        timeTv.textSize = 14f
        timeTv.gravity = Gravity.CENTER
        params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = AutoSizeUtils.dp2px(App.getContext(), 16f)
        params.bottomMargin = AutoSizeUtils.dp2px(App.getContext(), 17f)
        timeTv.layoutParams = params

        val exitBtn = TextView(context)
        exitBtn.text = "我知道了"
        exitBtn.setTextColor(Color.parseColor("#B3000000"))
        exitBtn.textSize = 15f
        exitBtn.gravity = Gravity.CENTER

        exitBtn.setBackgroundResource(R.drawable.zentetec_bg_i_know_btn)
        params =
            LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(), 110f), AutoSizeUtils.dp2px(App.getContext(), 40f))
        exitBtn.layoutParams = params

        // Read-only copies for the click lambda below.
        val finalCustomerServiceBtn: String? = customerServiceBtn
        val finalUrl: String? = customerUrl

        val customerServiceTv = TextView(context)
        customerServiceTv.text = finalCustomerServiceBtn
        customerServiceTv.setTextColor(Color.parseColor("#FFFFFF"))
        customerServiceTv.textSize = 15f
        customerServiceTv.gravity = Gravity.CENTER

        customerServiceTv.setBackgroundResource(R.drawable.zentetec_bg_sure_btn)
        // These params are applied to the customer button only when isShowCustomer is true, and a
        // 17dp left margin is added then.
        params =
            LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(), 110f), AutoSizeUtils.dp2px(App.getContext(), 40f))

        exitBtn.setOnClickListener { v ->
            ActivityUtils.finishAllActivities()
            System.exit(0)
            bannedDialog!!.dismiss()
        }

        // A URL containing CUSTOMER_SERVICE_URL gets userId, "&sid=" and customSid appended. Any
        // other URL, including an empty one, opens unchanged.
        customerServiceTv.setOnClickListener { v: View? ->
            if (!TextUtils.isEmpty(finalUrl)) {
                if (finalUrl!!.contains(WebUrls.CUSTOMER_SERVICE_URL)) {
                    WebActivity.start(
                        context,
                        finalUrl + bannedRecord.userId + "&sid=" + bannedRecord.customSid,
                        "在线客服",
                        true
                    )
                } else {
                    WebActivity.start(context, finalUrl, "在线客服", true)
                }
            } else {
                WebActivity.start(context, finalUrl, "在线客服", true)
            }
            bannedDialog!!.dismiss()
        }

        bannedDialog!!.setPaddingTop(24)
            .setShowCountDown(true)
            .setTitleText(title)
            .addContentView(msgTv)
        // The time line is added only if bannedEndDate parses to a positive long, so an empty date
        // or "0" shows no time.
        if (!TextUtils.isEmpty(bannedRecord.bannedEndDate) && NumberUtils.toLong(bannedRecord.bannedEndDate) > 0) {
            bannedDialog!!.addContentView(timeTv)
        }
        bannedDialog!!.addButtonView(exitBtn)
        // The customer button is added only when the record asks for it; otherwise the dialog has
        // just the exit button.
        if (bannedRecord.isShowCustomer) {
            params.leftMargin = AutoSizeUtils.dp2px(App.getContext(), 17f)
            customerServiceTv.layoutParams = params
            bannedDialog!!.addButtonView(customerServiceTv)
        }
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(bannedDialog)
            .show()
    }

    /**
     * Returns early while an earlier dialog is still showing. Otherwise it builds a new dialog
     * whose listener carries requestCode.
     */
    fun showExitConfirm(requestCode: Int) {
        exitDialog?.takeIf { it.isShow }?.let {
            return
        }

        exitDialog =
            BaseXpopup( this)
                .apply {
                    setTitle("温馨提示")
                    setContent("您距离交友只差一步了，确定退出吗？")
                    setCancelText("取消")
                    setConfirmText("确定")
                    setOnBtnClickListener(LoginBindPhoneDialogListener(requestCode, this@LoginBindPhoneActivity))
                }
        XPopup.Builder(this)
            .navigationBarColor(Color.BLACK)
            .asCustom(exitDialog)
            .show()
    }

    fun closeWithSplash(requestCode: Int) {
        // Only request code 2 opens SplashActivity before finishing; other codes just finish.
        if (requestCode == 2) {
            SplashActivity.start(this, true)
        }
        finish()
    }

    override fun onVerifySuccess() {
        hideLoading()
        // Reads "sp_bind_phone" from the default SPUtils instance. A value of 2 leads to profile
        // completion; any other value clears the session key and goes home.
        if (SPUtils.getInstance().getInt("sp_bind_phone") == 2) {
            PerfectPersonDataActivity.launch(this)
        } else {
            AppSessionKey.clearKey()
            ActivityUtils.startActivity(HomeActivity::class.java)
        }

        // In both branches the one-tap dialog is made non-cancelable and reset before this screen
        // closes.
        LoginDialogManager.getDialogManager().setDialogCancelable(false)
        LoginDialogManager.getDialogManager().resetState()
        finish()
    }


    override fun onLoginRejected() {
        DialogHelper.getInstance().showLoginOutTip(this)
    }

    override fun showRiskControlWarning() {
        ToastUtil.toastShortMessage("验证信息已失效，您可以退出重新进入本页面或者选择更换手机号");
    }

    override fun onCodeSent() {}


    override fun getLayoutId() = R.layout.activity_login_bind_phone


    companion object {
        fun start(context: Context) {
            // Opens this screen only when AppState.isLogin is true; otherwise it goes straight to
            // BindPhoneActivity with type 2.
            if (AppState.isLogin) {
                context.startActivity(Intent(context, LoginBindPhoneActivity::class.java))
            } else {
                BindPhoneActivity.start(context, 2)
            }
        }

        fun launchWithError(
            context: Context,
            msg: String,
            verifyCode: String,
            phone: String
        ) {
            // These extras are read in onCreate, and a non-empty phone there skips the one-tap
            // flow.
            val intent = Intent(context, LoginBindPhoneActivity::class.java)
                .apply {
                    putExtra("errorMsg", msg)
                    putExtra("verifyCode", verifyCode)
                    putExtra("phone", phone)
                }
            context.startActivity(intent)
        }
    }

    fun showVerifyDialog() {
        // phone, verifyCode and phoneUsed are read when the token callback runs, not when the
        // method is called.
        AntiCheatManager.requestTokenTwo { s ->
            presenter?.loginByPhone(
                this,
                phone,
                verifyCode,
                s,
                phoneUsed
            )
        }

    }

    fun launchBindPhone() {
        // Request code 1001 is matched in onActivityResult.
        Intent(this, BindPhoneActivity::class.java).apply {
            putExtra("jumpType", 1)
            startActivityForResult(this, 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful 1001 result is handled. A returned phone replaces phone and verifyCode
        // and clears smsToken; a returned errorMsg independently updates the message and
        // phoneUsed.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val phoneNew = data?.getStringExtra("phone") ?: null
            val errorMsg = data?.getStringExtra("errorMsg") ?: null
            phoneNew?.let {
                verifyCode = data?.getStringExtra("verifyCode")
                phone = it
                binding.tvPhoneNumber.text = maskPhone(it)
                binding.btnBind.text = "切换登录"
                smsToken = ""
            }

            errorMsg?.let {
                binding.tvMsg.text = it
                checkPhoneUsed(it)
            }
        }
    }

    fun checkPhoneUsed(msg: String) {
        // True only if the message contains "已", in which case an event is reported; an empty
        // message gives false.
        if (msg.contains("已")) {
            PointReporter.reportSimpleEventWithParams("phone_used_page")
            phoneUsed = true
        } else phoneUsed = false
    }

    /**
     * EventBus delivers on the main thread; code 124 closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<*>) {
        when (event.code) {
            52 -> {}

            //关闭页面
            124 -> finish()

            108 -> {
                if (event.data is LoginResponse) {
                    val data = event.data as LoginResponse
                }
            }
        }
    }

    override fun onBackPressed() {
        // Reads "sp_bind_phone" from the SPUtils instance named by the current userId. A non-zero
        // value becomes the confirm dialog's request code, and 0 keeps the default back behaviour.
        val type = SPUtils.getInstance(UserInfo.getInstance().userId).getInt("sp_bind_phone")
        if (type != 0) {
            showExitConfirm(type)
        } else {
            super.onBackPressed()
        }
    }

    // Keeps the first 3 digits and everything from the 8th on, masking the rest
    fun maskPhone(phone: String?): String {
        // Null or shorter than 8 characters is returned unchanged, with null as "". For example,
        // "13812345678" gives "138" + "****" + "5678".
        if (phone == null || phone.length < 8) {
            return phone ?: ""
        }

        val start = phone.substring(0, 3)
        val end = phone.substring(7)
        return "$start****$end"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the page event before reading the extras passed by launchWithError.
        PointReporter.reportSimpleEventWithParams("phone_quick_page")

        val errMsg = intent.getStringExtra("errorMsg")
        verifyCode = intent.getStringExtra("verifyCode")
        phone = intent.getStringExtra("phone")

        // With no phone, the one-tap flow starts; otherwise leftover one-tap state is reset.
        if (phone.isNullOrEmpty()) {
            startLoginFlow()
        } else {
            LoginDialogManager.getDialogManager().resetState()
        }

        binding.tvMsg.text = errMsg
        // A missing message counts as empty, so phoneUsed starts false.
        checkPhoneUsed(errMsg ?: "")
        binding.tvPhoneNumber.text = maskPhone(phone)

        binding.btnBind.setOnClickListener {
            // Once a ban dialog exists, pressing bind reopens it rather than calling loginByPhone.
            if (bannedDialog != null) {
                bannedDialog?.show()
            } else showVerifyDialog()
        }
        binding.btnChange.setOnClickListener {
            launchBindPhone()
        }

        // Unlike onBackPressed, the toolbar back always shows the confirm dialog, even when the
        // stored type is 0.
        binding.toolbarBackAll.setOnClickListener {
            showExitConfirm(
                SPUtils.getInstance(
                    UserInfo.getInstance().userId
                ).getInt("sp_bind_phone")
            )
        }
    }
}
