/*
 * Collects a user-list flow with RecentChatCollector, which merges each emitted response with the
 * matching conversations and posts the result to the callback.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.recentChatCollect(
    flow: Flow<GamResponse<RecentUsers>>,
    liveRequestCallback: ResponseCallback<CloseFriendsResponse>,
    conversationMap: MutableMap<String, ConversationInfo>,
) {
    // The receiver scope is handed to the collector, and collect suspends until the flow ends or
    // throws.
    flow.collect(RecentChatCollector(this, liveRequestCallback, conversationMap))
}
