/*
 * Builds an AndroidScope error handler that prints the stack trace, then via runOnMainAction
 * reports code -1000 with a converted message; a null callback is skipped.
 */
package com.zy.gamapp.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.runOnMainAction

internal fun postErrorHandler(
    lifecycleOwner: LifecycleOwner,
    netWorkCallBackListener: ResponseCallback<Any>?
): (AndroidScope, Throwable) -> Unit {
    return { _, it ->
        it.printStackTrace()
        runOnMainAction(lifecycleOwner) {
            netWorkCallBackListener?.onServerFailure(
                -1000,
                HttpManager.ErrorConverter.getErrorMessage(it)
            )
        }
    }
}
