/*
 * Runs the optional removal callback; a null callback does nothing.
 */
package com.zentetec.trtc.talk.room.karaoke

internal suspend fun removeSongSuccess(onSuccess: (() -> Unit)?) {
    onSuccess?.invoke()
}
