/*
 * Flow collector for a Boolean flag: on true with an active sing state, it starts the progress
 * ticker unless isSelfSinger holds for that state; false or no state does nothing.
 */
package com.zy.gamapp.ui.lantaren.fragment

import kotlinx.coroutines.flow.FlowCollector

/** 启用状态 Flow：为 true 且当前演唱状态未通过 checkSelfSinger 时启动 ticker。 */
class SingEnabledCollector<T>(val delegate: KaraokeRoomDelegate) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    handleSingEnabled(value as Boolean)
  }

  suspend fun handleSingEnabled(enabled: Boolean) {
    if (!enabled) return
    val currentState = delegate.getActiveState() ?: return
    if (!delegate.isSelfSinger(currentState)) {
      delegate.startProgressTicker(currentState)
    }
  }
}
