package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.karaoke.KaraokeManager
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback

internal class ZegoRoomEngineImplLoadKtvResourceCallbackClosure(
    private val callback: ((Int, String) -> Unit)?,
    private val roomEngine: ZegoRoomEngineImpl,
    private val player: ZegoMediaPlayer,
    private val useOrigin: Boolean,
) : IZegoMediaPlayerLoadResourceCallback {

    /**
     * A non-zero errorCode reports the code to the callback and stops, so the player is not
     * started.
     */
    override fun onLoadResourceCallback(errorCode: Int) {
        if (errorCode != 0) {
            callback?.invoke(errorCode, "load media resource failed:$errorCode")
            return
        }
        roomEngine.applyAudioTrackSelection(player, useOrigin)
        // The singer publishes aligned to the network time.
        roomEngine.applyKtvStreamAlignment(2)
        // Progress is reset to 0 only when a current song exists; player.start() runs either way.
        roomEngine.currentSong?.let { item ->
            roomEngine.updatePlayProgress(0L)
            KaraokeManager.getInstance().playSong(item, 0L, 1)
        }
        player.start()
    }
}
