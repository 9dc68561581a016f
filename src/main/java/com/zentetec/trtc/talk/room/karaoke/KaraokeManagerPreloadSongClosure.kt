/*
 * No-op progress callback used as the default for preloadSong.
 */
package com.zentetec.trtc.talk.room.karaoke

internal object KaraokeManagerPreloadSongClosure : (Int) -> Unit {
    override fun invoke(progress: Int) {}
}
