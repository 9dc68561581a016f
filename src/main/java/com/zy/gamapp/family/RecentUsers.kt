/*
 * Wraps a mutable ArrayList of RecentUserInfo entries in one data object.
 */
package com.zy.gamapp.family

import java.util.ArrayList

data class RecentUsers(
    val userList: ArrayList<RecentUserInfo>
)
