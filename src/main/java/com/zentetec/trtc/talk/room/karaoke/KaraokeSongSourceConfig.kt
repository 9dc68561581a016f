package com.zentetec.trtc.talk.room.karaoke

/** Which source the song lists are read from; the server unless set otherwise. */
object KaraokeSongSourceConfig {

    @Volatile
    var mode: KaraokeSongSourceMode = KaraokeSongSourceMode.BACKEND

    fun currentMode(): KaraokeSongSourceMode = mode
}
