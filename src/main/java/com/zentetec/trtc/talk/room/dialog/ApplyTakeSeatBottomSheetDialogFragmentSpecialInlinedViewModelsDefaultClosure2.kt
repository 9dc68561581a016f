/*
 * Wraps an owner producer, so the owner is looked up again on every call, not once.
 */
package com.zentetec.trtc.talk.room.dialog

import androidx.lifecycle.ViewModelStoreOwner

class ApplyTakeSeatBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
