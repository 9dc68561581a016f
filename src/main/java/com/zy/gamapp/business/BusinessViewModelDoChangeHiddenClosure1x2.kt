/*
 * Forwards each GamResponse<Empty> emitted by the flow it collects to the held ResponseCallback,
 * leaving the response unchanged.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelDoChangeHiddenClosure1x2(
    val liveRequestCallback: ResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {
    /**
     * Runs once per emitted value.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
