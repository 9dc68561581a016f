/*
 * Adapts an optional error handler to a function; with no handler, errors are dropped.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

internal class StartKtvSongOnError(
    private val onError: ((Int, String) -> Unit)?,
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, desc: String) {
        onError?.invoke(errorCode, desc)
    }
}
