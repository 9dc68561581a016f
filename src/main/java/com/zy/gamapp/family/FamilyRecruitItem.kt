package com.zy.gamapp.family

/**
 * A recruitment a family published: reward per accepted member, head count, and its end time
 * (epoch milliseconds).
 */
data class FamilyRecruitItem(
    val recruitmentId: Int,
    val familyName: String?,
    val coverImage: String?,
    val content: String?,
    val reward: Int,
    val totalNum: Int,
    val acceptNum: Int,
    val createTime: Long,
    val endTime: Long
)
