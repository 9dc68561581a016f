package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.common.RoomDefine

internal class SeatOptListBottomSheetFragementProhibitionClosure1x1(
    val hour: Int,
    val fragment: SeatOptListBottomSheetFragement,
    val memberListItem: RoomDefine.UserInfo
) : (Int, List<CharSequence>) -> Unit {
    /**
     * position is the chosen option index, and -1 means nothing was chosen, so nothing is muted.
     */
    override fun invoke(position: Int, items: List<CharSequence>) {
        when (position) {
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
