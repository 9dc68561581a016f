/*
 * Red packet state with amount, balance, claim counts, and one page of claim records described by
 * pageNum, pageSize, startNum and endNum.
 */
package com.zy.gamapp.family

/**
 * myRecord and records are nullable, and isGet is the only field that can be reassigned.
 */
data class RedPacket0(
    val amount: Int,
    val balance: Int,
    val createDate: String,
    val endNum: Int,
    val familyId: String,
    val id: String,
    val message: String,
    val myRecord: MyRecord?,
    val pageNum: Int,
    val pageSize: Int,
    val records: List<Record>?,
    val remainingCount: Int,
    val startNum: Int,
    val status: Int,
    val totalCount: Int,
    val updateDate: String,
    val userBase: UserBaseXX,
    val userId: String,
    var isGet: Boolean,
    val msgSeq: Long
)
