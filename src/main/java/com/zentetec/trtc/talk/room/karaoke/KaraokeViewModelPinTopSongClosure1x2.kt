/*
 * Handles the empty-bodied response of a pin-to-top request. On success it posts a confirmation
 * message; on failure it posts a toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 置顶歌曲响应收集器
 * 
 * 职责：处理置顶歌曲 API 的响应
 * 
 * @param viewModel KaraokeViewModel 实例
 */
internal class KaraokeViewModelPinTopSongClosure1x2(
	private val viewModel: KaraokeViewModel,
) : FlowCollector<GamResponse<Empty>> {
	override suspend fun emit(value: GamResponse<Empty>) {
		handlePinTopSongResponse(value)
	}

	/**
	 * 处理置顶歌曲响应
	 */
	private suspend fun handlePinTopSongResponse(response: GamResponse<Empty>) {
		if (response.resultCode == 0) {
			viewModel.messageEvents.postValue("置顶成功")
			// The queue is refreshed only after the success message is posted. A failed pin leaves
			// the queue untouched.
			viewModel.refreshQueue()
		} else {
			viewModel.toastEvents.postValue(response.resultInfo ?: "置顶失败")
		}
	}
}
