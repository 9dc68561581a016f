/*
 * Turns recent conversations into a user-list query and delivers the answer through
 * recentChatCollect on the main dispatcher. Each conversation's userId goes into the id list sent
 * to familyRepository and into a map that the collector later uses to pair returned users with
 * their conversation. Errors from the launched job go to the 1x3 handler.
 */
package com.zy.gamapp.family

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.drake.net.scope.AndroidScope
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class FamilyViewModelQueryRecentChatDoConversationConverClosure(
    private val conversations: List<ConversationInfo>,
    private val model: FamilyViewModel,
    private val liveRequestCallback: ResponseCallback<CloseFriendsResponse>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val usersIds = mutableListOf<String>()
        val conversationInfoMap: MutableMap<String, ConversationInfo> = mutableMapOf()
        conversations.forEach { conversation ->
            usersIds.add(conversation.userId)
            // A repeated userId appears twice in usersIds, but the map keeps only the last
            // conversation seen for it.
            conversationInfoMap[conversation.userId] = conversation
        }
        val flow = model.familyRepository.queryUserList(usersIds)
        AndroidScope(
            liveRequestCallback.owner ?: ProcessLifecycleOwner.get(),
            Lifecycle.Event.ON_DESTROY,
            Dispatchers.Main
        ).launch {
            recentChatCollect(flow, liveRequestCallback, conversationInfoMap)
        }
            .catch(FamilyViewModelQueryRecentChatDoConversationConverClosure1x3(liveRequestCallback))
    }
}
