/*
 * Converts an exception thrown while loading apply options into an error post on the callback;
 * ApplyOptionsCollector posts the successful responses to a callback of the same type.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyOptionsResponse
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failed request to the callback with the local error code. */
internal class PaiPaiViewModelLoadApplyOptionsClosure1x1(
    private val callback: ToastResponseCallback<PaiPaiApplyOptionsResponse>,
) : suspend (FlowCollector<GamResponse<PaiPaiApplyOptionsResponse>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<PaiPaiApplyOptionsResponse>>, e: Throwable) {
        // The message text comes from HttpManager.ErrorConverter, and the collector is left
        // untouched.
        callback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
