package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.manager.LantaRenManager

/**
 * Throws if lantaRenManager is null at the time of the call.
 */
internal class BaseRoomLiveFragmentSeatRequestDelegateClosure2x2(
    private val fragment: BaseRoomLiveFragment,
) : () -> LantaRenManager {
    override fun invoke(): LantaRenManager = fragment.lantaRenManager!!
}
