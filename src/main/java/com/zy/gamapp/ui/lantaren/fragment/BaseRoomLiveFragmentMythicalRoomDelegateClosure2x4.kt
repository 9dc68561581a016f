/*
 * Returns the fragment's lantaRenManager at call time, so later reassignments of the property are
 * picked up.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.manager.LantaRenManager

internal class BaseRoomLiveFragmentMythicalRoomDelegateClosure2x4(
    private val fragment: BaseRoomLiveFragment,
) : () -> LantaRenManager {
    override fun invoke() = fragment.lantaRenManager
}
