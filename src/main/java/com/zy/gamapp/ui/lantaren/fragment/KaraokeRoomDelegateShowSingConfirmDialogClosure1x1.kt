/*
 * Callback holding a delegate and a queue id; invoking it passes that id to postSingConfirm.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class KaraokeRoomDelegateShowSingConfirmDialogClosure1x1(
  val delegate: KaraokeRoomDelegate,
  val queueId: String,
) : () -> Unit {
  override fun invoke() {
    delegate.postSingConfirm(queueId)
  }
}
