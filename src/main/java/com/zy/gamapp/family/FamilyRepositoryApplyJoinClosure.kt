/*
 * Applies to join a family through an invitation: invoke packs the family id, invite time and
 * inviting user into JSON, wraps it under "requestParam" through the repository, posts it, and
 * emits one GamResponse<JoinWays> holding the parsed reply.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 申请加入家族（邀请方式）
 */
internal class FamilyRepositoryApplyJoinClosure(
    private val familyId: Int,
    private val timestamp: Long,
    private val inviteUserId: String,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<JoinWays>>) -> Unit {

    /**
     * Each call builds a new request, so invoking the same closure twice posts twice and emits two
     * responses.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<JoinWays>>) {
        val params = JSONObject()
        // timestamp is sent as inviteDate, passed through as
        // a Long with no conversion.
        params.put("familyId", familyId)
        params.put("inviteDate", timestamp)
        params.put("inviteUserId", inviteUserId)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(201))
        request.body = HttpManager.jsonBody(wrapped)
        // 同步执行请求并把解析结果发送给收集者
        collector.emit(request.execute<GamResponse<JoinWays>>())
    }
}
