/*
 * Receives the result of a token-based KRC lyric request, parses the text with Gson into a lyric
 * object, and passes an error code with that lyric, or null, to the optional callback.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.google.gson.Gson
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import im.zego.lyricview.model.ZGKTVLyric
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback

internal class ZegoRoomEngineImplFetchKtvLyricByTokenClosure(
    private val callback: ((Int, ZGKTVLyric?) -> Unit)?,
    private val engine: ZegoRoomEngineImpl,
    private val song: KaraokeSong,
    private val token: String
) : IZegoCopyrightedMusicGetKrcLyricByTokenCallback {
    override fun onGetKrcLyricByTokenCallback(code: Int, lyricText: String?) {
        if (code == 0 && !lyricText.isNullOrBlank()) {
            // A parse exception becomes a null lyric instead of escaping the SDK callback.
            val lyric = runCatching {
                Gson().fromJson(lyricText, ZGKTVLyric::class.java)
            }.getOrNull()
            // Only a lyric with at least one line is flagged as KRC.
            if (lyric != null && lyric.lines != null && lyric.lines.isNotEmpty()) {
                lyric.hasKrcFormat = true
            }
            // -1 when the lyric text could not be parsed
            callback?.invoke(if (lyric != null) 0 else -1, lyric)
        } else {
            // A zero code with blank text reports -1, so code 0 always comes with a non-null
            // lyric.
            callback?.invoke(if (code != 0) code else -1, null)
        }
    }
}
