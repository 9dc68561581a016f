/*
 * Failure callback for the same load: whatever the code, it shows the empty state only while
 * nothing has loaded.
 */
package com.zentetec.trtc.talk.room.dialog

internal class ApplyTakeSeatBottomSheetDialogFragmentLoadDataOnSuccessClosure1x3(
    private val fragment: ApplyTakeSeatBottomSheetDialogFragment
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (!fragment.hasLoadedData) {
            fragment.binding.commonPager.stateLayout.showEmpty()
        }
    }
}
