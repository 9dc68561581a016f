/*
 * Has the shape of a kotlinx Flow catch handler for responses that carry Empty: on any exception
 * it reports failure through the callback and emits nothing to the collector.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetRewardsClosure1x1(
    private val liveRequestCallback: ResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // The exception is turned into a message by HttpManager.ErrorConverter and posted with
        // code -1000.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
