/*
 * Predicate that keeps only queue entries whose requestUserId equals the current uid from the
 * application instance.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamlib.base.BaseApplication

/** [KaraokeViewModel.syncQueueSnapshot] 中筛选当前用户点的歌 */
internal object KaraokeViewModelSyncQueueSnapshotMySongIdsClosure : (KaraokeQueue) -> Boolean {
    override fun invoke(queue: KaraokeQueue): Boolean {
        return queue.requestUserId == BaseApplication.instance.getUid()
    }
}
