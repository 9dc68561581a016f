/*
 * Passes every status response that a flow emits on to the callback given at construction,
 * unchanged, with no filtering or error handling of its own.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckRedpacketStatusCollector(private val liveRequestCallback: ResponseCallback<CheckRedPacketStatusResult>) :
    FlowCollector<GamResponse<CheckRedPacketStatusResult>> {
    override suspend fun emit(value: GamResponse<CheckRedPacketStatusResult>) {
        postResponse(value)
    }

    /**
     * Can also be called directly, outside flow collection.
     */
    suspend fun postResponse(response: GamResponse<CheckRedPacketStatusResult>) {
        liveRequestCallback.postValue(response)
    }
}
