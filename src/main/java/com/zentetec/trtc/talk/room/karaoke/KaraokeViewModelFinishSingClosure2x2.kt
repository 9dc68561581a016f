/*
 * Handles the finish-sing result for one song. It first frees the song's in-flight id, then on the
 * main thread either refreshes the queue and runs onSuccess, or posts a toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class KaraokeViewModelFinishSingClosure2x2(
    private val model: KaraokeViewModel,
    private val songId: String,
    private val onSuccess: (() -> Unit)?
) : FlowCollector<GamResponse<Empty>?> {
    override suspend fun emit(value: GamResponse<Empty>?) {
        // This runs before the branch below, so the id is freed on failure too; the shared set is
        // also the lock.
        synchronized(model.requestingQueueIds) {
            model.requestingQueueIds.remove(songId)
        }
        withContext(Dispatchers.Main) {
            if (value?.resultCode == 0) {
                model.refreshQueue()
                onSuccess?.invoke()
            } else {
                // A null response lands here and shows the fixed fallback text.
                model.toastEvents.postValue(value?.resultInfo ?: "操作失败")
            }
        }
    }
}
