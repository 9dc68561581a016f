/*
 * Collects send-red-packet status responses and hands each emitted GamResponse unchanged to the
 * callback through postResponse. postResponse can also be called directly to post a response
 * outside a flow.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SendRedPacketCollector(
    private val liveRequestCallback: ResponseCallback<CheckRedPacketStatusResult>,
) : FlowCollector<GamResponse<CheckRedPacketStatusResult>> {
    suspend fun postResponse(response: GamResponse<CheckRedPacketStatusResult>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<CheckRedPacketStatusResult>) {
        postResponse(value)
    }

}
