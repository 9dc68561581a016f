/*
 * Returns the ViewModelStore of the lazily resolved owner; the first read of ownerDelegate.value
 * triggers its initializer.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class BaseRoomLiveFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
