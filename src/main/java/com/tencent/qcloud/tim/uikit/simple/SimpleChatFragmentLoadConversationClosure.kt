/*
 * Rebuilds the fragment's conversation list from a freshly loaded list. Family groups are forced
 * to the top, the list is sorted, and the user adapter is fully redrawn. When isShowItemHistory is
 * set, it reopens the history at the current showIndex. Otherwise it moves the selection to the
 * position where the currently open conversation was found.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

internal class SimpleChatFragmentLoadConversationClosure(
    private val isShowItemHistory: Boolean,
    private val fragment: SimpleChatFragment
) : (List<ConversationInfo>) -> Unit {
    override fun invoke(list: List<ConversationInfo>) {
        var targetIndex = -1
        if (!isShowItemHistory) {
            fragment.currentChatInfo?.also { targetItem ->
                list.forEachIndexed { index, item ->
                    if (item.conversationId == targetItem.conversationId) {
                        // If the same id appears more than once, the last match wins. The index
                        // stays -1 when there is no current chat or no match.
                        targetIndex = index
                    }
                }
            }
        }
        fragment.conversations.clear()
        fragment.conversations.addAll(list)
        // 家族群置顶
        fragment.conversations.forEach {
            if (it.isFamilyGroup) {
                // Long.MAX_VALUE puts these ahead of every other conversation in the descending
                // sort. Several family groups keep their relative order because the sort is
                // stable.
                it.orderKey = Long.MAX_VALUE
            }
        }
        fragment.conversations.sortByDescending { it.orderKey }
        fragment.usersAdapter.notifyDataSetChanged()
        LogUtils.i(
            "SimpleChatFragment",
            "onViewCreated getConversationList:${list.size}"
        )
        // The range check protects against a list that shrank below the old showIndex.
        if (isShowItemHistory && fragment.showIndex in fragment.conversations.indices) {
            // History is only shown while showIndex is still within the refreshed list.
            val item = fragment.conversations[fragment.showIndex]
            fragment.showItemHistory(item, fragment.showIndex)
        }
        // Both the old and new rows are asked to rebind. The binds run later, after showIndex
        // already holds the new value.
        if (targetIndex >= 0) {
            fragment.usersAdapter.notifyItemChanged(fragment.showIndex)
            fragment.usersAdapter.notifyItemChanged(targetIndex)
            fragment.showIndex = targetIndex
        }
    }
}
