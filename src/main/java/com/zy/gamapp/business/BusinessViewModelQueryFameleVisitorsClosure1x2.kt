/*
 * Has the shape of a kotlinx Flow catch handler for Visitors responses: on any exception,
 * including a failure in the recommendation fallback, it posts a failure to liveRequestCallbackV2.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.Visitors
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryFameleVisitorsClosure1x2(
    private val liveRequestCallbackV2: ResponseCallback<Visitors>
) : suspend (FlowCollector<GamResponse<Visitors>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Visitors>>, e: Throwable) {
        // The exception is turned into a message by HttpManager.ErrorConverter and posted with
        // code -1000.
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
