/*
 * Singleton factory that returns a fresh OvalSeatLayoutManager on every call.
 */
package com.zentetec.trtc.talk.room.ui.view

internal object TalkChatSeatPanelOvalLayoutManagerClosure2: () -> OvalSeatLayoutManager {
    override fun invoke(): OvalSeatLayoutManager {
        return OvalSeatLayoutManager()
    }
}
