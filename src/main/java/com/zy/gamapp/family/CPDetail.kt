/*
 * Holds a detail text, a nickname and the linked CPToMember.
 */
package com.zy.gamapp.family

data class CPDetail(
    val detail: String,
    val nick: String,
    val toMember: CPToMember
)
