/*
 * Serves as the FlowCollector for GamResponse<WechatOrderEntity> values, passing every emitted
 * response straight to the held ResponseCallback through postValue.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelCreateWechatPayNobleOrderClosure1x2(
    val liveRequestCallback: ResponseCallback<WechatOrderEntity>
) : FlowCollector<GamResponse<WechatOrderEntity>> {
    /**
     * Runs once for each value the flow emits.
     */
    override suspend fun emit(value: GamResponse<WechatOrderEntity>) {
        liveRequestCallback.postValue(value)
    }
}
