/*
 * Turns the kick-out-of-room response into an ActionCallback result: onSuccess with no payload
 * when the server reports success, and otherwise FAILED with the server's resultInfo appended to a
 * fixed prefix.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ZegoRoomEngineImplKickRemoteUserOutOfRoomClosure1x2(private val callback: ActionCallback?) :
    FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        handleKickResponse(value)
    }

    suspend fun handleKickResponse(response: GamResponse<Empty>) {
        if (response.isSuccessful) {
            callback?.onSuccess()
        } else {
            // A null resultInfo is inserted by the string template as the text "null".
            callback?.onError(CommonDefine.Error.FAILED, "kickRemoteUserOutOfRoom failed:${response.resultInfo}")
        }
    }
}
