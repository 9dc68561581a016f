package com.zentetec.trtc.talk.room.api.impl

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

/** Passes the result of sending a mute-mic invitation on to the caller's callback. */
class RequestUserMuteMicCallback(private val callback: RoomDefine.ActionCallback?) : V2TIMCallback {

    override fun onSuccess() {
        callback?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        callback?.onError(CommonDefine.errorOf(code), desc)
    }
}
