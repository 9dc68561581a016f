/*
 * Returns the fragment's seat users, passing the containsMicListener flag straight through to
 * getSeatUser.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zy.gamapp.ui.lantaren.bean.SeatUser

internal class BaseRoomLiveFragmentShowGiftPanelDialogClosure(
    private val receiver: BaseRoomLiveFragment,
) : (Boolean) -> ArrayList<SeatUser> {
    override fun invoke(containsMicListener: Boolean) = receiver.getSeatUser(containsMicListener)
}
