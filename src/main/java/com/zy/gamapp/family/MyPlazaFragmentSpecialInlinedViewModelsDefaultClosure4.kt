/*
 * Supplies creation extras. It prefers the extras producer's result, then the owner's default
 * extras when the owner provides them, and otherwise CreationExtras.Empty.
 */
package com.zy.gamapp.family

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MyPlazaFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> Any?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a null result both fall through to the owner.
        val extrasType = extrasProducer?.invoke() as CreationExtras?
        return extrasType ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
