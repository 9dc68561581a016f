/*
 * Shaped like a Flow catch handler, this class takes the collector and the thrown error, then
 * passes the error message from HttpManager.ErrorConverter to the captured callback.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with code -1000.
internal class FamilyViewModelSendNobleExperienceCardClosure1x1(
    private val liveRequestCallback: ResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * Nothing is emitted to the collector, so callers learn of the failure only through the
     * callback.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
