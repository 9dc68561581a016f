/*
 * A failure handler that prints the throwable's stack trace and then reports it to the callback's
 * onServerFailure through runOnMainAction.
 */
package com.zy.gamapp.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.runOnMainAction

internal class HttpManagerPostFormBodyClosure2(private val lifecycleOwner: LifecycleOwner, private val netWorkCallBackListener: ResponseCallback<String>) : Function2<AndroidScope, Throwable, Unit> {

    override fun invoke(androidScope: AndroidScope, throwable: Throwable) {

        throwable.printStackTrace()

        // Every throwable gets code -1000; only the message from HttpManager.ErrorConverter
        // differs.
        runOnMainAction(lifecycleOwner) { netWorkCallBackListener.onServerFailure(-1000, HttpManager.ErrorConverter.getErrorMessage(throwable)) }

    }
}
