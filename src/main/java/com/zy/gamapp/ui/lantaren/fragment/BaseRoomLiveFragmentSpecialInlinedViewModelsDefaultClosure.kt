/*
 * Forwards to the wrapped owner producer, so the ViewModelStoreOwner is chosen only when a caller
 * invokes this.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.ViewModelStoreOwner

// Lazy 委托初始化构造器
public class BaseRoomLiveFragmentSpecialInlinedViewModelsDefaultClosure(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
