package com.zy.gamapp.family

/**
 * A recruitment a family published.
 */
data class FamilyRecruitItem(
    val endTime: Long
)
