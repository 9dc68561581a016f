/*
 * Reads the fragment's roomId at each call rather than capturing it.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomSessionDelegateClosure2x2(
    private val fragment: BaseRoomLiveFragment,
) : () -> String {
    override fun invoke(): String = fragment.roomId
}
