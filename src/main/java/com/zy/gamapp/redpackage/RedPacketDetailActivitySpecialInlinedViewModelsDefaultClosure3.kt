package com.zy.gamapp.redpackage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies the creation extras for the activity's view models: the producer's extras when it
 * gives some, otherwise the activity's default ones.
 */
class RedPacketDetailActivitySpecialInlinedViewModelsDefaultClosure3(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity,
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    /**
     * Called with no arguments each time the view models need extras; both a missing producer and
     * a producer that returns null fall through to the activity's defaults.
     */
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
