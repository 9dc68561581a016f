/*
 * Collects the cancel request's empty-payload responses and turns each one into an action-callback
 * outcome: onSuccess for a successful response, otherwise a generic failure code with the server's
 * result text.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplCancelRequestClosure1x2(
    private val callback: RoomDefine.ActionCallback?,
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        handleResponse(value)
    }

    suspend fun handleResponse(response: GamResponse<Empty>) {
        if (response.isSuccessful) {
            // With a null callback, both branches do nothing, so the response is dropped.
            callback?.onSuccess()
        } else {
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
