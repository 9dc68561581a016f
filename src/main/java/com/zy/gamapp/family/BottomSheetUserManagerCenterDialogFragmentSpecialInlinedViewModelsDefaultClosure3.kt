/*
 * Returns the view model store of the lazily held owner; reading value resolves that owner on the
 * first call.
 */
package com.zy.gamapp.family

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BottomSheetUserManagerCenterDialogFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
