package com.zy.gamapp.ui.lantaren.bean

/**
 * The result of a pai-pai round and its effect.
 */
data class PaiPaiResultContent(
    val success: Boolean,
    val effectUrl: String,
    val effectMd5: String?,
    val winners: List<PaiPaiResultWinner>?
)
