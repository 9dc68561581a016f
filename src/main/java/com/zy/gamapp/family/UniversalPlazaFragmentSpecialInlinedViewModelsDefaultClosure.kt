/*
 * Producer that returns, on every call, the fragment it was given at construction.
 */
package com.zy.gamapp.family

import androidx.fragment.app.Fragment

class UniversalPlazaFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
