/*
 * Accepts vertical nested scrolls from descendants while an inner list can still scroll toward its
 * top. Otherwise, and for other axes, it defers to FrameLayout.
 */
package com.tencent.qcloud.tim.uikit.simple.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tim.uikit.R

/**
 * Claims vertical nested scrolls while the inner list can still scroll up.
 */
class FixConflictLayout : FrameLayout {
    /**
     * Looked up by id on the first nested-scroll start. If no view with that id exists, the later
     * !! throws.
     */
    private var recyclerView: RecyclerView? = null

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!, attrs
    )

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        if (recyclerView == null)
            recyclerView = findViewById(R.id.recyclerView)
        // Axes are compared exactly, so a scroll reporting both vertical and horizontal axes takes
        // the else branch.
        return when (nestedScrollAxes) {
            ViewCompat.SCROLL_AXIS_VERTICAL -> {//只消耗垂直的滑动
                if (recyclerView!!.canScrollVertically(-1)) {
                    true
                } else super.onStartNestedScroll(child, target, nestedScrollAxes)

            }
            else -> super.onStartNestedScroll(child, target, nestedScrollAxes)
        }
    }

}
