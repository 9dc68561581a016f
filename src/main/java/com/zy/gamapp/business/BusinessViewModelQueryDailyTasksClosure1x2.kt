/*
 * Has the shape of a kotlinx Flow catch handler for the merged DailyTaskEntity responses: on any
 * exception it posts a failure to the callback instead of emitting.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryDailyTasksClosure1x2(
    private val liveRequestCallback: ResponseCallback<DailyTaskEntity>
) : suspend (FlowCollector<GamResponse<DailyTaskEntity>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<DailyTaskEntity>>, e: Throwable) {
        // The exception is turned into a message by HttpManager.ErrorConverter and posted with
        // code -1000.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
