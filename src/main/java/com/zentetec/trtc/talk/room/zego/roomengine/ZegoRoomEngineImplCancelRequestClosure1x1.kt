/*
 * Handles a Throwable raised while collecting the cancel request's empty-payload responses by
 * printing its stack trace; it emits nothing and notifies no callback.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplCancelRequestClosure1x1 :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        cause.printStackTrace()
    }
}
