package com.zy.gamapp.family

/**
 * What opening a red packet gave.
 */
data class OpenRedPacket(
    val redPacketRecord: OpenRedPacket.Record
) {
    data class Record(
        val amount: Int
    )
}
