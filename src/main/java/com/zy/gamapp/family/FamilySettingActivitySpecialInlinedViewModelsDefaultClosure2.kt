/*
 * Returns the activity's ViewModelStore on each invoke, so ViewModels obtained through it share
 * that activity's scope.
 */
package com.zy.gamapp.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FamilySettingActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
