package com.zy.gamapp.ui.lantaren.bean

/**
 * A page of the pai-pai relation ranking.
 */
data class PaiPaiRelationRankResponse(
    val records: List<PaiPaiRelationRankRecord>?
)
