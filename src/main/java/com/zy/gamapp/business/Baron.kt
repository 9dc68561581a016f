package com.zy.gamapp.business

/**
 * A noble rank: its card, prices and tips.
 */
data class Baron(
    val cardId: String,
    val cardName: String?,
    val tips: String?,
    val priceConfigs: List<PriceConfig>
)
