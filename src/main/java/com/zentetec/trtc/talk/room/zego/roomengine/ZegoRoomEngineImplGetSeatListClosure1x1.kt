/*
 * Handles a failure in the seat-list response flow by printing the Throwable's stack trace only;
 * it emits nothing and notifies no caller.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplGetSeatListClosure1x1 :
    suspend (FlowCollector<GamResponse<SeatDatas>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<SeatDatas>>, cause: Throwable) {
        cause.printStackTrace()
    }
}
