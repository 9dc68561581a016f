/*
 * Error handler for the recommended-songs flow. It posts the message from HttpManager's error
 * converter as a toast; the collector is never used, so nothing is emitted downstream.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class KaraokeViewModelLoadRecommendSongsClosure1x1(
    private val model: KaraokeViewModel
) : suspend (FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>,
        error: Throwable
    ) {
        model.toastEvents.postValue(HttpManager.ErrorConverter.getErrorMessage(error))
    }
}
