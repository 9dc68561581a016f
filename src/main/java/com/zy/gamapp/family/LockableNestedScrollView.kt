/*
 * A NestedScrollView whose touch scrolling stays off until setScrollingEnabled(true) is called; it
 * starts locked.
 */
package com.zy.gamapp.family

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView(context: Context, attributeSet: AttributeSet) : NestedScrollView(context, attributeSet) {
    private var scrollable = false

    fun setScrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }

    /**
     * While locked, both touch methods return false, so the view neither intercepts nor consumes
     * touches and its children still receive them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable.not()) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable.not()) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }
}
