/*
 * Calls the wrapped producer on each invoke, so the owner is resolved only when invoked.
 */
package com.zy.gamapp.family

import androidx.lifecycle.ViewModelStoreOwner

class BottomSheetUserManagerCenterDialogFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
