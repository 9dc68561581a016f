package com.zy.gamapp.ui.lantaren.mythical

/**
 * The tabs of the mythical beast sheets: the personal and the room damage boards of the ranking
 * sheet, and the room's attack records.
 */
enum class MythicalRankTab {
    PERSONAL_RANK,
    ROOM_RANK,
    ROOM_RECORD
}
