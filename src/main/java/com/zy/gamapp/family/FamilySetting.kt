/*
 * Immutable family setting entry whose equality compares all six fields, including both level
 * values.
 */
package com.zy.gamapp.family

data class FamilySetting(val enabled: Boolean,
                         val settingCode: String,
                         val settingName: String,
                         val famaleCharmLevel: Int,
                         val maleRichLevel: Int,
                         val sort: Int) {
}
