package com.zentetec.trtc.talk.room.karaoke

/**
 * Where a song's resources stand: not fetched, being fetched, or ready to sing.
 */
enum class SongDownloadState {
    IDLE,
    DOWNLOADING,
    DONE
}
