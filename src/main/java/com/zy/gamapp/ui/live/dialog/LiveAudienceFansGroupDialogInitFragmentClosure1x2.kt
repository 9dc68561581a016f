/*
 * Loads the fans-group equities into the dialog's list adapter and sets the privilege section's
 * visibility from both the data and the currently selected tab.
 */
package com.zy.gamapp.ui.live.dialog

import androidx.core.view.isVisible
import com.zy.gamapp.model.responseBean.FansGroupTaskResponse

/**
 * 刷新粉丝团权益列表，并仅在第二页且有数据时显示权益区域
 */
internal class LiveAudienceFansGroupDialogInitFragmentClosure1x2(private val dialog: LiveAudienceFansGroupDialog) : (List<FansGroupTaskResponse.FansEquity>) -> Unit {
    override fun invoke(equities: List<FansGroupTaskResponse.FansEquity>) {
        dialog.adapter?.setList(equities)
        val enable = equities.isNotEmpty()
        // Both conditions must hold, so page 0 or an empty list hides the section;
        // TabPageChangeListener repeats this check whenever the page changes.
        if (enable && dialog.selectedIndex == 1) {
            dialog.binding.llFansGroupPrivilege.isVisible = true
        } else {
            dialog.binding.llFansGroupPrivilege.isVisible = false
        }
    }
}
