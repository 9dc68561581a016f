/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, serving
 * as a no-argument factory producer.
 */
package com.zy.gamapp.ui.emoticon

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EmoticonActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
