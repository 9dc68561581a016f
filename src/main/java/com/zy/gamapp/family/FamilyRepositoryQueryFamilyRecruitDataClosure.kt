/*
 * Sends one paged request for family recruitment data and emits the parsed
 * GamResponse<FamilyRecruit> to the collector. Page and size go into a JSON object that
 * FamilyRepository wraps under requestParam before posting.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryQueryFamilyRecruitDataClosure(
    private val page: Int,
    private val size: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>) {
        val jsonObject = JSONObject()
        jsonObject.put("pageNum", page)
        jsonObject.put("pageSize", size)
        val body = repository.wrapRequestParam("requestParam", jsonObject)
        // The endpoint URL is looked up by index in HttpManager, and the wrapped JSON becomes the
        // POST body.
        val httpApi = Net.post(HttpManager.getUrl(266)).apply {
            setBody(HttpManager.jsonBody(body))
        }
        val result = httpApi.execute<GamResponse<FamilyRecruit>>()
        collector.emit(result)
    }
}
