/*
 * Holds the karaoke room's song-picking state for the UI. It turns each user action into a
 * repository flow collected on a coroutine, and posts the results to LiveData fields and one-shot
 * events. The room id set through setRoomId scopes the queue, room-state, request, pin, remove and
 * sing calls, and several of them stop early when it is blank. Queue snapshots fill queuedSongIds,
 * and songButtonUpdates records per-song download state; both are re-applied to the song lists so
 * buttons show whether a song is queued or downloading. songCache keeps metadata per song id, and
 * search uses a job plus a generation counter so only the newest search clears the searching flag.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchOnMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/**
 * Song lists are shared by reference, so state changes made in place on a KaraokeSong show up in
 * every list that holds it.
 */
class KaraokeViewModel(app: Application) : AndroidViewModel(app) {

    internal val repository = KaraokeRepository()
    /**
     * Null marks a first page that is still loading, since prepareSongPickerFirstPage sets it
     * before fetching; an empty list is set when no room id is known.
     */
    internal val _pickerSongs = MutableLiveData<List<KaraokeSong>?>(null)
    val pickerSongsData: LiveData<List<KaraokeSong>?> = _pickerSongs
    /**
     * Changed by updateQueueCount (clamped at 0), syncQueueSnapshot (entry count) and clearQueue
     * (0).
     */
    internal val _queueSize = MutableLiveData(0)
    val queueSizeData: LiveData<Int> = _queueSize
    internal val _singState = MutableLiveData<KaraokeSingState?>(null)
    val singStateData: LiveData<KaraokeSingState?> = _singState
    internal val _searchResults = MutableLiveData<List<KaraokeSong>>(emptyList())
    val searchResultsData: LiveData<List<KaraokeSong>> = _searchResults
    internal val _keyword = MutableLiveData("")
    val keywordData: LiveData<String> = _keyword
    private val tabIndex = MutableLiveData(0)
    val tabIndexData: LiveData<Int> = tabIndex
    internal val _searching = MutableLiveData(false)
    val searchingData: LiveData<Boolean> = _searching
    internal val queryText = MutableLiveData("")
    val queryTextData: LiveData<String> = queryText
    internal val _sungSongs = MutableLiveData<List<KaraokeSong>?>(null)
    val sungSongsData: LiveData<List<KaraokeSong>?> = _sungSongs
    internal val _recommendSongs = MutableLiveData<List<KaraokeSong>?>(null)
    internal val _collectedSongs = MutableLiveData<List<KaraokeSong>?>(null)
    val collectedSongsData: LiveData<List<KaraokeSong>?> = _collectedSongs
    val recommendSongsData: LiveData<List<KaraokeSong>?> = _recommendSongs
    val toastEvents = SingleLiveEvent<String>()
    val messageEvents = SingleLiveEvent<String>()
    /**
     * Carries System.currentTimeMillis() from emitTimestamp, posted when the queue count changes.
     */
    val timeEvents = SingleLiveEvent<Long>()
    /**
     * Holds only the latest single-song update; songButtonUpdates keeps the latest one for every
     * song id.
     */
    internal val _songButtonState = MutableLiveData<SongButtonUpdate?>()
    val songButtonStateData: LiveData<SongButtonUpdate?> = _songButtonState
    private val _collectState = MutableLiveData<SongCollectUpdate?>()
    val collectStateData: LiveData<SongCollectUpdate?> = _collectState
    /**
     * Empty until setRoomId runs; the blank checks below depend on this.
     */
    internal var roomId: String = ""
    private var searchJob: Job? = null
    /**
     * Incremented on the main thread in searchSongs and read in the IO coroutine's finally block,
     * hence the volatile marking.
     */
    @Volatile
    private var searchGeneration = 0
    private var heartbeatJob: Job? = null
    /**
     * Read by updateSongStates so freshly loaded lists get back the download state a song had
     * before the reload.
     */
    internal val songButtonUpdates = mutableMapOf<String, SongButtonUpdate>()
    /**
     * Entries are stripped copies made by cacheSong, keyed by song id.
     */
    private val songCache = mutableMapOf<String, KaraokeSong>()
    /**
     * Replaced as a whole by updateQueuedSongIds, never edited item by item in this class.
     */
    internal val queuedSongIds = mutableSetOf<String>()
    /**
     * Guarded by synchronized in finishSing; while a queue id is present, further finishSing calls
     * for it return early.
     */
    internal val requestingQueueIds = mutableSetOf<String>()

