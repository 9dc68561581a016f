/*
 * Callback that hands an authorized-resource result back to a suspended coroutine, resuming it
 * with either an error response or a prepared-resource response. It is built with the waiting
 * continuation and the song being prepared, which supplies fallback values.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class KaraokeRepositoryRequestClientAuthorizedResourceClosure2x1(
    private val continuation: CancellableContinuation<GamResponse<KaraokeRepository.PrepareResourceResponse>>,
    private val song: KaraokeSong
) : (Int, String, KtvAuthorizedResource?) -> Unit {

    override fun invoke(errorCode: Int, message: String, data: KtvAuthorizedResource?) {
        // Drops results that arrive after the coroutine was cancelled or already resumed.
        if (!continuation.isActive) return
        // A zero code still counts as failure when data is null or its resourceId is blank.
        if (errorCode != 0 || data == null || data.resourceId.isBlank()) {
            Logger.error(
                "KaraokeRepository",
                "requestClientAuthorizedResource failed: songId=${song.songId}, errorCode=$errorCode, message=$message"
            )
            // Keeps the reported code non-zero so callers see a failure, e.g. errorCode 0 with
            // null data resumes with -1.
            val code = if (errorCode == 0) -1 else errorCode
            continuation.resume(
                createResponse(
                    code = code,
                    message = message.ifBlank { "获取歌曲缓存凭证失败" },
                    data = null
                )
            )
            return
        }
        // The updated song prefers the SDK values but keeps the original krcToken and shareToken
        // when the new ones are blank, and the original duration when the reported one is 0 or
        // negative.
        continuation.resume(
            createResponse(
                code = 0,
                message = "",
                data = KaraokeRepository.PrepareResourceResponse(
                    krcId = data.resourceId,
                    krcName = data.krcToken,
                    krcPath = data.shareToken,
                    song = song.copy(
                        resourceId = data.resourceId,
                        krcToken = data.krcToken.ifBlank { song.krcToken },
                        shareToken = data.shareToken.ifBlank { song.shareToken },
                        duration = data.duration.takeIf { it > 0L } ?: song.duration
                    )
                )
            )
        )
    }
}
