package com.zy.gamapp.model.responseBean

/**
 * A badge's levels and its configuration, as the medal detail page shows them.
 */
data class BadgeDetailUIState(
    val badgeDetailList: List<BadgeDetailItem>?,
    val badgeConfig: BadgeDetailUIState.BadgeConfig?
) {
    data class BadgeConfig(
        val id: Long,
        val badgeDesc: String?
    )
}
