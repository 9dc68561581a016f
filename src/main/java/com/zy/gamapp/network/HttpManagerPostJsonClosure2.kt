/*
 * Handles an AndroidScope and Throwable pair by printing the stack trace and then reporting the
 * failure to the callback through runOnMainAction.
 */
package com.zy.gamapp.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.runOnMainAction

internal class HttpManagerPostJsonClosure2(private val lifecycleOwner: LifecycleOwner, private val netWorkCallBackListener: ResponseCallback<String>) : Function2<AndroidScope, Throwable, Unit> {

    override fun invoke(androidScope: AndroidScope, throwable: Throwable) {

        throwable.printStackTrace()

        runOnMainAction(lifecycleOwner) {
            // The code is always -1000; only the message text from HttpManager.ErrorConverter
            // changes with the throwable.
            netWorkCallBackListener.onServerFailure(-1000, HttpManager.ErrorConverter.getErrorMessage(throwable))
        }
    }
}
