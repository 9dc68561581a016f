/*
 * Click handler that ignores the clicked view and opens the drill calculation rule dialog with the
 * parent view's context.
 */
package com.zy.gamapp.ui.mine.drill

import android.view.View
import android.view.ViewGroup
import com.zy.gamapp.helper.DialogHelper

internal class DrillTopVpAdapterOnCreateViewHolderClosure (private val parent: ViewGroup) : (View) -> Unit {
    override fun invoke(it: View) {
        DialogHelper.getInstance().showDrillCalculateRuleDialog(parent.context)
    }
}
