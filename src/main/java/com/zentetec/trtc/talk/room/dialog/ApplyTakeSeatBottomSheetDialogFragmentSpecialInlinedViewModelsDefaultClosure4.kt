/*
 * Chooses the creation extras in this order: the producer's result if it is non-null, then the
 * owner's default extras if the owner provides them, and otherwise empty extras.
 */
package com.zentetec.trtc.talk.room.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ApplyTakeSeatBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer may be null or may return null; either way, the fallbacks apply.
        val extras = extrasProducer?.invoke()
        return extras
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
