/*
 * Supplies CreationExtras: the result of extrasProducer when that is given and non-null, otherwise
 * the activity's default view-model creation extras.
 */
package com.zy.gamapp.ui.daily

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DailyTaskActivitySpecialInlinedViewModelsDefaultClosure3(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}
