package com.zy.gamapp.ui.lantaren.fragment

/**
 * Resets the room controller; throws if lantaRenManager is null when invoked.
 */
internal class BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x5(
    private val fragment: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.lantaRenManager!!.controller().reset()
    }
}
