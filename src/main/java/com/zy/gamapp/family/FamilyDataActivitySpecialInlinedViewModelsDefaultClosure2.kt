/*
 * Returns the activity's ViewModelStore when invoked, so view models are kept in that activity's
 * scope.
 */
package com.zy.gamapp.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FamilyDataActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
