package com.zy.gamapp.family

/**
 * The members of a family who are online now.
 */
data class OnLineMembers(val onlineMembers: List<OnLineMember>?) {
    data class OnLineMember(
        val userId: Long,
        val headImgUrl: String?,
        val nickName: String?,
        val userStatus: Int,
        val partyId: String?
    )
}
