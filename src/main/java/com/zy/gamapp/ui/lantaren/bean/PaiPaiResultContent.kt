package com.zy.gamapp.ui.lantaren.bean

/**
 * The result of a pai-pai round and its effect: the winner, the price, the guest and the relation made.
 */
data class PaiPaiResultContent(
    val success: Boolean,
    val effectUrl: String,
    val effectMd5: String?,
    val winners: List<PaiPaiResultWinner>?,
    val winner: PaiPaiResultWinner? = null,
    val finalPrice: Int = 0,
    val guest: PaiPaiSeatInfo? = null,
    val relationName: String = "",
    val relationDurationSeconds: Int = 0,
    val effectTips: String = ""
)
