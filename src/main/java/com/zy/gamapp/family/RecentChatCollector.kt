/*
 * Builds the close-friends list from a user-list response. Each returned user is paired with its
 * conversation by userId string, and a CloseFriendsResponse with resultCode 0 is posted. A missing
 * or empty user list still posts resultCode 0 with an empty userNetizen list, so observers get
 * exactly one answer per emission.
 */
package com.zy.gamapp.family

import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RecentChatCollector(
    private val scope: CoroutineScope,
    private val liveRequestCallback: ResponseCallback<CloseFriendsResponse>,
    private val conversationMap: MutableMap<String, ConversationInfo>,
) :
    FlowCollector<GamResponse<RecentUsers>> {
    override suspend fun emit(value: GamResponse<RecentUsers>) {
        // A response with no data and one with an empty user list both take this path, whatever
        // value.resultCode was; the !! is reached only after the null check.
        if (value.data == null || value.data!!.userList.isNullOrEmpty()) {
            val response = CloseFriendsResponse()
            response.userNetizen = emptyList()
            val finalResponse = GamResponse<CloseFriendsResponse>()
            finalResponse.resultCode = 0
            finalResponse.data = response
            liveRequestCallback.postValue(finalResponse)
            return
        }

        // The declaration is taken from the last message of the matching conversation
        val userNetizenList: MutableList<CloseFriendsResponse.UserNetizen> = mutableListOf()
        value.data!!.userList.forEach {
            val netizen =
                CloseFriendsResponse.UserNetizen()
            netizen.userId = it.userId.toString()
            netizen.onLine = it.online.toString()
            netizen.toUserImage = it.headImgUrl
            netizen.toUserName = it.nickName
            // The keys match because the map was filled with conversation.userId strings, so a
            // user whose userId is 42 is looked up as "42".
            val conversationInfo = conversationMap[it.userId.toString()]
            if (conversationInfo != null && conversationInfo.lastMessage != null) {
                netizen.declaration = conversationInfo.lastMessage.extra?.toString()
            } else {
                // When the conversation is missing or has no last message, the log shows the
                // conversation as JSON, or null, and the declaration is set to an empty string.
                LogUtils.e("conversationInfo:", conversationInfo?.let { info -> info.toJsonString() })
                netizen.declaration = ""
            }
            netizen.closeNum = ""
            userNetizenList.add(netizen)
        }

        val response = CloseFriendsResponse()
        response.userNetizen = userNetizenList
        val finalResponse = GamResponse<CloseFriendsResponse>()
        finalResponse.resultCode = 0
        finalResponse.data = response
        liveRequestCallback.postValue(finalResponse)
    }
}
