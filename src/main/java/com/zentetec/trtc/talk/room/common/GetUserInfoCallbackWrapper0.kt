package com.zentetec.trtc.talk.room.common

/**
 * A user-info request that waits for the member list: keeps the asked user id with the caller's
 * callback and passes the answer on.
 */
class GetUserInfoCallbackWrapper0(
    val userId: String,
    private val callback: RoomDefine.GetUserInfoCallback,
) : RoomDefine.GetUserInfoCallback {
    override fun onSuccess(userInfo: RoomDefine.UserInfo) = callback.onSuccess(userInfo)

    override fun onError(error: CommonDefine.Error, message: String) = callback.onError(error, message)
}
