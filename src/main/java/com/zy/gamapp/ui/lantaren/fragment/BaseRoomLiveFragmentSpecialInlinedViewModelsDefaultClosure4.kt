/*
 * Chooses the ViewModelProvider.Factory for a view model scoped to a lazily resolved owner,
 * falling back to the fragment's own default factory.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// ViewModelFactory 提供者
public class BaseRoomLiveFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory gives null here, so the fragment's
        // factory is used.
        return (owner as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
