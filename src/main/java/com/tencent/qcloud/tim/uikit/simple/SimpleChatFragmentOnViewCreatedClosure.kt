/*
 * Lets DiffUtil match conversation rows by conversationId. A row counts as unchanged when unRead,
 * avatar and title are all equal, so changes to any other field cause no rebind.
 */
package com.tencent.qcloud.tim.uikit.simple

import androidx.recyclerview.widget.DiffUtil

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class SimpleChatFragmentOnViewCreatedClosure : DiffUtil.ItemCallback<ConversationInfo>() {
    override fun areItemsTheSame(oldItem: ConversationInfo, newItem: ConversationInfo) =
        oldItem.conversationId == newItem.conversationId

    override fun areContentsTheSame(
        oldItem: ConversationInfo,
        newItem: ConversationInfo
    ) = oldItem.unRead == newItem.unRead
            && oldItem.avatar == newItem.avatar
            && oldItem.title == newItem.title
}
