/*
 * Forwards each lucky bag list response straight to a ResponseCallback. The response is posted
 * unchanged, so the callback handles both success and failure contents.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.LuckyBagSet
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LuckyBagListCollector(
    val callback: ResponseCallback<LuckyBagSet>
) : FlowCollector<GamResponse<LuckyBagSet>> {
    suspend fun postResponse(response: GamResponse<LuckyBagSet>) {
        callback.postValue(response)
    }

    /**
     * Each collected value is posted once, in the order the flow emits it.
     */
    override suspend fun emit(value: GamResponse<LuckyBagSet>) {
        postResponse(value)
    }
}
