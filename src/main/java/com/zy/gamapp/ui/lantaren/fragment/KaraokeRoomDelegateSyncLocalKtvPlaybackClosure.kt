/*
 * Failure callback for syncing local KTV playback: it logs the error with the queue id and cached
 * resource id, then either retries through reloadResouceIdAndPlay or shows a failure toast.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState

internal class KaraokeRoomDelegateSyncLocalKtvPlaybackClosure(
  val singState: KaraokeSingState,
  val cachedResourceId: String,
  val delegate: KaraokeRoomDelegate,
) : (Int, String) -> Unit {
  override fun invoke(errorCode: Int, message: String) {
    Logger.error("KaraokeRoomDelegate", "syncLocalKtvPlayback failed: errorCode=$errorCode, message=$message, queueId=${singState.queueId},cachedResourceId:$cachedResourceId")
    // Only error code 1008006 leads to a reload of the resource id; any other code ends with the
    // toast.
    if (errorCode == 1008006) {
      delegate.reloadResouceIdAndPlay(singState)
    } else {
      ToastUtils.showShort("歌曲播放失败，请稍后重试")
    }
  }
}
