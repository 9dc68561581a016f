package com.zentetec.trtc.talk.room.karaoke

/** Where song lists come from: the app's server, or the music SDK on the client. */
enum class KaraokeSongSourceMode {
    BACKEND,
    CLIENT
}
