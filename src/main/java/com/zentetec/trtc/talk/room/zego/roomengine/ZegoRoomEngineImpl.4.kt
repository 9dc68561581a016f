package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMManager
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.ChangeReason
import com.zentetec.trtc.talk.room.common.RoomDefine.Request
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.SeatMode
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.zego.internal.StreamManager
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.getRequestId
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback
import im.zego.zegoexpress.constants.ZegoAECMode
import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfigV2
import im.zego.zegoexpress.entity.ZegoPublisherConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

// 房内操作（抢麦、麦位）
class ZegoRoomEngineImpl : RoomEngine() {
    /**
     * 发起上麦申请
     */
    override fun takeSeat(
        seatIndex: Int,
        timeout: Int,
        callback: RequestCallback?
    ): Request {
        // 生成请求 ID
        val requestId = getRequestId()
        // 获取房间 ID
        val roomId = if (currentRoomId.isNullOrBlank()) "" else currentRoomId!!

        // 设置请求上麦信息
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // On failure the request saved below is removed, but its callback is never invoked, so
            // callers only learn of the failure by the request disappearing.
            roomRepo.v(requestId, roomId, seatIndex, timeout).catch {
                // 请求异常，移除缓存的请求
                pendingRequests.remove(requestId)
            }.collect {
                // 处理 API 接口返回数据
                Logger.debug(logTag, "takeSeat response, requestId:$requestId")
            }
        }

