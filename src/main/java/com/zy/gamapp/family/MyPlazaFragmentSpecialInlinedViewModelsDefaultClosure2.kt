/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, so any other result fails
 * the cast.
 */
package com.zy.gamapp.family

import androidx.lifecycle.ViewModelStoreOwner

class MyPlazaFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
