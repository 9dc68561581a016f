package com.zy.gamapp.ui.lantaren.bean

/**
 * A VIP seat of a pai-pai room and its bid.
 */
data class VipSeat(
    val userId: Long,
    val nickName: String?,
    val headImgUrl: String?,
    val decorateResources: List<DecorateResource>?,
    val bidValue: Long,
    val rank: Int
)
