package com.zy.gamapp.model.responseBean

/**
 * A badge as its share poster shows it.
 */
data class MedalShareItem(
    val nickname: String?,
    val headImgUrl: String?,
    val iconUrl: String?,
    val hallCode: String?,
    val hallName: String?,
    val rankName: String?,
    val level: Int,
    val badgeSeq: Int,
    val globalSeq: String?,
    val obtainTime: Long,
    val starDust: Int,
    val shareText: String?
)
