/*
 * Page-change listener for the fans-group dialog's ViewPager that records the selected page on the
 * dialog, updates the privilege section's visibility and resizes the tab text. Page 0 always hides
 * the section; any other page shows it only when the dialog's adapter holds data, and otherwise
 * leaves its current visibility as it is.
 */
package com.zy.gamapp.ui.live.dialog

import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

class TabPageChangeListener(private val dialog: LiveAudienceFansGroupDialog) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Stored first so the equity callback checks against the same page when it decides
        // visibility.
        dialog.selectedIndex = position
        if (position == 0) {
            dialog.binding.llFansGroupPrivilege.isVisible = false
        } else {
            val adapter = dialog.adapter
            val data = adapter?.data
            val canShow = when {
                adapter == null -> false
                data == null -> false
                data.isNotEmpty() -> true
                else -> false
            }
            if (canShow) {
                dialog.binding.llFansGroupPrivilege.isVisible = true
            }
        }
        dialog.updateTabTextSize(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
