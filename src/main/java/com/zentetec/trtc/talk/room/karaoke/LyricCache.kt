package com.zentetec.trtc.talk.room.karaoke

import im.zego.lyricview.model.ZGKTVLyric

/**
 * KTV 歌词解析缓存。
 *
 * 按 songId + krcToken 索引解析好的 [ZGKTVLyric]，按访问顺序淘汰，最多保留 32 条。
 *
 * 线程模型：
 *  - 内部 [cache] 的读写都用 `synchronized(this)` 保护。
 *  - 单实例 object，进程级共享；[clear] 释放。
 */
internal object LyricCache {
    /**
     * The third argument true makes the map access-ordered, so a read counts as use and the least
     * recently read entry is evicted first.
     */
    private val cache = object : LinkedHashMap<String, ZGKTVLyric>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ZGKTVLyric>): Boolean {
            // Checked after every insert, so the 33rd distinct key drops the eldest entry and the
            // map never exceeds 32.
            return size > 32
        }
    }

    @Synchronized
    fun clear() {
        cache.clear()
    }

    @Synchronized
    fun store(songId: String, krcToken: String, lyric: ZGKTVLyric) {
        cache[buildKey(songId, krcToken)] = lyric
    }

    @Synchronized
    fun getLyric(songId: String, krcToken: String): ZGKTVLyric? {
        return cache[buildKey(songId, krcToken)]
    }

    /**
     * Trimming makes " 12 " and "12" share one entry; a blank token still gives a key such as
     * "12|".
     */
    private fun buildKey(songId: String, krcToken: String): String {
        // 用 "|" 拼接去掉首尾空白的 songId 与 krcToken。
        return songId.trim() + "|" + krcToken.trim()
    }
}
