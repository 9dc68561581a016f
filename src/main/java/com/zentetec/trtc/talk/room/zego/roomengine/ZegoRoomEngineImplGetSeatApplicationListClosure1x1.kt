/*
 * Failure handler for the seat-application list request. It prints the stack trace, then reports a
 * generic failure code with a fixed message to the optional callback, and emits nothing to the
 * collector.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplGetSeatApplicationListClosure1x1(
    private val callback: RoomDefine.RequestListCallback?,
) : suspend (FlowCollector<GamResponse<Applies>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>, cause: Throwable) {
        cause.printStackTrace()
        callback?.onError(CommonDefine.Error.FAILED, "网络异常")
    }
}
