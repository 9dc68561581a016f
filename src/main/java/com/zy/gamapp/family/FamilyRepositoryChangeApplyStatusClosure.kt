/*
 * Changes the status of one family join application: invoke sends the applicant's user id, the
 * application id and the new status as wrapped JSON in a single post and emits one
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
 * 修改申请状态
 */
internal class FamilyRepositoryChangeApplyStatusClosure(
    private val applyUserId: String,
    private val id: String,
    private val status: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        // The applicant's id goes out under the key "userId", not "applyUserId", so the sent key
        // and the constructor name differ.
        params.put("userId", applyUserId)
        params.put("id", id)
        params.put("status", status)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(204))
        request.body = HttpManager.jsonBody(wrapped)
        // 同步执行请求并把解析结果发送给收集者
        collector.emit(request.execute<GamResponse<Empty>>())
    }
}
