/*
 * Predicate that drops song ids that are empty or whitespace-only.
 */
package com.zentetec.trtc.talk.room.karaoke

/** [KaraokeViewModel.syncQueueSnapshot] 过滤空白 songId */
internal object KaraokeViewModelSyncQueueSnapshotMySongIdsClosure3 : (String) -> Boolean {
    override fun invoke(songId: String): Boolean = songId.isNotBlank()
}
