/*
 * Posts an integer type and emits the reply as GamResponse<FamilyBanner>, one value per
 * invocation.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 家族页横幅
 */
internal class FamilyRepositoryQueryFamilyBannerClosure(
    private val type: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<FamilyBanner>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyBanner>>) {
        val params = JSONObject()
        // type goes out as a JSON number, whereas the welcome-text request sends its type as a
        // string.
        params.put("type", type)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(224))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<FamilyBanner>>())
    }
}
