package com.zy.gamapp.ui.noble

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid of spanCount columns: horizontal between columns, vertical between rows, and
 * edge on the left of the first column and the right of the last.
 */
class GridSpaceDecoration(
    private val spanCount: Int,
    private val horizontal: Int,
    private val vertical: Int,
    private val edge: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = if (column == 0) edge else horizontal / 2
        outRect.right = if (column == spanCount - 1) edge else horizontal / 2
        if (position >= spanCount) outRect.top = vertical
    }
}
