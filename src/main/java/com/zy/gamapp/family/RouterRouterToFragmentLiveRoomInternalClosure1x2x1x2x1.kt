/*
 * Zero-argument callback that enters the talk live room from a fragment via
 * Router.enterTalKLiveRoomFromFragment, using the captured party, room, anchor, source and sharer
 * values.
 */
package com.zy.gamapp.family

import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo

class RouterRouterToFragmentLiveRoomInternalClosure1x2x1x2x1(
    private val info: LantaRenInfo,
    private val partyId: Long,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String
) : () -> Unit {
    override fun invoke() {
        Router.enterTalKLiveRoomFromFragment(
            partyId,
            roomId,
            anchor, from, shareUser,
            info
        )
    }
}
