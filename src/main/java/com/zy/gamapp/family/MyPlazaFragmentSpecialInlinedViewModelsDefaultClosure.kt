/*
 * Returns the fragment passed in, for use as a producer of the view model owner.
 */
package com.zy.gamapp.family

import androidx.fragment.app.Fragment

class MyPlazaFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
