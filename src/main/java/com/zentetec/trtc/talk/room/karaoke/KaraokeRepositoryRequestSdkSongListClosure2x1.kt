/*
 * Callback that resumes a waiting coroutine with a song-list response built from an SDK command
 * result. A non-zero error code gives an empty list with the SDK message, or a default text if
 * that message is blank. Success passes the raw data string, which may be null, to
 * parseSongListResponse.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class KaraokeRepositoryRequestSdkSongListClosure2x1(
    private val continuation: CancellableContinuation<GamResponse<KaraokeRepository.KaraokeSongListResponse>>,
    private val command: String
) : (Int, String, String?) -> Unit {

    override fun invoke(errorCode: Int, message: String, data: String?) {
        // Drops results that arrive after cancellation or after an earlier resume.
        if (!continuation.isActive) return
        if (errorCode != 0) {
            Logger.error("KaraokeRepository", "requestSdkSongList failed: command=$command, errorCode=$errorCode, message=$message")
            continuation.resume(
                createSongListResponse(
                    code = errorCode,
                    message = message.ifBlank { "SDK 请求失败" },
                    emptyList()
                )
            )
            return
        }
        continuation.resume(parseSongListResponse(data))
    }
}
