/*
 * Chooses the view model factory. Calling this forces the lazy owner on first use; an owner that
 * implements HasDefaultViewModelProviderFactory supplies its own factory, and only otherwise is
 * the captured fragment's default factory used instead.
 */
package com.zy.gamapp.redpackage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MultipleSelectMemberFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Falls back to the fragment's factory when the owner has none
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
    }
}
