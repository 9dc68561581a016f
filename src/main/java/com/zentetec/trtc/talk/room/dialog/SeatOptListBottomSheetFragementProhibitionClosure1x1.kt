package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.common.RoomDefine

internal class SeatOptListBottomSheetFragementProhibitionClosure1x1(
    val hour: Int,
    val fragment: SeatOptListBottomSheetFragement,
    val memberListItem: RoomDefine.UserInfo
) : (Int, List<CharSequence>) -> Unit {
    /**
     * p1 is the chosen option index, and -1 means nothing was chosen, so nothing is muted.
     */
    override fun invoke(p1: Int, p2: List<CharSequence>) {
        when (p1) {
            -1 -> {
                // no option chosen
            }

            0 -> {
                // Option 0 ignores hour and always passes 600.
                fragment.mute(memberListItem, 600)
            }

            1 -> {
                fragment.mute(memberListItem, hour)
            }

            2 -> {
                // With hour = 3600, option 2 passes 21600, and every index above 2 passes 86400.
                fragment.mute(memberListItem, hour * 6)
            }

            else -> {
                fragment.mute(memberListItem, hour * 24)
            }
        }
    }
}
