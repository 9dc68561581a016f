package com.zy.gamapp.family

/**
 * A request to join the family waiting for review.
 */
data class FamilyAuditRecordsItem(
    val type: Int
)
