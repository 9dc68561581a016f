/*
 * Forwards an info change, given as its type plus old and new values, unchanged to the fragment's
 * updateInfo.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x6(
    private val receiver: BaseRoomLiveFragment,
) : (String, String, String) -> Unit {
    override fun invoke(infoType: String, oldValue: String, newValue: String) {
        receiver.updateInfo(infoType, oldValue, newValue)
    }
}
