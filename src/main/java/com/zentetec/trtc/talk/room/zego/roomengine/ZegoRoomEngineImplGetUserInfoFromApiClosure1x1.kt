package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserInfoCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ZegoRoomEngineImplGetUserInfoFromApiClosure1x1(private val callback: GetUserInfoCallback?) : suspend (FlowCollector<GamResponse<ApplyEntity>>, Throwable) -> Unit {
    /**
     * Catch handler for the user-info flow: it prints the stack trace and reports FAILED to the
     * callback, with the exception message.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyEntity>>, e: Throwable) {
        e.printStackTrace()
        callback?.onError(CommonDefine.Error.FAILED, e.message.orEmpty())
    }
}
