/*
 * Creates a new KaraokeLinearLayoutManager for the given context each time it is invoked.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context

internal class TalkChatSeatPanelKaraokeLayoutManagerClosure2(
    private val context: Context
): () -> KaraokeLinearLayoutManager {
    override fun invoke(): KaraokeLinearLayoutManager {
        return KaraokeLinearLayoutManager(context)
    }
}
