/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are shared at
 * activity scope.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class BaseRoomLiveFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
