/*
 * Singleton factory that returns a new TalkChatSeatPanel.TalkRelationShipAdapter on every call.
 */
package com.zentetec.trtc.talk.room.ui.view

internal object TalkChatSeatPanelRelationShipAdapterClosure2: () -> TalkChatSeatPanel.TalkRelationShipAdapter {
    override fun invoke(): TalkChatSeatPanel.TalkRelationShipAdapter {
        return TalkChatSeatPanel.TalkRelationShipAdapter()
    }
}
