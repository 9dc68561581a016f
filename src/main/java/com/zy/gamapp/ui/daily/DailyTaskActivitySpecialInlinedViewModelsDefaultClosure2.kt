/*
 * Returns the activity's ViewModelStore when asked, so that view models are scoped to that
 * activity.
 */
package com.zy.gamapp.ui.daily

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DailyTaskActivitySpecialInlinedViewModelsDefaultClosure2(
    val activity: ComponentActivity
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
