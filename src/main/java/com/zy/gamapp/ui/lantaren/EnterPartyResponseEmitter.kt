/*
 * Relays each LantaRenInfo response that a flow emits to a ToastResponseCallback, while the other
 * emitters here post to a plain ResponseCallback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class EnterPartyResponseEmitter(
    private val liveRequestCallback: ToastResponseCallback<LantaRenInfo>,
) : FlowCollector<GamResponse<LantaRenInfo>> {
    /**
     * Forwards the value unchanged through postResponse, which can also be called on its own.
     */
    override suspend fun emit(value: GamResponse<LantaRenInfo>) {
        postResponse(value)
    }

    suspend fun postResponse(lantaRenInfoGamResponse: GamResponse<LantaRenInfo>) {
        liveRequestCallback.postValue(lantaRenInfoGamResponse)
    }
}
