/*
 * Gives only the items in the last grid row a bottom offset of spaceHeight, leaving extra space
 * after the list; every other item gets a zero bottom offset.
 */
package com.zy.gamapp.family.affinity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 底部增加距离的 ItemDecoration
 */
class BottomSpaceItemDecoration(private val spaceHeight: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // Ceiling division: 7 items in 3 columns gives (7 + 2) / 3 = 3 rows, numbered 0 to 2.
        val rowCount = (itemCount + spanCount - 1) / spanCount

        // Of those 7 items, position 6 is in row 6 / 3 = 2, the last row, and gets the space;
        // positions 0 to 5 do not.
        if (position / spanCount == rowCount - 1) {
            outRect.bottom = spaceHeight
        } else {
            outRect.bottom = 0
        }
    }
}
