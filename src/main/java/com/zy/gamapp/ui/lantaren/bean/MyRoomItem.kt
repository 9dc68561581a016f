package com.zy.gamapp.ui.lantaren.bean

/**
 * A room the user owns, offered when starting a party.
 */
data class MyRoomItem(
    val partyNo: Long,
    val niceNo: String?,
    val partyTitle: String?,
    val partyAvatar: String?,
    val isProcessing: Boolean,
    val roomId: String?,
    val partyStatus: Int
)
