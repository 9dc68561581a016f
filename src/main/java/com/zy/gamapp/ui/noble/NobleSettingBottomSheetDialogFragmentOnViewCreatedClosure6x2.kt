/*
 * A (View) -> Unit that ignores its view and calls fragment.loadData().
 */
package com.zy.gamapp.ui.noble

import android.view.View

class NobleSettingBottomSheetDialogFragmentOnViewCreatedClosure6x2(private val fragment: NobleSettingBottomSheetDialogFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.loadData()
    }
}
