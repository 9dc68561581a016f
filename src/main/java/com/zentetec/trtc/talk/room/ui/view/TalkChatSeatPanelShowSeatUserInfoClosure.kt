/*
 * A singleton () -> Unit whose invoke has an empty body.
 */
package com.zentetec.trtc.talk.room.ui.view

internal object TalkChatSeatPanelShowSeatUserInfoClosure: () -> Unit {
    override fun invoke() {
    }
}
