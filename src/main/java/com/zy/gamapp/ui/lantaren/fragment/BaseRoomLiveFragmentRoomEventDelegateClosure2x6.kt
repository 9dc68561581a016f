/*
 * Returns the fragment's tuiPartyGiftPlayView when invoked; the value may be null, which callers
 * must handle.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView

internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x6(private val fragment: BaseRoomLiveFragment) : () -> TUIPartyGiftPlayView? {
	override fun invoke(): TUIPartyGiftPlayView? = fragment.tuiPartyGiftPlayView
}
