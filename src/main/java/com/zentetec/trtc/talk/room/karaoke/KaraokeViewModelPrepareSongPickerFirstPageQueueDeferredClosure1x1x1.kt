package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * 获取队列数据
 * 
 * 职责：使用 suspend 函数获取队列数据，使用 runCatching 统一错误处理
 * 
 * @param viewModel KaraokeViewModel 实例
 * @param roomId 房间 ID
 */
internal class KaraokeViewModelPrepareSongPickerFirstPageQueueDeferredClosure1x1x1(
	private val viewModel: KaraokeViewModel,
	private val roomId: String,
) : suspend (CoroutineScope) -> Result<GamResponse<KaraokeRepository.KaraokeQueueResponse>> {
	override suspend fun invoke(scope: CoroutineScope): Result<GamResponse<KaraokeRepository.KaraokeQueueResponse>> {
		// Takes only the first emission of fetchQueue. Any exception, including an empty flow,
		// becomes a failed Result instead of being thrown into the caller's scope.
		return runCatching {
			// 使用 first() 挂起函数获取数据
			viewModel.repository.fetchQueue(roomId).first()
		}
	}
}
