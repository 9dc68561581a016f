/*
 * Plain data holding one group's groupId, groupName and groupDsp strings.
 */
package com.zy.gamapp.business

data class Group(
    val groupDsp: String,
    val groupId: String,
    val groupName: String
)
