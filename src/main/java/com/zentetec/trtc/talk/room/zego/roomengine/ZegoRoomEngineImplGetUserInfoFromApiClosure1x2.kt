/*
 * Collects the user-info API response for one room user and reports a single UserInfo, built from
 * the first party user entry, to the callback. roomId and userId are used only in the failure log.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserInfoCallback
import com.zentetec.trtc.talk.room.common.toUserInfo
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplGetUserInfoFromApiClosure1x2(
    private val roomEngine: ZegoRoomEngineImpl,
    private val callback: GetUserInfoCallback?,
    private val roomId: String,
    private val userId: String,
) : FlowCollector<GamResponse<ApplyEntity>> {

    override suspend fun emit(value: GamResponse<ApplyEntity>) {
        handleUserInfoResponse(value)
    }

    suspend fun handleUserInfoResponse(response: GamResponse<ApplyEntity>) {
        Logger.error(
            roomEngine.logTag,
            "collect thread:${Thread.currentThread().name} getUserInfoFromApi"
        )
        // Success needs both isSuccessful and non-null data; only the first partyUserInfos entry
        // is converted, so a list of two users reports just the first.
        if (response.isSuccessful && response.data != null) {
            val userInfo = response.data?.partyUserInfos?.firstOrNull()?.toUserInfo()
            if (userInfo != null) {
                callback?.onSuccess(userInfo)
            } else {
                // An empty or null partyUserInfos list ends here, reporting FAILED with an empty
                // message and writing no log line.
                callback?.onError(CommonDefine.Error.FAILED, "")
            }
        } else {
            // Only this branch writes the debug log with roomId and userId.
            callback?.onError(CommonDefine.Error.FAILED, "")
            Logger.debugLog(
                roomEngine.logTag,
                "getUserInfo failed: empty user info, roomId:$roomId userId:$userId"
            )
        }
    }
}
