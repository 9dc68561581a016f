/*
 * Collects GamResponse<AlipayOrderEntity> values and forwards each one, as received, to the held
 * ResponseCallback through postValue.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelCreateNobleOrderClosure1x2(
    val liveRequestCallback: ResponseCallback<AlipayOrderEntity>
) : FlowCollector<GamResponse<AlipayOrderEntity>> {
    /**
     * Forwards the whole response as it was received.
     */
    override suspend fun emit(value: GamResponse<AlipayOrderEntity>) {
        liveRequestCallback.postValue(value)
    }
}
