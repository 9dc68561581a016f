/*
 * Relays every LantaRenInfo response that a flow emits to the ResponseCallback held from
 * construction, with no checks on its contents.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class EndPartyDataResponseEmitter(
    private val liveRequestCallback: ResponseCallback<LantaRenInfo>,
) : FlowCollector<GamResponse<LantaRenInfo>> {
    /**
     * Emission and postResponse reach the same callback.
     */
    override suspend fun emit(value: GamResponse<LantaRenInfo>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<LantaRenInfo>) {
        liveRequestCallback.postValue(response)
    }
}
