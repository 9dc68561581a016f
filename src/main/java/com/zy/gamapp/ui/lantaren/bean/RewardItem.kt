package com.zy.gamapp.ui.lantaren.bean

/**
 * A reward of a reward popup.
 */
data class RewardItem(
    val imgUrl: String?,
    val name: String?,
    val num: Int
)
