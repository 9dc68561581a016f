/*
 * Posts a single bagId and emits the reply decoded as GamResponse<AirdropDetails> to the given
 * collector.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 空投详情
 */
internal class FamilyRepositoryGetAirDropDetailsClosure(
    private val bagId: String,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<AirdropDetails>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>) {
        val params = JSONObject()
        params.put("bagId", bagId)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        // Decodes to the same AirdropDetails type as the claim request, but the body holds only
        // bagId and the URL uses its own number.
        val request = Net.post(HttpManager.getUrl(243))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<AirdropDetails>>())
    }
}
