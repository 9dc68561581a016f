/*
 * Supplies CreationExtras for an activity-scoped view model, preferring the caller's producer.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class BaseRoomLiveFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The activity's default extras are read only when no producer was given, and the fragment
     * must be attached at that point.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
