package com.zy.gamapp.model.responseBean

/**
 * A user's medal wall: halls, badges, likes and whether to pop it.
 */
data class MedalWallGallery(
    val badges: List<BadgeListItem>,
    val badgeCount: Int,
    val starDust: Double,
    val level: Int,
    val todayLikeCount: Int,
    val totalLikeCount: Int,
    val isLiked: Boolean,
    val hasPopup: Boolean,
    val hallList: List<MedalWallOrbitItem>?,
    val likeMessages: List<MedalGalleryLikeItem>? = null,
    val latestLikeUsers: List<MedalGalleryLikeItem>? = null
)
