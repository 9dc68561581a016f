/*
 * Returns the fragment it was built with on every call, acting as a no-argument fragment producer.
 */
package com.zy.gamapp.redpackage

import androidx.fragment.app.Fragment

class MultipleSelectMemberFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
