/*
 * Collects Visitors responses, whether they hold real visitors or recommendations, and forwards
 * each one unchanged to liveRequestCallbackV2.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.Visitors
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryFameleVisitorsClosure1x3(
    private val liveRequestCallbackV2: ResponseCallback<Visitors>
) : FlowCollector<GamResponse<Visitors>> {
    override suspend fun emit(value: GamResponse<Visitors>) {
        liveRequestCallbackV2.postValue(value)
    }
}
