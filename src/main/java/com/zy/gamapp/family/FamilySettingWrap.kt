/*
 * Holds the list of family settings as a single value.
 */
package com.zy.gamapp.family

data class FamilySettingWrap(
    val settings: List<FamilySetting>
)
