/*
 * Opens the local microphone through the service, first asking for RECORD_AUDIO when MediaState
 * has no recorded grant yet. The grant flag in MediaState is set to true here after a successful
 * request, so later calls skip the request and go straight to the service. destroy only writes a
 * log line.
 */
package com.zentetec.trtc.talk.room.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import com.tencent.qcloud.tuicore.util.PermissionRequester
import com.zentetec.trtc.talk.room.api.ILantaRen
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.state.LantaRenState
import com.zentetec.trtc.talk.room.system.App

class MediaManager(state: LantaRenState, service: ILantaRen) : BaseManager(state, service) {
    val voiceState: LantaRenState = state
    private val voiceService: ILantaRen = service

    @SuppressLint("WrongConstant")
    fun requestMicrophonePermission(context: Context, callback: PermissionRequester.SimpleCallback?) {
        // Asks for RECORD_AUDIO through PermissionRequester and reports grant or denial to the
        // given callback.
        PermissionRequester.permission(Manifest.permission.RECORD_AUDIO)
            .callback(callback)
            .request()
    }

    fun openMicrophone(callback: RoomDefine.ActionCallback?) {
        if (mediaState.hasMicrophonePermission) {
            voiceService.openLocalMicrophone(callback)
        } else {
            requestMicrophonePermission(App.context, object : PermissionRequester.SimpleCallback {
                override fun onGranted() {
                    // Recording the grant before opening lets the next openMicrophone call go
                    // straight to the service.
                    mediaState.hasMicrophonePermission = true
                    voiceService.openLocalMicrophone(callback)
                }

                // On denial nothing happens: the flag stays false and the caller's callback is not
                // invoked.
                override fun onDenied() {}
            })
        }
    }

    fun destroy() {
        Logger.infoLog(TAG, " destroy")
    }

    companion object {
        private const val TAG = "MediaManager"
    }
}
