/*
 * Picks the ViewModelProvider.Factory. It uses the default factory of the owner in ownerDelegate
 * when that owner provides one, and otherwise falls back to the fragment's own default factory.
 * Invoking it resolves the owner through ownerDelegate.
 */
package com.zy.gamapp.ui.mine.wholookme

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VisitorsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return with(ownerDelegate.value) {
            if (this is HasDefaultViewModelProviderFactory) {
                this.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
