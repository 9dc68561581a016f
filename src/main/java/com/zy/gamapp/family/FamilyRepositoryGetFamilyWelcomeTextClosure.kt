/*
 * Posts a type string and emits the reply decoded as GamResponse<FamilyWelComeText> to the
 * collector.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 家族欢迎语
 */
internal class FamilyRepositoryGetFamilyWelcomeTextClosure(
    private val type: String,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<FamilyWelComeText>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyWelComeText>>) {
        val params = JSONObject()
        // type is a String here, so it reaches the server as a JSON string even when it holds only
        // digits.
        params.put("type", type)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(240))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<FamilyWelComeText>>())
    }
}
