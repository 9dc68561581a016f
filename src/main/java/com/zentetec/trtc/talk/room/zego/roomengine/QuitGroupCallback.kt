/*
 * Receives the result of leaving an IM group and only logs it under the engine's log tag; neither
 * outcome reaches any caller.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.api.Logger

internal class QuitGroupCallback(private val impl: ZegoRoomEngineImpl) : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        Logger.error(impl.logTag, "quitGroup onError:$code,desc:$desc")
    }

    override fun onSuccess() {
        Logger.error(impl.logTag, "quitGroup onSuccess")
    }
}
