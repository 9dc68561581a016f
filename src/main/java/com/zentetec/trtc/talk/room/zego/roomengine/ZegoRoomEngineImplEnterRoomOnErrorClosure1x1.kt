package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

/**
 * Runs when joinGroup fails; only code 10013 carries on into the RTC login, and every other code
 * is reported to the callback.
 */
internal class ZegoRoomEngineImplEnterRoomOnErrorClosure1x1(
    private val engine: ZegoRoomEngineImpl,
    private val code: Int,
    private val desc: String,
    private val roomId: String,
    private val roomInfo: RoomDefine.RoomInfo,
    private val callback: RoomDefine.GetRoomInfoCallback?,
) : () -> Unit {

    override fun invoke() {
        Logger.error(engine.logTag, "joinGroup onError:$code,desc:$desc")
        // For 10013, the timestamp is reset and login proceeds just as on success, so this code is
        // not treated as a failure.
        if (code == 10013) {
            engine.currentRoomId2 = "0"
            engine.loginRtc(roomInfo, roomId, callback)
        } else {
            callback?.onError(CommonDefine.errorOf(code), desc)
        }
    }
}
