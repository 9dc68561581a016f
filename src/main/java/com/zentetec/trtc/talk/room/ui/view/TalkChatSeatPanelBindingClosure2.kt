/*
 * Inflates the seat-panel layout into the panel and binds it. The layout is chosen in the same
 * order as the adapter closure: karaoke first, then PaiPai, then the default. Because attachToRoot
 * is true, inflate returns the panel itself, so findViewById searches everything inside the panel.
 * The `!!` throws if the chosen layout has no R.id.container view, and the binding is built from
 * that container.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.ViewTalkChatSeatPanelBinding

internal class TalkChatSeatPanelBindingClosure2(
    private val context: Context,
    private val panel: TalkChatSeatPanel
): () -> ViewTalkChatSeatPanelBinding {
    override fun invoke(): ViewTalkChatSeatPanelBinding {
        val contentView = LayoutInflater.from(context).run {
            when(this@TalkChatSeatPanelBindingClosure2.context){
                is RoomApi -> {
                    when{
                        this@TalkChatSeatPanelBindingClosure2.context.iskaraoke() -> inflate(R.layout.view_talk_chat_seat_panel_simply, panel, true)
                        this@TalkChatSeatPanelBindingClosure2.context.isPaiPai() -> inflate(R.layout.view_talk_chat_seat_panel_paipai, panel, true)
                        else -> inflate(R.layout.view_talk_chat_seat_panel, panel, true)
                    }
                }
                else -> inflate(R.layout.view_talk_chat_seat_panel, panel, true)
            }
        }.findViewById<View>(R.id.container)!!
        return ViewTalkChatSeatPanelBinding.bind(contentView)
    }
}
