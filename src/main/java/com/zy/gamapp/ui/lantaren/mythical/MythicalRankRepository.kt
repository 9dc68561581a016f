/*
 * Sends the ranking requests. Each public method builds its JSONObject and hands it to post, which
 * wraps it under voiceReqDto and posts it to the voice API URL for the given code.
 */
package com.zy.gamapp.ui.lantaren.mythical

import com.drake.net.Net
import com.zy.gamapp.m.GamRepository
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The mythical beast room's rankings (module "/voice", fields under "voiceReqDto").
 */
class MythicalRankRepository : GamRepository() {

    /**
     * The flow is cold: the request runs only when the flow is collected, and again on each
     * collection, emitting one response.
     */
    private fun post(code: Int, param: JSONObject): Flow<GamResponse<MythicalRankData>> = flow {
        val request = Net.post(HttpManager.voiceApiUrl(code))
        request.body = HttpManager.jsonBody(wrapRequestParam("voiceReqDto", param))
        emit(request.execute<GamResponse<MythicalRankData>>())
    }

    fun fetchLeaderboard(roomId: String, partyId: Long, tab: MythicalRankTab): Flow<GamResponse<MythicalRankData>> =
        post(188, JSONObject().put("roomId", roomId).put("partyId", partyId).put("tab", tab.name))

    fun fetchAttackRecords(roomId: String, partyId: Long): Flow<GamResponse<MythicalRankData>> =
        post(189, JSONObject().put("roomId", roomId).put("partyId", partyId))
}
