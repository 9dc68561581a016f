package com.zy.gamapp.ui.lantaren.bean

/**
 * A guest on the pai-pai seat and the relation offered.
 */
data class PaiPaiSeatInfo(
    val userId: Long?,
    val nickName: String?,
    val headImgUrl: String?,
    val decorateResources: List<DecorateResource>?,
    val relationName: String?,
    val relationDurationSeconds: Long,
    val basePrice: Int = 0
)
