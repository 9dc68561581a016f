/*
 * Sorts by orderKey with the largest first by comparing o2 against o1; each element is cast to
 * ConversationInfo.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class SimpleChatFragmentConversationChangeInlinedSortByDescendingClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o2 as ConversationInfo).orderKey compareTo (o1 as ConversationInfo).orderKey
    }
}
