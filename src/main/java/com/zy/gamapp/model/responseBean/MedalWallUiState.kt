package com.zy.gamapp.model.responseBean

/**
 * What the medal wall page shows: the orbit items and the level progress.
 */
data class MedalWallUiState(
    val items: List<MedalWallOrbitItem>,
    val currentLevelLabel: String,
    val currentLevel: Int,
    val currentExp: Int,
    val nextLevelExp: Int,
    val totalStarDust: Int = 0,
    /** The gifts of the current rank's gift box. */
    val giftList: List<GiftItem>? = null
)
