/*
 * Wraps a single child that scrolls along the same axis as an enclosing ViewPager2. On each
 * intercepted touch event it finds the nearest ViewPager2 ancestor and checks whether the child
 * can scroll at all. It then toggles the parent chain's permission to intercept according to the
 * gesture's dominant direction. The start coordinates recorded on ACTION_DOWN are read by later
 * ACTION_MOVE events.
 */
package com.zy.gamapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    private var touchSlop = 0
    private var touchStartX = 0f
    private var touchStartY = 0f

    /**
     * Walks up the parent chain and returns the first ViewPager2 found. The result is null if
     * there is none, or if a parent is not a View.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * Only the first child is considered. Any other children never affect scroll decisions.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context) : super(context) { touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * The sign of delta is negated: a positive delta, meaning the finger moved right or down, asks
     * whether the child can scroll left or up. Orientation 0 is horizontal and 1 is vertical,
     * matching the ViewPager2 constants, and any other value throws.
     */
    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }


    fun handleTouchEvent(e: MotionEvent) {
        val pagerView = parentViewPager ?: return
        val ori = pagerView.orientation
        // If the child cannot scroll in either direction, interception is left untouched, so the
        // pager handles the whole gesture.
        if (!canChildScroll(ori, -1f) && !canChildScroll(ori, 1f)) return

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = e.x
                touchStartY = e.y
                // Blocks ancestors from intercepting at first touch, so the child keeps the
                // gesture until a move decides who owns it.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - touchStartX
                val dy = e.y - touchStartY

                val allowDX = (ori == ViewPager2.ORIENTATION_HORIZONTAL)
                // The distance along the pager's axis is halved, so it must be twice the
                // cross-axis distance to count as dominant. Example for a horizontal pager: dx=30
                // and dy=20 give sx=15 and sy=20, so the gesture counts as vertical.
                val sx = abs(dx) * if (allowDX) 0.5f else 1f
                val sy = abs(dy) * if (allowDX) 1f else 0.5f

                if (sx > touchSlop || sy > touchSlop) {
                    // A gesture that is dominant across the pager's axis releases the parent.
                    // Along the pager's axis, the child keeps the gesture only while it can still
                    // scroll that way; otherwise the pager may take over and turn the page.
                    if (allowDX == (sy > sx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        val delta = if (allowDX) dx else dy
                        if (canChildScroll(ori, delta)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        // Only adjusts ancestor interception; whether this host itself intercepts is left to
        // FrameLayout's default.
        return super.onInterceptTouchEvent(e)
    }
}
