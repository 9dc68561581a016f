package com.zy.gamapp.family

/**
 * The family manager centre's data, with the banners attached as a Families.
 */
data class DataWrap(
    var famlies: Families,
    val data: FamilyStatistics
)
