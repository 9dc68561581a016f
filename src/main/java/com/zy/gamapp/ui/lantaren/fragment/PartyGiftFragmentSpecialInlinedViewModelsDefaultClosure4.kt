/*
 * Picks the ViewModelProvider.Factory: the Lazy owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the given fragment's default factory.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PartyGiftFragmentSpecialInlinedViewModelsDefaultClosure4(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = (owner.value as? HasDefaultViewModelProviderFactory)?.
        defaultViewModelProviderFactory
        // An owner without a default factory falls back to the fragment's factory.
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }
}
