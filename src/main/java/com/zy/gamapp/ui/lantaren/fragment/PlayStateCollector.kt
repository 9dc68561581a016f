/*
 * Flow collector for playback state that acts only on KaraokePlayState.Ended: it stops the
 * progress ticker first, then asks the delegate to finish the current sing with reason
 * playback_ended.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.karaoke.KaraokePlayState
import kotlinx.coroutines.flow.FlowCollector

/** 播放状态 Flow：播放结束时停计时、结束演唱。 */
class PlayStateCollector<T>(val delegate: KaraokeRoomDelegate) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    handlePlayState(value as KaraokePlayState?)
  }

  suspend fun handlePlayState(playState: KaraokePlayState?) {
    if (playState is KaraokePlayState.Ended) {
      delegate.stopProgressTicker()
      delegate.requestFinishCurrentSing("playback_ended")
    }
  }
}
