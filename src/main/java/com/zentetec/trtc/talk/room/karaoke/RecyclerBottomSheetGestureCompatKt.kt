package com.zentetec.trtc.talk.room.karaoke

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Disables over-scroll and enables nested scrolling so the list cooperates with a parent
 * bottom sheet.
 */
fun RecyclerView.applyGestureCompat() {
    overScrollMode = View.OVER_SCROLL_NEVER
    // Nested scrolling lets a parent bottom sheet receive scroll events and drag once the list
    // reaches its top.
    isNestedScrollingEnabled = true
}
