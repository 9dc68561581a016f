/*
 * Forwards liker-list live-room responses to a callback. Used as a FlowCollector in Flow.collect,
 * it passes every emitted value to postValue without inspecting it.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.LiveRoomResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LikerListEmitter(private val liveRequestCallback: ResponseCallback<LiveRoomResponse>) :
    FlowCollector<GamResponse<LiveRoomResponse>> {
    suspend fun emitResponse(response: GamResponse<LiveRoomResponse>) {
        liveRequestCallback.postValue(response)
    }

    /**
     * Shares emitResponse's path with direct callers.
     */
    override suspend fun emit(value: GamResponse<LiveRoomResponse>) {
        emitResponse(value)
    }
}
