package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.manager.LantaRenManager

/**
 * Throws if lantaRenManager is null, so call only after the manager exists.
 */
internal class BaseRoomLiveFragmentRoomSessionDelegateClosure2x1(
    private val fragment: BaseRoomLiveFragment,
) : () -> LantaRenManager {
    override fun invoke(): LantaRenManager = fragment.lantaRenManager!!
}
