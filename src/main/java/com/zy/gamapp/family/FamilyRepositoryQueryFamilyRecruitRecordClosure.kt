/*
 * Posts a paged query for family recruitment records and emits the parsed response once. pageNum
 * and pageSize go into a JSON object, which FamilyRepository wraps under requestParam and which is
 * sent as the request body.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryQueryFamilyRecruitRecordClosure(
    private val page: Int,
    private val size: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>) {
        val jsonObject = JSONObject()
        jsonObject.put("pageNum", page)
        jsonObject.put("pageSize", size)
        val body = repository.wrapRequestParam("requestParam", jsonObject)
        // This has the same request shape as the recruitment data query; only the URL index
        // differs.
        val httpApi = Net.post(HttpManager.getUrl(269)).apply {
            setBody(HttpManager.jsonBody(body))
        }
        val result = httpApi.execute<GamResponse<FamilyRecruit>>()
        collector.emit(result)
    }
}
