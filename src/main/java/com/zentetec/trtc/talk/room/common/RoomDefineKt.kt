package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.zentetec.trtc.talk.room.bean.ApplyItem
import com.zentetec.trtc.talk.room.bean.ApplyMicEvent
import com.zentetec.trtc.talk.room.bean.InviteOnMicEvent
import com.zentetec.trtc.talk.room.bean.Seats
import com.zentetec.trtc.talk.room.bean.SimpleUser
import com.zentetec.trtc.talk.room.state.SeatState

/** A seat application pushed by the server, as a request to take a seat. */
fun ApplyMicEvent.toApplyRequest(): RoomDefine.Request = RoomDefine.Request().also {
    it.requestId = seq
    it.userId = userId
    it.requestAction = RoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT
}

/** An invitation pushed by the server, as a request to take the invited user onto a seat. */
fun InviteOnMicEvent.toInviteRequest(): RoomDefine.Request = RoomDefine.Request().also {
    it.requestId = seq
    it.userId = userId
    it.seatIndex = seatIndex
    it.requestAction = RoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT
}

/** A pending application from the server's list, as a request to take a seat. */
fun SimpleUser.toRequest(): RoomDefine.Request = RoomDefine.Request().also {
    it.requestId = requestId
    it.userId = userId
    it.userName = name
    it.avatarUrl = avatar
    it.requestAction = RoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT
}

/** A seat as the server sends it, as seat state. */
fun Seats.toSeatInfo(): SeatState.SeatInfo = SeatState.SeatInfo(seatIndex, userId).also {
    it.name.value = userName ?: ""
    it.avatarUrl.value = avatarUrl ?: ""
}

/** A group member as a room user; full member info also carries the role (400 owner, 300 admin). */
fun V2TIMGroupMemberInfo.toUserInfo(): RoomDefine.UserInfo = RoomDefine.UserInfo().also {
    it.userId = userID ?: ""
    it.userName = nameCard.takeUnless { card -> card.isNullOrBlank() } ?: nickName ?: ""
    it.avatarUrl = faceUrl ?: ""
    it.role = when ((this as? V2TIMGroupMemberFullInfo)?.role) {
        V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER -> RoomDefine.Role.ROOM_OWNER
        V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN -> RoomDefine.Role.MANAGER
        else -> RoomDefine.Role.GENERAL_USER
    }
}

/** A user of the server's user list as a room user. */
fun ApplyItem.toUserInfo(): RoomDefine.UserInfo = RoomDefine.UserInfo().also {
    it.userId = userId.toString()
    it.userName = nickName ?: ""
    it.avatarUrl = headImgUrl ?: ""
    it.role = when (role) {
        2 -> RoomDefine.Role.ROOM_OWNER
        1 -> RoomDefine.Role.MANAGER
        else -> RoomDefine.Role.GENERAL_USER
    }
}

fun TUICommonDefine.Error.toCommonError(): CommonDefine.Error = CommonDefine.errorOf(value)

fun transformError(error: TUICommonDefine.Error): CommonDefine.Error = error.toCommonError()

fun TUIRoomDefine.RoomInfo.toCommonRoomInfo(): RoomDefine.RoomInfo = RoomDefine.RoomInfo().also {
    it.roomId = roomId
    it.roomName = name
    it.ownerId = ownerId
    it.memberCount = memberCount
}
