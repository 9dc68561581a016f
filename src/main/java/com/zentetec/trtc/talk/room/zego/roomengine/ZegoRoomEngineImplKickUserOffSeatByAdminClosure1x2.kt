/*
 * Maps the admin kick-off-seat response onto an ActionCallback: success calls onSuccess and
 * ignores the returned Applies data, and any other response reports FAILED.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ZegoRoomEngineImplKickUserOffSeatByAdminClosure1x2(private val callback: ActionCallback?) :
    FlowCollector<GamResponse<Applies>> {

    override suspend fun emit(value: GamResponse<Applies>) {
        handleKickOffSeatResponse(value)
    }
    suspend fun handleKickOffSeatResponse(response: GamResponse<Applies>) {
        if (response.isSuccessful) {
            callback?.onSuccess()
        } else {
            // Unlike the kick-out-of-room handler, resultInfo is passed through as it is, with no
            // prefix or fallback text.
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
