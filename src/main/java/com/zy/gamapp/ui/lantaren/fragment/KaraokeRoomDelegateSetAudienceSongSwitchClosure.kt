/*
 * Stateless singleton callback that, given the audience song switch value, toasts the enabled or
 * the disabled message.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.blankj.utilcode.util.ToastUtils

internal object KaraokeRoomDelegateSetAudienceSongSwitchClosure : (Boolean) -> Unit {
  override fun invoke(enabled: Boolean) {
    ToastUtils.showShort(if (enabled) "已开启麦下点歌" else "已关闭麦下点歌")
  }
}
