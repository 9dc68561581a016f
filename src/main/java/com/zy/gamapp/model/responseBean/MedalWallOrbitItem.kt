package com.zy.gamapp.model.responseBean

/**
 * A hall of the medal wall orbit.
 */
data class MedalWallOrbitItem(
    val id: Int,
    val type: String,
    val typeSub: String,
    val title: String,
    val staticUrl: String,
    val effectUrl: String,
    val bgUrl: String,
    val md5Key: String,
    val sort: Int,
    val remark: String,
    val badgeCount: Int,
    val lightCount: Int,
    val level: Int,
    val hasRedDot: Boolean
)
