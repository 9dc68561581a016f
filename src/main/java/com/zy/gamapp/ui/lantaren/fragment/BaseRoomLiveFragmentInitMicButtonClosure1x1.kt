package com.zy.gamapp.ui.lantaren.fragment

/**
 * Opens the mic before unmuting, then records in the room store that the mic is on.
 */
internal class BaseRoomLiveFragmentInitMicButtonClosure1x1(
    private val fragment: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.lantaRenManager.roomEngine().openLocalMicrophone(null)
        fragment.lantaRenManager.roomEngine().unmuteLocalAudio(null)
        fragment.lantaRenManager.roomStore().isMicrophoneAudio.o(true)
    }
}
