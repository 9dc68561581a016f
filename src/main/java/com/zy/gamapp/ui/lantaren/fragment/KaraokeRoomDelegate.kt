/*
 * Drives the karaoke stage of a voice-room screen. It merges two copies of the current sing state
 * into one active song, and switches the stage between a three-song jukebox and a singing area. It
 * keeps local playback, lyrics, the progress ticker, the background video and the seat panel in
 * line with that choice. Server state arrives through onSingStateChanged and room sync metadata
 * through onKtvSyncState; each stores its copy and then calls refreshSeatPanel and refreshStage,
 * which read the merged result from getActiveState. attach must run first to inflate the stage
 * views and register observers, setKaraokeActive turns the mode on or off, and clear tears
 * everything down.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.bcm.hiface.R
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParser
import com.lxj.xpopup.XPopup
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.KtvSongQueue
import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.databinding.LayoutKaraokeStageJukeboxBinding
import com.zentetec.trtc.talk.room.databinding.LayoutKaraokeStageSingingBinding
import com.zentetec.trtc.talk.room.dialog.SingControlBottomSheetFragment
import com.zentetec.trtc.talk.room.karaoke.KaraokeManager
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingSession
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.karaoke.KaraokeViewModel
import com.zentetec.trtc.talk.room.karaoke.SingConfirmDialog
import com.zentetec.trtc.talk.room.karaoke.SongButtonUpdate
import com.zentetec.trtc.talk.room.karaoke.SongDownloadState
import com.zentetec.trtc.talk.room.karaoke.SongPickerBottomSheetFragment
import com.zentetec.trtc.talk.room.karaoke.withSong
import com.zentetec.trtc.talk.room.ktx.describeState
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.ui.view.SeatLayoutMode
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel
import com.zentetec.trtc.talk.room.zego.roomengine.RoomEngine
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.visible
import com.zy.gamapp.service.KaraokeSingService
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo
import com.zy.gamlib.base.BaseApplication
import com.zy.gamapp.dialogs.BaseXpopup

import im.zego.lyricview.model.ZGKTVLyric

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Collaborators are passed as lambdas, so the fragment manager, activity, context, lifecycle owner
 * and room manager are fetched fresh at each call instead of being captured once at construction.
 */
