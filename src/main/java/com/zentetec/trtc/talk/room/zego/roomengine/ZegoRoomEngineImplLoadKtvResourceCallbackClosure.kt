package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.karaoke.KaraokeManager
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback

class ZegoRoomEngineImplLoadKtvResourceCallbackClosure(
    private val callback: ((Int, String) -> Unit)?,
    private val roomEngine: ZegoRoomEngineImpl,
    private val player: ZegoMediaPlayer,
    private val muted: Boolean,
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
        roomEngine.applyPlayerMute(player, muted)
        // Playback is paused and the mic muted while mute, alignment and song id are set, then
        // playback resumes.
        roomEngine.pauseKtvPlayback()
        roomEngine.applyMicMute(true)
        roomEngine.applyKtvStreamAlignment(2)
        val selfUserId = roomEngine.zegoUser.userID
        roomEngine.setSongId(selfUserId)
        roomEngine.resumeKtvPlayback()
        // Progress and start time are reset to 0 only when a current song exists; player.start()
        // runs either way.
        roomEngine.currentSong?.let { item ->
            roomEngine.updateStartTime(0L)
            roomEngine.setVolume(1)
            KaraokeManager.getInstance().playSong(item, 0L, roomEngine.volume)
            roomEngine.updateSongProgress(item, 0L)
        }
        player.start()
    }
}
