package com.zy.gamapp.ui.live.bean

/**
 * A friend or group to share a room with.
 */
data class ShareFriendBean(
    val id: String,
    val title: String,
    val iconUrlList: List<Any>,
    var isSelect: Boolean
)
