/*
 * Adapts a flow of owner info responses to a ResponseCallback, passing each emitted value
 * unchanged through postResponse to the callback's postValue.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits flow results to the owner info callback.
 */
class OwnerInfoSink(
    val callback: ResponseCallback<LantaRenInfo>
) : FlowCollector<GamResponse<LantaRenInfo>> {

    override suspend fun emit(value: GamResponse<LantaRenInfo>) {
        postResponse(value)
    }

    /**
     * Public, so a result can also be posted directly, outside flow collection.
     */
    suspend fun postResponse(value: GamResponse<LantaRenInfo>) {
        callback.postValue(value)
    }
}
