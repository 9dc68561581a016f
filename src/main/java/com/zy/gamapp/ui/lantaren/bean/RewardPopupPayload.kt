package com.zy.gamapp.ui.lantaren.bean

/**
 * A reward popup: its text, kind and rewards.
 */
data class RewardPopupPayload(
    val content: String?,
    val rewardType: Int,
    val rewardList: List<RewardItem>
)
