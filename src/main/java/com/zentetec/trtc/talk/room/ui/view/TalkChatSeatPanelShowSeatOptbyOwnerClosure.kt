/*
 * A singleton () -> Unit whose invoke has an empty body.
 */
package com.zentetec.trtc.talk.room.ui.view

internal object TalkChatSeatPanelShowSeatOptbyOwnerClosure: () -> Unit {
    override fun invoke() {
    }
}
