/*
 * Coordinates karaoke playback through one process-wide instance. It forwards song, track, volume
 * and lyric requests to the bound room object and publishes play state, readiness and
 * lyric-sharing data as StateFlows. Local play calls and incoming lyric SEI payloads both update a
 * shared queueId and duration, then feed the playback timeline, and the published position is
 * derived from that timeline. bindLantaRen must run before the other calls; without it most calls
 * do nothing or report -1. reset clears queue, duration, readiness and position, stopSinging also
 * clears the song and lyric share, and destroy also unbinds the room.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.ILantaRen
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.KtvLyricSeiPayload
import im.zego.lyricview.model.ZGKTVLyric
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The constructor is private, so the single instance is obtained through getInstance.
 */
class KaraokeManager private constructor() {

    /**
     * Starts at Idle. The play methods move it through Loading, Playing, Paused and Ended, and it
     * returns to Idle on a start error or on destroy.
     */
    private val mutablePlayState = MutableStateFlow<KaraokePlayState>(KaraokePlayState.Idle)
    val playState: StateFlow<KaraokePlayState> = mutablePlayState.asStateFlow()

    /**
     * Last derived position in ms; it is never negative because updatePlayPosition clamps it.
     */
    private val mutablePlayPosition = MutableStateFlow(0L)
    private val playPosition: StateFlow<Long> = mutablePlayPosition.asStateFlow()

    /**
     * Stays null until a song that has both a songId and a krc token is seen, either locally or
     * through SEI.
     */
    private val mutableLyricShare = MutableStateFlow<KtvLyricShareState?>(null)
    val lyricShareState: StateFlow<KtvLyricShareState?> = mutableLyricShare.asStateFlow()

    private var lantaRen: ILantaRen? = null
    private var currentSong: KaraokeSong? = null
    private var useOriginTrack = false
    /**
     * Zero means no queue entry is known; resolveQueueId falls back to this value when a song
     * carries no id.
     */
    private var queueId = 0L
    /**
     * Kept across updates that carry a non-positive duration, so later calls reuse the last known
     * length.
     */
    private var durationMs = 0L
    private var currentResourceId = ""
    /**
     * The timeline reads network time from the bound room, or gets 0 when no room is bound.
     */
    private val playbackTimeline = PlaybackTimeline { lantaRen?.getNetworkTimeMs() ?: 0L }
    /**
     * Set only after an SEI payload has been applied. It is cleared whenever queueId changes or
     * the state is reset.
     */
    private val mutableReady = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = mutableReady.asStateFlow()

    internal fun bindLantaRen(lantaRen: ILantaRen?) {
        this.lantaRen = lantaRen
    }

    /**
     * Needs bindLantaRen first; without a bound room it only logs a warning.
     */
    fun init() {
        lantaRen?.initKtv()
        if (lantaRen == null) {
            Logger.warn(TAG, "init skipped: voice room not bound")
        }
    }

    /**
     * Records the song, publishes Loading, hands the start to the room, then publishes Playing at
     * 0. The error callback sets Idle before forwarding the code and message. With no room bound
     * it only reports -1.
     */
    fun loadAndPlay(song: KaraokeSong, resourceId: String, autoPlay: Boolean, onError: ((Int, String) -> Unit)?) {
        // A blank resourceId falls back to the song's own; for example "" with " a1 " gives "a1".
        val resolvedResourceId = resolveResourceId(song, resourceId)
        val targetLantaRen = lantaRen
        if (targetLantaRen == null) {
            onError?.invoke(-1, "voice room not bound")
            return
        }
        currentSong = song
        currentResourceId = resolvedResourceId
        useOriginTrack = autoPlay
        updateSongInfo(song.queueId, song.duration)
        cacheLyricShare(song, 0L)
        // State 1 anchors the timeline as playing from progress 0.
        playSong(song, 0L, 1)
        mutablePlayState.value = KaraokePlayState.Loading(song.songId)
        targetLantaRen.startKtvSong(song, resolvedResourceId, autoPlay) { code, message ->
            mutablePlayState.value = KaraokePlayState.Idle
            onError?.invoke(code, message)
        }
        mutablePlayState.value = KaraokePlayState.Playing(song, 0L)
    }

    /**
     * Clears the per-song fields but keeps the room binding, so a new song can start without
     * rebinding.
     */
    fun stopSinging() {
        lantaRen?.stopKtvSong()
        currentSong = null
        currentResourceId = ""
        queueId = 0
        durationMs = 0
        mutableReady.value = false
        playbackTimeline.reset()
        mutablePlayPosition.value = 0L
        mutableLyricShare.value = null
        mutablePlayState.value = KaraokePlayState.Ended
        Logger.debug(TAG, "stopSinging")
    }

