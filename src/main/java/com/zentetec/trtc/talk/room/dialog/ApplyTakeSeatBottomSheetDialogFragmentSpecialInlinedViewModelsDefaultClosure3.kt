/*
 * Hands out the view model store of an owner held lazily.
 */
package com.zentetec.trtc.talk.room.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ApplyTakeSeatBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on the first call and reuses it after that.
        val viewModelStore = ownerDelegate.value.viewModelStore
        return viewModelStore
    }
}
