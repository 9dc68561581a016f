/*
 * Error handler for the one-shot queue load. It empties the model's queue, toasts the error, and
 * still calls onResult with an empty list on the main thread.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class KaraokeViewModelLoadQueueOnceClosure2x1(
    private val model: KaraokeViewModel,
    private val onResult: (List<KaraokeQueue>) -> Unit
) : suspend (FlowCollector<GamResponse<KaraokeRepository.KaraokeQueueResponse>?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeQueueResponse>?>,
        error: Throwable
    ) {
        model.clearQueue()
        model.toastEvents.postValue(errorMessageOf(error))
        // This is called even on failure, so a caller waiting on onResult still gets an answer.
        withContext(Dispatchers.Main) {
            onResult(emptyList<KaraokeQueue>())
        }
    }
}
