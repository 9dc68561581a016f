/*
 * Prints the stack trace of a failed admin seat request, and does nothing else.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

internal suspend fun takeUserOnSeatByAdminError(it: Throwable) {
    it.printStackTrace()
}
