/*
 * Terminal collector for a GamResponse<Empty> flow: emit passes each value to postResponse, which
 * posts it to the callback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdatePartyTypeCollector(
    val liveRequestCallback: ResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<Empty>) {
        // Calling postResponse directly, without emit, has the same effect.
        liveRequestCallback.postValue(response)
    }
}
