/*
 * Accepts one family recruitment on the server: invoking the closure with a FlowCollector puts the
 * recruitment id in a JSON object, wraps it through the repository, posts it, and emits one
 * GamResponse<Empty>.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 接收家族招募申请
 */
internal class FamilyRepositoryAcceptFamilyRecruitClosure(
    private val recruitmentId: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        params.put("recruitmentId", recruitmentId)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(267))
        // The body must be set before execute runs; if execute throws, the exception leaves invoke
        // and nothing is emitted.
        request.body = HttpManager.jsonBody(wrapped)
        // 同步执行请求并把解析结果发送给收集者
        collector.emit(request.execute<GamResponse<Empty>>())
    }
}
