/*
 * Has the (collector, throwable) shape of a Flow.catch action for the room-state snapshot load. It
 * emits nothing to the collector and only posts errorMessageOf(error) to toastEvents.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 房间状态快照错误处理器
 * 
 * 职责：处理房间状态快照的网络错误
 */
internal class KaraokeViewModelLoadRoomStateSnapshotClosure1x1(
	private val viewModel: KaraokeViewModel,
) : suspend (FlowCollector<GamResponse<KaraokeRepository.KaraokeRoomStateResponse>>, Throwable) -> Unit {
	override suspend fun invoke(
		collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeRoomStateResponse>>,
		error: Throwable,
	) {
		viewModel.toastEvents.postValue(errorMessageOf(error))
	}
}