    /**
     * The queue is cleared only when the id actually changes, but the room snapshot is reloaded on
     * every call, including a repeat of the same id.
     */
    fun setRoomId(roomId: String) {
        if (this.roomId != roomId) {
            clearQueue()
        }
        this.roomId = roomId
        Logger.debug("KaraokeViewModel", "setRoomId: roomId=$roomId")
        loadRoomStateSnapshot()
    }

    fun hasKeyword(): Boolean {
        return !_keyword.value.isNullOrBlank()
    }

    /**
     * True only when a non-blank keyword exists and the given tab is the selected one.
     */
    fun isTabActive(tabIndex: Int): Boolean {
        return hasKeyword() && this.tabIndex.value == tabIndex
    }

    /**
     * Returns the keyword for the active tab and an empty string for any other tab or when no
     * keyword is set.
     */
    fun getQueueRoomTab(tabIndex: Int): String {
        return if (isTabActive(tabIndex)) _keyword.value ?: "" else ""
    }

    /**
     * Negative counts clamp to 0. For example, a current value of 3 and count -2 give newCount 0,
     * changed is true, and a timestamp event follows.
     */
    fun updateQueueCount(count: Int) {
        val newCount = count.coerceAtLeast(0)
        val changed = _queueSize.value != newCount
        _queueSize.postValue(newCount)
        if (changed) {
            emitTimestamp()
        }
    }

    /**
     * Emptying the queued ids also refreshes every shown list and emits button updates for the
     * songs that were queued.
     */
    internal fun clearQueue() {
        updateQueuedSongIds(emptySet())
        _queueSize.postValue(0)
    }

    /**
     * Reloads the queue and ignores the result list.
     */
    internal fun refreshQueue() = loadQueueOnce { }

    /**
     * With a blank room the queue is zeroed and KaraokeViewModelLoadQueueOnceClosure is launched
     * on the main dispatcher instead of calling the repository; otherwise the flow is collected on
     * IO and both closures receive onResult.
     */
    fun loadQueueOnce(onResult: (List<KaraokeQueue>) -> Unit) {
        if (roomId.isBlank()) {
            Logger.warn("KaraokeViewModel", "loadQueueOnce skipped: roomId blank")
            _queueSize.postValue(0)
            clearQueue()
            viewModelScope.launch(Dispatchers.Main, block = KaraokeViewModelLoadQueueOnceClosure(onResult))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadQueue(roomId)
                .catch(KaraokeViewModelLoadQueueOnceClosure2x1(this@KaraokeViewModel, onResult))
                .collect(KaraokeViewModelLoadQueueOnceClosure2x2(this@KaraokeViewModel, onResult))
        }
    }

    /**
     * On a non-zero resultCode the queue is cleared, a toast shows the server text or a fallback
     * message, and the result is null. On success, missing data counts as an empty queue.
     */
    internal fun parseQueueResponse(resp: GamResponse<KaraokeRepository.KaraokeQueueResponse>): List<KaraokeQueue>? {
        if (resp.resultCode != 0) {
            clearQueue()
            toastEvents.postValue(resp.resultInfo ?: "加载已点列表失败")
            return null
        }
        val queues = resp.data?.queues ?: emptyList()
        // The snapshot runs first: it caches each raw song and updates the count and queued ids,
        // so mergeAndCache below merges against those fresh cache entries.
        syncQueueSnapshot(queues)
        return queues.map { it.copy(song = mergeAndCache(it.song)) }
    }

