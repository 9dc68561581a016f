package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failed request to the callback with the local error code. */
internal class PaiPaiViewModelDeleteGuestClosure1x1(private val callback: ToastResponseCallback<Any>) :
    suspend (FlowCollector<GamResponse<Any>>, Throwable) -> Unit {

    /**
     * Catch handler for guest deletion; nothing is emitted downstream, so the collector sees no
     * response after a failure.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Any>>, e: Throwable) {
        callback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
