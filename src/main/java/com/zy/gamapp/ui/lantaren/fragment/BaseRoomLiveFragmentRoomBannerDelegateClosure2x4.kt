/*
 * Calls the fragment's getVoiceBeanOrNull on every invoke and passes its LantaRenInfo, or null,
 * straight through.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo

internal class BaseRoomLiveFragmentRoomBannerDelegateClosure2x4(private val fragment: BaseRoomLiveFragment) : () -> LantaRenInfo? {
	override fun invoke(): LantaRenInfo? = fragment.getVoiceBeanOrNull()
}
