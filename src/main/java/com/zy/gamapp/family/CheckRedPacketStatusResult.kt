/*
 * Bundles a red packet with its isGet flag and a requiredDiamond count.
 */
package com.zy.gamapp.family

data class CheckRedPacketStatusResult(
        val redPacket: RedPacketInfo,
        val isGet: Boolean,
        val requiredDiamond: Int
)
