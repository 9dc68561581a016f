/*
 * Holds one application record; status is the only var, so it can change in place.
 */
package com.zy.gamapp.family

data class ApplyRecord(
    val byUserId: String,
    val createDate: String,
    val familyId: String,
    val id: String,
    val remake: String,
    var status: Int,
    val updateDate: String,
    val userBase: UserBase,
    val userId: String
)
