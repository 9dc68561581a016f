/*
 * Picks the ViewModel factory for a request.
 */
package com.zy.gamapp.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MyPlazaFragmentV2SpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * The owner's default factory is used when the owner provides one. Otherwise it falls back to
     * the fragment's default factory, so a plain ViewModelStoreOwner still gets a factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
