package com.zy.gamapp.ui.lantaren.paipai

import com.drake.net.Net
import com.zy.gamapp.m.GamRepository
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyOptionsResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiGuestListResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiRelationRankResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The PaiPai room's requests (module "/voice", fields under "voiceReqDto"): guests apply with a
 * relation, duration and base price, the host reviews them, rounds are confirmed and ended, and the
 * relations made are ranked.
 */
class PaiPaiRepository : GamRepository() {

    private inline fun <reified T> post(code: Int, param: JSONObject): Flow<GamResponse<T>> = flow {
        val request = Net.post(HttpManager.voiceApiUrl(code))
        request.body = HttpManager.jsonBody(wrapRequestParam("voiceReqDto", param))
        emit(request.execute<GamResponse<T>>())
    }

    fun getApplyOptions(): Flow<GamResponse<PaiPaiApplyOptionsResponse>> = post(190, JSONObject())

    fun submitApply(roomId: String, relationName: String, relationSource: Int, durationSeconds: Long, basePrice: Long): Flow<GamResponse<Any>> =
        post(191, JSONObject().put("roomId", roomId).put("relationName", relationName).put("relationSource", relationSource)
            .put("relationDurationSeconds", durationSeconds).put("basePrice", basePrice))

    fun checkCustomRelation(roomId: String, relationName: String): Flow<GamResponse<Any>> =
        post(192, JSONObject().put("roomId", roomId).put("relationName", relationName))

    /** [type] picks the list (e.g. applications waiting for review or guests already accepted). */
    fun getGuestList(roomId: String, type: Int): Flow<GamResponse<PaiPaiGuestListResponse>> =
        post(193, JSONObject().put("roomId", roomId).put("type", type))

    /** [type] is the host's verdict on the application. */
    fun reviewApply(paipaiApplyId: Long, type: Int): Flow<GamResponse<Any>> =
        post(194, JSONObject().put("paipaiApplyId", paipaiApplyId).put("type", type))

    fun deleteGuest(paipaiApplyId: Long): Flow<GamResponse<Any>> =
        post(195, JSONObject().put("paipaiApplyId", paipaiApplyId))

    fun confirmRound(roomId: String, confirm: Boolean, paipaiRoundId: Long): Flow<GamResponse<Any>> =
        post(196, JSONObject().put("roomId", roomId).put("confirm", confirm).put("paipaiRoundId", paipaiRoundId))

    fun endRound(roomId: String, paipaiRoundId: Int): Flow<GamResponse<Empty>> =
        post(197, JSONObject().put("roomId", roomId).put("paipaiRoundId", paipaiRoundId))

    /** [type] 1 is the day board, 2 the week board. */
    fun getRelationRank(type: Int): Flow<GamResponse<PaiPaiRelationRankResponse>> =
        post(198, JSONObject().put("type", type))
}
