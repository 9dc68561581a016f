/*
 * Sends one blacklist change for a family member and emits the reply: each invoke builds a fresh
 * JSON object from the three fields, wraps it under "requestParam" via the repository, posts it,
 * and emits one GamResponse<Empty>.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 家族黑名单操作
 */
internal class FamilyRepositoryAddBlacklistMemberClosure(
    private val familyId: String,
    private val userId: String,
    private val deleted: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        params.put("familyId", familyId)
        params.put("userId", userId)
        // deleted is sent as the given Int, with no range check here.
        params.put("deleted", deleted)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(216))
        request.body = HttpManager.jsonBody(wrapped)
        // 同步执行请求并把解析结果发送给收集者
        collector.emit(request.execute<GamResponse<Empty>>())
    }
}
