/*
 * Has the (collector, throwable) shape of a Flow.catch action for the sung-list load. It emits
 * nothing downstream and only posts errorMessageOf(error) to toastEvents.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 已唱列表错误处理器
 * 
 * 职责：处理已唱列表的网络错误
 */
internal class KaraokeViewModelLoadSungSongsClosure1x1(
	private val viewModel: KaraokeViewModel,
) : suspend (FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>, Throwable) -> Unit {
	override suspend fun invoke(
		collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>,
		error: Throwable,
	) {
		viewModel.toastEvents.postValue(errorMessageOf(error))
	}
}
