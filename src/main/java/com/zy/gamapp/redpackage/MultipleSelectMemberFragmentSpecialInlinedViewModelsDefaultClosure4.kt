/*
 * Supplies creation extras for building view models. When an extras producer is given, its result
 * is used and the lazy owner is never forced here; only with a null producer is the owner
 * resolved, and an owner without a default factory yields empty extras.
 */
package com.zy.gamapp.redpackage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MultipleSelectMemberFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras first, then the owner's defaults, else empty extras
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
