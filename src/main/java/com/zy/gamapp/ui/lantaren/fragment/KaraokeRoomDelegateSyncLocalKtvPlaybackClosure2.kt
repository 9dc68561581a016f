/*
 * Result callback for resolving a KTV authorized resource before local playback. A nonzero error
 * code or a blank resource id stops here with an error log and a short not-ready toast. Otherwise
 * the delegate's playbackQueueId is set and KaraokeManager loads and plays the current song with
 * the resolved id. The nested playback failure callback follows the same rule as the sync failure
 * closure: code 1008006 reloads the resource, any other code toasts.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.karaoke.KaraokeManager
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource

internal class KaraokeRoomDelegateSyncLocalKtvPlaybackClosure2(
  val cachedResourceId: String,
  val singState: KaraokeSingState,
  val delegate: KaraokeRoomDelegate,
) : (Int, String, KtvAuthorizedResource?) -> Unit {
  override fun invoke(errorCode: Int, message: String, resource: KtvAuthorizedResource?) {
    if (errorCode != 0) {
      Logger.error("KaraokeRoomDelegate", "resolveKtvAuthorizedResource failed: errorCode=$errorCode, message=$message,cachedResourceId:$cachedResourceId")
      ToastUtils.showShort("歌曲资源未就绪，请稍后重试")
      return
    }
    // A null resource becomes an empty string, so null, empty and whitespace-only ids all fail the
    // blank check below.
    val resolvedResourceId = resource?.resourceId.orEmpty()
    if (resolvedResourceId.isBlank()) {
      Logger.error("KaraokeRoomDelegate", "resolveKtvAuthorizedResource: resourceId empty, queueId=${singState.queueId},resolvedResourceId:$resolvedResourceId")
      ToastUtils.showShort("歌曲资源未就绪，请稍后重试")
      return
    }
    // Recorded before loadAndPlay is called, not after playback succeeds.
    delegate.playbackQueueId = singState.queueId
    // The third argument is the negation of singControlState.isAccompaniment, so it is true when
    // accompaniment mode is off.
    KaraokeManager.getInstance()
      .loadAndPlay(singState.currentSong, resolvedResourceId, !delegate.singControlState.isAccompaniment) { playErrorCode, playMessage ->
        Logger.error("KaraokeRoomDelegate", "syncLocalKtvPlayback loadAndPlay failed: errorCode=$playErrorCode, message=$playMessage, queueId=${singState.queueId},resolvedResourceId:$resolvedResourceId")
        if (playErrorCode == 1008006) {
          delegate.reloadResouceIdAndPlay(singState)
        } else {
          ToastUtils.showShort("歌曲播放失败，请稍后重试")
        }
      }
  }
}
