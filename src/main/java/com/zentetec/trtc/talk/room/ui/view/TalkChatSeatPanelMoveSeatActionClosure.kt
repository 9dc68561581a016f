/*
 * Callback for a move-seat action. On success it sends a local broadcast with the move-seat action
 * string through the application context. On failure it shows the localized error, passing a null
 * message on as an empty string.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zy.gamlib.base.BaseApplication

class TalkChatSeatPanelMoveSeatActionClosure: RoomDefine.ActionCallback {
    override fun onSuccess() {
        LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MOVE_SEAT"))
    }

    override fun onError(error: CommonDefine.Error, message: String?) {
        ErrorLocalized.showError(error, message ?: "")
    }
}
