/*
 * Translates ZegoExpress SDK callbacks into calls on ZegoRoomEngineImpl. Sound levels from local
 * capture and from remote streams are scaled by 20 and truncated to Int, and the local level is
 * keyed as "roomId-userId". Stream add and delete events start or stop playback on the engine and
 * update StreamManager, and every stream in an update is reported through notifyUserStreamChanged.
 * SEI payloads go to KTV lyric handling, two specific player and publisher error codes and
 * token-expiry warnings go to the engine, and room state changes are only logged.
 */
package com.zentetec.trtc.talk.room.zego.internal

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.RoomDefine.ChangeReason
import com.zentetec.trtc.talk.room.ktx.streamListToString
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoRoomEngineImpl
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoResourceType
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoCustomPlayerResourceConfig
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

/**
 * ZegoExpress SDK 事件处理器
 */
internal class ZegoEventHandler(
    private val engine: ZegoExpressEngine,
    private val zegoRoomEngineImpl: ZegoRoomEngineImpl,
) : IZegoEventHandler() {

    private val tag = "ZegoEventHandler"

    override fun onCapturedSoundLevelInfoUpdate(soundLevelInfo: ZegoSoundLevelInfo) {
        super.onCapturedSoundLevelInfoUpdate(soundLevelInfo)
        val userId = zegoRoomEngineImpl.zegoUserId
        val roomId = zegoRoomEngineImpl.roomIdOrEmpty
        // The local level goes through the same path as remote levels, under a key built from room
        // and user ID. For example, room "r1" and user "u1" give "r1-u1", and a level of 2.5
        // becomes 50.
        zegoRoomEngineImpl.onRemoteSoundLevelInfoUpdate(mapOf("$roomId-$userId" to (soundLevelInfo.soundLevel * 20).toInt()))
    }

    override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
        super.onCapturedSoundLevelUpdate(soundLevel)
        val userId = zegoRoomEngineImpl.zegoUserId
        val roomId = zegoRoomEngineImpl.roomIdOrEmpty
        // Uses the same key and scale as onCapturedSoundLevelInfoUpdate but starts from a bare
        // Float. toInt truncates, so 0.04 gives 0.
        zegoRoomEngineImpl.onRemoteSoundLevelInfoUpdate(mapOf("$roomId-$userId" to (soundLevel * 20).toInt()))
    }

    override fun onPlayerRecvSEI(streamID: String?, data: ByteArray?) {
        super.onPlayerRecvSEI(streamID, data)
        // Null or empty SEI payloads are dropped, so handleKtvLyricSei only receives at least one
        // byte.
        if (data == null || data.isEmpty()) return
        zegoRoomEngineImpl.handleKtvLyricSei(data)
    }

    override fun onPlayerStateUpdate(
        streamID: String?,
        state: ZegoPlayerState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
        Logger.infoLog(tag, "onPlayerStateUpdate: streamID=$streamID, state=$state, errorCode=$errorCode")
        // 这两个错误码交由引擎处理
        if (errorCode == 1002078 || errorCode == 1003072) {
            // A null streamID is passed as an empty string, and every other error code is only
            // logged.
            zegoRoomEngineImpl.onTokenExpired(streamID.orEmpty())
        }
    }

    override fun onPublisherStateUpdate(
        streamID: String?,
        state: ZegoPublisherState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
        Logger.infoLog(tag, "onPublisherStateUpdate: streamID=$streamID, state=$state, errorCode=$errorCode")
        // 这两个错误码交由引擎处理
        if (errorCode == 1002078 || errorCode == 1003072) {
            // Same handling as the player path, applied to publish failures.
            zegoRoomEngineImpl.onTokenExpired(streamID.orEmpty())
        }
    }

    override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
        super.onRemoteSoundLevelUpdate(soundLevels)
    }

    override fun onRemoteSoundLevelInfoUpdate(soundLevelInfos: HashMap<String, ZegoSoundLevelInfo>) {
        super.onRemoteSoundLevelInfoUpdate(soundLevelInfos)
        // Keys are kept as given, and each level is scaled by 20 and truncated, so 3.14 becomes
        // 62.
        val map = soundLevelInfos.mapValues { (_, v) -> (v.soundLevel * 20).toInt() }
        zegoRoomEngineImpl.onRemoteSoundLevelInfoUpdate(map)
    }

    override fun onRoomStateChanged(
        roomID: String?,
        reason: ZegoRoomStateChangedReason?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
        // Room state is logged only; nothing on the engine changes here.
        Logger.infoLog(tag, "onRoomStateChanged: roomID=$roomID, reason=$reason, errorCode=$errorCode")
    }

    override fun onRoomStreamUpdate(
        roomID: String?,
        updateType: ZegoUpdateType,
        streamList: ArrayList<ZegoStream>,
        extendedData: JSONObject?
    ) {
        super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
        Logger.infoLog(
            tag,
            "onRoomStreamUpdate: roomID=$roomID, updateType=$updateType, streamList=${streamList.streamListToString()}"
        )
        // Each stream is handled on its own. An update type other than ADD or DELETE skips the
        // playback changes but still triggers notifyUserStreamChanged with isPublishing false.
        streamList.forEach { stream ->
            if (updateType == ZegoUpdateType.ADD) {
                val streamId = stream.streamID
                // 自定义拉流资源：推流前后走 L3，推流中走 RTC
                val playerConfig = ZegoPlayerConfig()
                val customResourceConfig = ZegoCustomPlayerResourceConfig()
                customResourceConfig.beforePublish = ZegoResourceType.L3
                customResourceConfig.publishing = ZegoResourceType.RTC
                customResourceConfig.afterPublish = ZegoResourceType.L3
                playerConfig.customResourceConfig = customResourceConfig
                playerConfig.resourceMode = ZegoStreamResourceMode.CUSTOM
                // The KTV play buffer for this stream and user is applied before
                // startPlayingStream is called.
                zegoRoomEngineImpl.applyKtvPlayStreamBuffer(streamId, stream.user.userID)
                engine.startPlayingStream(streamId, playerConfig)
                // StreamManager is keyed by the publisher's user ID, not the stream ID, so
                // hasStream answers per user.
                StreamManager.addStream(stream.user.userID)
            } else if (updateType == ZegoUpdateType.DELETE) {
                val streamId = stream.streamID
                engine.stopPlayingStream(streamId)
                StreamManager.removeStream(stream.user.userID)
            }
            zegoRoomEngineImpl.notifyUserStreamChanged(
                userId = stream.user.userID,
                isPublishing = updateType == ZegoUpdateType.ADD,
                reason = ChangeReason.BY_SELF
            )
        }
    }

    override fun onRoomTokenWillExpire(roomID: String, remainTimeInSecond: Int) {
        super.onRoomTokenWillExpire(roomID, remainTimeInSecond)
        zegoRoomEngineImpl.onRoomTokenWillExpire(roomID, remainTimeInSecond)
    }
}
