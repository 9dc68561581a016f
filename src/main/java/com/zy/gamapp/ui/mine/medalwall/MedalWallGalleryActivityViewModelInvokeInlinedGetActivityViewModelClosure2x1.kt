package com.zy.gamapp.ui.mine.medalwall

import androidx.activity.ComponentActivity
import androidx.lifecycle.t0_2

class MedalWallGalleryActivityViewModelInvokeInlinedGetActivityViewModelClosure2x1(
    val activity: ComponentActivity,
) : () -> t0_2 {
    /**
     * Builds the t0_2 from the given activity on every invoke.
     */
    override fun invoke(): t0_2 = t0_2(activity)
}
