package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ZegoRoomEngineImplGetUserInfoFromApiClosure1x1 : suspend (FlowCollector<GamResponse<ApplyEntity>>, Throwable) -> Unit {
    /**
     * Catch handler for the user-info flow: it only prints the stack trace, so the callback is
     * never told about a thrown error.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyEntity>>, e: Throwable) {
        e.printStackTrace()
    }
}
