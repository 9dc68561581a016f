package com.zy.gamapp.ui.emoticon

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EmoticonActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    // Uses the producer's extras when available, else the activity's defaults
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
