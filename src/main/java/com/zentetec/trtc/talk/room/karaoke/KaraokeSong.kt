package com.zentetec.trtc.talk.room.karaoke

/**
 * A karaoke song: its metadata, tokens, queue place and download state. Every field has a default,
 * so Gson builds it through the no-argument constructor and fields a reply leaves out keep theirs.
 */
data class KaraokeSong(
    val songId: String = "",
    val songName: String = "",
    val singerName: String = "",
    val coverUrl: String = "",
    val resourceId: String = "",
    val krcToken: String = "",
    val shareToken: String = "",
    val duration: Long = 0L,
    val vendor: String = "",
    var isCollected: Boolean = false,
    val isRecommended: Boolean = false,
    val sungCount: Int = 0,
    var isInQueue: Boolean = false,
    val hasScoring: Boolean = false,
    val hasSonicMode: Boolean = false,
    val queueId: Long = 0L,
    var downloadState: SongDownloadState = SongDownloadState.IDLE,
    var downloadProgress: Int = 0,
    val downloadTime: Long = 0L
)
