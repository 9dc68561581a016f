/*
 * Maps a queue entry to the songId of its song.
 */
package com.zentetec.trtc.talk.room.karaoke

/** [KaraokeViewModel.syncQueueSnapshot] 中取出歌曲的 songId */
internal object KaraokeViewModelSyncQueueSnapshotMySongIdsClosure2 : (KaraokeQueue) -> String {
    override fun invoke(queue: KaraokeQueue): String = queue.song.songId
}
