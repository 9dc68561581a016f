package com.zy.gamapp.ui.live.bean

/**
 * A row of the link-up list: a section title (showContent) or a user who applied, is linked or can
 * be invited.
 */
data class LinkUser(
    var type: Int = 0,
    var showContent: String? = null,
    val userId: String? = null,
    val micId: String? = null,
    var micState: Int = 0,
    val nickName: String? = null,
    val headImg: String? = null,
    val contValue: String? = null,
    val richLevelUri: String? = null,
    val isMicEnabled: Boolean = false
)
