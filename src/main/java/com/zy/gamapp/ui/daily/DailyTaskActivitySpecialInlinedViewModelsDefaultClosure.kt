/*
 * Returns the activity's default ViewModelProvider.Factory when asked, for use as the factory
 * producer when a view model is obtained.
 */
package com.zy.gamapp.ui.daily

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DailyTaskActivitySpecialInlinedViewModelsDefaultClosure(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
