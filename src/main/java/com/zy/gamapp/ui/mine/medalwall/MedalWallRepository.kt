package com.zy.gamapp.ui.mine.medalwall

import com.drake.net.Net
import com.zy.gamapp.model.responseBean.BadgeDetailUIState
import com.zy.gamapp.model.responseBean.MedalGalleryLikeItem
import com.zy.gamapp.model.responseBean.MedalShareItem
import com.zy.gamapp.model.responseBean.MedalStarRecordUI
import com.zy.gamapp.model.responseBean.MedalWallGallery
import com.zy.gamapp.model.responseBean.MedalWallUiState
import com.zy.gamapp.model.responseBean.MyMedalsResponse
import com.zy.gamapp.network.AppConfig2
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The medal wall's requests (halls, badges, wearing, likes, stardust records, my medals). Each returns a cold
 * flow that posts once per collection and emits the answer. The gallery is the mine tab's /#223; the tree lost
 * this class with the other request ids, so 224-235 (but 228, the messages tab's, so the share is 243) of the root
 * module are this build's, answered by the backend stand-in (localserver.MineApi).
 */
class MedalWallRepository {

    private inline fun <reified T> post(code: Int, vararg params: Pair<String, Any?>): Flow<GamResponse<T>> = flow {
        val request = Net.post(AppConfig2.baseUrl + HttpManager.buildPath(code, ""))
        request.body = HttpManager.jsonBody(NetUtils.buildRequestParams("", mapOf(*params), code))
        emit(request.execute<GamResponse<T>>())
    }

    fun query(hallCode: String, userId: String): Flow<GamResponse<MedalWallGallery>> =
        post(223, "hallCode" to hallCode, "targetUserId" to userId)

    fun queryMedalWallGallery(hallCode: String, userId: String): Flow<GamResponse<MedalWallGallery>> = query(hallCode, userId)

    fun queryMedalDetail(badgeId: Long, userId: String): Flow<GamResponse<BadgeDetailUIState>> =
        post(224, "badgeId" to badgeId, "targetUserId" to userId)

    fun getSingleMedal(badgeId: Long, level: Int): Flow<GamResponse<Empty>> = post(225, "badgeId" to badgeId, "level" to level)

    fun wearMedal(badgeId: Long, level: Int): Flow<GamResponse<Empty>> = post(226, "badgeId" to badgeId, "level" to level)

    fun unSnatchMedal(badgeId: Long, level: Int): Flow<GamResponse<Empty>> = post(227, "badgeId" to badgeId, "level" to level)

    fun shareMedalData(badgeId: Long, level: Int): Flow<GamResponse<MedalShareItem>> =
        post(243, "badgeId" to badgeId, "level" to level)

    /** [data] is the family message to post, sent as it is. */
    fun shareToFamily(data: JSONObject): Flow<GamResponse<Empty>> = flow {
        val request = Net.post(AppConfig2.baseUrl + HttpManager.buildPath(229, ""))
        request.body = HttpManager.jsonBody(NetUtils.buildRequestParams("shareData", data.toString(), 229))
        emit(request.execute<GamResponse<Empty>>())
    }

    fun like(userId: String): Flow<GamResponse<MedalGalleryLikeItem>> = post(230, "targetUserId" to userId)

    fun giveLike(userId: String): Flow<GamResponse<MedalGalleryLikeItem>> = like(userId)

    fun claimAll(): Flow<GamResponse<MedalWallUiState>> = post(231)

    fun queryMedalWallState(): Flow<GamResponse<MedalWallUiState>> = post(232)

    fun obtainGiftBox(rankLevel: Int): Flow<GamResponse<Empty>> = post(233, "rankLevel" to rankLevel)

    fun queryStarRecord(userId: String, page: Int): Flow<GamResponse<MedalStarRecordUI>> =
        post(234, "targetUserId" to userId, "page" to page)

    fun getMyMedals(userId: String, cursorYear: Int): Flow<GamResponse<MyMedalsResponse>> =
        post(235, "targetUserId" to userId, "cursorYear" to cursorYear)
}
