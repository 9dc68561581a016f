package com.zy.gamapp.ui.lantaren.bean

/**
 * A page of guests applying to a pai-pai room.
 */
data class PaiPaiGuestListResponse(
    val records: List<PaiPaiGuestRecord>?
)
