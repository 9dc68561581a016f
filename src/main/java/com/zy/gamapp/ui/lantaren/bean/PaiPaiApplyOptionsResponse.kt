package com.zy.gamapp.ui.lantaren.bean

/**
 * What a guest may choose when applying: relations, durations and base prices.
 */
data class PaiPaiApplyOptionsResponse(
    val relations: List<PaiPaiApplyRelation>?,
    val durations: List<PaiPaiApplyDuration>?,
    val basePrices: List<PaiPaiApplyBasePrice>?
)
