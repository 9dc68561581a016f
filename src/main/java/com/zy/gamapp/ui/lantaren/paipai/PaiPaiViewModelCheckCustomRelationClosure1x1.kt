package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failed request to the callback with the local error code. */
internal class PaiPaiViewModelCheckCustomRelationClosure1x1(private val callback: ToastResponseCallback<Any>) :
    suspend (FlowCollector<GamResponse<Any>>, Throwable) -> Unit {

    /**
     * Runs as the flow's catch handler, so the collector is never used; the failure is reported to
     * the callback rather than re-emitted.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Any>>, e: Throwable) {
        callback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
