/*
 * Forwards voice-party list responses to a callback. As a FlowCollector it can be passed to
 * Flow.collect, and each emitted value goes on unchanged.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyPartyListEmitter(
    private val liveRequestCallback: ResponseCallback<VoicePartyResponse>,
) : FlowCollector<GamResponse<VoicePartyResponse>> {
    suspend fun emitResponse(response: GamResponse<VoicePartyResponse>) {
        liveRequestCallback.postValue(response)
    }

    /**
     * Goes through emitResponse, so direct calls and collection post the same way.
     */
    override suspend fun emit(value: GamResponse<VoicePartyResponse>) {
        emitResponse(value)
    }
}
