package com.zentetec.trtc.talk.room.zego.roomengine

import android.app.Application
import android.content.Context

import com.blankj.utilcode.util.EncryptUtils
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.RoomInfo
import com.zentetec.trtc.talk.room.vm.RoomRepo
import com.zentetec.trtc.talk.room.zego.internal.ZegoEventHandler
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoAECMode
import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ZegoRoomEngineImpl : RoomEngine() {
    private val logTag: String = "ZegoRoomEngineImpl"
    private val roomRepo: RoomRepo = RoomRepo()
    private var roomInfo: RoomInfo? = null
    internal lateinit var zegoUser: ZegoUser
    private var currentRoomId: String? = null
    internal val groupMemberInfos: HashMap<String, V2TIMGroupMemberFullInfo> = HashMap()

    override fun initRoom(
        context: Context,
        appID: Long,
        userId: String?,
        appSign: String?,
        callback: ActionCallback?
    ) {
        // zegoUser is reset on every call, even when the engine is already ready, so a later
        // initRoom with a different userId changes the identity used by loginRtc while the engine
        // settings stay as first configured.
        zegoUser = ZegoUser(userId)
        if (isEngineReady) {
            //已经初始化过了
            Logger.debug(logTag, "ZegoExpressEngine had initialized")
            return
        }
        val engineProfile = ZegoEngineProfile()
        engineProfile.appID = appID
        engineProfile.appSign = appSign

        engineProfile.scenario =
            ZegoScenario.GENERAL
        // Throws ClassCastException unless the caller passes the Application context; an Activity
        // context is not accepted.
        engineProfile.application = context as Application
        
        val engineConfig = ZegoEngineConfig()
        val customSdkLibPath = ZegoSoLoader.getSoFile()
        // When ZegoSoLoader returns no file, soFullPath keeps its default and the SDK loads its
        // bundled library.
        customSdkLibPath?.let { engineConfig.soFullPath = it.path }
        Logger.debug(logTag, "soFullPath:" + engineConfig.soFullPath)
        Logger.debug(
            logTag,
            "so md5:" + EncryptUtils.encryptMD5File2String(engineConfig.soFullPath)
        )

        val advancedConfig = engineConfig.advancedConfig
        advancedConfig.put("max_channels", "16")
        advancedConfig.put("enable_dtx", "true")
        advancedConfig.put("prep_high_pass_filter", "false")
        advancedConfig.put("music_detection_mode", "2")
        advancedConfig.put("enable_earphone_aec_adaptive", "true")
        advancedConfig.put("jitter_level_compensation", "true")
        advancedConfig.put("emulation_prevention_byte", "true")
        advancedConfig.put("adapt_to_system_karaoke", "true")
        advancedConfig.put("audio_loopback_after_prep", "true")
        advancedConfig.put("audio_loopback_enalbe_aec", "true")
        advancedConfig.put("auxiliary_delay_mode", "0")
        // The engine config only takes effect if set before createEngine, so this must stay ahead
        // of the next step.
        ZegoExpressEngine.setEngineConfig(engineConfig, engineProfile.application)

        val engine = ZegoExpressEngine.createEngine(engineProfile, null)
        engine.enableCamera(false)//相机配置

        engine.setAudioConfig(createAudioConfig(48))
        engine.setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode.NONE)
        // Clears any handler left from an earlier registration before attaching this instance's
        // handler, so events are not delivered to a stale handler.
        engine.setEventHandler(null)
        engine.setEventHandler(ZegoEventHandler(engine, this))
        engine.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL)
        engine.setANSMode(ZegoANSMode.AI_BALANCED)
        engine.setAECMode(ZegoAECMode.AGGRESSIVE)
        engine.enableAEC(true)
        engine.enableAGC(true)
        engine.enableHeadphoneAEC(false)
        // Sound levels are reported every 300 ms through the event handler registered above.
        engine.startSoundLevelMonitor(300)

        // engineInitialized is set last, so a failure in any configuration step above leaves the
        // engine reported as not ready and a later initRoom retries the full setup.
        zegoEngine = engine
        engineInitialized = true
    }

    override fun initKtv() {
        this.ensureMediaPlayer()
        prepareCopyrightedMusic({ mediaPlayer: ZegoCopyrightedMusic ->
            Logger.debug(logTag, "initKtv success")
            pauseKtvPlayback()
        }, { errorCode: Int, message: String ->
            Logger.error(
                logTag,
                "initKtv failed: errorCode=$errorCode, message=$message"
            )
        })
    }

    internal fun loginRtc(
        roomInfo: RoomInfo, roomId: String?,
        callback: GetRoomInfoCallback
    ) {
        val roomConfig = ZegoRoomConfig()
        roomConfig.isUserStatusNotify = true
        // The token comes from the stored roomInfo field, not the roomInfo parameter; when that
        // field is null, an empty token is sent.
        roomConfig.token = this.roomInfo?.token ?: ""
        Logger.infoLog(
            logTag,
            "loginRTC roomId:$roomId,isUserStatusNotify:" + roomConfig.isUserStatusNotify
        )
        zegoEngine.loginRoom(roomId, zegoUser, roomConfig) { errorCode, extendedData ->
            handleLoginRoomResult(this, callback, roomInfo, errorCode, extendedData)
        }
        // Runs right after the login request is issued, before the asynchronous login result
        // arrives.
        onLoginRequested()
    }

    internal fun loadKtvResource(token: String, useOrigin: Boolean, callback: ((Int, String) -> Unit)?) {
        val player = ensureMediaPlayer()
        if (player == null) {
            // -1 is reported to the caller when no media player can be obtained; no load is
            // attempted.
            callback?.invoke(-1, "media player init failed")
            return
        }
        Logger.info(logTag, "token:$token,useOrigin:$useOrigin")
        // Any current track is stopped before the new resource loads, and aux is re-enabled so the
        // music is mixed into the published stream.
        player.stop()
        player.enableAux(true)
        player.muteLocal(false)
        player.setProgressInterval(500L)
        // Loading always starts from position 0.
        player.loadCopyrightedMusicResourceWithPosition(
            token, 0L,
            ZegoRoomEngineImplLoadKtvResourceCallbackClosure(callback, this, player, useOrigin)
        )
    }

    val zegoUserId: String
        get() {
            if (::zegoUser.isInitialized) {
                return zegoUser.userID
            }
            return ""
        }

    override fun kickRemoteUserOutOfRoom(userId: String?, callback: ActionCallback?) {
        val id = currentRoomId
        // Does nothing, and never invokes the callback, when the user id is blank or no room is
        // current.
        if (!userId.isNullOrBlank() && !id.isNullOrBlank()) {
            val lantaRenId = parseLantaRenId(id)
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                roomRepo.kickUser(userId, lantaRenId)
                    .catch(ZegoRoomEngineImplKickRemoteUserOutOfRoomClosure1x1(callback))
                    .collect(ZegoRoomEngineImplKickRemoteUserOutOfRoomClosure1x2(callback))
            }
        }
    }

    override fun kickUserOffSeatByAdmin(seatIndex: Int, userId: String?, callback: ActionCallback?) {
        UUID.randomUUID().toString()
        // With no current room the method returns without invoking the callback.
        val roomId = currentRoomId ?: return

        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.kickUserOffSeat(roomId, seatIndex, userId)
                .catch(
                    ZegoRoomEngineImplKickUserOffSeatByAdminClosure1x1()
                ).collect(ZegoRoomEngineImplKickUserOffSeatByAdminClosure1x2(callback))
        }
    }

    override fun leaveSeat(callback: ActionCallback?) {
        UUID.randomUUID().toString()
        val lantaRenId = currentRoomId ?: return

        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // leaveSeat sends -1 and 0 as the seat arguments instead of an explicit seat index.
            roomRepo.leaveSeat(lantaRenId, -1, 0)
                .catch(
                    ZegoRoomEngineImplLeaveSeatClosure1x1()
                ).collect(ZegoRoomEngineImplLeaveSeatClosure1x2(this@ZegoRoomEngineImpl, callback))
        }
    }

    fun getUserInfoFromApi(userID: String?, callback: GetUserInfoCallback?) {
        // With no current room the method returns without invoking the callback.
        val roomId = currentRoomId ?: return
        Logger.error(logTag, "getUserInfoFromApi")
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.getUserInfo(getLantaRenNumber(roomId), userID)
                .catch(ZegoRoomEngineImplGetUserInfoFromApiClosure1x1())
                .collect(
                    ZegoRoomEngineImplGetUserInfoFromApiClosure1x2(
                        this@ZegoRoomEngineImpl, callback, roomId, userID
                    )
                )
        }
    }
}
