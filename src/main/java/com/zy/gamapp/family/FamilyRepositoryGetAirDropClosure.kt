/*
 * Posts a bagId and the isGetUsable flag, then emits the server's GamResponse<AirdropDetails> once
 * per invocation.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 领取空投
 */
internal class FamilyRepositoryGetAirDropClosure(
    private val bagId: String,
    private val isGetUsable: Boolean,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<AirdropDetails>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>) {
        val params = JSONObject()
        params.put("bagId", bagId)
        // isGetUsable is put as a JSON boolean, not as a string.
        params.put("isGetUsable", isGetUsable)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(244))
        request.body = HttpManager.jsonBody(wrapped)
        // execute runs the request and decodes the reply; nothing here catches its exceptions, so
        // they reach whoever collects.
        collector.emit(request.execute<GamResponse<AirdropDetails>>())
    }
}
