/*
 * Collects responses that carry Empty and forwards each one, successful or not, to the request
 * callback unchanged; it updates nothing else.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetRewardsClosure1x2(
    private val liveRequestCallback: ResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
