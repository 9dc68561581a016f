/*
 * Forwards each voice room status response from a flow to a toast callback. The whole GamResponse
 * is posted unchanged, with no checking of its contents here.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LantaRenStatusCollector(
    val callback: ToastResponseCallback<VoiceRoomStatus>
) : FlowCollector<GamResponse<VoiceRoomStatus>> {

    suspend fun postResponse(response: GamResponse<VoiceRoomStatus>) {
        callback.postValue(response)
    }

    /**
     * Flow.collect calls emit once per value, and emit only delegates to postResponse.
     */
    override suspend fun emit(value: GamResponse<VoiceRoomStatus>) {
        postResponse(value)
    }
}
