/*
 * Flow body that logs the room and song, then emits the one response from the repository's SDK
 * preparation call. roomId goes only into the log and is not passed to the preparation.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class KaraokeRepositoryPrepareResourceClosure(
    private val roomId: String,
    private val song: KaraokeSong,
    private val repository: KaraokeRepository
) : suspend (FlowCollector<GamResponse<KaraokeRepository.PrepareResourceResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<KaraokeRepository.PrepareResourceResponse>>) {
        Logger.debug("KaraokeRepository", "prepareResource via sdk: roomId=$roomId, songId=${song.songId}")
        collector.emit(repository.prepareResourceViaSdk(song))
    }
}
