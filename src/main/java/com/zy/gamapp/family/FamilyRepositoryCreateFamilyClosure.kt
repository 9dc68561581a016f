/*
 * Creates a family from a cover image URL and a name: invoke puts both into JSON, wraps it under
 * "requestParam" via the repository, posts it, and emits one GamResponse<FamilyWrap> with the
 * reply.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 创建家族
 */
internal class FamilyRepositoryCreateFamilyClosure(
    private val url: String,
    private val familyName: String,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<FamilyWrap>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyWrap>>) {
        val params = JSONObject()
        // The url parameter is sent as "coverImage"; it is not the request address, which comes
        // from HttpManager.getUrl below.
        params.put("coverImage", url)
        params.put("familyName", familyName)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(200))
        request.body = HttpManager.jsonBody(wrapped)
        // 同步执行请求并把解析结果发送给收集者
        collector.emit(request.execute<GamResponse<FamilyWrap>>())
    }
}
