/*
 * Forwards lucky bag detail responses from a flow to a ResponseCallback. Each GamResponse is
 * passed on whole, and no filtering or unwrapping happens here.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LuckyBagDetailCollector(
    val callback: ResponseCallback<LuckyBagEvent>
) : FlowCollector<GamResponse<LuckyBagEvent>> {

    suspend fun postResponse(response: GamResponse<LuckyBagEvent>) {
        callback.postValue(response)
    }

    /**
     * collect invokes emit for every value, in order, and each call reaches the callback.
     */
    override suspend fun emit(value: GamResponse<LuckyBagEvent>) {
        postResponse(value)
    }
}
