package com.zy.gamapp.m

import android.util.ArrayMap
import com.drake.net.Net
import com.zy.gamapp.family.FamilyWrap
import com.zy.gamapp.family.MyFamilyWrap
import com.zy.gamapp.model.responseBean.DressUpResponse
import com.zy.gamapp.network.AppConfig2
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The app-wide repository: the requests that are not tied to one screen (the user's family, a
 * family by id, the dress-up resources, the H5 bridge's requests). Each flow sends its request when
 * collected.
 */
class GlobalGamRepository : GamRepository() {

    /** The family of the current user (myFamily is null when the user has none). */
    fun getMyFamilyInfo(): Flow<GamResponse<MyFamilyWrap>> = flow {
        val request = Net.post(HttpManager.getUrl(208))
        request.body = HttpManager.jsonBody(wrapRequestParam("requestParam", JSONObject()))
        emit(request.execute<GamResponse<MyFamilyWrap>>())
    }

    /** The family [familyId] with the current user's place in it. */
    fun queryFamilyById(familyId: Int): Flow<GamResponse<FamilyWrap>> = flow {
        val request = Net.post(HttpManager.getUrl(205))
        request.body = HttpManager.jsonBody(wrapRequestParam("requestParam", JSONObject().put("familyId", familyId)))
        emit(request.execute<GamResponse<FamilyWrap>>())
    }

    /** The dress-up resource files to download (red packet covers and the like). */
    fun getResources(): Flow<GamResponse<DressUpResponse>> = flow {
        val request = Net.post(HttpManager.buildUrl(179))
        request.body = HttpManager.jsonBody(wrapRequestParam("requestParam", JSONObject().put("type", 3)))
        emit(request.execute<GamResponse<DressUpResponse>>())
    }

    /** Request [code] of the chat module (the gift sends of chats) with [arrayMap] under [key]; emits the reply's JSON text. */
    fun requestFlow(code: Int, key: String, arrayMap: ArrayMap<*, *>): Flow<String> = flow {
        val request = Net.post(AppConfig2.baseUrl + HttpManager.buildPath(code, "/chat"))
        request.body = HttpManager.jsonBody(wrapRequestParam(key, JSONObject(arrayMap as Map<*, *>)))
        emit(request.execute<String>())
    }

    /** Reports [dataNum] more minutes watched in voice room [id] (the room's online-time report). */
    fun reportWatchTime(id: String, dataNum: Int) = VoicePartyRepository().uploadPartyOnlineTime(id, dataNum)

    /** Sets voice party [partyId] to [status], sending its visibility [partyType] along. */
    fun syncPartyStatus(partyId: Long, status: Int, partyType: Int): Flow<GamResponse<Empty>> = flow {
        val request = Net.post(HttpManager.voiceApiUrl(129))
        request.body = HttpManager.jsonBody(wrapRequestParam("voiceReqDto",
            JSONObject().put("partyId", partyId).put("partyStatus", status).put("partyVisible", partyType)))
        emit(request.execute<GamResponse<Empty>>())
    }

    companion object {
        private val INSTANCE = GlobalGamRepository()

        @JvmStatic
        fun getInstance(): GlobalGamRepository = INSTANCE
    }
}
