/*
 * Delegates to the wrapped owner producer, so every call asks that producer again.
 */
package com.zy.gamapp.family

import androidx.lifecycle.ViewModelStoreOwner

class UniversalPlazaFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
