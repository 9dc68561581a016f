package com.zy.gamapp.ui.lantaren.mythical

/**
 * Offline pages for the ranking sheet when it is opened in mock mode.
 */
internal object LiveRoomHelper {
    /** A ranking page holds no rows of its own, so a mock page of any tab is an empty one. */
    fun mockData(tab: MythicalRankTab, page: Int): MythicalRankData = MythicalRankData()
}
