/*
 * Finds the seat panel by id under the binding's root and throws IllegalStateException when the
 * panel has not been added there.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.bcm.hiface.R
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel

internal fun FragmentRoomTalkLiveBaseBinding.findTalkChatSeatPanel(): TalkChatSeatPanel {
    return root.findViewById<TalkChatSeatPanel>(R.id.talkChatSeatPanel)
        ?: error("TalkChatSeatPanel has not been added to talkChatSeatPanelContainer")
}
