/*
 * Merges song data from two sources into a KaraokeSong and turns a Throwable into error text.
 * mergePrepareResponse lets the prepare response's nested song win, then its top-level fields,
 * then base. mergeSongMetadata keeps base and only fills its blank fields from the metadata song.
 * In both, flag fields are OR'ed so a true value is never lost, and sungCount takes the larger
 * count. The apply functions pass straight through to the merge functions.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.HttpManager

/**
 * 合并 prepare 到 base 上：服务器字段优先，为空时依次回退到 prepare 返回值与 base；
 * 布尔字段取 OR，sungCount 取 max。
 */
internal fun mergePrepareResponse(base: KaraokeSong, prepare: KaraokeRepository.PrepareResourceResponse?): KaraokeSong {
    // Null when prepare or its song is null. Every orIfBlank below then falls back, so a null
    // prepare yields base's values for these fields.
    val server = prepare?.song
    // Top-level resourceId, used only when the song's own is blank. Server "" with prepare "r1"
    // and base "r0" gives "r1". A blank prepare value gives "r0".
    val krcStr = prepare?.resourceId.orEmpty()
    return base.copy(
        songId = server?.songId.orIfBlank(base.songId),
        singerName = server?.singerName.orIfBlank(base.singerName),
        songName = server?.songName.orIfBlank(base.songName),
        coverUrl = server?.coverUrl.orIfBlank(base.coverUrl),
        resourceId = server?.resourceId.orIfBlank(krcStr.ifBlank { base.resourceId }),
        krcToken = server?.krcToken.orIfBlank(prepare?.krcToken.orIfBlank(base.krcToken)),
        shareToken = server?.shareToken.orIfBlank(prepare?.shareToken.orIfBlank(base.shareToken)),
        duration = server?.duration?.takeIf { it > 0L } ?: prepare?.song?.duration?.takeIf { it > 0L } ?: base.duration,
        vendor = server?.vendor.orIfBlank(prepare?.vendor.orIfBlank(base.vendor)),
        isCollected = base.isCollected || (server?.isCollected ?: false),
        isRecommended = base.isRecommended || (server?.isRecommended ?: false),
        sungCount = maxOf(base.sungCount, server?.sungCount ?: 0),
        isInQueue = base.isInQueue || (server?.isInQueue ?: false),
        hasScoring = base.hasScoring || (server?.hasScoring ?: false),
        hasSonicMode = base.hasSonicMode || (server?.hasSonicMode ?: false),
    )
}

/**
 * 合并影子元数据到 base 上：
 * base 优先，空字段用影子填补；布尔 OR；sungCount 取 max；isInQueue 与 downloadState/Progress 保留 base 的。
 */
internal fun mergeSongMetadata(base: KaraokeSong, metadata: KaraokeSong): KaraokeSong {
    // Fields not listed, such as isInQueue, keep base's value. For example, base songName "" and
    // duration 0 with metadata "Song" and 180000 give "Song" and 180000, while a non-blank base
    // value is never replaced.
    val merged = base.copy(
        songId = base.songId.ifBlank { metadata.songId },
        singerName = base.singerName.ifBlank { metadata.singerName },
        songName = base.songName.ifBlank { metadata.songName },
        coverUrl = base.coverUrl.ifBlank { metadata.coverUrl },
        resourceId = base.resourceId.ifBlank { metadata.resourceId },
        krcToken = base.krcToken.ifBlank { metadata.krcToken },
        shareToken = base.shareToken.ifBlank { metadata.shareToken },
        duration = base.duration.takeIf { it > 0L } ?: metadata.duration,
        vendor = base.vendor.ifBlank { metadata.vendor },
        isCollected = base.isCollected || metadata.isCollected,
        isRecommended = base.isRecommended || metadata.isRecommended,
        sungCount = maxOf(base.sungCount, metadata.sungCount),
        hasScoring = base.hasScoring || metadata.hasScoring,
        hasSonicMode = base.hasSonicMode || metadata.hasSonicMode,
    )
    // Set after copy so the merged song always carries base's download status, whatever copy
    // leaves in these fields.
    merged.downloadState = base.downloadState
    merged.downloadProgress = base.downloadProgress
    return merged
}

/**
 * 对外入口：委托到 [mergePrepareResponse]。
 */
fun applyPrepareResponse(song: KaraokeSong, prepareResponse: KaraokeRepository.PrepareResourceResponse?): KaraokeSong {
    return mergePrepareResponse(song, prepareResponse)
}

/**
 * 对外入口：委托 [mergeSongMetadata]。
 */
internal fun applySongMetadata(song: KaraokeSong, metadataSong: KaraokeSong): KaraokeSong {
    return mergeSongMetadata(song, metadataSong)
}

/**
 * 取 Throwable 的错误文案。
 */
fun errorMessageOf(e: Throwable): String = e.toErrorMessage()

/**
 * The text comes from HttpManager.ErrorConverter, and errorMessageOf is the public form of this
 * call.
 */
internal fun Throwable.toErrorMessage(): String = HttpManager.ErrorConverter.getErrorMessage(this)

/** null 或空白时返回 [fallback]。 */
private fun String?.orIfBlank(fallback: String): String = if (isNullOrBlank()) fallback else this
