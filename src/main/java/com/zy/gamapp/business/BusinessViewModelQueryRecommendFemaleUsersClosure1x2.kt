/*
 * Collects each GamResponse emitted by the recommended female users request and posts it unchanged
 * to the callback; Closure1x1 handles thrown errors separately.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.Visitors
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryRecommendFemaleUsersClosure1x2(private val liveRequestCallbackV2: ResponseCallback<Visitors>) :
    FlowCollector<GamResponse<Visitors>> {
    override suspend fun emit(value: GamResponse<Visitors>) {
        liveRequestCallbackV2.postValue(value)
    }
}
