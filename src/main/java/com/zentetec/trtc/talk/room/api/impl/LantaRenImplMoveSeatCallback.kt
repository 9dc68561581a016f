/*
 * Wraps the caller's move-seat callback. On success it broadcasts a seat-list update locally, and
 * on error it only forwards the error.
 */
package com.zentetec.trtc.talk.room.api.impl

import android.content.Intent
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamlib.base.BaseApplication
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LantaRenImplMoveSeatCallback(
    private val callback: RoomDefine.ActionCallback?,
) : RoomDefine.ActionCallback {

  /**
   * The broadcast goes out before the caller is told, which is the reverse of the leave-seat
   * order; it is sent even when callback is null.
   */
  override fun onSuccess() {
    // 更新座位列表
    LocalBroadcastManager.getInstance(BaseApplication.appContext)
        .sendBroadcast(Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_UPDATE_SEAT"))

    callback?.onSuccess()
  }

  override fun onError(error: CommonDefine.Error?, message: String?) {
    callback?.onError(error, message)
  }
}
