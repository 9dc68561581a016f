/*
 * Forwards each call to the wrapped owner producer, so the owner it returns is fetched again on
 * every call and never cached here.
 */
package com.zy.gamapp.redpackage

import androidx.lifecycle.ViewModelStoreOwner

class LuckyRedPackageFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
