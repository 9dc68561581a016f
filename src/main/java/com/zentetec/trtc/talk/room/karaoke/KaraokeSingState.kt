package com.zentetec.trtc.talk.room.karaoke

/**
 * Who sings what: the queued song, the singer and the temporary mic.
 */
data class KaraokeSingState(
    val pickSongId: String,
    val song: KaraokeSong,
    val singBy: String,
    val nickName: String,
    val headImgUrl: String,
    val gender: Int,
    val isTempMicUser: Boolean,
    val tempMicIndex: Int,
    val singerGender: Int = gender
) {
    val queueId: String get() = pickSongId

    val currentSong: KaraokeSong get() = song

    val singerUserId: String get() = singBy

    val singerName: String get() = nickName
}

/** The same sing state with another song. */
fun KaraokeSingState.withSong(song: KaraokeSong): KaraokeSingState = copy(song = song)
