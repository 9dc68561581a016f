/*
 * Function object that returns, on every call, the fragment given to its constructor.
 */
package com.zy.gamapp.ui.mine.wholookme

import androidx.fragment.app.Fragment

class VisitorsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
