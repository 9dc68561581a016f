/*
 * Receives a loaded File and hands it, with the stored AnimView and item string, to
 * TalkRelationShipAdapter.playFileForView.
 */
package com.zentetec.trtc.talk.room.ui.view

import com.tencent.qgame.animplayer.AnimView
import java.io.File

/**
 * 加载关系图
 * */
internal class TalkChatSeatPanelTalkRelationShipAdapterLoadClosure(
    val relationShipItem: AnimView,
    val item: String
) : (File) -> Unit {
    override fun invoke(it: File) {
        TalkChatSeatPanel.TalkRelationShipAdapter.playFileForView(relationShipItem, item, it)
    }
}
