package com.zy.gamapp.family

/**
 * Which parts of the family manager centre have news.
 */
data class FamilyManagerDot(
    val taskDot: Int?
)
