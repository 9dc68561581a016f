/*
 * Playback states published by KaraokeManager. Playing and Paused carry the song and its progress
 * in ms, while Loading carries only the songId.
 */
package com.zentetec.trtc.talk.room.karaoke

sealed class KaraokePlayState {
    object Idle : KaraokePlayState()
    data class Loading(val songId: String) : KaraokePlayState()
    data class Playing(val song: KaraokeSong, val progress: Long) : KaraokePlayState()
    data class Paused(val song: KaraokeSong, val progress: Long) : KaraokePlayState()
    object Ended : KaraokePlayState()
}
