/*
 * Returns the ViewModelStore of the owner held in ownerDelegate. That owner is resolved only when
 * this function is invoked.
 */
package com.zy.gamapp.ui.mine.wholookme

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VisitorsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
