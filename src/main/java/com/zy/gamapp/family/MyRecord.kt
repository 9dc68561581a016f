/*
 * Data holder that pairs a redPacketId, a familyId and user fields with an amount, an isLuck flag
 * and date strings.
 */
package com.zy.gamapp.family

data class MyRecord(
    val amount: Int,
    val createDate: String,
    val familyId: String,
    val fromUserId: String,
    val id: String,
    val isLuck: Boolean,
    val redPacketId: String,
    val updateDate: String,
    val userBase: UserBaseXX,
    val userId: String
)
