/*
 * Lets a holder store room info into the fragment by assigning each received LantaRenInfo to its
 * voiceBean.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo

internal class BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x3(
    private val fragment: BaseRoomLiveFragment,
) : (LantaRenInfo) -> Unit {
    override fun invoke(value: LantaRenInfo) {
        fragment.voiceBean = value
    }
}
