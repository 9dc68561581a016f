/*
 * Produces CreationExtras for creating a ViewModel. A supplied extrasProducer takes priority.
 * Without one, the function uses the default extras of the lazily resolved owner, or
 * CreationExtras.Empty when that owner has no default factory.
 */
package com.zy.gamapp.ui.mine.wholookme

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VisitorsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: with(ownerDelegate.value) {
            if (this is HasDefaultViewModelProviderFactory) {
                this.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
