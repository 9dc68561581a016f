package com.zentetec.trtc.talk.room.system

import com.zy.gamlib.base.BaseApplication

/**
 * The talk-room module's view of the logged-in user.
 */
object AppStore {

    /** The logged-in user's id, read from the application each time. */
    @JvmStatic
    fun getUserId(): String = BaseApplication.getInstance().getUid() ?: ""

    val userId: String
        @JvmName("userId") get() = getUserId()

    val currentUserId: String get() = getUserId()
}
