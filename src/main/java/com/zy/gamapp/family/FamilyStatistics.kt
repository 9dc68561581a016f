/*
 * Immutable record of family statistics counts; nextActiveNum, nextPercent and rewardAmount are
 * nullable, and every other field is a required Int.
 */
package com.zy.gamapp.family

data class FamilyStatistics(
    val chatNum: Int,
    val onlineNum: Int,
    val joinNum: Int,
    val exitNum: Int,
    val giftNum: Int,
    val curPercent: Int,
    val incrActiveNum: Int,
    val nextActiveNum: Int?,
    val nextPercent: Int?,
    val rewardAmount: Int?,
    val boxTaskState: Int,
    val chatNumYestDiff: Int,
    val onlineNumYestDiff: Int,
    val joinNumYestDiff: Int,
    val exitNumYestDiff: Int,
    val giftNumYestDiff: Int
)
