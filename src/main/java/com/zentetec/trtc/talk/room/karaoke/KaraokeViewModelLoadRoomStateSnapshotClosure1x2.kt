/*
 * Handles each room-state snapshot response. On a result code of zero it posts the sing state and
 * the queue size to the view model. On any other code it posts the server's resultInfo, or a
 * fallback text, as a toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 房间状态快照响应收集器
 * 
 * 职责：处理房间状态快照 API 的响应
 * 
 * @param viewModel KaraokeViewModel 实例
 */
internal class KaraokeViewModelLoadRoomStateSnapshotClosure1x2(
	private val viewModel: KaraokeViewModel,
) : FlowCollector<GamResponse<KaraokeRepository.KaraokeRoomStateResponse>> {
	override suspend fun emit(value: GamResponse<KaraokeRepository.KaraokeRoomStateResponse>) {
		handleRoomStateResponse(value)
	}

	/**
	 * 处理房间状态快照响应
	 */
	private suspend fun handleRoomStateResponse(response: GamResponse<KaraokeRepository.KaraokeRoomStateResponse>) {
		if (response.resultCode == 0) {
			val data = response.data
			// A null data or singState posts null. Otherwise the current song is passed through
			// mergeAndCache, and the state is rebuilt with the result through withSong.
			viewModel._singState.postValue(
				data?.singState?.let { state ->
					state.withSong(viewModel.mergeAndCache(state.currentSong))
				},
			)
			// Missing data counts as an empty queue, so a null body posts 0.
			viewModel._queueSize.postValue(data?.queueSize ?: 0)
		} else {
			viewModel.toastEvents.postValue(response.resultInfo ?: "加载K歌房状态失败")
		}
	}
}
