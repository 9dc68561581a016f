package com.zy.gamapp.model.responseBean

/**
 * A member of the popularity ranking.
 */
data class RankMember(
    val userId: String,
    val liveId: String?,
    val rank: Int,
    val nick: String,
    val avatar: String?,
    val age: Int?,
    val gender: Int,
    val score: Double,
    val distanceScore: Long
)
