/*
 * Builds the chat screens' backend calls as cold flows. Each public method packs its arguments
 * with params and hands them, with a fixed request id, to post. post builds the URL from
 * AppConfig2.baseUrl and that id under the "/chat" path, and wraps the arguments as "requestParam"
 * beside the user id and the device properties. Nothing is sent when a method returns; the request
 * goes out each time the flow is collected, and the one parsed reply is emitted.
 */
package com.zy.gamapp.pvp

import com.drake.net.Net
import com.google.gson.Gson
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.gamapp.business.PriviegeJump
import com.zy.gamapp.family.LuckyBagSet
import com.zy.gamapp.model.responseBean.FateMatchData
import com.zy.gamapp.m.GamRepository
import com.zy.gamapp.model.responseBean.AiInspirationReplyResponse
import com.zy.gamapp.model.responseBean.GifEmojiResponse
import com.zy.gamapp.model.responseBean.UserSubsidyRecord
import com.zy.gamapp.network.AppConfig2
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The chat screens' requests of ChatViewModel (liked emoticons, free bag, fate meeting, revoke, rewards, AI reply
 * suggestions...). Each returns a cold flow that posts once per collection to the chat module and emits the
 * answer. The tree lost this class with its request ids; the ids below (chat module, 300 up) are this build's,
 * answered by the backend stand-in (localserver.ChatApi).
 */
class ChatRepository {

    /**
     * Because T is reified, execute can parse the reply into the caller's own GamResponse type.
     * The body is built inside the flow block, so the user id and device properties are read when
     * the flow is collected, not when the method was called.
     */
    private inline fun <reified T> post(code: Int, payload: JSONObject): Flow<GamResponse<T>> = flow {
        val request = Net.post(AppConfig2.baseUrl + HttpManager.buildPath(code, "/chat"))
        val body = JSONObject().put("requestParam", payload)
            .put("userId", UserInfo.getInstance().userId)
            .put("deviceProperties", GamRepository.deviceProperties)
        request.body = HttpManager.jsonBody(body)
        // Exactly one emission per collection; if execute throws, the exception ends the flow at
        // the collector with nothing emitted.
        emit(request.execute<GamResponse<T>>())
    }

    /**
     * Pairs are put in order, so a repeated key keeps its last value. On Android, org.json's put
     * with a null value removes the key, so a null argument is left out of the payload rather than
     * sent as null.
     */
    private fun params(vararg pairs: Pair<String, Any?>) = JSONObject().apply { pairs.forEach { put(it.first, it.second) } }

    fun getMyLikeEmoticonList(): Flow<GamResponse<EmoticonPackget>> = post(300, params())

    fun likeEmoticon(md5: String, gif: String): Flow<GamResponse<EmoticonWrapper>> = post(301, params("md5" to md5, "url" to gif))

    /**
     * The list is wrapped in a JSONArray so it is written as a JSON array; a plain List would not
     * be serialized element by element.
     */
    fun moveEmoticons(ids: List<Int>): Flow<GamResponse<Empty>> = post(302, params("ids" to org.json.JSONArray(ids)))

    fun moveLikeEmoticonToFront(id: Int): Flow<GamResponse<Empty>> = post(303, params("id" to id))

    fun deleteEmoticons(ids: List<Any>): Flow<GamResponse<Empty>> = post(304, params("ids" to org.json.JSONArray(ids)))

    fun queryEmoticonList(keyword: String, hot: Boolean): Flow<GamResponse<GifEmojiResponse>> =
        post(305, params("keyword" to keyword, "hot" to hot))

    fun queryNewFateMeeting(): Flow<GamResponse<FateMeeting>> = post(306, params())

    fun getChatFreeBag(toUserId: String): Flow<GamResponse<BottomTaskResponse>> = post(307, params("toUserId" to toUserId))

    fun queryLantaRenStatus(partyId: Long): Flow<GamResponse<VoiceRoomStatus>> = post(308, params("partyId" to partyId))

    fun revokeMessage(seq: Long, createTime: Long): Flow<GamResponse<Empty>> = post(309, params("seq" to seq, "createTime" to createTime))

    fun checkActivity(): Flow<GamResponse<Empty>> = post(310, params())

    fun requestReward(params: String): Flow<GamResponse<LuckyBagEvent>> = post(311, params("params" to params))

    fun getFemaleUserSubsidy(toUser: String): Flow<GamResponse<UserSubsidyRecord>> = post(312, params("toUserId" to toUser))

    fun getPrivilegeActive(): Flow<GamResponse<PriviegeJump>> = post(313, params())

    /**
     * The messages are serialized with Gson and parsed back into a JSONArray, so each one goes out
     * as a JSON object with Gson's field names; an empty list sends an empty array.
     */
    fun fetchReply(toUserId: String, recentMessages: List<AiInspirationRecentMessage>): Flow<GamResponse<AiInspirationReplyResponse>> =
        post(314, params("toUserId" to toUserId, "recentMessages" to org.json.JSONArray(Gson().toJson(recentMessages))))

    fun luckyBagDetailFlow(userId: String, toUserId: String): Flow<GamResponse<LuckyBagEvent>> =
        post(315, params("userId" to userId, "toUserId" to toUserId))

    fun luckyBagListFlow(): Flow<GamResponse<LuckyBagSet>> = post(316, params())

    fun fateMatchFlow(): Flow<GamResponse<FateMatchData>> = post(317, params())
}
