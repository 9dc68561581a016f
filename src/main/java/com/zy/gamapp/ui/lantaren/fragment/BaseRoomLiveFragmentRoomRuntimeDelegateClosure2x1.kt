/*
 * Reads the fragment's current roomId each time it is invoked, not once.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x1(
    private val fragment: BaseRoomLiveFragment,
) : () -> String {
    override fun invoke(): String = fragment.roomId
}
