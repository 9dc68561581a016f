/*
 * Converts a synced KTV room snapshot into a KaraokeSingState, filling blank singer fields from
 * the room manager's user map and returning null when there is no song or no singer id. Helpers
 * turn song durations into milliseconds and test whether a snapshot describes an inactive room.
 * The plain functions only delegate to the extensions.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.manager.LantaRenManager

internal fun toSingState(
    state: KtvSyncMeta.CurrentState,
    manager: LantaRenManager
): KaraokeSingState? = state.toKaraokeSingState(manager)

internal fun KtvSyncMeta.CurrentState.toKaraokeSingState(
    manager: LantaRenManager
): KaraokeSingState? {
    val song = currentSong ?: return null
    // The singer object's userId wins, and currentSingerId is the fallback; if both are null or
    // blank, no state is built.
    val singerId = currentSinger0?.userId?.toString().orEmpty().ifBlank {
        currentSingerId?.toString().orEmpty()
    }
    if (singerId.isBlank()) return null

    // A queue id counts only when positive: currentQueueId first, then the song's own queueId,
    // else an empty string, which becomes 0 in the song through toLongOrNull.
    val queueId = currentQueueId?.takeIf { it > 0L }?.toString().orEmpty().ifBlank {
        song.queueId.takeIf { it > 0L }?.toString().orEmpty()
    }
    // The user map only fills a nickname or avatar that is blank or missing on the singer object.
    val userInfo = manager.userState.userMap[singerId]
    val nickName = currentSinger0.nickName().ifBlank { userInfo?.userName.orEmpty() }
    val headImgUrl = currentSinger0.headImgUrl().ifBlank { userInfo?.avatarUrl.orEmpty() }
    // The temp-mic flag is set only when the temp mic holder is the current singer; tempMicIndex
    // is -1 when there is no temp mic.
    val isTempMicUser = tempSingerMic?.userId?.toString().orEmpty() == singerId && singerId.isNotBlank()

    return KaraokeSingState(
        pickSongId = queueId,
        song = KaraokeSong(
            songId = song.songId.orEmpty(),
            songName = song.songName.orEmpty(),
            singerName = song.singerName.orEmpty(),
            coverUrl = song.coverUrl.orEmpty(),
            resourceId = song.resourceId.orEmpty(),
            krcToken = song.krcToken.orEmpty(),
            shareToken = song.shareToken.orEmpty(),
            duration = normalizeDuration(song.duration),
            vendor = song.vendor.orEmpty(),
            isCollected = song.isCollected,
            isRecommended = song.isRecommended,
            sungCount = song.sungCount,
            isInQueue = song.isInQueue,
            hasScoring = song.hasScoring,
            hasSonicMode = song.hasSonicMode,
            queueId = queueId.toLongOrNull() ?: 0L
        ),
        singBy = singerId,
        nickName = nickName,
        headImgUrl = headImgUrl,
        gender = currentSinger0?.gender ?: 0,
        isTempMicUser = isTempMicUser,
        tempMicIndex = tempSingerMic?.micIndex ?: -1
    )
}

// Durations up to an hour are taken as seconds and converted to milliseconds.
internal fun normalizeDuration(duration: Long): Long {
    if (duration <= 0L) {
        return 0L
    }
    // For example, 240 becomes 240000, and 5000 stays 5000 because it is already taken as
    // milliseconds; zero or negative input gives 0.
    return if (duration <= 3600L) duration * 1000L else duration
}

internal fun KtvSyncMeta.Singer?.nickName(): String = this?.nickName.orEmpty()

internal fun KtvSyncMeta.Singer?.headImgUrl(): String = this?.headImgUrl.orEmpty()

internal fun KtvSyncMeta.CurrentState?.isRoomInactive(): Boolean {
    // A null snapshot counts as active (false); roomStatus 0 or a missing song counts as inactive.
    return this?.let { state ->
        state.roomStatus == 0 || state.currentSong == null
    } ?: false
}

internal fun isStateInactive(state: KtvSyncMeta.CurrentState?): Boolean {
    return state.isRoomInactive()
}
