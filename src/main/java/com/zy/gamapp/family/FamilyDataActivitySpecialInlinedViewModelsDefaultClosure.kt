/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so it can act
 * as the factory producer for a ViewModel lookup.
 */
package com.zy.gamapp.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FamilyDataActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
