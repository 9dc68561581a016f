/*
 * Zero-argument callback holding a delegate and a song; invoking it passes that song to the view
 * model's downloadAndRequestSong.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.karaoke.KaraokeSong

internal class KaraokeRoomDelegateBindSongRowClosure1x1(
  val delegate: KaraokeRoomDelegate,
  val song: KaraokeSong,
) : () -> Unit {
  override fun invoke() {
    delegate.karaokeViewModel.downloadAndRequestSong(song)
  }
}
