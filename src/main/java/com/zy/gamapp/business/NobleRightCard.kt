package com.zy.gamapp.business

/**
 * The user's noble card and the cards that can be opened.
 */
data class NobleRightCard(
    val crystalLevel: Int,
    val cardInfo: CardInfo,
    val userPrivilegeCard: UserNobleCard?,
    val trialCard: UserNobleCard?
)
