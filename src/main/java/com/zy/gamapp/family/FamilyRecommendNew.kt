/*
 * Holds one recommended family: the Family itself, its province, the same-province member share,
 * today's active count, an optional cashbox and the available diamonds.
 */
package com.zy.gamapp.family

/**
 * A family recommended to the user, with its cashbox.
 */
data class FamilyRecommendNew(
    val recommendFamily: FamilyRecommendNew.RecommendFamily
) {
    data class RecommendFamily(
        val family: Family,
        val kickFamilyName: String?,
        val province: String?,
        val samePorvMemberPercent: Int,
        val todayActiveNum: Int,
        val familyCashbox: FamilyRecommendNew.Cashbox?,
        val availableDiamond: Int
    )

    data class Cashbox(
        val amount: Int
    )
}
