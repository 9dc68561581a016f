package com.zy.gamapp.ui.lantaren.bean

/**
 * A guest applying to be auctioned in a pai-pai room.
 */
data class PaiPaiGuestRecord(
    val id: Long,
    val applicantName: String?,
    val applicantAvatar: String?,
    val relationName: String?,
    val relationDurationSeconds: Long,
    val basePrice: Long
)
