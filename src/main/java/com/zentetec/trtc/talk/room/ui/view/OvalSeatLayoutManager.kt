/*
 * Places seats at fixed points on an ellipse centred in the padded content area, with no
 * scrolling. onLayoutChildren scraps the attached views and then handles each adapter position in
 * turn: it fetches a view, measures it to exactly seatWidth by seatHeight, turns the position into
 * a slot with toSlot, and gets the slot's angle from getSlotRadians. It centres the child on that
 * ellipse point and then applies per-slot pixel nudges. radiusX, radiusY and verticalOffset are
 * mutable and are read on every pass, so a change shows on the next layout.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zy.gamlib.base.ktx.dpToPx
import kotlin.math.cos
import kotlin.math.sin

class OvalSeatLayoutManager: RecyclerView.LayoutManager() {
    val seatWidth = ConvertUtils.dp2px(93f)
    val seatHeight = ConvertUtils.dp2px(115f)

    /**
     * Half the screen width minus 28dp, capped at 160.dpToPx(). For example, a 1080 px screen at
     * density 3 gives 540 − 84 = 456 px before the cap is applied.
     */
    var radiusX = ( (ScreenUtils.getScreenWidth() / 2f) - ConvertUtils.dp2px(28f) ).toInt().coerceAtMost(160.dpToPx())
    var radiusY = 135.dpToPx()
    var verticalOffset = ConvertUtils.dp2px(17.5f)
    /**
     * Angles are in degrees and run clockwise on screen, because y grows downward. Index 0 (270°)
     * is straight above the centre, and it is reached only when the slot is a multiple of 9, such
     * as position 8 giving slot 9.
     */
    val slotAngles = doubleArrayOf(
        270.0, 305.0, 344.0, 18.0, 54.0, 126.0, 162.0, 199.0, 236.0
    )
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    override fun canScrollVertically(): Boolean = false
    override fun canScrollHorizontally(): Boolean = false
    override fun supportsPredictiveItemAnimations(): Boolean = true

    /**
     * The modulo wraps the slot into the table, so slot 9 gives index 0, which is 270°.
     */
    fun getSlotRadians(slot: Int): Double {
        val i = slot % slotAngles.size
        return Math.toRadians(slotAngles[i])
    }

    // Item positions map to slots starting at 1.
    fun toSlot(position: Int): Int {
        return position + 1
    }

    fun View.measureChild() {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(seatWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(seatHeight, View.MeasureSpec.EXACTLY)
        measure(widthSpec, heightSpec)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With no items, every child is removed and recycled instead of scrapped, which leaves the
        // panel empty.
        if (state.itemCount == 0){
            removeAndRecycleAllViews(recycler)
            return
        }
        // Scrapping first lets the views fetched below be rebound and re-added on each layout
        // pass.
        detachAndScrapAttachedViews(recycler)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        if (contentWidth <= 0 || contentHeight <= 0) return
        // Centre of the content area, offset by paddingLeft and paddingTop so child coordinates
        // respect padding.
        val centerX = paddingLeft + contentWidth / 2f
        // verticalOffset moves the whole ellipse down by that amount.
        val centerY = paddingTop + contentHeight / 2f + verticalOffset
        // Every item is laid out on each pass, with no off-screen recycling. Items past the ninth
        // reuse earlier angles through the modulo.
        for (position in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            child.measureChild()
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            val slot = toSlot(position)
            val angle = getSlotRadians(slot)
            // Position 0 gives slot 1, which is 305°: cos ≈ 0.574 and sin ≈ −0.819, so that seat
            // sits right of centre and above it.
            val pointCenterX = (centerX + radiusX * cos(angle).toFloat())
            val pointCenterY = (centerY + radiusY * sin(angle).toFloat())
            var left = (pointCenterX - childWidth / 2f).toInt()
            var top = (pointCenterY - childHeight / 2f).toInt()

            // Per-slot fine-tuning of the seat position
            when (slot) {
                2 -> top -= 21.dpToPx()
                7 -> top -= 21.dpToPx()

                1 -> top = 5.dpToPx()
                8 -> top = 5.dpToPx()

                4 -> top -= 10.dpToPx()
                5 -> top -= 10.dpToPx()

                3 -> top -= 10.dpToPx()
                6 -> top -= 10.dpToPx()
            }
            when (slot) {
                5 -> left += 3.dpToPx()
                8 -> left += 3.dpToPx()

                1 -> left -= 3.dpToPx()
                4 -> left -= 3.dpToPx()

                3 -> left += 2.dpToPx()
            }
            child.layout(left, top, left + childWidth, top + childHeight)
        }
    }
}
