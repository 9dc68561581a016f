package com.zy.gamapp.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.runOnMainAction

/**
 * Error handler for GET requests: reports the failure to [failure] on the main thread.
 */
internal class HttpManagerGetClosure2(
    private val lifecycleOwner: LifecycleOwner,
    private val failure: (Int, String) -> Unit
) : (AndroidScope, Throwable) -> Unit {

    /**
     * The stack trace is printed before the caller's failure callback runs on the main thread with
     * the local code.
     */
    override fun invoke(scope: AndroidScope, error: Throwable) {
        error.printStackTrace()
        // -10000: local code for a failed request
        runOnMainAction(lifecycleOwner) { failure(-10000, HttpManager.ErrorConverter.getErrorMessage(error)) }
    }
}
