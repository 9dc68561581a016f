/*
 * Returns the same fragment on every call, serving as a fixed producer.
 */
package com.zy.gamapp.family

import androidx.fragment.app.Fragment

class BottomSheetUserManagerCenterDialogFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
