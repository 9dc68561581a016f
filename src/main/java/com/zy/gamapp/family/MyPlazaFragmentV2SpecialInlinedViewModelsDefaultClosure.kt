/*
 * Returns the captured fragment each time it is invoked.
 */
package com.zy.gamapp.family

import androidx.fragment.app.Fragment

class MyPlazaFragmentV2SpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
