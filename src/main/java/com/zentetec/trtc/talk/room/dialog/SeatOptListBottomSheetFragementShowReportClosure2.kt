package com.zentetec.trtc.talk.room.dialog

internal object SeatOptListBottomSheetFragementShowReportClosure2 : (Int, List<Pair<CharSequence, () -> Unit>>) -> Unit {
    override fun invoke(position: Int, items: List<Pair<CharSequence, () -> Unit>>) {
        // position must be a valid index into items, or this throws.
        items[position].second()
    }
}
