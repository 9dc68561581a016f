/*
 * Handles an exception thrown while taking a seat: prints and logs it, reports FAILED with a fixed
 * message for the current user, then drops the pending request.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

internal suspend fun ZegoRoomEngineImpl.takeSeatError(callback: RoomDefine.RequestCallback?, requestId: String, it: Throwable) {
    it.printStackTrace()
    Logger.error(logTag, "takeSeat exception:${it.message}")
    callback?.onError(requestId, zegoUser.userID, CommonDefine.Error.FAILED, "服务异常")
    pendingRequests.remove(requestId)
}
