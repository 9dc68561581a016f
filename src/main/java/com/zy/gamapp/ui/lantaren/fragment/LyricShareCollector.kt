/*
 * Flow collector for lyric share broadcasts: each value is cast to KtvLyricShareState, and lyrics
 * for the current song load only when there is an active state, karaoke is active and the song ids
 * match.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.karaoke.KtvLyricShareState
import kotlinx.coroutines.flow.FlowCollector

/** 歌词分享广播：若与当前演唱歌曲匹配，请求歌词。 */
class LyricShareCollector<T>(val delegate: KaraokeRoomDelegate) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    handleLyricShare(value as KtvLyricShareState?)
  }

  suspend fun handleLyricShare(state: KtvLyricShareState?) {
    val currentState = delegate.getActiveState() ?: return
    if (!delegate.karaokeActive) return
    // A null state never matches, so it is ignored.
    if (state != null && state.songId == currentState.currentSong.songId) {
      delegate.loadLyricsIfNeeded(currentState.currentSong)
    }
  }
}
