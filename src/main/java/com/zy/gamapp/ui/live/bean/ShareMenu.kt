package com.zy.gamapp.ui.live.bean

/**
 * A share target of the share panel.
 */
data class ShareMenu(
    val resourceId: Int,
    val name: String,
    val tag: String
)
