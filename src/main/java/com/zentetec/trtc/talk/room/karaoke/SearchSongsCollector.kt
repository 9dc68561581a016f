/*
 * Applies a search response. On success, the songs are merged through mergeSongList and posted. On
 * failure, an empty list is posted and a toast is shown. The keyword is posted on both paths, so
 * the shown query always matches the results.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SearchSongsCollector(
    private val model: KaraokeViewModel,
    private val keyword: String,
) : FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>> {
    override suspend fun emit(value: GamResponse<KaraokeRepository.KaraokeSongListResponse>) {
        if (value.resultCode == 0) {
            val songs = model.mergeSongList(value.data?.songs.orEmpty())
            model.queryText.postValue(keyword)
            model._searchResults.postValue(songs)
        } else {
            model.queryText.postValue(keyword)
            model._searchResults.postValue(emptyList())
            model.toastEvents.postValue(value.resultInfo ?: "搜索失败")
        }
    }
}
