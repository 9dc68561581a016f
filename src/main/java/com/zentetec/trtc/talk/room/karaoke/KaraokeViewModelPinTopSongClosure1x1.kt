/*
 * Has the (collector, throwable) shape of a Flow.catch action for the pin-to-top request. It emits
 * nothing downstream and only posts errorMessageOf(error) to toastEvents.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 置顶错误处理器
 * 
 * 职责：处理置顶操作的网络错误
 */
internal class KaraokeViewModelPinTopSongClosure1x1(
	private val viewModel: KaraokeViewModel,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
	override suspend fun invoke(
		collector: FlowCollector<GamResponse<Empty>>,
		error: Throwable,
	) {
		viewModel.toastEvents.postValue(errorMessageOf(error))
	}
}
