package com.zy.gamapp.family

/**
 * A red packet's details and a page of who snatched it.
 */
data class RedpackDetail(
    val redPacketDetail: RedPacket0?
)
