package com.zy.gamapp.ui.lantaren.bean

/**
 * Users of a voice party list (blacklist).
 */
data class Users(
    val userList: List<OptUser>?
)
