/*
 * Failure callback for a reload-and-play attempt: it clears the delegate's reloadingQueueId and
 * playbackQueueId to empty strings, logs the error code and message with the captured queue id and
 * resource id, and shows a short failure toast.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource

internal class KaraokeRoomDelegateReloadResouceIdAndPlayClosure1x1(
  val delegate: KaraokeRoomDelegate,
  val queueId: String,
  val resource: KtvAuthorizedResource,
) : (Int, String) -> Unit {
  override fun invoke(errorCode: Int, reloadMessage: String) {
    delegate.reloadingQueueId = ""
    delegate.playbackQueueId = ""
    Logger.error("KaraokeRoomDelegate", "reloadResouceIdAndPlay loadAndPlay failed: errorCode=$errorCode, message=$reloadMessage, queueId=$queueId, resourceId=${resource.resourceId}")
    ToastUtils.showShort("歌曲播放失败，请稍后重试")
  }
}
