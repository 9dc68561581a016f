package com.zy.gamapp.business

/**
 * An Alipay order for a noble card.
 */
data class AlipayOrderEntity(
    val orderInfo: String
)
