/*
 * Supplies this fragment itself as the owner for a lazily created view model.
 */
package com.zentetec.trtc.talk.room.dialog

import androidx.fragment.app.Fragment

class ApplyTakeSeatBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