    fun loadRoomStateSnapshot() {
        if (roomId.isBlank()) {
            Logger.warn("KaraokeViewModel", "loadRoomStateSnapshot skipped: roomId blank")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadRoomState(roomId)
                .catch(KaraokeViewModelLoadRoomStateSnapshotClosure1x1(this@KaraokeViewModel))
                .collect(KaraokeViewModelLoadRoomStateSnapshotClosure1x2(this@KaraokeViewModel))
        }
    }

    /**
     * The search is always reset first. In the blank-room case setValue is used directly, so the
     * caller must be on the main thread.
     */
    fun prepareSongPickerFirstPage() {
        resetSearch()
        if (roomId.isBlank()) {
            Logger.warn("KaraokeViewModel", "prepareSongPickerFirstPage skipped: roomId blank")
            _pickerSongs.value = emptyList()
            _queueSize.value = 0
            return
        }
        _pickerSongs.value = null
        viewModelScope.launch(Dispatchers.IO) {
            // roomId is read once inside the coroutine, so the whole load uses a single id even if
            // setRoomId runs meanwhile.
            val targetRoomId = roomId
            prepareSongPickerFirstPage(targetRoomId)
        }
    }

    /**
     * The duplicate check compares against queryText, which resetSearch clears, so the same
     * keyword searches again after a reset; force skips the check.
     */
    fun searchSongs(keyword: String, force: Boolean = false) {
        val normalizedKeyword = keyword.trim()
        if (normalizedKeyword.isBlank()) {
            resetSearch()
            return
        }
        if (!force && normalizedKeyword == queryText.value && !_searchResults.value.isNullOrEmpty()) {
            return
        }
        searchJob?.cancel()
        // A new search always returns the view to tab 0.
        tabIndex.value = 0
        _keyword.value = normalizedKeyword
        _searching.value = true
        // Example: search A gets generation 1 and search B gets 2; when A's cancelled job reaches
        // finally it sees 2 and leaves the flag on for B.
        val generation = ++searchGeneration
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.searchSongs(normalizedKeyword)
                    .catch({ searchSongsError(normalizedKeyword, it) })
                    .collect(SearchSongsCollector(this@KaraokeViewModel, normalizedKeyword))
            } finally {
                // Only clear the flag if no newer search has started or replaced the keyword
                if (searchGeneration == generation && _keyword.value == normalizedKeyword) {
                    _searching.postValue(false)
                }
            }
        }
    }

    /**
     * The tab is stored even when the keyword is blank. Only tab 0 keeps a running song search, so
     * another tab cancels it while the keyword stays for isTabActive.
     */
    fun search(tabIndex: Int, keyword: String) {
        val trimmedKeyword = keyword.trim()
        this.tabIndex.value = tabIndex
        if (trimmedKeyword.isBlank()) {
            resetSearch()
            return
        }
        _keyword.value = trimmedKeyword
        if (tabIndex != 0) {
            cancelSearch()
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, as do resetSearch, search and searchSongs.
     */
    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
        _searching.value = false
    }

    fun resetSearch() {
        cancelSearch()
        _keyword.value = ""
        queryText.value = ""
        _searchResults.value = emptyList()
    }

    fun loadCollectedSongs() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadCollectedSongs()
                .catch(KaraokeViewModelLoadCollectedSongsClosure1x1(this@KaraokeViewModel))
                .collect(KaraokeViewModelLoadCollectedSongsClosure1x2(this@KaraokeViewModel))
        }
    }

    /**
     * Passes roomId as it stands, without the blank check that the queue calls make.
     */
    fun loadRecommendSongs() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadRecommendSongs(roomId)
                .catch(KaraokeViewModelLoadRecommendSongsClosure1x1(this@KaraokeViewModel))
                .collect(KaraokeViewModelLoadRecommendSongsClosure1x2(this@KaraokeViewModel))
        }
    }

    fun loadSungSongs() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadSungSongs()
                .catch(KaraokeViewModelLoadSungSongsClosure1x1(this@KaraokeViewModel))
                .collect(KaraokeViewModelLoadSungSongsClosure1x2(this@KaraokeViewModel))
        }
    }

    fun setAudienceSongSwitch(enabled: Boolean, onSuccess: ((Boolean) -> Unit)?) {
        // The id is captured before launching; a blank id returns without invoking onSuccess.
        val targetRoomId = roomId
        if (targetRoomId.isBlank()) {
            Logger.warn("KaraokeViewModel", "setAudienceSongSwitch skipped: roomId blank")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.setAudienceSongSwitch(targetRoomId, enabled)
                .catch(KaraokeViewModelSetAudienceSongSwitchClosure1x1(this@KaraokeViewModel))
                .collect(KaraokeViewModelSetAudienceSongSwitchClosure1x2(this@KaraokeViewModel, onSuccess, enabled))
        }
    }

    fun downloadAndRequestSong(song: KaraokeSong) {
        Logger.debug(
            "KaraokeViewModel",
            "downloadAndRequestSong start: roomId=$roomId, songId=${song.songId}, title=${song.singerName}, inQueue=${song.isInQueue}, state=${song.downloadState}, progress=${song.downloadProgress}"
        )
        // Queued songs and songs already downloading are refused, so repeated taps do not start a
        // second download.
        if (song.isInQueue || song.downloadState == SongDownloadState.DOWNLOADING) {
            Logger.warn(
                "KaraokeViewModel",
                "downloadAndRequestSong blocked: songId=${song.songId}, inQueue=${song.isInQueue}, state=${song.downloadState}"
            )
            return
        }
        // Downloading state is published before the room check, so with a blank room the button
        // briefly shows downloading and is then reset to IDLE.
        song.downloadState = SongDownloadState.DOWNLOADING
        song.downloadProgress = 0
        publishSongButtonState(song)
        if (roomId.isBlank()) {
            Logger.error(
                "KaraokeViewModel",
                "downloadAndRequestSong blocked: roomId is blank, songId=${song.songId}"
            )
            song.downloadState = SongDownloadState.IDLE
            publishSongButtonState(song)
            toastEvents.postValue("房间信息未就绪，请稍后重试")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            Logger.debug(
                "KaraokeViewModel",
                "prepareResource api call: roomId=$roomId, songId=${song.songId}"
            )
            // Errors go to DownloadAndRequestSongErrorHandler, and success responses go to
            // PrepareResponseCollector, which receives the same song object.
            repository.prepareResource(roomId, song)
                .catch(DownloadAndRequestSongErrorHandler(song, this@KaraokeViewModel)::handle)
                .collect(PrepareResponseCollector(this@KaraokeViewModel, song))
        }
    }

    fun requestSong(song: KaraokeSong, resourceId: String) {
        Logger.debug(
            "KaraokeViewModel",
            "requestSong start: roomId=$roomId, songId=${song.songId}, title=${song.singerName}, resourceIdLength=${resourceId.length}, state=${song.downloadState}, progress=${song.downloadProgress}"
        )
        // A blank room puts the song back to IDLE with progress 0 and republishes its button
        // before the toast.
        if (roomId.isBlank()) {
            Logger.error(
                "KaraokeViewModel",
                "requestSong blocked: roomId is blank, songId=${song.songId}"
            )
            song.downloadState = SongDownloadState.IDLE
            song.downloadProgress = 0
            publishSongButtonState(song)
            toastEvents.postValue("房间信息未就绪，请稍后重试")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            Logger.debug(
                "KaraokeViewModel",
                "requestSong api call: roomId=$roomId, songId=${song.songId}"
            )
            repository.requestSong(roomId, song, resourceId)
                .catch({ requestSongError(song, it) })
                .collect(RequestSongCollector(song, this@KaraokeViewModel))
        }
    }

    fun pinTopSong(queueId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.pinTopSong(roomId, queueId)
                .catch(KaraokeViewModelPinTopSongClosure1x1(this@KaraokeViewModel))
                .collect(KaraokeViewModelPinTopSongClosure1x2(this@KaraokeViewModel))
        }
    }

    /**
     * The removed song and requester ids are passed to the collector together with onSuccess.
     */
    fun removeSong(
        queueId: String,
        removedSongId: String,
        removedRequestUserId: String,
        onSuccess: (() -> Unit)?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeSong(roomId, queueId)
                .catch({ removeSongError(it) })
                .collect(
                    RemoveSongCollector(
                        this@KaraokeViewModel,
                        removedSongId,
                        removedRequestUserId,
                        onSuccess
                    )
                )
        }
    }

    fun confirmSing(queueId: String, onSuccess: (() -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmSing(roomId, queueId)
                .catch(ConfirmSingErrorHandler(this@KaraokeViewModel)::handle)
                .collect(ConfirmSingCollector(onSuccess, this@KaraokeViewModel))
        }
    }

    /**
     * Only failures reach a handler; a successful response is collected and discarded.
     */
    fun abandonSing(queueId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.abandonSing(roomId, queueId)
                .catch(AbandonSingErrorHandler(this@KaraokeViewModel)::handle)
                .collect { }
        }
    }

    fun finishSing(queueId: String, onSuccess: (() -> Unit)? = null) {
        Logger.debug("KaraokeViewModel", "finishSing start: queueId=$queueId")
        val targetRoomId = roomId
        // A blank room or queue id returns before anything else, leaving requestingQueueIds
        // untouched.
        if (targetRoomId.isBlank() || queueId.isBlank()) {
            Logger.warn(
                "KaraokeViewModel",
                "finishSing skipped: roomId=$targetRoomId, queueId=$queueId"
            )
            return
        }
        synchronized(requestingQueueIds) {
            if (!requestingQueueIds.add(queueId)) {
                Logger.debug(
                    "KaraokeViewModel",
                    "finishSing skipped: already requesting, queueId=$queueId"
                )
                return
            }
        }
        // Local singing stops before the request is sent, so it stays stopped even if the request
        // fails.
        KaraokeManager.getInstance().stopSinging()
        // Unlike the other calls, this request starts with launchOnMain rather than
        // viewModelScope.launch(Dispatchers.IO).
        launchOnMain {
            repository.finishSing(targetRoomId, queueId)
                .catch(FinishSingErrorHandler(this@KaraokeViewModel, queueId)::handle)
                .collect(KaraokeViewModelFinishSingClosure2x2(this@KaraokeViewModel, queueId, onSuccess))
        }
    }

    fun toggleCollect(song: KaraokeSong) {
        viewModelScope.launch(Dispatchers.IO, block = KaraokeViewModelToggleCollectClosure(song, this))
    }

    /**
     * Changes the songs in place and returns the same list. Example: a song recorded as DONE/100
     * that is not in queuedSongIds ends up IDLE with progress 0.
     */
    private fun List<KaraokeSong>.updateSongStates(): List<KaraokeSong> {
        for (song in this) {
            songButtonUpdates[song.songId]?.let { update ->
                song.downloadState = update.downloadState
                song.downloadProgress = update.downloadProgress
            }
            song.isInQueue = queuedSongIds.contains(song.songId)
            if (!song.isInQueue && song.downloadState == SongDownloadState.DONE) {
                song.downloadState = SongDownloadState.IDLE
                song.downloadProgress = 0
            }
        }
        return this
    }

    internal fun emitTimestamp() {
        timeEvents.postValue(System.currentTimeMillis())
    }

    fun startSingHeartbeat(queueId: String) {
        // Any previous loop is cancelled first, so at most one heartbeat job exists.
        cancelHeartbeat()
        val targetRoomId = roomId
        if (targetRoomId.isBlank() || queueId.isBlank()) return
        heartbeatJob = viewModelScope.launch(Dispatchers.IO) {
            // The first beat goes out 6 s after the start, then every 6 s plus request time. Each
            // beat's errors go to the catch closure, and the loop ends only on cancelHeartbeat or
            // scope cancellation.
            while (true) {
                delay(6000L)
                repository.heartbeat(targetRoomId, queueId)
                    .catch(KaraokeViewModelStartSingHeartbeatClosure1x1())
                    .collect { }
            }
        }
    }

    fun cancelHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = null
    }

    /**
     * Merges with any cached entry, then stores the stripped merged copy and returns the
     * unstripped one.
     */
    internal fun mergeAndCache(song: KaraokeSong): KaraokeSong {
        val merged = mergeWithCachedSong(song)
        cacheSong(merged)
        return merged
    }

    /**
     * Returns the cached copy, whose queue and download fields are always reset.
     */
    fun getSongById(songId: String): KaraokeSong? {
        return songCache[songId]
    }

    private fun syncQueueSnapshot(queues: List<KaraokeQueue>) {
        queues.forEach { queue ->
            cacheSong(queue.song)
        }
        // The count covers every entry, but queued ids come only from entries that pass the filter
        // and map closures, so the two can differ.
        _queueSize.postValue(queues.size)
        updateQueuedSongIds(
            queues.asSequence()
                .filter(KaraokeViewModelSyncQueueSnapshotMySongIdsClosure)
                .map(KaraokeViewModelSyncQueueSnapshotMySongIdsClosure2)
                .filter(KaraokeViewModelSyncQueueSnapshotMySongIdsClosure3)
                .toSet()
        )
    }

    // Cached copies keep the song metadata but drop per-session queue and download state
    internal fun cacheSong(song: KaraokeSong) {
        // Songs with blank ids are never cached.
        if (song.songId.isBlank()) return
        songCache[song.songId] = song.copy(
            isInQueue = false,
            downloadTime = 0L,
            downloadState = SongDownloadState.IDLE,
            downloadProgress = 0
        )
    }

    private fun mergeWithCachedSong(song: KaraokeSong): KaraokeSong {
        // Songs not in the cache come back unchanged.
        val cached = songCache[song.songId] ?: return song
        return mergeSongMetadata(song, cached)
    }

    internal fun mergeSongList(songs: List<KaraokeSong>): List<KaraokeSong> {
        // Entry point for incoming lists: each song is merged and cached, then stored download
        // state and queued flags are applied.
        return songs.map { mergeAndCache(it) }.updateSongStates()
    }

    // Re-applies the queued flag to every list currently shown
    private fun refreshSongStates() {
        // The collected list is not among these, so its items keep their earlier flags.
        for (songs in listOf(_pickerSongs.value, _searchResults.value, _sungSongs.value, _recommendSongs.value)) {
            if (songs != null) {
                for (song in songs) {
                    song.isInQueue = queuedSongIds.contains(song.songId)
                    if (!song.isInQueue && song.downloadState == SongDownloadState.DONE) {
                        song.downloadState = SongDownloadState.IDLE
                        song.downloadProgress = 0
                    }
                }
            }
        }
    }

    internal fun publishSongButtonState(song: KaraokeSong) {
        val update = SongButtonUpdate(song.songId, song.downloadState, song.downloadProgress, song.isInQueue)
        // The update is recorded before posting, so lists loaded later still pick it up through
        // updateSongStates even if no observer saw the post.
        songButtonUpdates[song.songId] = update
        _songButtonState.postValue(update)
    }

    internal fun publishCollectState(song: KaraokeSong) {
        _collectState.postValue(SongCollectUpdate(song.songId, song.isCollected))
    }

    internal fun updateQueuedSongIds(songIds: Set<String>) {
        // Symmetric difference of the old and new sets. Example: old {a,b} and new {b,c} give
        // union {a,b,c}; a and c differ, so changed is [a,c].
        val changed = (queuedSongIds + songIds).filter { queuedSongIds.contains(it) != songIds.contains(it) }
        queuedSongIds.clear()
        queuedSongIds.addAll(songIds)
        refreshSongStates()
        emitQueuedStateUpdates(changed)
    }

    private fun emitQueuedStateUpdates(songIds: List<String>) {
        // Nothing is launched when no id changed; otherwise the top-level overload taking this
        // view model runs on the main dispatcher.
        if (songIds.isEmpty()) return
        viewModelScope.launch(Dispatchers.Main) { emitQueuedStateUpdates(songIds, this@KaraokeViewModel) }
    }

    companion object
}
