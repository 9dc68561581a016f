package com.zy.gamapp.business

/**
 * A WeChat Pay order for a noble card: under orderInfo, the fields the pay request takes.
 */
data class WechatOrderEntity(
    val orderInfo: OrderInfo?
) {
    data class OrderInfo(
        val appid: String,
        val partnerid: String,
        val prepayId: String,
        val nonceStr: String,
        val timeStamp: String,
        val `package`: String,
        val paySign: String
    )
}
