/*
 * Delivers each empty-bodied dress-up response that a flow emits to the callback supplied at
 * construction; emit does no work beyond handing the response to postResponse.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class DressUpCollector(private val liveRequestCallback: ResponseCallback<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
