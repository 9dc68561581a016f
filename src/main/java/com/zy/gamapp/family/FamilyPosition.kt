/*
 * Holds one family position: its family, capacity, level, name and permission entries.
 */
package com.zy.gamapp.family

data class FamilyPosition(
    val familyId: String,
    val maxNum: Int,
    val permission: String,
    val permissionList: List<Permission>,
    val positionId: Int,
    val positionLevel: Int,
    val positionName: String
)
