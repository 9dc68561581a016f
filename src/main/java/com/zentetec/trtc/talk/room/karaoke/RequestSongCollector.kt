/*
 * Handles a song-request response. On success it marks the song queued, caches it, increments the
 * queue size, updates its button and refreshes the queue. On failure it logs the error and shows
 * the server message as a toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RequestSongCollector(
    private val song: KaraokeSong,
    private val model: KaraokeViewModel,
) : FlowCollector<GamResponse<KaraokeQueue>> {
    override suspend fun emit(value: GamResponse<KaraokeQueue>) {
        if (value.resultCode == 0) {
            Logger.info("KaraokeViewModel", "点歌成功：${song.singerName}")
            model.queuedSongIds.add(song.songId)
            song.isInQueue = true
            // The download state is reset on both paths, so the button leaves any in-progress
            // state.
            song.downloadState = SongDownloadState.IDLE
            song.downloadProgress = 0
            model.cacheSong(song)
            model._queueSize.postValue((model.queueSizeData.value ?: 0) + 1)
            model.publishSongButtonState(song)
            model.refreshQueue()
            model.messageEvents.postValue("点歌成功：${song.singerName}")
        } else {
            Logger.error(
                "KaraokeViewModel",
                "requestSong failed: code=${value.resultCode}, msg=${value.resultInfo}, roomId=${model.roomId}, songId=${song.songId}"
            )
            song.downloadState = SongDownloadState.IDLE
            song.downloadProgress = 0
            model.publishSongButtonState(song)
            model.toastEvents.postValue(value.resultInfo ?: "点歌失败")
        }
    }
}
