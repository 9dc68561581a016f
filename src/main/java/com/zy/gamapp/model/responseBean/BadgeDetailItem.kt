package com.zy.gamapp.model.responseBean

/**
 * One level of a badge.
 */
data class BadgeDetailItem(
    var badgeId: Long?,
    val hallCode: String?,
    val iconUrl: String?,
    val effectUrl: String?,
    val level: Int,
    val status: Int?,
    val starDust: Int,
    val isWorn: Int,
    val levelName: String? = null,
    val badgeDesc: String? = null,
    val obtainTime: Long? = null,
    val jumpUrl: String? = null
)
