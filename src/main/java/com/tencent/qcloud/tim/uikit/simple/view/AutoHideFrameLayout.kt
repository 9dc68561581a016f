/*
 * Fires a callback at the start of each touch gesture, before any child sees the event, then
 * leaves the interception decision to FrameLayout so children still get the gesture.
 */
package com.tencent.qcloud.tim.uikit.simple.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import kotlin.jvm.functions.Function0

/**
 * Runs [block] whenever a touch gesture starts inside this layout.
 */
class AutoHideFrameLayout(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    var block: Function0<Unit>? = null
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                block?.invoke()
            }
        }
        // Delegating to the default lets the callback observe the touch without taking it from
        // children.
        return super.onInterceptTouchEvent(ev)
    }
}
