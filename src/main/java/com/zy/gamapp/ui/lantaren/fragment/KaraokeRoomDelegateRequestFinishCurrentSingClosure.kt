/*
 * Success callback for requestFinishCurrentSing that only writes a debug log with the captured
 * queue id and finish reason.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.api.Logger

internal class KaraokeRoomDelegateRequestFinishCurrentSingClosure(
  val queueId: String,
  val reason: String,
) : () -> Unit {
  override fun invoke() {
    Logger.debug("KaraokeRoomDelegate", "requestFinishCurrentSing success: queueId=$queueId, reason=$reason")
  }
}
