package com.zy.gamapp.ui.lantaren.bean

/**
 * A round of the mythical beast play: the beast, its hit points and state.
 */
data class XianShouRoundInfo(
    val on: Boolean,
    val status: String,
    val bg: String,
    val masterUrl: String,
    val grayMasterUrl: String,
    val md5: String,
    val totalHp: Int,
    val remainHp: Int,
    val roundId: Int,
    val roundDate: String,
    val sequence: Long,
    val startTime: Long,
    val styleId: Int,
    val cooldownEndTime: Long
)
