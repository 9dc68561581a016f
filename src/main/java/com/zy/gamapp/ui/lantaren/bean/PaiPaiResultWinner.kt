package com.zy.gamapp.ui.lantaren.bean

/**
 * A winner of a pai-pai round.
 */
data class PaiPaiResultWinner(
    val userId: Long,
    val nickName: String?,
    val headImgUrl: String?,
    val decorateResources: List<DecorateResource>?,
    val bidValue: Long,
    val rank: Int
)
