/*
 * Immutable ranking entry holding two scores, a user and an optional second user.
 */
package com.zy.gamapp.family

/**
 * Equality and hashCode cover all six properties; toUserBase may be null.
 */
data class Rank(
    val distanceValue: Int,
    val rankValue: Int,
    val userBase: UserBase,
    val toUserBase: UserBase?,
    val userId: Int,
    val rank: Int
)
