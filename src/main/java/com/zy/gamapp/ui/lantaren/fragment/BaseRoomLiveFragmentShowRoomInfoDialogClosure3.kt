/*
 * Wraps the fragment's requestPermission call as a no-argument function to run later.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentShowRoomInfoDialogClosure3(private val receiver: BaseRoomLiveFragment) : () -> Unit {
    override operator fun invoke() {
        receiver.requestPermission()
    }
}
