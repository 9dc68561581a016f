/*
 * Sends each open-red-packet response that a flow emits to the callback it holds; when used behind
 * OpenRedPacketDelayCollector, responses reach it only after that collector's minimum wait.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.OpenRedPacket
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class OpenRedPacketCollector(private val liveRequestCallback: ResponseCallback<OpenRedPacket>) :
    FlowCollector<GamResponse<OpenRedPacket>> {
    override suspend fun emit(value: GamResponse<OpenRedPacket>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<OpenRedPacket>) {
        liveRequestCallback.postValue(response)
    }
}
