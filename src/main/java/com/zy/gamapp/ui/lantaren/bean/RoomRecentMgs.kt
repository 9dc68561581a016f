package com.zy.gamapp.ui.lantaren.bean

/**
 * The recent text messages of a room.
 */
data class RoomRecentMgs(
    val recentTextMsg: List<String>
)
