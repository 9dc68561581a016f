package com.zentetec.trtc.talk.room.zego.roomengine

import im.zego.zegoexpress.ZegoCopyrightedMusic

/**
 * Adapter that ignores the loaded music instance and only runs loadAction.
 */
internal class StartKtvSongOnLoaded(
    private val loadAction: () -> Unit,
) : (ZegoCopyrightedMusic) -> Unit {
    override fun invoke(zegoCopyrightedMusic: ZegoCopyrightedMusic) {
        loadAction()
    }
}
