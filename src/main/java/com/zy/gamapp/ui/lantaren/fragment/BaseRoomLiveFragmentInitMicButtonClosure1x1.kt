/*
 * Turns the local microphone on by opening and unmuting local audio through lantaRen, then sets
 * the shared media state's isMicrophoneAudio to true.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentInitMicButtonClosure1x1(
    private val fragment: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.lantaRenManager.lantaRen.openLocalMicrophone(null)
        fragment.lantaRenManager.lantaRen.unmuteLocalAudio(null)
        fragment.lantaRenManager.mediaState().isMicrophoneAudio.setValue(true)
    }
}
