/*
 * Resolves CreationExtras for an owner-scoped view model, checking sources in a fixed order.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class BaseRoomLiveFragmentSpecialInlinedViewModelsDefaultClosure8(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Order: the explicit producer, then the owner's defaults when it implements
     * HasDefaultViewModelProviderFactory, then CreationExtras.Empty, so null never escapes.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            null
        }
        extras
    } ?: CreationExtras.Empty
}
