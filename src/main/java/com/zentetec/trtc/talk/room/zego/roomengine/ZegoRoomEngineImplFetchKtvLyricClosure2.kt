/*
 * Adapts a code-and-message failure into the lyric callback with a null lyric, and drops the
 * message.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import im.zego.lyricview.model.ZGKTVLyric

internal class ZegoRoomEngineImplFetchKtvLyricClosure2(
    private val callback: ((errorCode: Int, lyric: ZGKTVLyric?) -> Unit)?,
) : (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
        callback?.invoke(code, null)
    }
}
