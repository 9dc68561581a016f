/*
 * Handles each sung-list response. A result code of zero merges the songs through mergeSongList
 * into _sungSongs. Any other code posts resultInfo, or a fixed fallback text, to toastEvents.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 已唱列表数据响应收集器
 * 
 * 职责：处理已唱列表数据 API 的响应
 * 
 * @param viewModel KaraokeViewModel 实例
 */
internal class KaraokeViewModelLoadSungSongsClosure1x2(
	private val viewModel: KaraokeViewModel,
) : FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>> {
	override suspend fun emit(value: GamResponse<KaraokeRepository.KaraokeSongListResponse>) {
		handleSungSongsResponse(value)
	}

	/**
	 * 处理已唱列表响应
	 */
	private suspend fun handleSungSongsResponse(response: GamResponse<KaraokeRepository.KaraokeSongListResponse>) {
		if (response.resultCode == 0) {
			// A null body or song list is treated as empty, so an empty list is still merged and
			// posted.
			val songs = response.data?.songs.orEmpty()
			viewModel._sungSongs.postValue(viewModel.mergeSongList(songs))
		} else {
			viewModel.toastEvents.postValue(response.resultInfo ?: "加载唱过列表失败")
		}
	}
}
