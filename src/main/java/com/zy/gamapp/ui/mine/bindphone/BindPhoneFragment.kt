/*
 * Runs a bind-phone screen that collects a phone number and an SMS code, asks PhoneLoginPresenter
 * to send the code, and then asks it to verify the pair. Two text watchers keep the phone and
 * verifyCode fields current and enable or disable the submit button. Clicks go through onClick,
 * and the presenter reports back through LoginView callbacks such as onCodeSent, onVerifySuccess
 * and the two error hooks. After a success or a 1014 failure, the flow reads the stored
 * sp_bind_phone state together with jumpType to choose where to go next.
 */
package com.zy.gamapp.ui.mine.bindphone

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import kotlin.jvm.functions.Function0
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.BindPhoneDataBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.model.responseBean.BannedRecord
import com.zy.gamapp.model.responseBean.LoginResponse
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.ui.login.PerfectPersonDataActivity
import com.zy.gamapp.ui.login.splash.SplashActivity
import com.zy.gamapp.ui.wiget.AppSessionKey
import com.zy.gamapp.utils.CountDownHelper
import com.zy.gamapp.utils.KeyboardHelper
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity
import login.BindPhoneDialogListener
import login.LoginView
import login.PhoneLoginPresenter
import app.anim.LoginDialogManager
import app.ui.TextWatcherAdapter

/**
 * 绑定手机号页面
 */
