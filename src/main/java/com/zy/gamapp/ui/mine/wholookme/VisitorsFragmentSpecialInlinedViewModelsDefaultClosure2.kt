/*
 * Forwards each call to the wrapped ownerProducer without caching, so every invocation runs it
 * again.
 */
package com.zy.gamapp.ui.mine.wholookme

import androidx.lifecycle.ViewModelStoreOwner

class VisitorsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
