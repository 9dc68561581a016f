package com.zy.gamapp.ui.lantaren.bean

/**
 * A pai-pai invitation message (for the party partyId) and its effect.
 */
data class PaiPaiInviteContent(
    val id: String,
    val partyId: Long,
    val success: Boolean,
    val effectUrl: String,
    val effectMd5: String?
)
