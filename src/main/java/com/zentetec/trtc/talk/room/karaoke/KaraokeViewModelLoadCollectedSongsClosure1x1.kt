/*
 * Error handler for the collected-songs flow. It posts the throwable's message, built by
 * errorMessageOf, as a toast and emits nothing through the unused collector.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class KaraokeViewModelLoadCollectedSongsClosure1x1(
    private val model: KaraokeViewModel
) : suspend (FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>,
        error: Throwable
    ) {
        model.toastEvents.postValue(errorMessageOf(error))
    }
}
