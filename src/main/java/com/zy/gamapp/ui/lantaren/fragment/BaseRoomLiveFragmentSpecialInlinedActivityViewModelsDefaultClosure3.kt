/*
 * Supplies the host activity's default ViewModelProvider.Factory for activity-scoped view models;
 * requireActivity throws if the fragment is not attached.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class BaseRoomLiveFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
