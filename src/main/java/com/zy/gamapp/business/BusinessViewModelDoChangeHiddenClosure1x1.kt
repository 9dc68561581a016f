/*
 * Converts a thrown error into a ResponseCallback<Empty> post made of code -1000 and the message
 * from HttpManager.ErrorConverter.getErrorMessage.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelDoChangeHiddenClosure1x1(
    val liveRequestCallback: ResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * The error is consumed here; no replacement value is emitted to collector.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, error: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(error))
    }
}
