/*
 * Builds a GridLayoutManager with four columns for the given context, creating a new one on each
 * invocation.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class TalkChatSeatPanelGridLayoutManagerClosure2(
    private val context: Context
): () -> GridLayoutManager {
    override fun invoke(): GridLayoutManager {
        return GridLayoutManager(context, 4)
    }
}
