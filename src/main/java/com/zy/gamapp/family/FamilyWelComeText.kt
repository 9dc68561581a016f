/*
 * Data holder for a list of family welcome text strings.
 */
package com.zy.gamapp.family

data class FamilyWelComeText(
        val texts: ArrayList<String>,
)
