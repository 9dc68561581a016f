/*
 * Adapts a flow of recent party responses to a ResponseCallback, passing each emitted value
 * unchanged through postResponse to the callback's postValue.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits flow results to the recent party callback.
 */
class RecentPartySink(
    val callback: ResponseCallback<VoicePartyResponse>
) : FlowCollector<GamResponse<VoicePartyResponse>> {

    override suspend fun emit(value: GamResponse<VoicePartyResponse>) {
        postResponse(value)
    }

    /**
     * Public, so a result can also be posted directly, outside flow collection, with the same
     * callback effect.
     */
    suspend fun postResponse(value: GamResponse<VoicePartyResponse>) {
        callback.postValue(value)
    }
}
