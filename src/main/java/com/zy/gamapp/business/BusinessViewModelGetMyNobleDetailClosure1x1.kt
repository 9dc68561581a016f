/*
 * Has the shape of a kotlinx Flow catch handler for NobleRightCard responses: on any exception it
 * reports failure through the callback rather than emitting to the collector.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetMyNobleDetailClosure1x1(
    private val liveRequestCallback: ResponseCallback<NobleRightCard>
) : suspend (FlowCollector<GamResponse<NobleRightCard>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<NobleRightCard>>, e: Throwable) {
        // The collector is unused, so the error reaches only the callback, with code -1000.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
