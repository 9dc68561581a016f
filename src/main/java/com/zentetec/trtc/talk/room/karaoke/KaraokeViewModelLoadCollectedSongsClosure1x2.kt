/*
 * Publishes the merged collected songs when the result code is 0; otherwise it toasts the server
 * message or a fallback.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class KaraokeViewModelLoadCollectedSongsClosure1x2(
    private val model: KaraokeViewModel
) : FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>> {
    override suspend fun emit(value: GamResponse<KaraokeRepository.KaraokeSongListResponse>) {
        if (value.resultCode == 0) {
            // Missing data or a missing song list becomes an empty list, so an empty merge is
            // still published.
            val songs = value.data?.songs ?: emptyList<KaraokeSong>()
            val merged = model.mergeSongList(songs)
            model._collectedSongs.postValue(merged)
        } else {
            model.toastEvents.postValue(value.resultInfo ?: "加载收藏列表失败")
        }
    }
}
