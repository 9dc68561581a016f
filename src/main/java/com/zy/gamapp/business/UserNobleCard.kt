package com.zy.gamapp.business

/**
 * A noble card the user holds, or its trial.
 */
data class UserNobleCard(
    val cardLevel: Int,
    val cardName: String?,
    val expireTime: Long,
    val trialCard: UserNobleCard?,
    val userPrivilegeCard: UserNobleCard?
)
