package com.zy.gamapp.family

/**
 * The user's own membership in a family.
 */
data class Mine(
    val positionLevel: Int
)
