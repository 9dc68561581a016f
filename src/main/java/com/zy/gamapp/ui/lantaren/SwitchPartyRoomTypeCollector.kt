/*
 * Forwards each GamResponse<LantaRenInfo> a flow emits to a ResponseCallback, passing through emit
 * and then postResponse.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class SwitchPartyRoomTypeCollector(
    val liveRequestCallback: ResponseCallback<LantaRenInfo>
) : FlowCollector<GamResponse<LantaRenInfo>> {

    override suspend fun emit(value: GamResponse<LantaRenInfo>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<LantaRenInfo>) {
        // The LantaRenInfo payload inside the response reaches the callback untouched.
        liveRequestCallback.postValue(response)
    }
}
