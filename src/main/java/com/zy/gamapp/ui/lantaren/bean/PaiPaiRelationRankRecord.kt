package com.zy.gamapp.ui.lantaren.bean

/**
 * A relation made in a pai-pai room, ranked by price.
 */
data class PaiPaiRelationRankRecord(
    val rank: Int,
    val guestName: String,
    val guestAvatar: String?,
    val winnerName: String,
    val winnerAvatar: String?,
    val relationName: String,
    val relationDurationSeconds: Int,
    val finalPrice: Int
)
