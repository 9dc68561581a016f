/*
 * Adapts the room engine's room-info callback to the app's RoomDefine callback, converting the
 * error through toCommonError and the info through toCommonRoomInfo. A null callback quietly drops
 * both results.
 */
package com.zentetec.trtc.talk.room.api.impl

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.toCommonError
import com.zentetec.trtc.talk.room.common.toCommonRoomInfo

class LantaRenImplEnterRoomCallback(
    private val callback: RoomDefine.GetRoomInfoCallback?,
) : TUIRoomDefine.GetRoomInfoCallback {

  override fun onError(tuiError: TUICommonDefine.Error, message: String?) {
    callback?.onError(tuiError.toCommonError(), message)
  }

  override fun onSuccess(roomInfo: TUIRoomDefine.RoomInfo) {
    callback?.onSuccess(roomInfo.toCommonRoomInfo())
  }
}
