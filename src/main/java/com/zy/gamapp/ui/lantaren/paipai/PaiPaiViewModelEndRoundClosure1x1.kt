/*
 * Handles a failed GamResponse<Empty> flow by turning the caught throwable into a callback error
 * post; success values go through RoundEndCollector, which takes the same callback type.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failed request to the callback with the local error code. */
internal class PaiPaiViewModelEndRoundClosure1x1(private val callback: ToastResponseCallback<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // Nothing is emitted into the collector, so the flow ends without a value.
        callback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
