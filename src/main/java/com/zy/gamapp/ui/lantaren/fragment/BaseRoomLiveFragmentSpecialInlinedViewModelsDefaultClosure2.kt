/*
 * Returns the ViewModelStore of the lazily resolved owner; reading ownerDelegate.value runs the
 * owner producer on first use.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// ViewModelStore 提供者
public class BaseRoomLiveFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
