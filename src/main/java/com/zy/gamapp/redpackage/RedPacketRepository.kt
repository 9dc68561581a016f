package com.zy.gamapp.redpackage

import com.drake.net.Net
import com.zy.gamapp.family.Available
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.family.CoverData
import com.zy.gamapp.family.OpenRedPacket
import com.zy.gamapp.family.RedpackDetail
import com.zy.gamapp.m.GamRepository
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The red packet requests of the family module. Each flow sends its request when collected. The tree lost this
 * class with its request ids: /live 290-299 are this build's, clear of the family requests and of the noble
 * requests BusinessRepository has at /live 249-263 (answered by the backend stand-in, localserver.FamilyApi).
 */
class RedPacketRepository : GamRepository() {

    private inline fun <reified T> request(code: Int, params: JSONObject): Flow<GamResponse<T>> = flow {
        val request = Net.post(HttpManager.getUrl(code))
        request.body = HttpManager.jsonBody(wrapRequestParam("requestParam", params))
        emit(request.execute<GamResponse<T>>())
    }

    /** Sends a red packet of [amount] diamonds split in [totalCount] to the family's group. */
    fun sendRedPackage(amount: Int, totalCount: Int, words: String, familyId: Int?): Flow<GamResponse<CheckRedPacketStatusResult>> =
        request(290, JSONObject().put("amount", amount).put("totalCount", totalCount).put("message", words).put("familyId", familyId))

    fun openRedPacket(id: Int): Flow<GamResponse<OpenRedPacket>> = request(291, JSONObject().put("id", id))

    fun getRedPacketSnatchedList(redPacketId: Int, page: Int): Flow<GamResponse<RedpackDetail>> =
        request(292, JSONObject().put("id", redPacketId).put("pageNum", page))

    fun checkRedpacketStatus(id: Int): Flow<GamResponse<CheckRedPacketStatusResult>> = request(293, JSONObject().put("id", id))

    /** The oldest red packet of the family [familyId] that the user can still open. */
    fun fetchEarliestRedpacket(familyId: Int): Flow<GamResponse<CheckRedPacketStatusResult>> = request(294, JSONObject().put("familyId", familyId))

    fun queryAvailableDiamond(): Flow<GamResponse<Available>> = request(295, JSONObject())

    /** The red packet covers of type [type] the user owns. */
    fun queryRedPacketCover(type: Int): Flow<GamResponse<CoverData>> = request(296, JSONObject().put("type", type))

    /** The cover of type [type] the user has on. */
    fun currentUseCover(type: Int): Flow<GamResponse<CoverData>> = request(297, JSONObject().put("type", type))

    /** Puts the cover [id] on ([checked] 1) or off. */
    fun dressUp(id: Int, checked: Int): Flow<GamResponse<Empty>> = request(298, JSONObject().put("id", id).put("checked", checked))

    /** Takes off the cover of type [type]. */
    fun takeOffCover(type: Int): Flow<GamResponse<Empty>> = request(299, JSONObject().put("type", type))
}
