/*
 * A horizontal, non-reversed linear layout whose canScrollHorizontally returns false, so the
 * RecyclerView shows items in a row and does not scroll.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class KaraokeLinearLayoutManager(context: Context) : androidx.recyclerview.widget.LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false){
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