    /**
     * Only forwards the request to the room. With no room bound, onComplete receives -1.
     */
    fun preloadSong(song: KaraokeSong, resourceId: String, onProgress: (Int) -> Unit = KaraokeManagerPreloadSongClosure, onComplete: (Int, String) -> Unit) {
        val resolvedResourceId = resolveResourceId(song, resourceId)
        val targetLantaRen = lantaRen
        if (targetLantaRen == null) {
            onComplete(-1, "voice room not bound")
            return
        }
        targetLantaRen.preloadKtvSong(
            song,
            resolvedResourceId,
            onProgress,
            onComplete
        )
    }

    /**
     * Example: with 7 held, a call with 9 resets the timeline, readiness and position. A call with
     * -3 is stored as 0. A duration of 0 keeps the old duration.
     */
    fun updateSongInfo(queueId: Long, duration: Long) {
        val nextQueueId = queueId.coerceAtLeast(0L)
        if (this.queueId != nextQueueId) {
            playbackTimeline.reset()
            mutableReady.value = false
            mutablePlayPosition.value = 0L
        }
        this.queueId = nextQueueId
        if (duration > 0L) {
            durationMs = duration
        }
    }

    /**
     * The lyric share is replaced only when both songId and token are present; otherwise the
     * previous share stays.
     */
    fun playSong(song: KaraokeSong, progressMs: Long, state: Int) {
        updateSongInfo(song.queueId, song.duration)
        currentSong = song
        if (song.songId.isNotBlank() && song.krcToken.isNotBlank()) {
            mutableLyricShare.value = KtvLyricShareState(
                queueId = resolveQueueId(song.queueId),
                songId = song.songId,
                krcToken = song.krcToken.trim(),
                progressMs = progressMs.coerceAtLeast(0L)
            )
        }
        // Anchor the timeline at the given progress; state 2 means paused, 3 means stopped.
        playbackTimeline.updateAnchor(resolveQueueId(song.queueId), progressMs, resolveDuration(song.duration), state)
        // The position is read back from the timeline after anchoring rather than taken straight
        // from progressMs.
        updatePlayPosition(playbackTimeline.currentProgress())
        // State 2 gives Paused, 3 gives Ended, and any other value, such as 1, gives Playing.
        mutablePlayState.value = when (state) {
            2 -> KaraokePlayState.Paused(song, mutablePlayPosition.value)
            3 -> KaraokePlayState.Ended
            else -> KaraokePlayState.Playing(song, mutablePlayPosition.value)
        }
    }

    /**
     * Only a Playing state gets the new progress; a Paused state keeps the position it was created
     * with.
     */
    fun updatePlayPosition(progressMs: Long) {
        val position = progressMs.coerceAtLeast(0L)
        mutablePlayPosition.value = position
        val current = mutablePlayState.value
        if (current is KaraokePlayState.Playing) {
            mutablePlayState.value = current.copy(progress = position)
        }
    }

    /**
     * Payloads with a blank songId are dropped. Others are filtered by queue entry, then update
     * the duration and lyric share, feed the timeline and mark the manager ready.
     */
    fun onLyricSei(payload: KtvLyricSeiPayload) {
        if (payload.songId.isBlank()) {
            return
        }
        // A payload queueId of 0 or less means the held queueId is used.
        val resolvedQueueId = payload.queueId.takeIf { it > 0L } ?: queueId
        // A differing queueId is still accepted when the SEI belongs to the same song.
        if (queueId > 0L && resolvedQueueId > 0L && resolvedQueueId != queueId) {
            val sameSong = currentSong?.songId == payload.songId || mutableLyricShare.value?.songId == payload.songId
            if (!sameSong) {
                Logger.debug(TAG, "ignore lyric sei: queueId not match, expected=$queueId, actual=$resolvedQueueId, songId=${payload.songId}, currentSongId=${currentSong?.songId}")
                return
            }
            Logger.debug(TAG, "accept lyric sei: queueId mismatch but same song, expected=$queueId, actual=$resolvedQueueId, songId=${payload.songId}")
            // Example: with 7 held and a payload of 9 for the same songId, 9 is adopted here
            // without the resets that updateSongInfo performs.
            queueId = resolvedQueueId
        }
        if (payload.duration > 0L) {
            durationMs = payload.duration
        }
        if (payload.krcToken.isNotBlank()) {
            mutableLyricShare.value = KtvLyricShareState(
                queueId = resolvedQueueId,
                songId = payload.songId,
                krcToken = payload.krcToken.trim(),
                progressMs = payload.progress.coerceAtLeast(0L)
            )
        }
        // The timeline gets the resolved queueId and, when the payload duration is not positive,
        // the last known duration.
        playbackTimeline.onSeiPayload(payload.copy(queueId = resolvedQueueId, duration = payload.duration.takeIf { it > 0L } ?: durationMs))
        mutableReady.value = true
        updatePlayPosition(playbackTimeline.currentProgress())
    }

    /**
     * Computed from the timeline on each call rather than read from the position flow.
     */
    fun getPlaybackTime(): Long = playbackTimeline.currentProgress()

    /**
     * Unlike stopSinging, this leaves the song, lyric share and play state as they are.
     */
    fun reset() {
        queueId = 0
        durationMs = 0
        mutableReady.value = false
        playbackTimeline.reset()
        mutablePlayPosition.value = 0L
    }

