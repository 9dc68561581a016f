package com.zy.gamapp.ui.lantaren.mythical

/**
 * The tabs of the mythical beast ranking sheet.
 */
enum class MythicalRankTab {
    ROOM_RECORD
}
