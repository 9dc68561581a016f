/*
 * Sends one POST carrying familyId and emits the reply, decoded as GamResponse<FamilyMembers>, to
 * the collector it is invoked with.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 家族进场特效推送
 */
internal class FamilyRepositoryEntranceEffectPushClosure(
    private val familyId: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<FamilyMembers>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyMembers>>) {
        val params = JSONObject()
        params.put("familyId", familyId)
        // params go to the repository's wrapRequestParam with the "requestParam" key, and only its
        // result becomes the body.
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(245))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<FamilyMembers>>())
    }
}
