/*
 * Flow body that reads the current song source mode each time it is collected, calls the matching
 * repository fetch and emits that single response. The backend path takes both roomId and page,
 * while the client path takes only page.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class KaraokeRepositoryGetRecommendSongsClosure(
    private val roomId: String,
    private val page: Int,
    private val repository: KaraokeRepository
) : suspend (FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>) {
        val sourceMode = KaraokeSongSourceConfig.currentMode()
        Logger.debug("KaraokeRepository", "getRecommendSongs: sourceMode=$sourceMode, roomId=$roomId, page=$page")
        // There is no else branch, so a new source mode value makes this when non-exhaustive until
        // a branch is added here.
        val response = when (sourceMode) {
            KaraokeSongSourceMode.BACKEND -> repository.fetchBackendRecommendSongs(roomId, page)
            KaraokeSongSourceMode.CLIENT -> repository.fetchClientRecommendSongs(page)
        }
        collector.emit(response)
    }
}
