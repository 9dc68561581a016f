package com.zy.gamapp.ui.lantaren.bean

/**
 * A voice party of a family.
 */
data class FamilyPartiesItem(
    val partyTitle: String?,
    val partyAvatar: String?
)
