/*
 * Picks the CreationExtras for ViewModel creation in priority order: the caller's producer if one
 * is given, then the owner's default extras if it has a default factory, then
 * CreationExtras.Empty.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PartyGiftFragmentSpecialInlinedViewModelsDefaultClosure3(
    val extrasProducer: (() -> CreationExtras)?,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The Lazy owner is only read when no extras producer was supplied.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
