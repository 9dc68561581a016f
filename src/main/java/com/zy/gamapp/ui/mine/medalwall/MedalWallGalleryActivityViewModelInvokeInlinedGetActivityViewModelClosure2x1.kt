package com.zy.gamapp.ui.mine.medalwall

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MedalWallGalleryActivityViewModelInvokeInlinedGetActivityViewModelClosure2x1(
    val activity: ComponentActivity,
) : () -> ViewModelProvider {
    /**
     * Builds the ViewModelProvider from the given activity on every invoke.
     */
    override fun invoke(): ViewModelProvider = ViewModelProvider(activity)
}
