package com.zy.gamapp.model.responseBean

/**
 * A badge of the medal wall.
 */
data class BadgeListItem(
    val badgeId: Long,
    val badgeCode: String,
    val badgeName: String?,
    val badgeDesc: String?,
    val hallCode: String?,
    var iconUrl: String?,
    var effectUrl: String?,
    val effectMd5Key: String?,
    val level: Int,
    var status: Int?,
    val isWorn: Int,
    val hasPending: Boolean
)
