/*
 * Fetches one family recruitment entry by recruitmentId and emits the response once.
 * FamilyRepository wraps the id under requestParam, and it is posted as a JSON body.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryQueryFamilyRecruitDetailClosure(
    private val recruitmentId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>) {
        val jsonObject = JSONObject()
        jsonObject.put("recruitmentId", recruitmentId)
        val body = repository.wrapRequestParam("requestParam", jsonObject)
        val httpApi = Net.post(HttpManager.getUrl(268)).apply {
            setBody(HttpManager.jsonBody(body))
        }
        // The detail reuses the FamilyRecruit response type. If execute throws, nothing is
        // emitted.
        val result = httpApi.execute<GamResponse<FamilyRecruit>>()
        collector.emit(result)
    }
}
