/*
 * Handles each recommended-song response for the view model. A result code of zero merges the
 * returned songs through mergeSongList and posts them to _recommendSongs. Any other code posts the
 * server's resultInfo, or a fixed fallback text, to toastEvents.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 推荐歌曲响应收集器
 * 
 * 职责：处理推荐歌曲 API 的响应
 * 
 * @param viewModel KaraokeViewModel 实例
 */
internal class KaraokeViewModelLoadRecommendSongsClosure1x2(
	private val viewModel: KaraokeViewModel,
) : FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>> {
	override suspend fun emit(value: GamResponse<KaraokeRepository.KaraokeSongListResponse>) {
		handleRecommendSongsResponse(value)
	}

	/**
	 * 处理推荐歌曲响应
	 */
	private suspend fun handleRecommendSongsResponse(response: GamResponse<KaraokeRepository.KaraokeSongListResponse>) {
		if (response.resultCode == 0) {
			// A missing data body or song list becomes an empty list, so an empty result is still
			// merged and posted rather than skipped.
			val songs = response.data?.songs.orEmpty()
			viewModel._recommendSongs.postValue(viewModel.mergeSongList(songs))
		} else {
			viewModel.toastEvents.postValue(response.resultInfo ?: "加载推荐歌曲失败")
		}
	}
}
