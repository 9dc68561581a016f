/*
 * Returns the owner's ViewModelStore, reading the Lazy owner on each call, which initializes it on
 * first access.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PartyGiftFragmentSpecialInlinedViewModelsDefaultClosure2(val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
