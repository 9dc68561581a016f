/*
 * Wraps the caller's leave-seat callback. On success it notifies the caller first and then
 * broadcasts the leave-seat event locally. On error it logs with the impl's tag and forwards the
 * error, with no broadcast.
 */
package com.zentetec.trtc.talk.room.api.impl

import android.content.Intent
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamlib.base.BaseApplication
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LantaRenImplLeaveSeatCallback(
    private val callback: RoomDefine.ActionCallback?,
    private val impl: LantaRenImpl,
) : RoomDefine.ActionCallback {

  override fun onSuccess() {
    callback?.onSuccess()

    // The broadcast is sent even when callback is null, so listeners still learn that the seat was
    // left.
    LocalBroadcastManager.getInstance(BaseApplication.appContext)
        .sendBroadcast(Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT"))

  }

  override fun onError(error: CommonDefine.Error?, message: String?) {
    Logger.infoLog(impl.getTag(), "leaveSeat:[onError:[message:$message]")
    callback?.onError(error, message)
  }
}
