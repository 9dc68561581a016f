package com.zentetec.trtc.talk.room.dialog

internal object SeatOptListBottomSheetFragementLookMemberByOwnerClosure12 : (Int, List<Pair<CharSequence, () -> Unit>>) -> Unit {
    override fun invoke(p1: Int, p2: List<Pair<CharSequence, () -> Unit>>) {
        // p1 must be a valid index into p2, or this throws.
        p2[p1].second()
    }
}
