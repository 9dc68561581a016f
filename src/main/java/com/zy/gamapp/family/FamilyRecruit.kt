package com.zy.gamapp.family

/**
 * Family recruitments and the diamonds a recruitment costs.
 */
data class FamilyRecruit(
    val diamond: Int?,
    val familyRecruitment: FamilyRecruitItem?,
    val familyRecruitments: List<FamilyRecruitItem>?
)