class BindPhoneFragment : BaseFragment<BindPhoneDataBinding, PhoneLoginPresenter>(),
    LoginView {
    /**
     * Read once from the "jumpType" argument. handleBindResult treats 0 as a plain finish, 1 as
     * returning a result to the caller, and 2 as relaunching LoginBindPhoneActivity.
     */
    private var jumpType = 0
    private var finishListener: Function0<Unit>? = null
    private var exitDialog: BaseXpopup? = null
    /**
     * Holds the raw, untrimmed phone text as of the latest edit. handleBindResult uses it, while
     * the submit paths read and trim the EditText directly.
     */
    private var phone = ""
    /**
     * Holds the raw code text as of the latest edit. handleBindResult passes it on and treats an
     * empty value as a reason to just finish.
     */
    internal var verifyCode = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_phone
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments must be present, as newInstance ensures, or the !! throws here.
        jumpType = arguments!!.getInt("jumpType")

        // Both watchers drive the same submit button, so whichever field was edited last decides
        // whether it is enabled.
        dataBinding.inputPhoneEt.addTextChangedListener(TextWatcherAdapter { s ->
            if (TextUtils.isEmpty(s)) {
                dataBinding.submitBtn.alpha = 0.5f
                dataBinding.submitBtn.isEnabled = false
            } else {
                dataBinding.submitBtn.alpha = 1f
                dataBinding.submitBtn.isEnabled = true
            }
            phone = s.toString()
        })

        // Auto-submits once the code reaches four characters through a typed or inserted
        // character.
        dataBinding.inputCodeEt.addTextChangedListener(object : TextWatcher {
            private var lastStart = 0
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    // lastStart is the edit position recorded in beforeTextChanged. Typing the
                    // fourth digit into "123" gives start=3, so the length is 4 and lastStart is
                    // 3, and the button is clicked. Deleting the fifth character of "12345" gives
                    // start=4, so no auto-submit happens.
                    if (s.length == 4 && lastStart < 4) {
                        dataBinding.submitBtn.performClick()
                    }
                    dataBinding.submitBtn.isEnabled = true
                    dataBinding.submitBtn.alpha = 1f
                } else {
                    dataBinding.submitBtn.isEnabled = false
                    dataBinding.submitBtn.alpha = 0.5f
                }
                verifyCode = s.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                lastStart = start
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })

        // The button starts disabled until one of the watchers sees text.
        dataBinding.submitBtn.isEnabled = false
        dataBinding.submitBtn.alpha = 0.5f

        // Hides the FAQ link while the soft keyboard is visible and shows it again when the
        // keyboard hides.
        KeyboardHelper.getInstance(activity)
            .setListener(object : KeyboardHelper.KeyboardListener {
                override fun onKeyboardShown() {
                    dataBinding.faqTv.visibility = View.GONE
                }

                override fun onKeyboardHidden() {
                    dataBinding.faqTv.visibility = View.VISIBLE
                }
            })
    }

    override fun bindPresenter() {
        // Reuses an existing presenter and only attaches this view to it.
        if (presenter == null) presenter = PhoneLoginPresenter()
        presenter!!.onAttach(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        __bindClicks(view)
    }

    fun __bindClicks(view: View) {
        view.findViewById<View>(R.id.toolbar_back_all)
            .setOnClickListener { v: View -> onClick(v) }
        view.findViewById<View>(R.id.obtain_code_btn)
            .setOnClickListener { v: View -> onClick(v) }
        view.findViewById<View>(R.id.submit_btn)
            .setOnClickListener { v: View -> onClick(v) }
        view.findViewById<View>(R.id.faq_tv)
            .setOnClickListener { v: View -> onClick(v) }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.toolbar_back_all -> {
                finishBinding()
            }
            // Trims characters up to and including space, then validates with
            // RegexUtils.isMobileExact before requesting the SMS. The loading indicator stays up
            // until onCodeSent or showCodeError hides it.
            R.id.obtain_code_btn -> {
                var phoneInput = dataBinding.inputPhoneEt.text.toString()
                phoneInput = phoneInput.trim { it <= ' ' }
                if (StringUtils.isEmpty(phoneInput)) {
                    showMessage("请输入手机号码")
                    return
                }
                if (!RegexUtils.isMobileExact(phoneInput)) {
                    showMessage("请输入正确的电话号码")
                    return
                }
                val params: ArrayMap<String, Any> = ArrayMap()
                params["phone"] = phoneInput
                presenter!!.sendSmsCode(this, params)
                showLoading("发送中")
            }
            R.id.submit_btn -> {
                //判断手机号输入是否合法
                submitBindPhone()
            }
            R.id.faq_tv -> {
                WebActivity.start(
                    context, WebUrls.appendAppParams(
                        WebUrls.FEEDBACK_URL
                    ), "帮助中心"
                )
            }
            else -> {}
        }
    }

    /**
     * Cancels every running countdown before starting a new one, so a repeat send never leaves two
     * timers on the button. The countdown runs 60000 ms in 1000 ms steps, and its end block
     * re-enables the button and relabels it.
     */
    override fun onCodeSent() {
        hideLoading()
        //成功，倒数计时60s
        ToastUtil.toastShortMessage("已发送")
        dataBinding.obtainCodeBtn.alpha = 0.5f
        CountDownHelper.cancelAll()
        CountDownHelper.countDown(dataBinding.obtainCodeBtn, 60000, 1000) {
            dataBinding.obtainCodeBtn.isEnabled = true
            dataBinding.obtainCodeBtn.alpha =
                1f
            dataBinding.obtainCodeBtn.text = "再次发送"
            dataBinding.obtainCodeBtn.setTextColor(Color.parseColor("#FFFFFF"))
        }.start()
    }

    /**
     * Clears the "发送中" loading state that the code request showed.
     */
    override fun showCodeError(error: String) {
        hideLoading()
        ToastUtils.showShort(error)
    }

    override fun onLoginSuccess() {}
    override fun showBannedRecord(banned: BannedRecord?) {}
    override fun onLoginRejected() {}
    override fun showAccountClosed(deadline: String?, wallet: LoginResponse?) {}
    /**
     * Stops countdowns so none of them touches the button after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理倒计时任务
        CountDownHelper.cancelAll()
    }

    /**
     * Reads sp_bind_phone from the SPUtils store keyed by the current userId. A value of 1 opens
     * PerfectPersonDataActivity, 2 clears AppSessionKey and opens HomeActivity, and any other
     * value (including an unset one) only closes the activity.
     */
    override fun onVerifySuccess() {
        hideLoading()
        ToastUtils.showShort("绑定成功")

        //绑定成功后操作处理
        val phone = dataBinding.inputPhoneEt.text.toString()
        //先写入本地，再跳转
        UserInfo.getInstance().phone = phone.trim { it <= ' ' }
        val spv = SPUtils.getInstance(UserInfo.getInstance().userId)
        val bindPhoneState = spv.getInt("sp_bind_phone")
        when (bindPhoneState) {
            1 -> {
                PerfectPersonDataActivity.launch(
                    context
                )
            }
            2 -> {
                AppSessionKey.clearKey()
                ActivityUtils.startActivity(HomeActivity::class.java)
            }
            else -> {}
        }

        requireActivity().finish()
    }

    /**
     * Only code 1014 is handled here. The server message is shown and then passed to
     * handleBindResult as errorMsg, so the next screen can receive it.
     */
    override fun showNextStepFailure(code: Int, error: String, errorMsg: String?) {
        when (code) {
            1014 -> {
                hideLoading()
                ToastUtil.toastShortMessage(error)
                handleBindResult(error)
            }
            else -> {}
        }
    }

    /**
     * For code 1014 this method neither hides the loading state nor shows a toast, which leaves
     * that case entirely to showNextStepFailure.
     */
    override fun showNextStepError(code: Int, error: String?) {
        if (code != 1014) {
            hideLoading()
            ToastUtil.toastShortMessage(error)
        }
    }

    /**
     * Repeats the phone checks from the send-code path and also requires a non-empty trimmed code.
     * The code's length is not checked, so the four-digit auto-submit and a manual tap both reach
     * the presenter.
     */
    private fun submitBindPhone() {
        val bindPhoneInput = dataBinding.inputPhoneEt.text.toString()
        val bindPhone = bindPhoneInput.trim { it <= ' ' }
        if (StringUtils.isEmpty(bindPhone)) {
            showMessage("请输入手机号码")
            return
        }
        if (!RegexUtils.isMobileExact(bindPhone)) {
            showMessage("请输入正确的电话号码")
            return
        }
        val codeInput = dataBinding.inputCodeEt.text.toString()
        val code = codeInput.trim { it <= ' ' }
        if (StringUtils.isEmpty(code)) {
            showMessage("请输入验证码")
            return
        }
        //接口调用
        val params: ArrayMap<String, Any> = ArrayMap()
        params["phone"] = bindPhone
        params["verifyCode"] = code
        presenter!!.verifyUserLogin(this, params)
        showLoading("绑定中")
    }

    /**
     * The back button takes the same routing as a 1014 failure, just with an empty error message.
     */
    fun finishBinding() {
        handleBindResult("")
    }

    private fun showExitDialog(bindPhoneState: Int) {
        // Returns early if a dialog from an earlier call is still showing, so repeated back taps
        // do not stack popups.
        if (exitDialog != null) {
            if (exitDialog!!.isShow) {
                return
            }
        }
        exitDialog = BaseXpopup(requireContext())
        exitDialog!!.setTitle("温馨提示")
        exitDialog!!.setContent("您距离交友只差一步了，确定退出吗？")
        exitDialog!!.setCancelText("取消")
        exitDialog!!.setConfirmText("确定")
        // The button handling is delegated to BindPhoneDialogListener, which receives this
        // fragment.
        exitDialog!!.setOnBtnClickListener(BindPhoneDialogListener(this))
        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(exitDialog)
            .show()
    }

    // Confirming the exit dialog restarts from the splash screen and closes this activity.
    fun onBackToSplash() {
        SplashActivity.start(requireContext(), true)
        requireActivity().finish()
    }

    fun setFinishListener(finishListener: Function0<Unit>) {
        this.finishListener = finishListener
    }



    /**
     * The checks run in order, and each earlier branch returns before the later ones. For example,
     * with jumpType 2, a stored state of 2 and no phone typed, the exit dialog appears. With a
     * phone typed but no code, the activity just finishes.
     */
    private fun handleBindResult(errorMsg: String) {
        val spv = SPUtils.getInstance(UserInfo.getInstance().userId)
        val bindPhoneState = spv.getInt("sp_bind_phone")
        // This uses the raw phone field, so text made only of spaces counts as filled and skips
        // the dialog.
        if (bindPhoneState == 2 && jumpType == 2 && TextUtils.isEmpty(phone)) {
            //未填写手机号时，弹出退出确认框
            showExitDialog(bindPhoneState)
            return
        }
        if (verifyCode.isEmpty() || jumpType == 0) {
            requireActivity().finish()
            return
        }
        // Resets LoginDialogManager and hands phone, verifyCode and errorMsg back to the caller as
        // RESULT_OK extras.
        if (jumpType == 1) {
            LoginDialogManager.getDialogManager().resetState()
            val intent = Intent()
            intent.putExtra("phone", phone)
            intent.putExtra("verifyCode", verifyCode)
            intent.putExtra("errorMsg", errorMsg)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
        // Finishes any open LoginBindPhoneActivity first, then starts a fresh one carrying the
        // error, code and phone, and closes this activity.
        if (jumpType == 2) {
            //关闭上一个页面
            ActivityUtils.finishActivity(LoginBindPhoneActivity::class.java)
            LoginBindPhoneActivity.launchWithError(
                requireContext(), errorMsg, verifyCode, phone
            )
            requireActivity().finish()
        }
    }

    override fun showRiskControlWarning() {}

    companion object {
        /**
         * This is the expected way to create the fragment, because onActivityCreated requires the
         * jumpType argument bundle.
         */
        fun newInstance(jumpType: Int): BindPhoneFragment {
            val fragment = BindPhoneFragment()
            val bundle = Bundle()
            bundle.putInt("jumpType", jumpType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
