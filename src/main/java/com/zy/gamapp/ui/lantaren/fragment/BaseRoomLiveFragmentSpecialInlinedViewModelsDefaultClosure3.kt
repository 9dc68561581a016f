/*
 * Picks the CreationExtras for a view model scoped to a lazily resolved owner, trying three
 * sources in order.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// CreationExtras 提供者
public class BaseRoomLiveFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * An explicit producer wins. Otherwise the owner's default extras are used if the owner
     * implements HasDefaultViewModelProviderFactory. CreationExtras.Empty is the last fallback, so
     * the result is never null.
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
