package com.zy.gamapp.ui.lantaren.bean

/**
 * The voice parties of a family.
 */
data class FamilyParties(
    val list: List<FamilyPartiesItem>?
)
