/*
 * Receives each response from the channel-specific party creation flows and posts it unchanged to
 * the response callback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class CreateZegoVoicePartyCollector constructor(
    private val liveRequestCallback: ResponseCallback<LantaRenInfo>
) : FlowCollector<GamResponse<LantaRenInfo>> {
    /**
     * Emission and direct postResponse calls share the same single forwarding step.
     */
    override suspend fun emit(value: GamResponse<LantaRenInfo>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<LantaRenInfo>) {
        liveRequestCallback.postValue(response)
    }
}