        // 创建 Request 对象
        val request = Request()
        request.requestId = requestId
        request.callback = callback
        request.userId = BaseApplication.getInstance().getUserId()
        // 保存请求
        pendingRequests[request.requestId] = request
        return request
    }

    override fun takeUserOnSeatByAdmin(
        seatIndex: Int,
        userId: String?,
        timeout: Int,
        callback: RequestCallback?
    ): Request {
        // 生成请求 ID
        val requestId = getRequestId()
        // 创建 Request 对象
        val request = Request()
        request.requestId = requestId
        request.userId = userId
        // 获取房间 ID
        // 若无数据，则直接返回
        val roomId = currentRoomId ?: return request
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // A null userId is sent as an empty string; errors are only printed and no callback is
            // invoked.
            roomRepo.w(requestId, roomId, userId ?: "").catch {
                it.printStackTrace()
            }.collect {
                // 接口返回处理
                callback?.onAccepted(requestId, userId)
            }
        }
        // 设置 Request 的回调
        request.callback = callback
        pendingRequests[requestId] = request
        return request
    }

    fun loadSharedLyric(
        copyrightedMusic: ZegoCopyrightedMusic,
        song: KaraokeSong,
        onSuccess: (String) -> Unit,
        onError: (Int, String) -> Unit,
        mcErrorCode: Int,
    ) {
        val roomID = currentRoomId
        val songId = song.getSongId()
        if (songId.isBlank() || roomID.isNullOrBlank()) {
            // A zero mcErrorCode is treated as "no code" and replaced by -1, so onError never
            // receives zero here.
            val rawCode = if (mcErrorCode != 0) mcErrorCode else null
            val errorCode = rawCode ?: -1
            onError(errorCode, "krc token unavailable")
            return
        }
        val config = ZegoCopyrightedMusicGetSharedConfigV2()
        config.songID = songId
        // A vendor string that is not an integer is sent as vendor 0 rather than failing the
        // request.
        config.vendorID = song.getVendor().toIntOrNull() ?: 0
        config.roomID = roomID
        config.resourceType =
            ZegoCopyrightedMusicResourceType.ZEGO_COPYRIGHTED_MUSIC_RESOURCE_ACCOMPANIMENT.value()
        copyrightedMusic.getSharedResource(config,
            object : IZegoCopyrightedMusicGetSharedResourceCallback {
                override fun onGetSharedResourceCallback(errorCode: Int, lyricBase64: String) {
                    // A success code with a blank normalized result still falls through to
                    // onError, so onSuccess only ever receives a non-blank lyric.
                    val lyric = if (errorCode == 0) {
                        normalizeResourceId(lyricBase64)
                    } else {
                        ""
                    }
                    if (lyric.isNotBlank()) {
                        onSuccess(lyric)
                        return
                    }
                    val rawCode = if (errorCode != 0) errorCode else null
                    // A non-zero errorCode from the callback takes priority, then a non-zero
                    // mcErrorCode, then -1, so zero is never reported as a failure code.
                    val mgmtErrorCode = rawCode ?: if (mcErrorCode != 0) mcErrorCode else -1
                    onError(mgmtErrorCode, "shared lyric unavailable")
                }
            })
    }

    override fun startPublishing(callback: ActionCallback?) {
        val roomId = currentRoomId
        if (roomId.isNullOrBlank()) {
            Logger.debugLog(logTag, "currentRoomId is empty")
            return
        }

        Logger.infoLog(logTag, "startPublishingStream,roomId:${roomId},userId:${zegoUser.userID}")
        val info = roomInfo
        // Only the "karaoke" template publishes with synchronized network time, keeping the stream
        // aligned with the lyric timing carried in SEI.
        if (info != null && info.templateId == "karaoke") {
            Logger.infoLog(logTag, "startPublishingStream,roomId:${roomId},userId:${zegoUser.userID}")
            val config = ZegoPublisherConfig()
            config.forceSynchronousNetworkTime = 1
            config.roomID = roomId
            getEngineOf().startPublishingStream(buildStreamId(zegoUser.userID), config, ZegoPublishChannel.MAIN)
        } else {
            getEngineOf().startPublishingStream(buildStreamId(zegoUser.userID))
        }
        // The buffers, stream registration and observer notice follow the start call
        // unconditionally; success is reported without waiting for a publish result.
        applyKtvStreamBuffers()
        StreamManager.instance.addStream(zegoUser.userID)
        observers.forEach {
            it.onUserPublishingChanged(zegoUser.userID, true, ChangeReason.BY_SELF)
        }
        callback?.onSuccess()
    }

    fun sendKtvLyricSei(
        songOverride: KaraokeSong? = null,
        progressOverride: Long? = null,
    ) {
        // Without an explicit song nothing is sent; the song is never looked up elsewhere.
        val song = songOverride ?: return
        if (!isEngineReady() || song.getSongId().isBlank() || song.getKrcToken().isBlank()) return
        // Negative progress is clamped to 0.
        val progress = (progressOverride ?: currentProgress()).coerceAtLeast(0L)
        val ntp = getServerTime()
        // When server time is 0 it is still sent as 0; the warning is throttled to at most once
        // every 5000 ms using lastSeiProgress as the timestamp.
        if (ntp == 0L) {
            val now = System.currentTimeMillis()
            if (now - lastSeiProgress >= 5000) {
                lastSeiProgress = now
                Logger.warn(logTag, "sendKtvLyricSei fallback to wall clock: ntp unavailable")
            }
        }
        val duration = song.getDuration().coerceAtLeast(0L)
        val root = JSONObject()
        root.put("type", "ktv_lyric")
        root.put("role", 2)
        root.put("state", ktvSeekState)
        root.put("songId", song.getSongId())
        root.put("krcToken", song.getKrcToken())
        root.put("queueId", song.getQueueId())
        root.put("progress", progress)
        root.put("ntp", ntp)
        root.put("duration", duration)
        // The same payload goes out on the main channel and again on AUX, so a receiver of either
        // stream gets the lyric state.
        getEngineOf().sendSEI(root.toString().toByteArray(Charsets.UTF_8))
        getEngineOf().sendSEI(
            root.toString().toByteArray(Charsets.UTF_8),
            ZegoPublishChannel.AUX
        )
        notifyKtvLyricSent(song, progress, ntp, duration)
    }

    override fun updateRoomSeatModeByAdmin(mode: SeatMode?, callback: ActionCallback?) {
        // With no room, the callback is never called.
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Logger.error(
                logTag,
                "thread:${Thread.currentThread().name} CoroutineScope"
            )
            // 修改麦位模式
            val roomMode =
                if (mode == SeatMode.FREE_TO_TAKE) "FreeToTake" else "ApplyToTake"
            roomRepo.x(roomId, roomMode).catch {
                it.printStackTrace()
            }.collect {
                callback?.onSuccess()
            }
        }
    }

    // 重新排定 SEI 的发送
    fun scheduleSeiSend() {
        // Removing first keeps only one pending send, so repeated calls within 480 ms collapse
        // into a single send 480 ms after the last call.
        handler.removeCallbacks(seiSendRunnable)
        handler.postDelayed(seiSendRunnable, 480L)
    }

    fun applyAudioSettings(isSinger: Boolean) {
        if (!isEngineReady()) return
        // Singers get 64 and others 48 for the audio config, with softer echo cancellation and no
        // automatic gain, while listeners get aggressive echo cancellation and AGC.
        getEngineOf().setAudioConfig(createAudioConfig(if (isSinger) 64 else 48))
        getEngineOf().setAECMode(if (isSinger) ZegoAECMode.SOFT else ZegoAECMode.AGGRESSIVE)
        getEngineOf().setANSMode(if (isSinger) ZegoANSMode.MEDIUM else ZegoANSMode.AI_BALANCED)
        getEngineOf().enableAGC(!isSinger)
        Logger.debug(logTag, "applyAudioSettings isSinger=$isSinger")
    }

    fun removeListeners() {
        // Each listener is removed from the same manager it is expected to be registered with;
        // calling this before registering has no listener to remove.
        V2TIMManager.getSignalingManager().removeSignalingListener(signalingListener)
        V2TIMManager.getInstance().removeGroupListener(v2TImGroupListener)
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
    }

}
