package com.zy.gamapp.ui.lantaren.fragment

import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo

object RoomParams2 {

    /**
     * Keys are myUid, anchorUid and roomId. familyId is added only when lantaRenInfo is non-null.
     */
    @JvmStatic
    fun buildRoomParams(
        anchorUserId: Long,
        roomId: String,
        lantaRenInfo: LantaRenInfo?
    ): @JvmSuppressWildcards Map<String, String> {
        // A HashMap, so callers must not rely on key order.
        return HashMap<String, String>().apply {
            put("myUid", UserInfo.getInstance().userId)
            put("anchorUid", anchorUserId.toString())
            put("roomId", roomId)
            lantaRenInfo?.run {
                put("familyId", familyId.toString())
            }
        }
    }
}
