package com.zy.gamapp.ui.lantaren.bean

import com.google.gson.annotations.SerializedName
import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import java.io.Serializable

/**
 * The karaoke state a room carries: the song being sung and its singer, the queue's size and the
 * audience song switch, as the room's "ktvSync" metadata holds them.
 */
data class KtvSync(
    val roomStatus: Int? = null,
    val currentQueueId: Long? = null,
    val currentSingerId: Long? = null,
    val currentSong: KaraokeSong? = null,
    @SerializedName("currentSinger")
    val currentSinger0: KtvSyncMeta.Singer? = null,
    val tempSingerMic: KtvSyncMeta.TempSingerMic? = null,
    val singingMicIndex: Int? = null,
    var audienceSongSwitch: Int = 0,
    val queueSize: Int = 0
) : Serializable

/** The same state as the room engine's ktvSync metadata describes it. */
fun KtvSync.toKtvSyncCurrentState(): KtvSyncMeta.CurrentState = KtvSyncMeta.CurrentState(
    roomStatus = roomStatus,
    currentQueueId = currentQueueId,
    currentSingerId = currentSingerId,
    currentSong = currentSong,
    currentSinger0 = currentSinger0,
    tempSingerMic = tempSingerMic,
    singingMicIndex = singingMicIndex,
    audienceSongSwitch = audienceSongSwitch
)