    /**
     * Unbinds the room, so every later call needs bindLantaRen again.
     */
    fun destroy() {
        lantaRen?.destroyKtv()
        lantaRen = null
        currentSong = null
        currentResourceId = ""
        useOriginTrack = false
        queueId = 0
        durationMs = 0
        mutableReady.value = false
        playbackTimeline.reset()
        // The lyric cache is process-wide.
        LyricCache.clear()
        // Ends at Idle, the same state a new instance starts in.
        mutablePlayState.value = KaraokePlayState.Idle
        mutablePlayPosition.value = 0L
        mutableLyricShare.value = null
    }

    fun setAudioTrack(useOrigin: Boolean) {
        useOriginTrack = useOrigin
        lantaRen?.switchKtvTrack(useOrigin)
        Logger.debug(TAG, "setAudioTrack: useOrigin=$useOrigin")
    }

    fun setMusicVolume(volume: Int) {
        // Clamped to 0..100; for example, 150 becomes 100 and -5 becomes 0.
        val clamped = volume.coerceIn(0, 100)
        lantaRen?.setKtvMusicVolume(clamped)
        Logger.debug(TAG, "setMusicVolume: $clamped")
    }

    fun setVocalVolume(volume: Int) {
        val clamped = volume.coerceIn(0, 100)
        lantaRen?.setKtvVocalVolume(clamped)
        Logger.debug(TAG, "setVocalVolume: $clamped")
    }

    fun setPitch(pitch: Int) {
        lantaRen?.setKtvPitch(pitch)
        Logger.debug(TAG, "setPitch: ${pitch.coerceIn(-12, 12)}")
    }

    fun setEffect(effectType: Int) {
        lantaRen?.setKtvEffect(effectType)
        Logger.debug(TAG, "setEffect: effectType=$effectType")
    }

    fun enableEarMonitor(enable: Boolean) {
        lantaRen?.enableKtvEarMonitor(enable)
        Logger.debug(TAG, "enableEarMonitor: $enable")
    }

    /**
     * Checks the cache by songId and resolved token before asking the room. Only a fetch that
     * returns code 0 with a lyric is stored. With no room bound it returns -1 and null even when
     * the lyric is cached.
     */
    fun loadLyric(song: KaraokeSong, onComplete: (Int, ZGKTVLyric?) -> Unit) {
        val targetLantaRen = lantaRen
        if (targetLantaRen == null) {
            onComplete(-1, null)
            return
        }
        val latestToken = resolveKrcToken(song)
        val token = latestToken.ifBlank { song.krcToken.trim() }
        val cachedLyric = LyricCache.getLyric(song.songId, token)
        if (cachedLyric != null) {
            onComplete(0, cachedLyric)
            return
        }
        // The copy carries the resolved token, so the fetch uses it even when the song's own token
        // is blank.
        targetLantaRen.fetchKtvLyric(song.copy(krcToken = token)) { code, lyric ->
            if (code == 0 && lyric != null) {
                LyricCache.store(song.songId, token, lyric)
            }
            onComplete(code, lyric)
        }
    }

    fun getIsReady(): Boolean = mutableReady.value

    /**
     * Works like the share update in playSong, but it can reuse a token taken from the current
     * share.
     */
    fun cacheLyricShare(song: KaraokeSong, progressMs: Long) {
        val token = resolveKrcToken(song).ifBlank { song.krcToken.trim() }
        if (song.songId.isBlank() || token.isBlank()) {
            return
        }
        mutableLyricShare.value = KtvLyricShareState(
            queueId = resolveQueueId(song.queueId),
            songId = song.songId,
            krcToken = token,
            progressMs = progressMs.coerceAtLeast(0L)
        )
    }

    private fun resolveDuration(songDuration: Long): Long {
        return if (songDuration > 0L) songDuration else durationMs
    }

    /**
     * Example: if the song token is blank and the current share has the same songId with token
     * "t", this returns "t". If the songId differs, it returns "".
     */
    fun resolveKrcToken(song: KaraokeSong): String {
        if (song.krcToken.isNotBlank()) {
            return song.krcToken.trim()
        }
        return mutableLyricShare.value?.takeIf { it.songId == song.songId }?.krcToken.orEmpty().trim()
    }

    private fun resolveResourceId(song: KaraokeSong, requestedResourceId: String): String {
        return requestedResourceId.ifBlank { song.resourceId }.trim()
    }

    /**
     * Ids that are not positive fall back to the held queueId.
     */
    private fun resolveQueueId(songQueueId: Long): Long {
        return if (songQueueId > 0L) songQueueId else queueId
    }

    companion object {
        private const val TAG = "KaraokeManager"

        @Volatile
        private var INSTANCE: KaraokeManager? = null

        fun getInstance(): KaraokeManager {
            // Double-checked locking; because INSTANCE is @Volatile, the second check sees an
            // instance another thread has already published.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: KaraokeManager().also { INSTANCE = it }
            }
        }
    }
}
