/*
 * Reports through the logger, under the owning room service's log tag, whether the SDK accepted
 * the invitation. Success is logged as info, and failure as an error with the SDK's code and
 * description.
 */
package com.zentetec.trtc.talk.room.api.impl

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.api.Logger

/** Logs the answer to accepting the owner's mute-mic invitation. */
class InvitationAcceptCallback(private val lantaRen: BaseLantaRen) : V2TIMCallback {

    override fun onSuccess() {
        Logger.infoLog(lantaRen.getLogTag(), "accept invitation success")
    }

    override fun onError(code: Int, desc: String?) {
        Logger.error(lantaRen.getLogTag(), "accept invitation error:$code, $desc")
    }
}
