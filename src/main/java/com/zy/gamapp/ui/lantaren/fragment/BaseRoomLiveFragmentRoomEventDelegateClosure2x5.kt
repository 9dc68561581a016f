/*
 * Invokes the fragment's getVoiceBeanOrNull each time and returns its LantaRenInfo, or null,
 * unchanged.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo

internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x5(private val fragment: BaseRoomLiveFragment) : () -> LantaRenInfo? {
	override fun invoke(): LantaRenInfo? = fragment.getVoiceBeanOrNull()
}
