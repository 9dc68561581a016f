/*
 * Returns the wrapped fragment itself, for use as an owner producer.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.Fragment

public class BaseRoomLiveFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
