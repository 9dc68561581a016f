package com.zy.gamapp.ui.lantaren.bean

/**
 * A voice party of a family.
 */
data class FamilyPartiesItem(
    val id: Long,
    val roomId: String?,
    val partyOwner: Long,
    val partyTitle: String?,
    val partyAvatar: String?
)
