package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * 获取推荐歌曲
 * 
 * 职责：使用 suspend 函数获取推荐歌曲，使用 runCatching 统一错误处理
 * 
 * @param viewModel KaraokeViewModel 实例
 * @param roomId 房间 ID
 */
internal class KaraokeViewModelPrepareSongPickerFirstPageRecommendDeferredClosure1x1x1(
	private val viewModel: KaraokeViewModel,
	private val roomId: String,
) : suspend (CoroutineScope) -> Result<GamResponse<KaraokeRepository.KaraokeSongListResponse>> {
	override suspend fun invoke(scope: CoroutineScope): Result<GamResponse<KaraokeRepository.KaraokeSongListResponse>> {
		// Takes only the first emission of fetchRecommendSongs. Exceptions are wrapped in a failed
		// Result, so one failing request does not cancel the others run alongside it.
		return runCatching {
			// 使用 first() 挂起函数获取数据
			viewModel.repository.fetchRecommendSongs(roomId).first()
		}
	}
}
