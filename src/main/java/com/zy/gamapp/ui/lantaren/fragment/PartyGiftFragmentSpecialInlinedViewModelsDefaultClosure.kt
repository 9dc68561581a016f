/*
 * Supplies a ViewModelStoreOwner by calling the wrapped producer lambda each time it is invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.ViewModelStoreOwner

class PartyGiftFragmentSpecialInlinedViewModelsDefaultClosure(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
