package com.zy.gamapp.ui.live.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PopularityFragmentSpecialInlinedViewModelsDefaultClosure4(
    val extrasProducer: Function0<CreationExtras>?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Extras from extrasProducer take priority; without them, the owner's default extras are used,
     * or Empty when the owner offers none.
     */
    override fun invoke(): CreationExtras {
        // 优先使用 extrasProducer 获取额外信息
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // 否则使用 owner 的默认配置
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
