/*
 * Relays each earliest-red-packet response that a flow emits to the stored callback; it uses the
 * same result type as the status check, so both kinds of response fit one callback type.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchEarliestRedpacketCollector(private val liveRequestCallback: ResponseCallback<CheckRedPacketStatusResult>) :
    FlowCollector<GamResponse<CheckRedPacketStatusResult>> {
    override suspend fun emit(value: GamResponse<CheckRedPacketStatusResult>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<CheckRedPacketStatusResult>) {
        liveRequestCallback.postValue(response)
    }
}
