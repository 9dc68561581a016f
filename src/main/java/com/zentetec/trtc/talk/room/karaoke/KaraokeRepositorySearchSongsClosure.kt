/*
 * Flow body that reads the current song source mode each time it is collected, runs the matching
 * keyword search with the page and emits that single response. Both backend and client searches
 * receive the same keyword and page.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class KaraokeRepositorySearchSongsClosure(
    private val keyword: String,
    private val page: Int,
    private val repository: KaraokeRepository
) : suspend (FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>) {
        val sourceMode = KaraokeSongSourceConfig.currentMode()
        Logger.debug("KaraokeRepository", "searchSongs: sourceMode=$sourceMode, keyword=$keyword, page=$page")
        // There is no else branch, so adding a source mode requires a branch here.
        val response = when (sourceMode) {
            KaraokeSongSourceMode.BACKEND -> repository.searchBackendSongs(keyword, page)
            KaraokeSongSourceMode.CLIENT -> repository.searchClientSongs(keyword, page)
        }
        collector.emit(response)
    }
}
