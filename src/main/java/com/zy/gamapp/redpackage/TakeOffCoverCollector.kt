/*
 * Posts every Empty-payload response a flow emits to the callback unchanged. emit delegates to
 * postResponse, so a direct call and a collected value post identically.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TakeOffCoverCollector(
    private val liveRequestCallback: ResponseCallback<Empty>,
) : FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

}
