/*
 * Has the shape of a flow error handler for the submit-apply request. It turns any thrown error
 * into a message through HttpManager's error converter. It then posts that message to the callback
 * as a failure with code -1000.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

// Reports a failed submission to the callback with error code -1000.
class PaiPaiViewModelSubmitApplyClosure1x1(
    private val callback: ToastResponseCallback<Any>
) : suspend (FlowCollector<GamResponse<Any>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Any>>, error: Throwable) {
        val errorResponse = HttpManager.ErrorConverter.getErrorMessage(error)
        callback.postValue(-1000, errorResponse)
    }
}
