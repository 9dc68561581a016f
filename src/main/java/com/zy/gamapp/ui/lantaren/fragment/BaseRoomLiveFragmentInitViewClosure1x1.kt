/*
 * Puts a mute check in front of an action: a muted user only gets a short toast, and the action
 * runs only when userInfo.isMuted is false.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.common.RoomDefine

internal class BaseRoomLiveFragmentInitViewClosure1x1(
    private val action: () -> Unit,
) : (RoomDefine.UserInfo) -> Unit {
    override fun invoke(userInfo: RoomDefine.UserInfo) {
        if (userInfo.isMuted) {
            ToastUtil.toastShortMessage("您已被禁言")
        } else {
            action()
        }
    }
}
