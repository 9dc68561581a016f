package com.zentetec.trtc.talk.room.zego.roomengine

import android.os.Handler
import com.tencent.imsdk.v2.V2TIMSignalingListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.LiveListManager
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource
import com.zentetec.trtc.talk.room.vm.RoomRepo
import im.zego.lyricview.model.ZGKTVLyric
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig
import im.zego.zegoexpress.entity.ZegoUser
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class ZegoRoomEngineImpl : RoomEngine() {

    internal lateinit var mainHandler: Handler
    private lateinit var signalingListener: V2TIMSignalingListener
    private lateinit var simpleMsgListener: V2TIMSimpleMsgListener
    internal lateinit var observers: ArrayList<RoomObserver>
    internal lateinit var pendingItems: ArrayList<Any>
    internal lateinit var pendingRequests: ConcurrentHashMap<String, RoomDefine.Request>
    private lateinit var seiSendRunnable: Runnable
    internal lateinit var preloadCallbacks: ConcurrentHashMap<String, KtvPreloadCallback>
    internal lateinit var logTag: String
    internal lateinit var roomRepo: RoomRepo
    internal var currentRoomId: String? = null
    private var roomInfo: RoomDefine.RoomInfo? = null
    private var zegoUser: ZegoUser? = null
    private var copyrightedMusic: ZegoCopyrightedMusic? = null
    internal var copyrightedMusicInitialized = false
    internal var currentSong: KaraokeSong? = null
    private var isMicOn = false
    private var playState = 0
    private var mediaState = 0
    internal var playProgress = 0L
    internal var lastSeiProgress = 0L
    internal var ktvSeekCount = 0
    private var songStartTime = 0L
    private var songPausedTime = 0L
    private var lyricToken: String? = null
    private var accompanyVolume = 0
    internal var currentRoomId2 = "0"

    internal fun logoutRoom(callback: RoomDefine.ActionCallback) {
        engine.logoutRoom { errorCode, extendedData ->
            onLogoutRoomResult(this, callback, errorCode, extendedData)
        }
    }

    override fun startLocalAudio(quality: RoomDefine.AudioQuality?, callback: RoomDefine.ActionCallback?) {
        // Only unmutes the microphone; quality is ignored and callback is never invoked.
        engine.muteMicrophone(false)
    }

    override fun resolveKtvAuthorizedResource(
        song: KaraokeSong,
        callback: ((Int, String, KtvAuthorizedResource?) -> Unit)?
    ) {
        prepareCopyrightedMusic({ music ->
            val roomId = currentRoomId
            // A blank song id or a null or blank room id never reaches requestResource; the
            // callback gets -1 with no resource instead.
            if (!song.songId.isBlank() && !roomId.isNullOrBlank()) {
                // A vendor string that is not an integer, such as an empty one, falls back to
                // vendor 2; "3" maps to vendor 3.
                val vendor = song.vendor.toIntOrNull() ?: 2
                val config = ZegoCopyrightedMusicRequestConfig()
                config.songID = song.songId
                config.vendorID = ZegoCopyrightedMusicVendorID.getZegoCopyrightedMusicVendorID(vendor)
                config.roomID = roomId
                config.mode = ZegoCopyrightedMusicBillingMode.COUNT
                music.requestResource(
                    config,
                    ZegoCopyrightedMusicResourceType.ZEGO_COPYRIGHTED_MUSIC_RESOURCE_ACCOMPANIMENT,
                    ZegoRoomEngineImplResolveKtvAuthorizedResourceClosure1x1(callback, this)
                )
            } else {
                callback?.invoke(-1, "resource id unavailable", null)
            }
        }, ZegoRoomEngineImplResolveKtvAuthorizedResourceClosure2(callback))
    }

    override fun sendKtvExtendedRequest(
        command: String,
        params: String,
        callback: ((Int, String, String?) -> Unit)?
    ) {
        // A preparation failure is logged and passed to the caller with a null payload, so callers
        // see one callback either way.
        prepareCopyrightedMusic(
            ZegoRoomEngineImplSendKtvExtendedRequestClosure(command, params, callback)
        ) { errorCode, message ->
            Logger.error(
                logTag,
                "sendKtvExtendedRequest failed before request: command=$command, errorCode=$errorCode, message=$message"
            )
            callback?.invoke(errorCode, message, null)
        }
    }

    private fun trimResourceId(resourceId: String): String = resourceId.trim()

    internal fun computeSongDuration(song: KaraokeSong): Long {
        // A non-positive duration, such as 0 or -1, counts as unknown and uses the fallback;
        // 180000 stays 180000.
        return song.duration.takeIf { it > 0L } ?: fallbackDuration()
    }

    private fun setRoomId(roomId: String?) {
        currentRoomId = roomId
    }

    internal fun cancelSeiSend() {
        // Removes only pending posts of this runnable; one already running finishes.
        mainHandler.removeCallbacks(seiSendRunnable)
    }

    override fun stopLocalAudio() {
        // Mutes rather than stops capture, so startLocalAudio can reverse it.
        engine.muteMicrophone(true)
    }

    override fun performAction(callback: RoomDefine.ActionCallback?) {}

    override fun fetchKtvLyric(song: KaraokeSong, callback: ((Int, ZGKTVLyric?) -> Unit)?) {
        prepareCopyrightedMusic(
            ZegoRoomEngineImplFetchKtvLyricClosure(song, this, callback),
            ZegoRoomEngineImplFetchKtvLyricClosure2(callback)
        )
    }

    /**
     * Returns a new LiveListManager on every call whatever the type, so state is not shared
     * between calls.
     */
    override fun getExtension(extensionType: CommonDefine.ExtensionType?): Any = LiveListManager()

    /**
     * "VOICE_123" gives 123; any id that is not numeric after stripping gives 0.
     */
    internal fun parseLantaRenId(roomId: String): Long = roomId.replace("VOICE_", "").toLongOrNull() ?: 0L

    private val roomIdOrEmpty: String get() = currentRoomId ?: ""

    override fun lockSeatByAdmin(
        seatIndex: Int,
        lockParams: RoomDefine.SeatLockParams?,
        callback: RoomDefine.ActionCallback?
    ) {
        // Each call starts its own scope; the SupervisorJob keeps a failure here from cancelling
        // other work, and the job is never cancelled from this class.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            // Without a room the coroutine ends silently and the callback is never invoked.
            val roomId = currentRoomId ?: return@launch
            // The double-bang throws NullPointerException inside the coroutine when lockParams is
            // null, so callers must pass it.
            roomRepo.updateSeatLock(roomId, seatIndex, 0, lockParams!!.lockSeat)
                .catch(ZegoRoomEngineImplLockSeatByAdminClosure1x1())
                .collect(ZegoRoomEngineImplLockSeatByAdminClosure1x2(callback))
        }
    }

    data class KtvPreloadCallback(val onProgress: ((Int) -> Unit)?, val onComplete: ((Int, String) -> Unit)?)

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if read before assignment, so every
         * member that calls engine needs it set first; it is shared by all instances.
         */
        private var engine: ZegoExpressEngine by Delegates.notNull()

        @Volatile
        private var instance: RoomEngine? = null

        fun getOrCreateEngine(): RoomEngine {
            // Double-checked locking: the unsynchronized read of the @Volatile field skips the
            // lock once an instance exists, and the second read inside the lock stops two threads
            // that both saw null from each creating an engine.
            return instance ?: synchronized(ZegoRoomEngineImpl::class.java) {
                instance ?: ZegoRoomEngineImpl().also { instance = it }
            }
        }

        fun isEngineInitialized(): Boolean {
            return isEngineCreated()
        }
    }

}
