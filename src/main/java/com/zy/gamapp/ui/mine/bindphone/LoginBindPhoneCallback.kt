package com.zy.gamapp.ui.mine.bindphone

import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.model.responseBean.LoginResponse
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.popmanager.PopCallback
import launch.UpdatePresenter

class LoginBindPhoneCallback(
    private val response: LoginResponse?,
    private val activity: LoginBindPhoneActivity,
) : PopCallback<Any?> {

    override fun define(data: Any?) {
        // Nothing is stored when response is missing. The local non-null response lets the
        // following lines use it without "?.".
        val response = response ?: return
        UserInfo.getInstance().userId = response.userId.toString()
        UserInfo.getInstance().userSig = response.sinVal
        UserInfo.getInstance().token = response.token
        // A missing registration date is stored as it is, as the other login paths do.
        UserInfo.getInstance().regData = response.regDate
        UserInfo.getInstance().newUserFlag = response.newUserFlag
        SPUtils.getInstance().put("sp_is_real_name", response.isRealNameAuthPassed)
        SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY)
        SPUtils.getInstance().put("sp_url_cos_head", response.cosFileHost)
        SPUtils.getInstance().put("sp_url_cos_source_head", response.getSourceHost)

        // A gender of 0 leaves the stored gender unchanged, 1 gives "man" and any other nonzero
        // value gives "women".
        if (response.userGender != 0) {
            UserInfo.getInstance().gender = if (response.userGender == 1) "man" else "women"
        }
        UpdatePresenter.liveOpenState = response.isLiveOpenState

        // Runs only after every field above has been stored, so the activity can read them.
        activity.onLoginSuccess()
    }

    override fun cancel() = super.cancel()
    override fun dialogDismiss() = super.dialogDismiss()
}
