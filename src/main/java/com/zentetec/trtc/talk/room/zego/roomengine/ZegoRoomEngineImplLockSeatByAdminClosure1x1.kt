package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ZegoRoomEngineImplLockSeatByAdminClosure1x1 : suspend (FlowCollector<GamResponse<Applies>>, Throwable) -> Unit {
    /**
     * Catch handler for the lock-seat flow: it only prints the trace and does not notify the
     * callback.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>, e: Throwable) {
        e.printStackTrace()
    }
}
