/*
 * Delegates to the wrapped owner producer, so every invocation asks it again for a
 * ViewModelStoreOwner.
 */
package com.zy.gamapp.family

import androidx.lifecycle.ViewModelStoreOwner

class MyPlazaFragmentV2SpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
