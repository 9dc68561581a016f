/*
 * Returns the given activity's ViewModelStore each time it is invoked, serving as a no-argument
 * store producer.
 */
package com.zy.gamapp.ui.emoticon

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EmoticonActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
