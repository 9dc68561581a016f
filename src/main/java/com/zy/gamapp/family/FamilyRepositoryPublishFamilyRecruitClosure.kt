/*
 * Posts a head count, a reward and an optional text, then emits the server's
 * GamResponse<FamilyRecruit> to the collector.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 发布家族招募
 */
internal class FamilyRepositoryPublishFamilyRecruitClosure(
    private val totalNum: Int,
    private val reward: Int,
    private val content: String?,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>) {
        val params = JSONObject()
        params.put("totalNum", totalNum)
        params.put("reward", reward)
        // org.json removes a key whose value is null, so a null content sends no content field at
        // all.
        params.put("content", content)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(236))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<FamilyRecruit>>())
    }
}
