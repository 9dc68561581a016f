package com.zy.gamapp.business

/**
 * A price of a noble card.
 */
data class PriceConfig(
    val id: Int,
    val title: String?,
    val price: Double,
    val srcPrice: Double,
    val discount: String?
) {
    /** The price without a trailing ".0", as the pay panel shows it. */
    fun getPriceFormat(): String = if (price % 1.0 == 0.0) price.toLong().toString() else price.toString()
}
