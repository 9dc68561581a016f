package com.zy.gamapp.ui.lantaren.bean

/**
 * A dress-up resource of a user in a room.
 */
data class DecorateResource(
    val type: Int,
    val url: String?
)
