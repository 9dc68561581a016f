// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers and the closure files of the class in the tree.
package com.tencent.qcloud.tim.uikit.simple.vm

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.family.FamilyRepository
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.AppConfig2
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Requests of the simple chat: the family gift bag (airdrop) ones go through FamilyRepository; the square ones
 * are requests 270 (tabs) and 273 (join) and the game answers requests 101 (truth) and 102 (chatterbox) of the
 * chat module, each a JSON POST {"requestParam": {...}}.
 */
class SimpleChatRepository {
    private val family = FamilyRepository()

    fun getAirDropDetails(id: String): Flow<GamResponse<AirdropDetails>> = family.getAirDropDetails(id)

    fun getAirDrop(bagId: String, isGetUsable: Boolean): Flow<GamResponse<AirdropDetails>> = family.getAirDrop(bagId, isGetUsable)

    fun querySquareTab(): Flow<GamResponse<SquareTabs>> = flow {
        emit(post<GamResponse<SquareTabs>>(HttpManager.getUrl(270), JSONObject()))
    }

    fun joinSquareChat(familyId: String): Flow<GamResponse<SquareTabs>> = flow {
        emit(post<GamResponse<SquareTabs>>(HttpManager.getUrl(273), JSONObject().put("familyId", familyId)))
    }

    fun acceptTruth(toUserId: String, formUserId: String, type: Int, qMsgKey: String, qMsgTime: String, content: String): Flow<GamResponse<Empty>> = flow {
        emit(post<GamResponse<Empty>>(chatUrl(101), answer(toUserId, formUserId, type, qMsgKey, qMsgTime, content)))
    }

    fun acceptChatterBoxes(toUserId: String, formUserId: String, type: Int, qMsgKey: String, qMsgTime: String, content: String): Flow<GamResponse<Empty>> = flow {
        emit(post<GamResponse<Empty>>(chatUrl(102), answer(toUserId, formUserId, type, qMsgKey, qMsgTime, content)))
    }

    private fun chatUrl(code: Int) = AppConfig2.baseUrl + HttpManager.buildPath(code, "/chat")

    private fun answer(toUserId: String, formUserId: String, type: Int, qMsgKey: String, qMsgTime: String, content: String) =
        JSONObject().put("toUserId", toUserId).put("formUserId", formUserId).put("type", type)
            .put("qMsgKey", qMsgKey).put("qMsgTime", qMsgTime).put("content", content)

    private suspend inline fun <reified T> post(url: String, params: JSONObject): T {
        val request = Net.post(url)
        request.body = HttpManager.jsonBody(JSONObject().put("requestParam", params))
        return request.execute<T>()
    }
}
