/*
 * Forwards each call to the wrapped owner producer and returns the owner it yields, fetched again
 * on every call rather than cached.
 */
package com.zy.gamapp.redpackage

import androidx.lifecycle.ViewModelStoreOwner

class MultipleSelectMemberFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
