package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ZegoRoomEngineImplKickRemoteUserOutOfRoomClosure1x1(
    private val callback: ActionCallback?,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * Catch handler for the kick flow: like the seat handlers it also reports FAILED to the
     * callback, with the exception message.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        e.printStackTrace()
        callback?.onError(CommonDefine.Error.FAILED, "kickRemoteUserOutOfRoom failed:${e.message}")
    }
}
