package com.zy.gamapp.model.responseBean

/**
 * A charm level-up: the old and new levels and the new benefits.
 */
data class CharmLevelUpData(
    val oldLevel: Int = 0,
    val newLevel: Int = 0,
    val benefits: List<CharmLevelBenefit>? = null
)
