/*
 * Toggles a song's collected state by asking the repository for the inverse of its current flag.
 * On a 0 result code it updates and publishes the song, caches it, shows a message and reloads the
 * recommended, collected and sung lists.
 */
package com.zentetec.trtc.talk.room.karaoke

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** [KaraokeViewModel.toggleCollect] 的 flow 启动者 */
internal class KaraokeViewModelToggleCollectClosure(
    private val song: KaraokeSong,
    private val viewModel: KaraokeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The target state is computed before the call, and the song is changed only after the
        // server accepts it.
        val collected = !song.isCollected
        viewModel.repository.toggleSongCollect(
            song = song,
            collected = collected,
            fallbackSongName = song.songName,
            fallbackSingerName = song.singerName
        )
            .catch { throwable ->
                viewModel.toastEvents.postValue(errorMessageOf(throwable))
            }
            .collect { response ->
                // 收藏状态变更后刷新 UI 和列表
                if (response.resultCode == 0) {
                    song.isCollected = collected
                    viewModel.publishCollectState(song)
                    viewModel.cacheSong(song)
                    viewModel.messageEvents.postValue(if (song.isCollected) "收藏成功" else "已取消收藏")
                    viewModel.loadRecommendSongs()
                    viewModel.loadCollectedSongs()
                    viewModel.loadSungSongs()
                } else {
                    // For a non-zero code the song stays unchanged.
                    viewModel.toastEvents.postValue(response.resultInfo ?: "操作失败")
                }
            }
    }
}
