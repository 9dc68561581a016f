package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failed request to the callback with the local error code. */
internal class PaiPaiViewModelReviewApplyClosure1x1(private val callback: ToastResponseCallback<Any>) :
    suspend (FlowCollector<GamResponse<Any>>, Throwable) -> Unit {

    /**
     * Catch handler for reviewing an application; the collector is unused, and the error goes to
     * the callback with -1000.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Any>>, e: Throwable) {
        callback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
