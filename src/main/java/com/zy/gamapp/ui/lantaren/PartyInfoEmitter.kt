/*
 * Forwards party-info responses to a ToastResponseCallback. As a FlowCollector for Flow.collect,
 * it posts each emitted value unchanged.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class PartyInfoEmitter(private val liveRequestCallback: ToastResponseCallback<LantaRenInfo>) :
    FlowCollector<GamResponse<LantaRenInfo>> {
    suspend fun emitResponse(response: GamResponse<LantaRenInfo>) {
        liveRequestCallback.postValue(response)
    }

    /**
     * Delegates to emitResponse, so collecting and calling directly post the same way.
     */
    override suspend fun emit(value: GamResponse<LantaRenInfo>) {
        emitResponse(value)
    }
}
