/*
 * Gives each RecyclerView item 5dp on each side, 14dp below and nothing above, so items side by
 * side sit 10dp apart.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zy.gamapp.base.dpToPx

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        outRect.left = 5.dpToPx()
        // Copying left keeps the horizontal spacing symmetric.
        outRect.right = outRect.left
        outRect.top = 0
        outRect.bottom = 14.dpToPx()
    }
}
