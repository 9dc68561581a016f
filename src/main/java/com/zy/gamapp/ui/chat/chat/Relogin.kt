/*
 * Handles the result of a re-login for the chat square screen. A failure logs the error and sends
 * the user to SplashActivity, and a success sets up the call manager.
 */
package com.zy.gamapp.ui.chat.chat

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.liteav.AVCallManager
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.zy.gamapp.App
import com.zy.gamapp.ui.login.splash.SplashActivity

class Relogin(private val fragment: ChatSquareFragment, private val bundle: Bundle?, private val activity: ChatSquareActivity) :
    V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        LogUtils.e("重登录", "消息列表重新登录失败========$code$desc")
        // The bundle given to this callback is passed on to SplashActivity when present. Finishing
        // the activity removes the chat square from the back stack.
        var splashIntent = Intent(activity, SplashActivity::class.java)
        bundle?.let { splashIntent.putExtras(it) }
        activity.startActivity(splashIntent)
        activity.finish()

    }


    override fun onSuccess() {
        /**
         * 初始化 SDK
         */
        if (TUIKitConfigs.getConfigs().generalConfig.isSupportAVCall) {
            AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(
                App.getContext()
            )
            LogUtils.e("重登录", "消息列表重新登录成功========")
            fragment.arguments = bundle
        }
    }
}
