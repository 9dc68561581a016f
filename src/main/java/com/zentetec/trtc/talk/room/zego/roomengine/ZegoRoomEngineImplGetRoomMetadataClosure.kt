/*
 * Bridges an IM SDK metadata lookup to the room's metadata callback. Successes are passed on as a
 * map, and every failure is passed on with one generic code.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import java.util.HashMap

internal class ZegoRoomEngineImplGetRoomMetadataClosure(
    private val callback: RoomDefine.GetRoomMetadataCallback?,
) : V2TIMValueCallback<Map<String, String>> {

    override fun onSuccess(metadata: Map<String, String>) {
        // The HashMap constructor copies the entries into a new map for the callback.
        callback?.onSuccess(HashMap(metadata))
    }

    override fun onError(code: Int, message: String?) {
        callback?.onError(CommonDefine.Error.FAILED, message.toString())
    }
}
