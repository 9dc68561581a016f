/*
 * Yields the ViewModelStore of the lazily held owner; reading the lazy's value resolves the owner
 * if needed.
 */
package com.zy.gamapp.family

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyPlazaFragmentV2SpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
