/*
 * Acts as the catch handler for the position-change flow and reports any exception to the callback
 * as code -1000 with a converted message.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelPositionChangeClosure1x1(
    private val liveRequestCallback: ResponseCallback<Empty>,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(throwable))
        // The full stack trace is also printed to standard error; the collector receives nothing,
        // so the flow ends after this handler.
        throwable.printStackTrace()
    }
}
