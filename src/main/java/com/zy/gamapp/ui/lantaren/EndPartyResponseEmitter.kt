/*
 * Collects LantaRenInfo responses from a flow and posts each one, as received, to the
 * constructor's ResponseCallback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class EndPartyResponseEmitter(
    private val liveRequestCallback: ResponseCallback<LantaRenInfo>,
) : FlowCollector<GamResponse<LantaRenInfo>> {
    override suspend fun emit(value: GamResponse<LantaRenInfo>) {
        postResponse(value)
    }

    /**
     * Nothing here reads the response, so whatever it holds reaches the callback.
     */
    suspend fun postResponse(response: GamResponse<LantaRenInfo>) {
        liveRequestCallback.postValue(response)
    }
}
