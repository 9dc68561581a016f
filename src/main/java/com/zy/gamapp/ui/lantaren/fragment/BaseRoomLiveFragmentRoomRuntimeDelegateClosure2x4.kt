/*
 * Forwards the room's xianShouRoundInfo to the fragment's applyXianShouRoundInfo, pairing it with
 * flag 1 when present and with null and flag 0 when absent.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo

internal class BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x4(
    private val fragment: BaseRoomLiveFragment,
) : (LantaRenInfo) -> Unit {
    override fun invoke(roomInfo: LantaRenInfo) {
        if (roomInfo.xianShouRoundInfo != null) {
            fragment.applyXianShouRoundInfo(roomInfo.xianShouRoundInfo, 1)
        } else {
            fragment.applyXianShouRoundInfo(null, 0)
        }
    }
}
