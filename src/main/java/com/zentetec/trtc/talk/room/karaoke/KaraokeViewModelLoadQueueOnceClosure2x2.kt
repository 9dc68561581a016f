/*
 * Turns a queue response into a list through the view model's parser and hands it to onResult on
 * the main thread. It falls back to an empty list when nothing is parsed.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class KaraokeViewModelLoadQueueOnceClosure2x2(
    private val model: KaraokeViewModel,
    private val onResult: (List<KaraokeQueue>) -> Unit
) : FlowCollector<GamResponse<KaraokeRepository.KaraokeQueueResponse>?> {
    override suspend fun emit(value: GamResponse<KaraokeRepository.KaraokeQueueResponse>?) {
        // A null response and a null parse both fall through to the empty-list call below.
        val queue = value?.let { model.parseQueueResponse(it) }
        if (queue != null) {
            withContext(Dispatchers.Main) {
                onResult(queue)
            }
            return
        }
        withContext(Dispatchers.Main) {
            onResult(emptyList<KaraokeQueue>())
        }
    }
}
