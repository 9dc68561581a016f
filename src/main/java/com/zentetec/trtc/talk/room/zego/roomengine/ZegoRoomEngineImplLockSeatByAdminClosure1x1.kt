package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ZegoRoomEngineImplLockSeatByAdminClosure1x1(private val callback: ActionCallback?) : suspend (FlowCollector<GamResponse<Applies>>, Throwable) -> Unit {
    /**
     * Catch handler for the lock-seat flow: it prints the trace and reports FAILED to the
     * callback, with the exception message.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>, e: Throwable) {
        e.printStackTrace()
        callback?.onError(CommonDefine.Error.FAILED, e.message.orEmpty())
    }
}
