/*
 * Draws a thin vertical timeline at a fixed x over the list, broken wherever a visible type-1 row
 * sits, with a filled dot centred on each visible type-2 row. Each frame, onDrawOver collects the
 * on-screen rows' vertical extents. It then draws line pieces spanning from the first visible
 * child's top to the last one's bottom, and finally the dots.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 时间轴竖线：绘制在类型 1 条目之间的空隙中，并在类型 2 条目的中心画圆点。
 */
class MyMedalsTimelineDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {

    private val linePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0x33FFFFFF
            // The stroke is half a density-independent pixel wide.
            strokeWidth = context.resources.displayMetrics.density * 0.5f
            style = Paint.Style.STROKE
        }

    private val dotPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0x33FFFFFF
            style = Paint.Style.FILL
        }

    private val lineX = 16f * context.resources.displayMetrics.density

    private val dotRadius = 3.5f * context.resources.displayMetrics.density

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // No space is reserved, so the line and dots are painted over the row content.
        outRect.setEmpty()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        if (childCount == 0) return
        val adapter = parent.adapter as? MyMedalsAdapter ?: return

        val medalSegments = mutableListOf<Pair<Float, Float>>()
        val monthYCenters = mutableListOf<Float>()
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips children without a valid adapter position, such as rows being removed.
            if (position < 0 || position >= adapter.data.size) continue
            when (adapter.data[position].itemType) {
                1 ->
                    medalSegments.add(child.top.toFloat() to child.bottom.toFloat())
                2 ->
                    monthYCenters.add((child.top + child.bottom) / 2f)
                else -> Unit
            }
        }

        // The line only spans the children currently on screen, from the top of the first to the
        // bottom of the last.
        val firstChild = parent.getChildAt(0)
        val lastChild = parent.getChildAt(childCount - 1)
        val timelineTopBound = firstChild.top.toFloat()
        val timelineBottomBound = lastChild.bottom.toFloat()

        if (medalSegments.isEmpty()) {
            c.drawLine(lineX, timelineTopBound, lineX, timelineBottomBound, linePaint)
        } else {
            // Draws the gaps between sorted type-1 spans. For example, with children spanning
            // 0–1000 and type-1 rows at 100–200 and 400–500, the pieces drawn are 0–100, 200–400
            // and 500–1000.
            var segmentStart = timelineTopBound
            medalSegments.sortedBy { it.first }.forEach { (segmentTop, segmentBottom) ->
                if (segmentStart < segmentTop) {
                    c.drawLine(lineX, segmentStart, lineX, segmentTop, linePaint)
                }
                segmentStart = segmentBottom
            }
            if (segmentStart < timelineBottomBound) {
                c.drawLine(lineX, segmentStart, lineX, timelineBottomBound, linePaint)
            }
        }

        monthYCenters.forEach { centerY ->
            c.drawCircle(lineX, centerY, dotRadius, dotPaint)
        }
    }
}
