/*
 * Forwards host-list responses of online members to a callback. Passed to Flow.collect as a
 * FlowCollector, it hands each emitted value unchanged to postValue.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.OnlineMembers
import kotlinx.coroutines.flow.FlowCollector

class HostListEmitter(private val liveRequestCallback: ResponseCallback<OnlineMembers>) :
    FlowCollector<GamResponse<OnlineMembers>> {
    suspend fun emitResponse(response: GamResponse<OnlineMembers>) {
        liveRequestCallback.postValue(response)
    }

    /**
     * Routes through emitResponse, so direct calls match collection.
     */
    override suspend fun emit(value: GamResponse<OnlineMembers>) {
        emitResponse(value)
    }
}
