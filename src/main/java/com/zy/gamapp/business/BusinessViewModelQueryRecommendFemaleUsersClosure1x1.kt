package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.Visitors
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Error handler for the recommended female users request: reports the failure to the callback
internal class BusinessViewModelQueryRecommendFemaleUsersClosure1x1(
    private val liveRequestCallbackV2: ResponseCallback<Visitors>
) : suspend (FlowCollector<GamResponse<Visitors>>, Throwable) -> Unit {
    /**
     * Every failure is reported with the fixed code -1000, so callers can tell a local error from
     * a server response; the collector is unused and nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Visitors>>, e: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
