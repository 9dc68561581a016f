/*
 * Supplies the fragment's tuiPartyGiftPlayView to a delegate at call time; the result is nullable,
 * so callers must handle null.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView

internal class BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x7(private val fragment: BaseRoomLiveFragment) : () -> TUIPartyGiftPlayView? {
	override fun invoke(): TUIPartyGiftPlayView? = fragment.tuiPartyGiftPlayView
}
