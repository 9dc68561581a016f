package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import im.zego.lyricview.model.ZGKTVLyric
import im.zego.zegoexpress.ZegoCopyrightedMusic

internal class ZegoRoomEngineImplFetchKtvLyricClosure(
    private val song: KaraokeSong,
    private val engine: ZegoRoomEngineImpl,
    private val callback: ((errorCode: Int, lyric: ZGKTVLyric?) -> Unit)?,
) : (ZegoCopyrightedMusic) -> Unit {

    override fun invoke(music: ZegoCopyrightedMusic) {
        // The token is trimmed first, so a whitespace-only token takes the resolve path.
        val token = song.krcToken.trim()
        if (token.isNotBlank()) {
            engine.fetchKtvLyricByToken(music, song, token, callback)
            return
        }

        // No cached token on the song: resolve one first, then load the lyric with it
        engine.loadSharedLyric(
            music,
            song,
            { resolvedToken: String -> engine.fetchKtvLyricByToken(music, song, resolvedToken, callback) },
            { code: Int, _: String -> callback?.invoke(code, null) },
            -1,
        )
    }
}
