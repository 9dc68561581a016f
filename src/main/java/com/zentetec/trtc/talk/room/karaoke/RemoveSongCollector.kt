/*
 * Handles a delete-song response. A non-zero code only shows a toast. On success it decrements the
 * queue size and may drop the song from the queued ids. It then runs the caller's callback on the
 * main dispatcher, shows a success message and refreshes the queue.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class RemoveSongCollector(
    private val model: KaraokeViewModel,
    private val songId: String,
    private val ownerId: String,
    private val onSuccess: (() -> Unit)?,
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        if (value.resultCode != 0) {
            model.toastEvents.postValue(value.resultInfo ?: "删除失败")
            return
        }
        // The count is floored at 0, so a missing or zero count stays 0 rather than becoming -1.
        model._queueSize.postValue(((model.queueSizeData.value ?: 0) - 1).coerceAtLeast(0))
        val currentUserId = BaseApplication.instance.getUid()
        // The song leaves the local set only if the current user owns it, or if the owner is blank
        // and the id is already queued.
        if (songId.isNotBlank() && (ownerId == currentUserId || (ownerId.isBlank() && model.queuedSongIds.contains(songId)))) {
            model.updateQueuedSongIds(model.queuedSongIds - songId)
        }
        withContext(Dispatchers.Main) { removeSongSuccess(onSuccess) }
        model.messageEvents.postValue("删除成功")
        model.refreshQueue()
    }
}
