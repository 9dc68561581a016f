/*
 * Reads the view model store from a lazily resolved owner; the owner is created on the first call,
 * not when this object is built.
 */
package com.zy.gamapp.redpackage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LuckyRedPackageFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
