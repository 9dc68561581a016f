/*
 * Exposes the fragment's lantaRenManager to a delegate, reading the property at each call instead
 * of capturing it at construction.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.manager.LantaRenManager

internal class BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x3(private val fragment: BaseRoomLiveFragment) : () -> LantaRenManager {
	override fun invoke(): LantaRenManager = fragment.lantaRenManager
}
