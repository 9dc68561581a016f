package com.zy.gamapp.ui.lantaren.mythical

/**
 * A ranking page with the tab it belongs to.
 */
data class MythicalRankResult(
    val tab: MythicalRankTab,
    val data: MythicalRankData
)
