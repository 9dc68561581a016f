package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The members and configuration of the chat square.
 */
data class ChatSquareMembersResponse(
    val familySquareMembers: List<ChatSquareMembersResponse.Member>? = null,
    val confs: List<Any>? = null
) : BaseResponse<ChatSquareMembersResponse>() {
    data class Member(
        val createDate: Long
    )
}
