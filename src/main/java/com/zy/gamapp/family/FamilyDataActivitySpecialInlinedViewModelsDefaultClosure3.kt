/*
 * Produces CreationExtras for creating a view model. Extras from the optional producer are used
 * when the producer is present and returns non-null.
 */
package com.zy.gamapp.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FamilyDataActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras?)?,
                                private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Both a missing producer and a null result fall back to the activity's default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
