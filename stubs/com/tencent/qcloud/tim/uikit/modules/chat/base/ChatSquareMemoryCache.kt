// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.base

/**
 * State of the chat square. IM group ids read "@TGS#<number>"; the square's own groups have negative numbers
 * (the world group -1, the CP group -2), family groups positive ones.
 */
object ChatSquareMemoryCache {
    val WROLD_GROUP = "@TGS#-1"
    val CPDD_GROUP = "@TGS#-2"

    /** Whether the chat square screen is open. */
    @JvmStatic
    var inChatSquare = false

    /** The group ids of the square's tabs. */
    @JvmStatic
    val groupList = ArrayList<String>()

    fun isInChatSquare() = inChatSquare

    /** The number of a group id ("@TGS#123" or "123"), 0 when there is none. */
    @JvmStatic
    fun extractTgsNumber(groupId: String?): Int =
        groupId?.removePrefix("@TGS#")?.let { Regex("-?\\d+").find(it)?.value?.toIntOrNull() } ?: 0

    /** Whether the group is one of the square's groups. */
    fun isNegativeTgsId(groupId: String?): Boolean = extractTgsNumber(groupId) < 0 || groupList.contains(groupId)
}
