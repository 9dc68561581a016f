/*
 * Runs when joining the group succeeds: it logs at error level, resets the engine's second room id
 * to "0", then moves on to the RTC login with the same room data and callback.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.RoomDefine

internal class ZegoRoomEngineImplEnterRoomOnSuccessClosure1x1(
    private val engine: ZegoRoomEngineImpl,
    private val roomId: String,
    private val roomInfo: RoomDefine.RoomInfo,
    private val callback: RoomDefine.GetRoomInfoCallback?,
) : () -> Unit {

    override fun invoke() {
        Logger.error(engine.logTag, "joinGroup onSuccess")
        engine.currentRoomId2 = "0"
        engine.loginRtc(roomInfo, roomId, callback)
    }
}
