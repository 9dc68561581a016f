package com.zy.gamapp.family

/**
 * A member shown on the family plaza card.
 */
data class FamilyMemberItem(
    val positionName: String,
    val userBase: UserBase,
    val userId: String,
    val positionLevel: Int
)
