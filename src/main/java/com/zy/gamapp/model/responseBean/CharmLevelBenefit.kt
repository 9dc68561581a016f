package com.zy.gamapp.model.responseBean

/**
 * A price that changes with a charm level.
 */
data class CharmLevelBenefit(
    val name: String,
    val type: Int,
    val oldCost: Int,
    val newCost: Int
)
