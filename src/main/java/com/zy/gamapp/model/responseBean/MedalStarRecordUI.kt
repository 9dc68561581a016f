package com.zy.gamapp.model.responseBean

/**
 * Stardust records of the medal wall, with today's and total likes.
 */
data class MedalStarRecordUI(
    val todayLikeCount: Int,
    val totalLikeUserCount: Int,
    val totalLikeCount: Int,
    val records: List<MedalStarRecordItem>?
)
