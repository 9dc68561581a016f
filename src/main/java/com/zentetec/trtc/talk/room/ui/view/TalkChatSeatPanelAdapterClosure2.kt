/*
 * Picks the seat-list adapter for the host context. For a RoomApi context, iskaraoke is checked
 * before isPaiPai, so karaoke wins when both are true. Any other context gets a plain
 * TalkLiveAdapter.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import com.zentetec.trtc.talk.room.ui.adapter.PaiPaiTalkLiveAdapter
import com.zentetec.trtc.talk.room.ui.adapter.SimplyTalkLiveAdapter
import com.zentetec.trtc.talk.room.ui.adapter.TalkLiveAdapter

internal class TalkChatSeatPanelAdapterClosure2(
    private val context: Context
): () -> TalkLiveAdapter {
    override fun invoke(): TalkLiveAdapter {
        return when (context){
            is RoomApi -> {
                when{
                    context.iskaraoke() -> SimplyTalkLiveAdapter()
                    context.isPaiPai() -> PaiPaiTalkLiveAdapter()
                    else -> TalkLiveAdapter()
                }
            }
            else -> TalkLiveAdapter()
        }
    }
}
