package com.zy.gamapp.business

/**
 * The noble's privacy settings and what is left this month.
 */
data class NobleSetting(
    val muteMsg: Int,
    val hideMyself: Boolean,
    val muteUserCount: Int,
    val leftTrialInfo: String?
)
