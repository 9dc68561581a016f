package com.zy.gamapp.ui.lantaren.mythical

/**
 * A page of a mythical beast ranking: the rows of the board (or the attack records) and, on a
 * board, the user's own row ("mine", the user's room on the room board; rank 0 when not ranked).
 */
class MythicalRankData(
    val list: List<MythicalRankItem>? = null,
    val mine: MythicalRankItem? = null
)

/**
 * A row of a board (a user or a room, its rank and damage) or an attack record (who attacked with
 * which gift, the damage and the time in ms).
 */
data class MythicalRankItem(
    val id: String? = null,
    val rank: Int = 0,
    val name: String? = null,
    val avatar: String? = null,
    val damage: Long = 0,
    val giftName: String? = null,
    val time: Long = 0
)
