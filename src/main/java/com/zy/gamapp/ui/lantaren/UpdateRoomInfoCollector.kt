/*
 * Posts every GamResponse<Empty> emitted by a flow to the ResponseCallback passed in; emit and
 * postResponse form a single straight path.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateRoomInfoCollector(
    val liveRequestCallback: ResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<Empty>) {
        // No response is dropped or altered.
        liveRequestCallback.postValue(response)
    }
}
