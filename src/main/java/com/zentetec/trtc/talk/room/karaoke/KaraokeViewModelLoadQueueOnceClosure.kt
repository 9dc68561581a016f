/*
 * Ignores its scope and hands onResult an empty queue list at once, loading nothing.
 */
package com.zentetec.trtc.talk.room.karaoke

import kotlinx.coroutines.CoroutineScope

internal class KaraokeViewModelLoadQueueOnceClosure(
    private val onResult: (List<KaraokeQueue>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(emptyList<KaraokeQueue>())
    }
}
