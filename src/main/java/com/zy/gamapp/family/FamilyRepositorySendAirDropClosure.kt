/*
 * Sends an airdrop from a template to a family, and emits the parsed airdrop details into the flow
 * collector. Each call sends one POST to endpoint 246.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 发送空投
 */
internal class FamilyRepositorySendAirDropClosure(
    private val familyId: String,
    private val templateId: String,
    private val isDelay: Boolean,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<AirdropDetails>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>) {
        val params = JSONObject()
        params.put("familyId", familyId)
        params.put("templateId", templateId)
        // isDelay is sent as a JSON boolean, while both ids are sent as strings.
        params.put("isDelay", isDelay)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(246))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<AirdropDetails>>())
    }
}
