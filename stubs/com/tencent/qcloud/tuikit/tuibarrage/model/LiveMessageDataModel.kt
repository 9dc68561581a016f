// Stand-in for the TUI barrage module (app fork) bean of this name, which the tree lacks: one line of the
// barrage list as the list shows it (the strategies under view/strategy render it), also posted on EventBus
// when a line is tapped (click: the name was tapped; clickAt: the @ part was tapped). Written from the app's
// callers. The TYPE_* values are this stand-in's own (15 and 16 are the seat-request lines the party room
// handles itself, so they are not used here).
package com.tencent.qcloud.tuikit.tuibarrage.model

class LiveMessageDataModel {
    var type: Int = TYPE_MESSAGE
    var code: Int = TYPE_MESSAGE
    var message: String? = null
    var name: String? = null
    var tips: String? = null
    var userId: String? = null
    var liveId: String? = null
    var anchorValue: String? = null
    var atUserId: String? = null
    var atUserValue: String? = null
    var fansLevel: String = "0"
    var click: Boolean = false
    var clickAt: Boolean = false

    companion object {
        val TYPE_MESSAGE = 0
        val TYPE_COMING = 1
        val TYPE_FOLLOW = 2
        val TYPE_LIKE = 3
        val TYPE_GIFT = 4
        val TYPE_SYSTEM = 5
        val TYPE_AT_USER = 6
        val TYPE_LIVE_LIMIT = 7
        val TYPE_CLICK_SYSTEM = 8
        val TYPE_WISH_SUCCESS = 9
        val TYPE_FANS_GROUP_LEVEL_UPGRADE = 10
        val TYPE_LIGHT_FANS_GROUP = 11
        val TYPE_POPULARITY = 12
    }
}
