package com.zentetec.trtc.talk.room.localized

import android.os.Handler
import android.os.Looper
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.common.CommonDefine

/**
 * Shows the room engine's errors to the user: the message the engine gave, or the error's name
 * when it gave none.
 */
object ErrorLocalized {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The text shown for an error. */
    @JvmStatic
    fun fromError(error: CommonDefine.Error?): String = (error ?: CommonDefine.Error.FAILED).name

    @JvmStatic
    fun showError(error: CommonDefine.Error?, message: String?) {
        if (error == CommonDefine.Error.SUCCESS) return
        ToastUtil.toastShortMessage(if (message.isNullOrBlank()) fromError(error) else message)
    }

    @JvmStatic
    fun show(error: CommonDefine.Error?, message: String?) = showError(error, message)

    /** As showError, from any thread: the toast is posted to the main thread. */
    @JvmStatic
    fun postError(error: CommonDefine.Error?, message: String?) {
        mainHandler.post { showError(error, message) }
    }
}
