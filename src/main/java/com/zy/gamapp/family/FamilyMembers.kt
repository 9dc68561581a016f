package com.zy.gamapp.family

/**
 * A page of a family's members.
 */
data class FamilyMembers(
    val members: List<FamilyMemberListItem>?,
    val kickHint: String
)
