package com.zy.gamapp.ui.lantaren.bean

/**
 * The user's rooms and which kinds the user may create.
 */
data class MyRoomListResponse(
    val partyNoList: List<MyRoomItem?>?,
    val canCreateKaraoke: Boolean,
    val canCreateXS: Boolean
)