class KaraokeRoomDelegate(
    private val binding: FragmentRoomTalkLiveBaseBinding,
    private val baseRoomLiveFragment: BaseRoomLiveFragment,
    internal val karaokeViewModel: KaraokeViewModel,
    private val fragmentManagerProvider: () -> FragmentManager,
    private val activityProvider: () -> FragmentActivity,
    private val contextProvider: () -> Context,
    private val lifecycleOwnerProvider: () -> LifecycleOwner,
    private val lantaRenManagerProvider: () -> LantaRenManager
) {
    companion object {
        private const val TAG = "KaraokeRoomDelegate"
        /**
         * Number of jukebox rows: pickRecommendSongs chunks the song list into groups of this
         * size, and updateSongButton maps recommend indexes 0 to 2 onto btnSong1 to btnSong3.
         */
        private const val JUKEBOX_SONG_LIMIT = 3
    }

    /**
     * Main.immediate lets collectors touch views directly, and SupervisorJob keeps one failing
     * collector from cancelling the others; unbindObservers cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Jobs of the three flow collectors started in bindObservers, kept so unbindObservers can
     * cancel them one by one.
     */
    private val observerJobs = mutableListOf<Job>()
    /**
     * Carries the progress ticker and posted confirm callbacks; clear removes every callback and
     * message queued on it in one call.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    private var jukeboxBinding: LayoutKaraokeStageJukeboxBinding? = null
    internal var singingBinding: LayoutKaraokeStageSingingBinding? = null
    internal var singControlState = SingControlUiState()
    private var backgroundVideo: EmptyControlTxVideo? = null
    /**
     * Makes attach run once; unbindObservers resets it so observers can be registered again.
     */
    private var observersBound = false
    internal var karaokeActive = false
    /**
     * Latest picker song list; the jukebox picks its rows from it and resolveSingState uses it as
     * the last cache for missing song fields.
     */
    private var songs: List<KaraokeSong> = emptyList()
    private var queueSize = 0
    /**
     * Sing state pushed by the view model (singStateData); selectSingState weighs it against
     * syncState from room sync metadata.
     */
    internal var serverState: KaraokeSingState? = null
    internal var syncState: KaraokeSingState? = null
    private var progressRunnable: Runnable? = null
    /**
     * Song id whose lyrics the lyrics view shows; a different song id makes loadLyricsIfNeeded
     * reset the view to a placeholder.
     */
    internal var lyricsSongId: String = ""
    /**
     * Lyric token last requested; it is cleared when a load fails so the next call asks again.
     */
    internal var lyricsKey: String = ""
    private var lyricsRequested = false
    private var roomId: String = ""

    /**
     * Whole second last written to the progress text; -1 forces the next tick to write, since no
     * real second equals it.
     */
    internal var lastSecond = -1L

    /**
     * Queue whose local playback has been started; blank means none, and clearLocalPlayback only
     * stops the player when this is set.
     */
    internal var playbackQueueId: String = ""
    /**
     * Queue with a reload authorization in flight, so reloadResouceIdAndPlay does not start a
     * second one for the same queue.
     */
    internal var reloadingQueueId: String = ""
    /**
     * Queue of the current local sing session; syncSingingSession ends and starts sessions only
     * when the active queue differs from it.
     */
    private var singingQueueId: String = ""
    /**
     * Queue for which finishSing has already been sent; onSingStateChanged clears it once the
     * server reports another queue, so a later request for the same id is not blocked forever.
     */
    private var finishRequestQueueId: String = ""
    /**
     * Last queue a confirm dialog was shown for; a repeated invite for the same queue is not
     * prompted again.
     */
    private var lastInviteQueueId: String = ""
    private var pendingSingQueueId: String = ""

    /**
     * Queue whose confirm dialog is open; while set, getActiveState hides a state where this user
     * sings that queue, so the stage does not switch before the user accepts.
     */
    internal var confirmingQueueId: String? = null
    internal var confirmShowing = false
    /**
     * Invite that arrived while karaoke was off; only the latest is kept, and flushPendingInvite
     * replays it when setKaraokeActive turns karaoke on.
     */
    private var pendingInviteQueue: KtvSongQueue? = null
    /**
     * Accepted queue still waiting for the user to sit on a seat; continuePendingConfirm opens the
     * microphone once isSelfOnSeat becomes true.
     */
    private var pendingConfirmQueueId: String? = null
    /**
     * Songs currently shown in the jukebox rows, in row order, with at most JUKEBOX_SONG_LIMIT
     * entries.
     */
    private var recommendSongs: List<KaraokeSong> = emptyList()

    /**
     * Mirror of the sing settings sheet: it seeds the sheet each time it opens and is updated by
     * the sheet callbacks; isAccompaniment is passed inverted to loadAndPlay and setAudioTrack.
     */
    data class SingControlUiState(
        var isAccompaniment: Boolean = true,
        var earMonitorOn: Boolean = true,
        var pitch: Int = 0,
        var vocalVolume: Int = 50,
        var accompVolume: Int = 50,
        var effectType: Int = 0
    )

    /**
     * Ticks since the ticker last started; only the first five are always logged.
     */
    internal var progressLoopCount = 0

    /**
     * The default parent is the middle container when it is visible, else the chat container. An
     * existing panel found anywhere under root is returned unchanged, so the parent only matters
     * when a new panel is created.
     */
    fun getOrCreateSeatPanel(parent: ViewGroup = if (binding.middleSeatContainer.visibility == View.VISIBLE) binding.middleSeatContainer else binding.talkChatSeatPanelContainer): TalkChatSeatPanel {
        val existing = findSeatPanel()
        if (existing != null) return existing
        val seatPanel = TalkChatSeatPanel(activityProvider())
        seatPanel.id = R.id.talkChatSeatPanel
        seatPanel.setBackgroundColor(Color.TRANSPARENT)
        seatPanel.karaokeAttachRoom(baseRoomLiveFragment, lantaRenManagerProvider())
        parent.addView(seatPanel, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return seatPanel
    }

    /**
     * Called after the server accepts a confirm. If the user already sits on a seat, the
     * microphone opens now; otherwise the queue is remembered and onSeatListChanged finishes the
     * step through continuePendingConfirm.
     */
    fun onConfirmSingRequested(queueId: String) {
        val manager = lantaRenManagerProvider()
        val userId = BaseApplication.instance.getUid()
        if (manager.seatManager.isOnSeat(userId)) {
            Logger.debug(TAG, "confirmSing success: on seat, queueId=$queueId")
            pendingConfirmQueueId = null
            openMicrophone()
        } else {
            Logger.debug(TAG, "confirmSing success: wait seat, queueId=$queueId")
            pendingConfirmQueueId = queueId
        }
    }

    /**
     * Posting moves the call onto the main looper; clear drops it if it has not run yet.
     */
    internal fun postSingConfirm(queueId: String) {
        mainHandler.post { onConfirmSingRequested(queueId) }
    }

    fun onKtvSyncChanged(state: KtvSyncMeta.CurrentState?) {
        Logger.debug(TAG, "ktvSync change ktvSyncMeta: ${state}")
        onKtvSyncState(state)
    }

    /**
     * Resets everything tied to a running song: both states, the finish and confirm bookkeeping,
     * the ticker, local playback, the video and the shared player. With both states null, the
     * final refreshStage finds no active state and shows the jukebox.
     */
    fun handleKtvIdle(state: KtvSyncMeta.CurrentState?) {
        val roomStatus = state?.roomStatus
        val currentQueueId = state?.currentQueueId
        val syncQueueId = syncState?.queueId.orEmpty()
        val serverQueueId = serverState?.queueId.orEmpty()
        Logger.debug(
            TAG,
            "ktvSync idle: roomStatus=$roomStatus, currentQueueId=$currentQueueId, oldSyncQueueId=$syncQueueId, oldServerQueueId=$serverQueueId"
        )
        // Audio alignment toward the old singer is reset before the states that named that singer
        // are dropped.
        lantaRenManagerProvider().lantaRen.resetKtvAlignment()
        syncState = null
        serverState = null
        finishRequestQueueId = ""
        pendingConfirmQueueId = null
        confirmingQueueId = null
        confirmShowing = false
        stopProgressTicker()
        clearLocalPlayback()
        releaseBackgroundVideo()
        KaraokeManager.getInstance().reset()
        refreshSeatPanel()
        refreshStage()
    }

    /**
     * Idle metadata goes to handleKtvIdle; otherwise the new sync state is stored, the player is
     * told the active queue and duration, and the playback timeline may be seeded before the panel
     * and stage are refreshed.
     */
    fun onKtvSyncState(state: KtvSyncMeta.CurrentState?) {
        if (isStateInactive(state)) {
            handleKtvIdle(state)
            return
        }
        var changed = false
        // Queue id prefers a positive currentQueueId, then a positive currentSong.queueId, else
        // blank; for example currentQueueId 0 with currentSong.queueId 42 gives "42".
        val syncQueueId = state?.currentQueueId?.takeIf { it > 0L }?.toString()
            ?: state?.currentSong?.queueId?.takeIf { it > 0L }?.toString().orEmpty()
        val syncSingerId =
            state?.currentSinger0?.userId?.toString() ?: state?.currentSingerId?.toString().orEmpty()
        val oldSingerId = syncState?.singerUserId.orEmpty()
        // A first sync after null always counts as changed, because the null old queue id differs
        // even from a blank new one; singer changes on the same queue count too.
        if (syncQueueId != syncState?.queueId || syncSingerId != oldSingerId) {
            changed = true
        }
        Logger.debug(TAG, "queueChanged:${changed}")
        // Audience audio is aligned to the new singer, or the alignment is reset when sync names
        // no queue.
        if (changed) {
            val rtc = lantaRenManagerProvider().lantaRen
            if (syncQueueId.isBlank()) {
                rtc.resetKtvAlignment()
            } else {
                rtc.applyKtvAudienceAlignment(syncSingerId)
            }
        }
        syncState = state?.toKaraokeSingState(lantaRenManagerProvider())
        // getActiveState returns null while this user's own confirm dialog is open; the raw sync
        // state stands in so the player still learns the queue.
        val active = getActiveState() ?: syncState
        val queueIdLong = active?.queueId?.toLongOrNull() ?: 0L
        if (queueIdLong > 0L) {
            val manager = KaraokeManager.getInstance()
            manager.updateSongInfo(queueIdLong, active?.currentSong?.duration ?: 0L)
            // Seeds from sync only on a real change that shouldSeedFromSync allows. Otherwise,
            // when the server won and points at another queue and the player has no position yet,
            // the server state seeds instead.
            if (changed && shouldSeedFromSync(syncState)) {
                seedTimeline(syncState, "ktv_sync_changed")
            } else if (syncState?.queueId != active?.queueId && manager.getPlaybackTime() == 0L) {
                seedTimeline(serverState, "ktv_server_fallback")
            }
        } else {
            // No positive queue id means nothing is playing, so the shared player is reset.
            KaraokeManager.getInstance().reset()
        }
        refreshSeatPanel()
        refreshStage()
    }

    fun isSelfSinging(): Boolean {
        if (!karaokeActive) return false
        return isSelfSinger(getActiveState())
    }

    /**
     * Asks the seat manager about the current uid; syncLocalKtvPlayback and reloadResouceIdAndPlay
     * use this to require a seat before playing.
     */
    fun isSelfOnSeat(): Boolean {
        val manager = lantaRenManagerProvider()
        val userId = BaseApplication.instance.getUid()
        return manager.seatManager.isOnSeat(userId)
    }

    internal fun isSelfSinger(singState: KaraokeSingState?): Boolean {
        val userId = BaseApplication.instance.getUid()
        return singState?.singerUserId == userId
    }

    /**
     * Only ConstraintLayout params are changed; assigning them back makes the panel lay out again
     * below the given view.
     */
    fun setOnLinePanelTop(componentId: Int) {
        (binding.onLinePanel.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
            layoutParams.topToBottom = componentId
            binding.onLinePanel.layoutParams = layoutParams
        }
    }

    /**
     * A new song id resets the lyric keys and shows a placeholder at once. A load starts only when
     * the resolved token is non-blank and differs from lyricsKey, so repeated refreshes of the
     * same song do not reload.
     */
    internal fun loadLyricsIfNeeded(song: KaraokeSong) {
        val stageBinding = singingBinding ?: return
        if (lyricsSongId != song.songId) {
            lyricsSongId = song.songId
            lyricsKey = ""
            lyricsRequested = false
            stageBinding.lyricsView.setupLyric(buildPlaceholderLyric(song))
        }
        val manager = KaraokeManager.getInstance()
        val krcToken = manager.resolveKrcToken(song)
        if (krcToken.isBlank()) {
            Logger.debug(
                TAG,
                "loadLyricsIfNeeded skipped: krcToken blank, songId=${song.songId}, queueId=${song.queueId}"
            )
        }
        if (krcToken.isNotBlank() && lyricsKey != krcToken) {
            lyricsKey = krcToken
            // The callback applies a result only if lyricsSongId still names this song, so a late
            // result for a song that has ended is dropped.
            manager.loadLyric(song.copy(krcToken = krcToken)) { errorCode, lyric ->
                if (lyricsSongId == song.songId && errorCode == 0 && lyric != null) {
                    val lines = lyric.lines
                    Logger.debug(
                        TAG,
                        "loadLyricsIfNeeded success: songId=${song.songId}, queueId=${song.queueId}, hasKrc=${lyric.isHasKrcFormat}, lineCount=${lines?.size ?: 0}, hasLrc=${!lyric.lrcFormat.isNullOrBlank()}"
                    )
                    stageBinding.lyricsView.setupLyric(song.prependSongLine(lyric))
                    // The view jumps to the current playback time after new lines are set, instead
                    // of starting at zero.
                    stageBinding.lyricsView.setCurrentTimeMillis(KaraokeManager.getInstance().getPlaybackTime())
                } else if (errorCode != 0) {
                    // Clearing the key lets the next loadLyricsIfNeeded call request the same
                    // token again.
                    lyricsKey = ""
                    Logger.warn(
                        TAG,
                        "loadLyricsIfNeeded failed: errorCode=$errorCode, songId=${song.songId}, queueId=${song.queueId}"
                    )
                } else if (lyric == null) {
                    Logger.warn(
                        TAG,
                        "loadLyricsIfNeeded failed: lyric null, songId=${song.songId}, queueId=${song.queueId}"
                    )
                }
            }
            return
        }
        if (lyricsRequested) return
        lyricsRequested = true
    }

    /**
     * Picks a state with selectSingState, fills missing song fields with resolveSingState, and
     * hides it while this user is confirming that queue.
     */
    internal fun getActiveState(): KaraokeSingState? {
        val active = resolveSingState(selectSingState())
        if (active?.isConfirmingSelf() == true) return null
        return active
    }

    /**
     * The payload is JSON whose "content" field is a string holding more JSON. A missing
     * audienceSongSwitch key returns without changing anything, and parse errors are logged.
     */
    fun handleAudienceSongSwitch(payload: String) {
        runCatching {
            val content = JsonParser.parseString(payload).asJsonObject["content"].asString
            val element = JsonParser.parseString(content).asJsonObject["audienceSongSwitch"] ?: return
            val on = element.asInt
            baseRoomLiveFragment.getVoiceBeanOrNull()?.ktvSync?.audienceSongSwitch = on
            val roomState = lantaRenManagerProvider().roomState
            val syncMeta = roomState.ktvSyncMeta.value ?: return
            syncMeta.audienceSongSwitch = on
            // Posting the same object again notifies ktvSyncMeta observers, including
            // onKtvSyncChanged here, with the new switch value.
            roomState.ktvSyncMeta.postValue(syncMeta)
        }.onFailure {
            Logger.error(TAG, "onAudienceSongSwitchUpdate parse error: ${it.message}")
        }
    }

    /**
     * Checks only the chat container, unlike getOrCreateSeatPanel, which searches the whole root.
     */
    fun ensureSeatPanel() {
        if (binding.talkChatSeatPanelContainer.findViewById<View>(R.id.talkChatSeatPanel) != null) return
        val seatPanel = TalkChatSeatPanel(activityProvider())
        seatPanel.id = R.id.talkChatSeatPanel
        seatPanel.setBackgroundColor(Color.TRANSPARENT)
        seatPanel.karaokeAttachRoom(baseRoomLiveFragment, lantaRenManagerProvider())
        Logger.info(BaseRoomLiveFragment.TAG, "seatPanel:$seatPanel")
        binding.talkChatSeatPanelContainer.addView(seatPanel, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The song object inside songs is changed in place, so later rebinding sees the new download
     * state. The jukebox is touched only while karaoke is on and no song is active.
     */
    fun updateSongButton(update: SongButtonUpdate) {
        val index = songs.indexOfFirst { it.songId == update.songId }
        if (index == -1) return
        val current = songs[index]
        current.downloadState = update.downloadState
        current.downloadProgress = update.downloadProgress
        current.isInQueue = update.isInQueue
        if (!karaokeActive || getActiveState() != null) return
        // Every recommended song is already queued: pick a fresh group.
        if (recommendSongs.isNotEmpty() && recommendSongs.all { it.isInQueue }) {
            showJukebox(songs)
            return
        }
        // Only the row showing this song is rebound; songs outside the current recommend group
        // update their data but no row.
        val recommendIndex = recommendSongs.indexOfFirst { it.songId == update.songId }
        if (recommendIndex == -1) return
        when (recommendIndex) {
            0 -> jukeboxBinding?.btnSong1?.let { bindSongButton(it, current) }
            1 -> jukeboxBinding?.btnSong2?.let { bindSongButton(it, current) }
            2 -> jukeboxBinding?.btnSong3?.let { bindSongButton(it, current) }
        }
    }

    /**
     * A missing queueSize key counts as 0; unlike onQueueSizeChanged, setQueueSize also pushes the
     * value to the view model.
     */
    fun handleQueueSizePayload(payload: String) {
        runCatching {
            val content = JsonParser.parseString(payload).asJsonObject["content"].asString
            val element = JsonParser.parseString(content).asJsonObject["queueSize"]
            setQueueSize(element?.asInt ?: 0)
        }.onFailure {
            Logger.error(TAG, "onQueueSizeUpdate parse error: ${it.message}")
        }
    }

    /**
     * Inflates the stage views before binding observers, because the observers write into those
     * bindings.
     */
    fun attach() {
        if (observersBound) return
        observersBound = true
        ensureStageViews()
        bindObservers()
    }

    fun refreshSingingView() {
        if (karaokeActive) updateBackground(getActiveState())
    }

    fun setupJukeboxClicks(binding: LayoutKaraokeStageJukeboxBinding) {
        binding.btnRequestSong.setOnClickListener { showSongPicker() }
        binding.tvRule.setOnClickListener {
            ToastUtils.showShort("玩法说明敬请期待")
        }
    }

    /**
     * syncSingingSession runs before the views change, so the session service and heartbeat follow
     * the active queue even if a view step returns early.
     */
    fun refreshStage() {
        val container = binding.stageContainer
        container.visibility = if (karaokeActive) View.VISIBLE else View.GONE
        if (!karaokeActive) return
        val active = getActiveState()
        syncSingingSession(active)
        updateBackground(active)
        if (active == null) {
            showJukebox(songs)
        } else {
            showSingingArea(active)
            syncLocalKtvPlayback(active)
        }
    }

    // Ends the previous local singing session and starts one for the new queue.
    fun syncSingingSession(state: KaraokeSingState?) {
        // For example, a previous queue "10" and a new queue "11" end the session for 10 and then
        // start one for 11; a null or blank state only ends the old session.
        val queueId = state?.queueId.orEmpty()
        val previousQueueId = singingQueueId
        if (previousQueueId == queueId) return
        if (previousQueueId.isNotBlank()) {
            onSingingEnded(previousQueueId)
        }
        if (state != null && queueId.isNotBlank()) {
            onSingingStarted(state)
        } else {
            singingQueueId = ""
        }
    }

    /**
     * Removing the runnable stops the 50 ms loop; the counters reset so the next ticker writes its
     * first second and logs its first ticks.
     */
    internal fun stopProgressTicker() {
        progressRunnable?.let { mainHandler.removeCallbacks(it) }
        progressRunnable = null
        lastSecond = -1L
        progressLoopCount = 0
    }

    /**
     * Callers pass the song's singer name as title; for example a blank name, 65000 and 210000
     * give the fallback label followed by 01:05/03:30.
     */
    internal fun formatProgress(title: String, progressMs: Long, durationMs: Long): String {
        val singer = if (title.isBlank()) "演唱中" else title
        return "$singer ${formatDuration(progressMs)}/${formatDuration(durationMs)}"
    }

    fun dismissSongPicker() {
        val fragment = fragmentManagerProvider()
            .findFragmentByTag("SongPickerBottomSheet") as? SongPickerBottomSheetFragment
        fragment?.dismissAllowingStateLoss()
    }

    /**
     * Clears the shared session, stops the sing service and cancels any heartbeat; this runs for
     * listeners as well as singers.
     */
    fun onSingingEnded(oldQueueId: String) {
        Logger.debug(TAG, "onSingingEnded: queueId=$oldQueueId")
        singingQueueId = ""
        KaraokeSingSession.clear()
        KaraokeSingService.stop(contextProvider())
        karaokeViewModel.cancelHeartbeat()
    }

    /**
     * The service starts for every listener, but only the singer's own client sends the sing
     * heartbeat.
     */
    fun onSingingStarted(state: KaraokeSingState) {
        singingQueueId = state.queueId
        KaraokeSingSession.setRoomAndQueue(roomId, state.queueId)
        KaraokeSingService.start(contextProvider())
        if (isSelfSinger(state)) {
            karaokeViewModel.startSingHeartbeat(state.queueId)
        }
        Logger.debug(
            TAG,
            "onSingingStarted: queueId=${state.queueId}, singerUserId=${state.singerUserId}, songId=${state.currentSong.songId}"
        )
    }

    fun openMicrophone() {
        val rtc = lantaRenManagerProvider().lantaRen
        rtc.openLocalMicrophone(null)
        rtc.unmuteLocalAudio(null)
    }

    fun onKtvInvite(queue: KtvSongQueue?) {
        handleKtvInvite(queue)
    }

    /**
     * Detaches the seat panel and empties both containers, then ensureSeatPanel builds a fresh
     * panel in the chat container, which getOrCreateSeatPanel then finds. Seat 6 is the seat index
     * that ensureStageViews binds to tempSingerSeatPanel.
     */
    fun showSubSeatLayout() {
        val seatPanel = findSeatPanel()
        seatPanel?.removeSeatAvatar(6)
        (seatPanel?.parent as? ViewGroup)?.removeView(seatPanel)
        binding.middleSeatContainer.removeAllViews()
        binding.middleSeatContainer.visibility = View.GONE
        binding.talkChatSeatPanelContainer.removeAllViews()
        binding.talkChatSeatPanelContainer.visible()
        binding.stageContainer.visibility = View.GONE
        binding.onLinePanel.visibility = View.VISIBLE
        ensureSeatPanel()
        getOrCreateSeatPanel().seatLayoutMode = SeatLayoutMode.GRID
        updateStageHeight(false)
        setOnLinePanelTop(R.id.talkChatSeatPanelContainer)
        binding.root.requestLayout()
        binding.root.invalidate()
    }

    /**
     * Only the singer may finish, except that a user with manage permission may end another user's
     * song with reason manual_end; for example page_close from a listener returns at once.
     */
    internal fun requestFinishCurrentSing(reason: String) {
        if (!karaokeActive) return
        val active = getActiveState() ?: return
        val userId = BaseApplication.instance.getUid()
        if (active.singerUserId != userId) {
            val canHostFinishing = reason == "manual_end" && lantaRenManagerProvider().roleState.hasManagePermission()
            Logger.debug(
                TAG,
                "requestFinishCurrentSing skipped: not self singer, reason=$reason, singerUserId=${active.singerUserId}"
            )
            if (!canHostFinishing) return
        }
        val queueId = active.queueId
        if (queueId.isBlank()) {
            Logger.warn(TAG, "requestFinishCurrentSing skipped: queueId blank, reason=$reason")
            return
        }
        // One finish request per queue: repeated taps or a later page_close for the same queue are
        // dropped until the server moves on.
        if (finishRequestQueueId == queueId) {
            Logger.debug(
                TAG,
                "requestFinishCurrentSing skipped: already requested, queueId=$queueId, reason=$reason"
            )
            return
        }
        finishRequestQueueId = queueId
        Logger.debug(TAG, "requestFinishCurrentSing: queueId=$queueId, reason=$reason")
        karaokeViewModel.finishSing(
            queueId,
            KaraokeRoomDelegateRequestFinishCurrentSingClosure(queueId, reason)
        )
    }

    /**
     * Genders 1 and 2 on the state win. Otherwise the sync state's gender is used only when it
     * describes the same queue and singer, else 0, which maps to no background video.
     */
    fun KaraokeSingState.resolveSingerGender(): Int {
        if (singerGender == 1 || singerGender == 2) return singerGender
        val sync = syncState
        if (sync == null || sync.queueId != queueId || sync.singerUserId != singerUserId) return 0
        return if (sync.singerGender == 1 || sync.singerGender == 2) sync.singerGender else 0
    }

    /**
     * Passes null while karaoke is off, so the panel drops its karaoke display.
     */
    fun refreshSeatPanel() {
        getOrCreateSeatPanel().updateKaraokeState(if (karaokeActive) getActiveState() else null, true)
    }

    // Prefers the server state when it points at another queue or already carries the lyric token.
    fun selectSingState(): KaraokeSingState? {
        val sync = syncState ?: return serverState
        val server = serverState ?: return sync
        // For example, sync "5" with server "6" picks the server; both "5" with a non-blank server
        // lyric token picks the server; both "5" without a token picks sync.
        return when {
            server.queueId.isNotBlank() && sync.queueId.isNotBlank() && sync.queueId != server.queueId -> server
            sync.queueId.isNotBlank() && sync.queueId == server.queueId && server.currentSong.krcToken.isNotBlank() -> server
            else -> sync
        }
    }

    /**
     * Fills each blank field of the current song from a cached copy with the same song id. The
     * cache is the server's current song first, then the view model, then the song list. Duration
     * takes the first positive value from the song, the cache, then the sync song, else 0. Without
     * any cached copy, only the resolved gender is applied.
     */
    fun resolveSingState(singState: KaraokeSingState?): KaraokeSingState? {
        if (singState == null) return null
        val singerGender = singState.resolveSingerGender()
        val cachedSong = serverState?.currentSong?.takeIf { it.songId == singState.currentSong.songId }
            ?: karaokeViewModel.getSongById(singState.currentSong.songId)
            ?: songs.firstOrNull { it.songId == singState.currentSong.songId }
            ?: return singState.withSingerGender(singerGender)
        val currentSong = singState.currentSong
        val resolvedSong = currentSong.copy(
            coverUrl = currentSong.coverUrl.ifBlank { cachedSong.coverUrl },
            resourceId = currentSong.resourceId.ifBlank { cachedSong.resourceId },
            krcToken = currentSong.krcToken.ifBlank { cachedSong.krcToken },
            shareToken = currentSong.shareToken.ifBlank { cachedSong.shareToken },
            duration = currentSong.duration.takeIf { it > 0L }
                ?: cachedSong.duration.takeIf { it > 0L }
                ?: syncState?.currentSong?.takeIf { it.songId == currentSong.songId }?.duration?.takeIf { it > 0L }
                ?: 0L,
            vendor = currentSong.vendor.ifBlank { cachedSong.vendor },
            queueId = currentSong.queueId.takeIf { it > 0L } ?: cachedSong.queueId
        )
        return singState.withSong(resolvedSong).withSingerGender(singerGender)
    }

    /**
     * The video view is made once, muted and looping, and reused. It is moved under root if it
     * sits elsewhere, and each call plays the given url again.
     */
    fun showBackgroundVideo(url: String) {
        if (!karaokeActive) return
        val root = binding.root as? ViewGroup ?: return
        val video = backgroundVideo ?: EmptyControlTxVideo(contextProvider(), null).apply {
            setCanClickStop(false)
            setIsRadius(false)
            setMute(true)
            setLooping(true)
            backgroundVideo = this
        }
        val parentView = video.parent as? ViewGroup
        if (parentView != null && parentView !== root) {
            parentView.removeView(video)
        }
        if (video.parent == null) {
            // Inserted just above ivPartyBg, so it covers the static background but stays under
            // later children; index 0 is used when the background is not a child of root.
            val bgIndex = root.indexOfChild(binding.ivPartyBg)
            root.addView(
                video,
                if (bgIndex >= 0) bgIndex + 1 else 0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        video.playUrl(url)
    }

    /**
     * Each stage layout is inflated once. The seat panel is then rebuilt inside the middle
     * container: any panel is taken out of the chat container, which is hidden, and a new one is
     * attached in the middle container.
     */
    fun ensureStageViews() {
        if (jukeboxBinding == null) {
            binding.karaokeJukeboxContainer.removeAllViews()
            jukeboxBinding = LayoutKaraokeStageJukeboxBinding.inflate(
                LayoutInflater.from(contextProvider()),
                binding.karaokeJukeboxContainer,
                true
            ).also(::setupJukeboxClicks)
        }
        if (singingBinding == null) {
            binding.karaokeSingingContainer.removeAllViews()
            singingBinding = LayoutKaraokeStageSingingBinding.inflate(
                LayoutInflater.from(contextProvider()),
                binding.karaokeSingingContainer,
                true
            ).also(::setupSingingView)
        }
        val seatPanel = getOrCreateSeatPanel(binding.talkChatSeatPanelContainer)
        binding.talkChatSeatPanelContainer.removeView(seatPanel)
        binding.talkChatSeatPanelContainer.gone()
        (seatPanel.parent as? ViewGroup)?.removeView(seatPanel)
        binding.middleSeatContainer.removeAllViews()
        binding.middleSeatContainer.visible()
        val seatPanelAgain = TalkChatSeatPanel(activityProvider())
        seatPanelAgain.id = R.id.talkChatSeatPanel
        seatPanelAgain.setBackgroundColor(Color.TRANSPARENT)
        seatPanelAgain.karaokeAttachRoom(baseRoomLiveFragment, lantaRenManagerProvider())
        binding.middleSeatContainer.addView(seatPanelAgain, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        binding.monsterPanel.gone()
        // Seat 6 of the new panel is drawn in the singing layout's tempSingerSeatPanel.
        singingBinding?.tempSingerSeatPanel?.let { container ->
            seatPanelAgain.bindExternalSeatHost(6, container)
        }
    }

    /**
     * The parameter shadows the field. Karaoke uses 470 dp and the plain grid 352 dp, and the
     * params are reassigned only when the pixel height changes, so no relayout is requested when
     * nothing changed.
     */
    fun updateStageHeight(karaokeActive: Boolean) {
        val heightDp = if (karaokeActive) 470 else 352
        val heightPx = dpToPx(heightDp)
        val seatPanel = getOrCreateSeatPanel()
        val layoutParams = seatPanel.layoutParams
        if (layoutParams.height != heightPx) {
            layoutParams.height = heightPx
            seatPanel.layoutParams = layoutParams
        }
    }

    fun setAudienceSongSwitch(enabled: Boolean) {
        karaokeViewModel.setAudienceSongSwitch(enabled, KaraokeRoomDelegateSetAudienceSongSwitchClosure)
    }

    /**
     * Stores the mode and room id and sizes the stage. Turning off resets the player, video,
     * states and per-queue bookkeeping and restores the grid layout. Turning on binds the player,
     * loads song data, seeds from the given sync state, refreshes and replays any cached invite.
     */
    fun setKaraokeActive(
        active: Boolean,
        roomId: String,
        state: KtvSyncMeta.CurrentState?,
        queueSize: Int
    ) {
        karaokeActive = active
        this.roomId = roomId
        binding.stageContainer.visibility = if (active) View.VISIBLE else View.GONE
        binding.onLinePanel.visibility = View.VISIBLE
        updateStageHeight(active)
        if (!active) {
            showSubSeatLayout()
            stopProgressTicker()
            clearLocalPlayback()
            val playerManager = KaraokeManager.getInstance()
            playerManager.destroy()
            playerManager.bindLantaRen(null)
            releaseBackgroundVideo()
            serverState = null
            syncState = null
            setQueueSize(0)
            lyricsSongId = ""
            lyricsKey = ""
            lyricsRequested = false
            lastSecond = -1L
            // Runs after both states were cleared, so it only ends a session that was still open.
            syncSingingSession(null)
            singingQueueId = ""
            lastInviteQueueId = ""
            pendingSingQueueId = ""
            pendingInviteQueue = null
            confirmingQueueId = null
            pendingConfirmQueueId = null
            singingBinding?.tempSingerSeatPanel?.visibility = View.GONE
            singingBinding?.lyricsView?.reset("暂无歌词")
            refreshSeatPanel()
            return
        }
        ensureStageViews()
        getOrCreateSeatPanel().seatLayoutMode = SeatLayoutMode.KARAOKE
        val playerManager = KaraokeManager.getInstance()
        playerManager.bindLantaRen(lantaRenManagerProvider().lantaRen)
        playerManager.init()
        karaokeViewModel.setRoomId(roomId)
        karaokeViewModel.loadRecommendSongs()
        // the jukebox offers the picker's first page (pickerSongsData), loaded now rather than when the picker opens
        karaokeViewModel.prepareSongPickerFirstPage()
        setQueueSize(queueSize)
        // Read before refreshStage, because refreshStage can start a session through
        // onSingingStarted and fill KaraokeSingSession.
        val isColdStart = KaraokeSingSession.queueId.isBlank()
        val userId = BaseApplication.instance.getUid()
        val singerUserId = state?.currentSingerId?.toString()
        val currentQueueId = state?.currentQueueId?.toString()
        preloadSyncState(state)
        refreshSeatPanel()
        refreshStage()
        flushPendingInvite()
        setOnLinePanelTop(R.id.middleSeatContainer)
        // No local session but the server still lists this user as singer: end the stale sing.
        if (isColdStart && userId.isNotBlank() && userId == singerUserId && !currentQueueId.isNullOrBlank()) {
            Logger.debug(
                TAG,
                "cold start finishSing: queueId=$currentQueueId"
            )
            karaokeViewModel.finishSing(currentQueueId)
        }
    }

    /**
     * Like onKtvSyncState without change detection or audio alignment. It seeds from sync whenever
     * shouldSeedFromSync allows, and from the server whenever the queues differ, without checking
     * the playback time.
     */
    fun preloadSyncState(state: KtvSyncMeta.CurrentState?) {
        if (state == null) return
        syncState = state.toKaraokeSingState(lantaRenManagerProvider())
        val active = getActiveState() ?: syncState
        val queueIdLong = active?.queueId?.toLongOrNull() ?: 0L
        if (queueIdLong > 0L) {
            val manager = KaraokeManager.getInstance()
            manager.updateSongInfo(queueIdLong, active?.currentSong?.duration ?: 0L)
            if (shouldSeedFromSync(syncState)) {
                seedTimeline(syncState, "preload_sync_state")
            } else if (syncState?.queueId != active?.queueId) {
                seedTimeline(serverState, "preload_server_fallback")
            }
        }
    }

    /**
     * The fragment tag keeps a second sheet from opening. Each callback stores the value in
     * singControlState and applies it to the shared player at once, so the next opening shows the
     * same values.
     */
    fun showSingSettings() {
        val fragmentManager = fragmentManagerProvider()
        if (fragmentManager.findFragmentByTag("KaraokeSingSettings") != null) return
        SingControlBottomSheetFragment.newInstance(
            singControlState.isAccompaniment,
            singControlState.earMonitorOn,
            singControlState.pitch,
            singControlState.vocalVolume,
            singControlState.accompVolume,
            singControlState.effectType
        ).apply {
            setCallback(object : SingControlBottomSheetFragment.Callback {
                override fun onAccompanimentChanged(isAccomp: Boolean) {
                    singControlState.isAccompaniment = isAccomp
                    KaraokeManager.getInstance().setAudioTrack(!isAccomp)
                }

                override fun onEffectTypeChanged(effectType: Int) {
                    singControlState.effectType = effectType
                    KaraokeManager.getInstance().setEffect(effectType)
                }

                override fun onVocalVolumeChanged(volume: Int) {
                    singControlState.vocalVolume = volume
                    KaraokeManager.getInstance().setVocalVolume(volume)
                }

                override fun onPitchChanged(pitch: Int) {
                    singControlState.pitch = pitch
                    KaraokeManager.getInstance().setPitch(pitch)
                }

                override fun onEarMonitorChanged(on: Boolean) {
                    singControlState.earMonitorOn = on
                    KaraokeManager.getInstance().enableEarMonitor(on)
                }

                override fun onAccompanimentVolumeChanged(volume: Int) {
                    singControlState.accompVolume = volume
                    KaraokeManager.getInstance().setMusicVolume(volume)
                }

                // These values match the SingControlUiState defaults. setAudioTrack(false)
                // matches the default of accompaniment on.
                override fun onReset() {
                    singControlState = SingControlUiState()
                    KaraokeManager.getInstance().apply {
                        setAudioTrack(false)
                        enableEarMonitor(true)
                        setPitch(0)
                        setVocalVolume(50)
                        setMusicVolume(50)
                        setEffect(0)
                    }
                }

                override fun onEndSinging() {
                    requestFinishCurrentSing("manual_end")
                }
            })
        }.show(fragmentManager, "KaraokeSingSettings")
    }

    /**
     * More is shown only to the singer, and Stop only to a non-singer with manage permission.
     * Progress is clamped to the song length, for example 250000 ms against 240000 ms shows
     * 240000, and a zero duration leaves the upper bound open.
     */
    fun showSingingArea(state: KaraokeSingState) {
        val stageBinding = singingBinding ?: return
        binding.karaokeJukeboxContainer.visibility = View.GONE
        binding.karaokeSingingContainer.visibility = View.VISIBLE
        val isSelf = isSelfSinger(state)
        stageBinding.btnMore.visibility = if (isSelf) View.VISIBLE else View.GONE
        stageBinding.btnStopSinging.visibility = if (!isSelf && lantaRenManagerProvider().roleState.hasManagePermission()) View.VISIBLE else View.GONE
        stageBinding.btnQueue.text = "点歌 $queueSize"
        val progressMs = KaraokeManager.getInstance().getPlaybackTime()
            .coerceIn(0L, state.currentSong.duration.takeIf { it > 0L } ?: Long.MAX_VALUE)
        stageBinding.tvProgress.text =
            formatProgress(state.currentSong.singerName, progressMs, state.currentSong.duration)
        loadLyricsIfNeeded(state.currentSong)
        startProgressTicker(state)
        Logger.debug(
            TAG,
            "showSingingArea: singerName=${state.singerName}, queueId=${state.queueId}, songId=${state.currentSong.songId}, duration=${state.currentSong.duration}, progress=$progressMs, hasKrc=${state.currentSong.krcToken.isNotBlank()}"
        )
    }

    /**
     * Tears down the singing side first (ticker, playback, video, lyrics, temp seat), then binds
     * up to three rows; rows without a song are hidden.
     */
    fun showJukebox(songs: List<KaraokeSong>) {
        val stageBinding = jukeboxBinding ?: return
        binding.karaokeJukeboxContainer.visibility = View.VISIBLE
        binding.karaokeSingingContainer.visibility = View.GONE
        stopProgressTicker()
        clearLocalPlayback()
        releaseBackgroundVideo()
        singingBinding?.tempSingerSeatPanel?.visibility = View.GONE
        singingBinding?.tempSingerSeatPanel?.reset()
        singingBinding?.btnMore?.visibility = View.GONE
        lastSecond = -1L
        progressLoopCount = 0
        lyricsSongId = ""
        lyricsKey = ""
        lyricsRequested = false
        singingBinding?.lyricsView?.reset("暂无歌词")
        val availableSongs = pickRecommendSongs(songs)
        recommendSongs = availableSongs
        bindSongRow(stageBinding.itemSong1, stageBinding.tvSong1, stageBinding.btnSong1, availableSongs.getOrNull(0))
        bindSongRow(stageBinding.itemSong2, stageBinding.tvSong2, stageBinding.btnSong2, availableSongs.getOrNull(1))
        bindSongRow(stageBinding.itemSong3, stageBinding.tvSong3, stageBinding.btnSong3, availableSongs.getOrNull(2))
        refreshQueueButton()
    }

    /**
     * Genders other than 1 and 2 give a blank url, so the video is released.
     */
    fun updateBackground(state: KaraokeSingState?) {
        val videoUrl = pickBackgroundUrl(state?.singerGender)
        if (karaokeActive && videoUrl.isNotBlank()) {
            showBackgroundVideo(videoUrl)
        } else {
            releaseBackgroundVideo()
        }
    }

    /**
     * Negative sizes become 0 before being stored and sent to the view model.
     */
    fun setQueueSize(size: Int) {
        queueSize = size.coerceAtLeast(0)
        karaokeViewModel.updateQueueCount(queueSize)
        refreshQueueButton()
    }

    fun refreshQueueButton() {
        singingBinding?.btnQueue?.text = "点歌 $queueSize"
    }

    /**
     * A listener whose player is not ready gets no ticker. Each tick rereads the active state and
     * stops rescheduling once karaoke is off or the queue changed, so an old ticker ends itself.
     */
    internal fun startProgressTicker(state: KaraokeSingState) {
        if (!isSelfSinger(state) && !KaraokeManager.getInstance().getIsReady()) return
        stopProgressTicker()
        lastSecond = -1L
        progressLoopCount = 0
        val runnable = object : Runnable {
            override fun run() {
                val latest = getActiveState()
                if (!karaokeActive || latest == null || latest.queueId != state.queueId) return
                val duration = latest.currentSong.duration
                val raw = KaraokeManager.getInstance().getPlaybackTime()
                val progressMs = raw.coerceIn(0L, duration.takeIf { it > 0L } ?: Long.MAX_VALUE)
                progressLoopCount += 1
                // Logs the first five ticks, and any later tick stuck at 0 while a duration is
                // known.
                if (progressLoopCount <= 5 || progressMs == 0L && duration > 0L) {
                    Logger.debug(
                        TAG,
                        "progressTick: queueId=${latest.queueId}, songId=${latest.currentSong.songId}, duration=$duration, progress=$progressMs, loop=$progressLoopCount, syncQueueId=${syncState?.queueId}, serverQueueId=${serverState?.queueId}"
                    )
                }
                // Text is rewritten only when the whole second changes, for example at 1000 ms and
                // not at 1050 ms, while the lyrics follow every 50 ms tick.
                val second = progressMs / 1000L
                if (second != lastSecond) {
                    lastSecond = second
                    singingBinding?.tvProgress?.text =
                        formatProgress(latest.currentSong.singerName, progressMs, duration)
                }
                singingBinding?.lyricsView?.setCurrentTimeMillis(progressMs)
                mainHandler.postDelayed(this, 50L)
            }
        }
        progressRunnable = runnable
        mainHandler.post(runnable)
    }

    /**
     * Only the singer plays locally, and only while seated; any other case stops local playback.
     * The microphone is opened on every call, even when playback for this queue is already
     * running.
     */
    fun syncLocalKtvPlayback(state: KaraokeSingState) {
        val userId = BaseApplication.instance.getUid()
        if (state.singerUserId != userId) {
            clearLocalPlayback()
            return
        }
        if (!isSelfOnSeat()) {
            Logger.debug(
                TAG,
                "syncLocalKtvPlayback skipped: singer is self but not on seat, queueId=${state.queueId}"
            )
            clearLocalPlayback()
            return
        }
        openMicrophone()
        // Playback for this queue is already running; the mic step above still runs.
        if (playbackQueueId == state.queueId) return
        Logger.info(TAG, "singState:${state.describeState()}")

        val resourceId = state.currentSong.resourceId
        if (resourceId.isNotBlank()) {
            // Marked before loading so refreshes arriving during the load do not start it again.
            playbackQueueId = state.queueId
            KaraokeManager.getInstance().loadAndPlay(
                state.currentSong,
                resourceId,
                !singControlState.isAccompaniment,
                KaraokeRoomDelegateSyncLocalKtvPlaybackClosure(state, resourceId, this)
            )
            return
        }
        // With no resource id, the song is authorized first and the resulting callback object
        // handles playback.
        RoomEngine.instance.authorizeKaraokeSong(
            state.currentSong,
            KaraokeRoomDelegateSyncLocalKtvPlaybackClosure2(resourceId, state, this)
        )
    }

    /**
     * Acts only while the queue is still active, sung by this user and the user is seated, and not
     * already reloading. The song is authorized again and the callback rechecks the active queue
     * before playing.
     */
    internal fun reloadResouceIdAndPlay(state: KaraokeSingState) {
        val queueId = state.queueId
        if (queueId.isBlank()) return
        val active = getActiveState()
        if (active != null && active.queueId == queueId && isSelfSinger(active) && isSelfOnSeat()) {
            if (reloadingQueueId == queueId) {
                Logger.debug(TAG, "reloadResouceIdAndPlay skipped: already reloading, queueId=$queueId")
                return
            }
            reloadingQueueId = queueId
            Logger.debug(
                TAG,
                "reloadResouceIdAndPlay: queueId=$queueId, songId=${state.currentSong.songId}"
            )
            RoomEngine.instance.authorizeKaraokeSong(state.currentSong) { errorCode, message, resource ->
                val latest = getActiveState()
                if (latest != null && latest.queueId == queueId) {
                    // A fresh resource id replaces the old one, and blank tokens or a non-positive
                    // duration keep the current values.
                    if (errorCode == 0 && resource != null && resource.resourceId.isNotBlank()) {
                        val song = latest.currentSong.copy(
                            resourceId = resource.resourceId,
                            krcToken = resource.krcToken.ifBlank { latest.currentSong.krcToken },
                            shareToken = resource.shareToken.ifBlank { latest.currentSong.shareToken },
                            duration = resource.duration.takeIf { it > 0L } ?: latest.currentSong.duration
                        )
                        playbackQueueId = queueId
                        KaraokeManager.getInstance().loadAndPlay(
                            song,
                            resource.resourceId,
                            !singControlState.isAccompaniment,
                            KaraokeRoomDelegateReloadResouceIdAndPlayClosure1x1(this@KaraokeRoomDelegate, queueId, resource)
                        )
                        reloadingQueueId = ""
                    } else {
                        // Both ids are cleared so the next syncLocalKtvPlayback for this queue
                        // tries again.
                        reloadingQueueId = ""
                        playbackQueueId = ""
                        Logger.error(
                            TAG,
                            "reloadResouceIdAndPlay resolve failed: errorCode=$errorCode, message=$message, queueId=$queueId"
                        )
                        ToastUtils.showShort("歌曲资源未就绪，请稍后重试")
                    }
                } else {
                    reloadingQueueId = ""
                    Logger.debug(
                        TAG,
                        "reloadResouceIdAndPlay ignored: queue changed, queueId=$queueId, latestQueueId=${latest?.queueId}"
                    )
                }
            }
            return
        }
        Logger.debug(
            TAG,
            "reloadResouceIdAndPlay skipped: inactive queueId=$queueId, activeQueueId=${active?.queueId}"
        )
    }

    /**
     * Does nothing when no playback was started, so it is cheap to call on every refresh.
     */
    fun clearLocalPlayback() {
        if (playbackQueueId.isBlank()) return
        playbackQueueId = ""
        KaraokeManager.getInstance().stopSinging()
    }

    /**
     * The finish request goes first, while karaokeActive and the active state still allow it; then
     * the views, player, observers, posted callbacks and sing session are torn down.
     */
    fun clear() {
        requestFinishCurrentSing("page_close")
        findSeatPanel()?.removeSeatAvatar(6)
        findSeatPanel()?.updateKaraokeState(null)
        stopProgressTicker()
        clearLocalPlayback()
        releaseBackgroundVideo()
        KaraokeManager.getInstance().apply {
            destroy()
            bindLantaRen(null)
        }
        unbindObservers()
        mainHandler.removeCallbacksAndMessages(null)
        confirmShowing = false
        confirmingQueueId = null
        pendingConfirmQueueId = null
        singingQueueId = ""
        KaraokeSingSession.clear()
        KaraokeSingService.stop(contextProvider())
        karaokeViewModel.cancelHeartbeat()
        Logger.debug(TAG, "clear")
    }

    /**
     * LiveData observers are tied to the lifecycle owner; the three player flows are collected in
     * scope, and their jobs are kept for unbindObservers.
     */
    fun bindObservers() {
        val owner = lifecycleOwnerProvider()
        karaokeViewModel.messageEvents.observe(
            owner
        ) { msg -> showSongToast(msg) }
        karaokeViewModel.toastEvents.observe(
            owner
        ) { notice ->
            showStatusToast(notice)
        }
        karaokeViewModel.pickerSongsData.observe(
            owner,
            ::onSongListChanged
        )
        karaokeViewModel.songButtonStateData.observe(
            owner
        ) { update -> update?.let { onSongButtonUpdate(it) } }
        karaokeViewModel.queueSizeData.observe(
            owner
        ) { size -> onQueueSizeChanged(size) }
        karaokeViewModel.singStateData.observe(
            owner
        ) { singState -> onSingStateChanged(singState) }
        lantaRenManagerProvider().seatStore.seatList.observe(
            owner,
            ::onSeatListChanged
        )
        lantaRenManagerProvider().roomState.ktvInviteEvent.observe(
            owner
        ) { event -> onKtvInvite(event) }
        lantaRenManagerProvider().roomState.ktvSyncMeta.observe(
            owner,
            ::onKtvSyncChanged
        )
        observerJobs.add(scope.launch {
            KaraokeManager.getInstance().lyricShareState.collect(LyricShareCollector(this@KaraokeRoomDelegate))
        })
        observerJobs.add(scope.launch {
            KaraokeManager.getInstance().playState.collect(
                PlayStateCollector(
                    this@KaraokeRoomDelegate
                )
            )
        })
        observerJobs.add(scope.launch {
            KaraokeManager.getInstance().ready.collect(SingEnabledCollector(this@KaraokeRoomDelegate))
        })
    }

    /**
     * Errors while removing observers are logged and teardown continues. Cancelling scope also
     * ends any coroutine not listed in observerJobs.
     */
    fun unbindObservers() {
        if (!observersBound) return
        runCatching {
            val owner = lifecycleOwnerProvider()
            karaokeViewModel.messageEvents.removeObservers(owner)
            karaokeViewModel.toastEvents.removeObservers(owner)
            karaokeViewModel.pickerSongsData.removeObservers(owner)
            karaokeViewModel.songButtonStateData.removeObservers(owner)
            karaokeViewModel.queueSizeData.removeObservers(owner)
            karaokeViewModel.singStateData.removeObservers(owner)
            lantaRenManagerProvider().seatStore.seatList.removeObservers(owner)
            lantaRenManagerProvider().roomState.ktvInviteEvent.removeObservers(owner)
            lantaRenManagerProvider().roomState.ktvSyncMeta.removeObservers(owner)
        }.onFailure {
            Logger.error(TAG, "unbindObservers failed:${it.message}")
        }
        observerJobs.forEach { it.cancel() }
        observerJobs.clear()
        scope.cancel()
        observersBound = false
    }

    /**
     * Stops, releases and detaches the view, and clears the field so showBackgroundVideo builds a
     * new view next time.
     */
    fun releaseBackgroundVideo() {
        backgroundVideo?.let { view ->
            view.stopPlayback()
            view.release()
            (view.parent as? ViewGroup)?.removeView(view)
        }
        backgroundVideo = null
    }

    fun resumeBackgroundVideo() {
        backgroundVideo?.resumeVideo()
    }

    /**
     * Genders 1 and 2 each map to one fixed video; any other value, or null, gives a blank string,
     * meaning no video.
     */
    fun pickBackgroundUrl(singerGender: Int?): String = when (singerGender) {
        1 -> "https://cdn.example/room/male1.mp4"
        2 -> "https://cdn.example/room/female1.mp4"
        else -> ""
    }

    fun showStatusToast(msg: String) {
        if (msg.isNotBlank()) ToastUtils.showShort(msg)
    }

    /**
     * A null list becomes empty. The jukebox is redrawn only while karaoke is on and no song is
     * active.
     */
    fun onSongListChanged(songs: List<KaraokeSong>?) {
        this.songs = songs ?: emptyList()
        if (karaokeActive && getActiveState() == null) {
            showJukebox(this.songs)
        }
    }

    fun showSongToast(msg: String) {
        if (msg.isNotBlank()) ToastUtils.showShort(msg)
    }

    /**
     * Stores the observed count without calling updateQueueCount, unlike setQueueSize.
     */
    fun onQueueSizeChanged(size: Int?) {
        queueSize = (size ?: 0).coerceAtLeast(0)
        refreshQueueButton()
    }

    /**
     * Clears finishRequestQueueId when the server moves to another queue, and drops a pending
     * confirm the server now reports as current, before redrawing.
     */
    fun onSingStateChanged(singState: KaraokeSingState?) {
        serverState = singState
        if (singState?.queueId != finishRequestQueueId) {
            finishRequestQueueId = ""
        }
        if (!singState?.queueId.isNullOrBlank() && singState?.queueId == pendingConfirmQueueId) {
            pendingConfirmQueueId = null
        }
        refreshSeatPanel()
        refreshStage()
    }

    /**
     * True only for this user's own state on the queue whose confirm dialog is open.
     */
    fun KaraokeSingState.isConfirmingSelf(): Boolean {
        val queueId = confirmingQueueId ?: return false
        return this.queueId == queueId && singerUserId == BaseApplication.instance.getUid()
    }

    /**
     * Returns the same instance when the gender already matches, avoiding a copy.
     */
    fun KaraokeSingState.withSingerGender(singerGender: Int): KaraokeSingState {
        return if (this.singerGender == singerGender) this else copy(singerGender = singerGender)
    }

    fun setupSingingView(binding: LayoutKaraokeStageSingingBinding) {
        binding.lyricsView.setDefaultTextColor(Color.WHITE)
        binding.lyricsView.setHighLightTextSizeSp(20f)
        binding.lyricsView.setDefaultTextSizeSp(12f)
        binding.lyricsView.setShaderTextSizeSp(12f)
        binding.lyricsView.setLineSpaceDp(12f)
        binding.tempSingerSeatPanel.visibility = View.GONE
        binding.btnMore.setOnClickListener { showSingSettings() }
        binding.btnStopSinging.setOnClickListener {
            showStopConfirm()
        }
        binding.btnQueue.setOnClickListener { showSongPicker() }
        binding.tvRule.setOnClickListener {
            ToastUtils.showShort("玩法说明敬请期待")
        }
    }

    /**
     * Only the confirm button finishes the song, with reason manual_end; cancel does nothing.
     */
    fun showStopConfirm() {
        val ctx = contextProvider()
        val popup = BaseXpopup(ctx)
        popup.setTitle("中断演唱")
        popup.setContent("确认中断当前演唱吗？")
        popup.setConfirmText("确认")
        popup.setCancelText("取消")
        popup.setOnBtnClickListener(object : BaseXpopup.ButtonClickListener {
            override fun onConfirm() {
                requestFinishCurrentSing("manual_end")
            }
        })
        XPopup.Builder(ctx).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    /**
     * The tag check prevents a second picker. Owners and admins open it in host mode.
     */
    fun showSongPicker() {
        val fragmentManager = fragmentManagerProvider()
        if (fragmentManager.findFragmentByTag("SongPickerBottomSheet") != null) return
        val isHost = lantaRenManagerProvider().roomState.isOwner() || lantaRenManagerProvider().roleState.isAdmin()
        SongPickerBottomSheetFragment.newInstance(isHost)
            .show(fragmentManager, "SongPickerBottomSheet")
        Logger.debug(TAG, "showSongPickerPanel isHost=$isHost")
    }

    // First group of three that still has a song not yet queued, else the last three songs.
    fun pickRecommendSongs(songs: List<KaraokeSong>): List<KaraokeSong> {
        if (songs.isEmpty()) return emptyList()
        // For example, with 7 songs where songs 1 to 3 are queued and song 5 is not, the second
        // group (4 to 6) is picked; with all 7 queued, songs 5 to 7 are returned.
        val groups = songs.chunked(JUKEBOX_SONG_LIMIT)
        return groups.firstOrNull { it.any { song -> !song.isInQueue } }
            ?: songs.takeLast(JUKEBOX_SONG_LIMIT)
    }

    /**
     * A null song hides the row. Otherwise the label, the button look and the click handler are
     * all set from that song.
     */
    fun bindSongRow(
        item: View,
        name: TextView,
        button: TextView,
        song: KaraokeSong?
    ) {
        item.visibility = if (song == null) View.GONE else View.VISIBLE
        if (song == null) return
        name.text = "《${song.singerName}》 - ${song.songName}"
        bindSongButton(button, song)
        button.setOnClickListener { view -> onJukeboxSongClick(song, view) }
    }

    /**
     * Queued or downloading songs ignore taps. Otherwise microphone permission is requested, with
     * a callback object built from this delegate and the song.
     */
    fun onJukeboxSongClick(song: KaraokeSong, view: View) {
        if (song.isInQueue || song.downloadState == SongDownloadState.DOWNLOADING) return
        BaseApplication.instance.getAppBridge().requestMicPermission(
            activityProvider() as AppCompatActivity,
            KaraokeRoomDelegateBindSongRowClosure1x1(this, song)
        )
    }

    fun onSongButtonUpdate(update: SongButtonUpdate) {
        updateSongButton(update)
    }

    /**
     * Three looks: queued (disabled and dimmed), downloading or done (disabled with a fill bar),
     * and requestable (enabled with an icon).
     */
    fun bindSongButton(button: TextView, song: KaraokeSong) {
        if (song.isInQueue) {
            button.text = "已点"
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            button.setBackgroundResource(R.drawable.bg_karaoke_btn_gray)
            button.alpha = 0.7f
            button.isEnabled = false
            return
        }
        when {
            // DONE shows 100; DOWNLOADING is clamped to 0..99, so a still-running download never
            // looks complete.
            song.downloadState == SongDownloadState.DOWNLOADING || song.downloadState == SongDownloadState.DONE -> {
                val progress =
                    when {
                        song.downloadState == SongDownloadState.DONE -> 100
                        else -> song.downloadProgress.coerceIn(0, 99)
                    }
                button.text = when {
                    song.downloadState == SongDownloadState.DONE -> "点歌中"
                    progress > 0 -> "$progress%"
                    else -> "下载中"
                }
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                button.setBackgroundResource(R.drawable.bg_karaoke_request_progress)
                // mutate keeps the level change from spreading to other buttons that share the
                // same drawable state.
                val bg = button.background.mutate() as? LayerDrawable
                val fill = bg?.findDrawableByLayerId(android.R.id.progress)
                // Drawable levels run from 0 to 10000, so 42 percent becomes level 4200.
                fill?.mutate()?.level = progress * 100
                button.alpha = 1f
                button.isEnabled = false
            }

            else -> {
                button.text = "点歌"
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_singing_karaoke, 0, 0, 0
                )
                button.setBackgroundResource(R.drawable.bg_karaoke_secondary_button)
                button.alpha = 1f
                button.isEnabled = true
            }
        }
    }

    /**
     * Seeding from sync is allowed when there is no server state or its queue is blank, refused
     * when the server names another queue, and otherwise allowed only if the server song lacks a
     * lyric token. This follows selectSingState, which prefers the server in that last case.
     */
    fun shouldSeedFromSync(syncState: KaraokeSingState?): Boolean {
        if (syncState == null) return false
        val currentServerState = serverState ?: return true
        if (currentServerState.queueId.isBlank()) return true
        if (currentServerState.queueId != syncState.queueId) {
            Logger.debug(
                TAG,
                "skip sync seed: sync queue ahead of server, syncQueueId=${syncState.queueId}, serverQueueId=${currentServerState.queueId}"
            )
            return false
        }
        return currentServerState.currentSong.krcToken.isBlank()
    }

    /**
     * Seeds the shared player for listeners only. It needs a positive duration and keeps the
     * player's current position, clamped to at least 0.
     */
    fun seedTimeline(state: KaraokeSingState?, reason: String) {
        val source = state ?: return
        if (isSelfSinger(source)) return
        val resolved = resolveSingState(source) ?: return
        if (resolved.currentSong.duration <= 0L) {
            Logger.debug(
                TAG,
                "seedTimelineFromSync skipped: duration invalid, queueId=${source.queueId}, duration=${resolved.currentSong.duration}, reason=$reason"
            )
            return
        }
        val playerManager = KaraokeManager.getInstance()
        val playedMs = playerManager.getPlaybackTime()
        val songQueueId = source.queueId.toLongOrNull() ?: 0L
        // The song's queue id is made to match the state's queue id when that id is positive.
        val songForSeed = if (songQueueId > 0L && resolved.currentSong.queueId != songQueueId) {
            resolved.currentSong.copy(queueId = songQueueId)
        } else {
            resolved.currentSong
        }
        Logger.debug(
            TAG,
            "seedTimelineFromSync: queueId=${source.queueId}, songId=${songForSeed.songId}, duration=${songForSeed.duration}, current=$playedMs, reason=$reason"
        )
        playerManager.playSong(songForSeed, playedMs.coerceAtLeast(0L), 1)
    }

    /**
     * Puts a "singer - title" line ahead of the lyric unless the lyric already starts with it. For
     * KRC, the title line runs from the format offset to the first line's begin, for example
     * offset 0 and first line at 12000 ms give a 12000 ms title line. For LRC, the title line is
     * stamped at time zero.
     */
    internal fun KaraokeSong.prependSongLine(source: ZGKTVLyric): ZGKTVLyric {
        val title = describeSong(this)
        if (source.isHasKrcFormat) {
            val lines = source.lines.orEmpty()
            // KRC with no lines falls back to the placeholder lyric.
            if (lines.isEmpty()) return buildPlaceholderLyric(this)
            if (lines.firstOrNull()?.content == title) return source
            val firstLine = lines.first()
            val titleLine = ZGKTVLyric.LyricSingleLineModel().apply {
                beginTime = source.krcFormatOffset
                duration = (firstLine.beginTime - source.krcFormatOffset).coerceAtLeast(0L)
                content = title
                words = emptyList()
            }
            return ZGKTVLyric().apply {
                isHasKrcFormat = true
                krcFormatOffset = source.krcFormatOffset
                val merged = ArrayList<ZGKTVLyric.LyricSingleLineModel>(lines.size + 1)
                merged.add(titleLine)
                merged.addAll(lines)
                setLines(merged)
            }
        }
        val lrc = source.lrcFormat.orEmpty()
        // Contains-check, so a title line already present anywhere in the text is not added twice.
        if (lrc.contains("[00:00.00]$title")) return source
        val text = buildString {
            append("[00:00.00]")
            append(title)
            if (lrc.isNotBlank()) {
                append("\r\n")
                append(lrc.trim())
            }
        }
        return buildLrcLyric(text)
    }

    /**
     * Two timed LRC lines: the song description at 0 s and a loading notice at 10 s.
     */
    fun buildPlaceholderLyric(song: KaraokeSong): ZGKTVLyric {
        val text = buildString {
            append("[00:00.00]")
            append(describeSong(song))
            append("\n")
            append("[00:10.00]")
            append("歌词加载中...")
        }
        return buildLrcLyric(text)
    }

    /**
     * Line endings are first folded to LF and then expanded, so mixed input like "a\r\nb\nc"
     * becomes "a\r\nb\r\nc" without doubled carriage returns.
     */
    fun buildLrcLyric(lrcText: String): ZGKTVLyric {
        return ZGKTVLyric().apply {
            isHasKrcFormat = false
            lrcFormat = lrcText.replace("\r\n", "\n").replace("\n", "\r\n")
        }
    }

    /**
     * Blank singer or song names are replaced by fallback labels, so the result always has both
     * halves.
     */
    fun describeSong(song: KaraokeSong): String {
        val singer = song.singerName.ifBlank { "正在演唱" }
        val title = song.songName.ifBlank { "未知歌曲" }
        return "$singer - $title"
    }

    /**
     * For example, 125000 ms gives 125 s, shown as 02:05. Minutes do not wrap at an hour, so
     * 3725000 ms shows 62:05, and values of 0 or less show 00:00.
     */
    fun formatDuration(durationMs: Long): String {
        if (durationMs <= 0L) return "00:00"
        val totalSec = durationMs / 1000L
        val min = totalSec / 60L
        val sec = totalSec % 60L
        return "%02d:%02d".format(min, sec)
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel; for example 352 dp at density 3
     * gives 1056.5, which becomes 1056.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * contextProvider().resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Searches the whole root, so it finds the panel in either container.
     */
    fun findSeatPanel(): TalkChatSeatPanel? = binding.root.findViewById<TalkChatSeatPanel>(R.id.talkChatSeatPanel)

    /**
     * A seat change may complete a pending confirm. Resyncing playback then starts local play
     * after the singer sits down and stops it after they leave, and the button visibility follows
     * the user's role.
     */
    fun onSeatListChanged(list: List<*>?) {
        continuePendingConfirm("seat_list_changed")
        getActiveState()?.let { state ->
            syncLocalKtvPlayback(state)
            val isSelf = isSelfSinger(state)
            singingBinding?.btnMore?.visibility = if (isSelf) View.VISIBLE else View.GONE
            singingBinding?.btnStopSinging?.visibility = if (!isSelf && lantaRenManagerProvider().roleState.hasManagePermission()) View.VISIBLE else View.GONE
        }
    }

    fun flushPendingInvite() {
        val queue = pendingInviteQueue ?: return
        // Cleared before handling, so the same invite is replayed only once.
        pendingInviteQueue = null
        handleKtvInvite(queue)
    }

    /**
     * Waits silently while the user is not seated; the next seat list change calls it again.
     */
    fun continuePendingConfirm(trigger: String) {
        val queueId = pendingConfirmQueueId ?: return
        if (!isSelfOnSeat()) return
        Logger.debug(TAG, "continue pending confirm: trigger=$trigger, queueId=$queueId")
        pendingConfirmQueueId = null
        openMicrophone()
    }

    /**
     * Skipped for a blank queue, while another dialog is open, or for the queue last prompted. The
     * dialog cannot be closed by an outside touch or the back key, so one of its two buttons
     * always decides.
     */
    fun showSingConfirmDialog(queueId: String, songTitle: String) {
        if (queueId.isBlank() || confirmShowing) return
        if (queueId == lastInviteQueueId) return
        dismissSongPicker()
        lastInviteQueueId = queueId
        confirmingQueueId = queueId
        confirmShowing = true
        XPopup.Builder(activityProvider())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(SingConfirmDialog(
                contextProvider(),
                songTitle,
                {
                    // Clearing confirmingQueueId lets getActiveState return this queue again, so
                    // the stage can switch to singing.
                    confirmShowing = false
                    confirmingQueueId = null
                    karaokeViewModel.confirmSing(
                        queueId,
                        KaraokeRoomDelegateShowSingConfirmDialogClosure1x1(this@KaraokeRoomDelegate, queueId)
                    )
                },
                {
                    // Declining clears the same flags and tells the server the queue is abandoned.
                    confirmShowing = false
                    confirmingQueueId = null
                    karaokeViewModel.abandonSing(queueId)
                }
            ))
            .show()
        Logger.debug(TAG, "showSingConfirmDialog: queueId=$queueId songTitle=$songTitle")
    }

    /**
     * Filters in order: cache while karaoke is off, ignore another party, ignore invites for other
     * users, and ignore the queue already active. Only then is the confirm dialog shown.
     */
    fun handleKtvInvite(queue: KtvSongQueue?) {
        queue ?: return
        if (!karaokeActive) {
            pendingInviteQueue = queue
            Logger.debug(
                TAG,
                "handleKtvInvite cached: karaoke disabled, queueId=${queue.queueIdString()}, partyId=${queue.partyId}"
            )
            return
        }
        val roomPartyId = lantaRenManagerProvider().roomState.partyId
        // A party mismatch is checked only when both ids are known: an invite party id that is
        // present and a positive room party id.
        if (queue.partyId != null && roomPartyId > 0L && queue.partyId != roomPartyId) {
            Logger.debug(
                TAG,
                "handleKtvInvite ignored: party not match, invitePartyId=${queue.partyId}, roomPartyId=$roomPartyId"
            )
            return
        }
        val currentUserId = BaseApplication.instance.getUid()
        if (queue.invitedUserIdString() != currentUserId) {
            Logger.debug(
                TAG,
                "handleKtvInvite ignored: user not match, inviteUserId=${queue.invitedUserIdString()}, currentUserId=$currentUserId"
            )
            return
        }
        val active = getActiveState()
        if (active?.queueId == queue.queueIdString()) {
            Logger.debug(
                TAG,
                "handleKtvInvite ignored: same active queueId=${queue.queueIdString()}"
            )
            return
        }
        showSingConfirmDialog(queue.queueIdString(), queue.songName.orEmpty())
    }

}
