package com.zy.gamapp.family

/**
 * A family's heartbeat ranking and the user's place in it.
 */
data class FamilyHeartBeatRank(
    val ranks: ArrayList<Rank>?,
    val myRank: Rank?
)
