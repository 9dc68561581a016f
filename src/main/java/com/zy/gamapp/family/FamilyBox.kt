/*
 * Holds a family's box list together with the family's current active count and its next active
 * count.
 */
package com.zy.gamapp.family

data class FamilyBox(
    val boxList: ArrayList<FamilyBoxItem>,
    val familyActiveNum: Int,
    val nextActiveNum: Int
)
