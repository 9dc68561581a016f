/*
 * Handles the leave-seat response for the room engine. The result code and message are logged
 * first. On success the engine leaves the room before the callback is told. On failure the engine
 * is not touched, and FAILED carries the server's resultInfo.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplLeaveSeatClosure1x2(
    private val roomEngine: ZegoRoomEngineImpl,
    private val callback: ActionCallback?,
) : FlowCollector<GamResponse<Applies>> {

    override suspend fun emit(value: GamResponse<Applies>) {
        handleLeaveSeatResponse(value)
    }
    suspend fun handleLeaveSeatResponse(response: GamResponse<Applies>) {
        Logger.infoLog(roomEngine.logTag,"leaveSeat result:${response.resultCode} , info:${response.resultInfo}")
        if (response.isSuccessful) {
            // This call runs before onSuccess, so by the time the callback fires the engine has
            // already been told to leave the room.
            roomEngine.leaveRoom()
            Logger.infoLog(roomEngine.logTag,"leaveSeat stopPublishingStream")
            callback?.onSuccess()
        } else {
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
