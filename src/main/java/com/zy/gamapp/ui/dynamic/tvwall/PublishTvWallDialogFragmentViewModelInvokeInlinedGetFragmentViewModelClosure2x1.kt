/*
 * Each time it is invoked, it returns a new ViewModelProvider bound to the held fragment's view
 * model store.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PublishTvWallDialogFragmentViewModelInvokeInlinedGetFragmentViewModelClosure2x1(
    val fragment: Fragment
) : () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider {
        return ViewModelProvider(fragment)
    }

}
