/*
 * Reports how many seconds the user was active in a family, and emits the server's reply into the
 * flow collector. The reply carries no data, so only its result fields matter.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 上报在家族中的活跃时长（秒）
 */
internal class FamilyRepositoryReportFamilyActiveClosure(
    private val familyId: Int,
    private val seconds: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        params.put("familyId", familyId)
        // Both values go as JSON numbers inside the requestParam wrapper sent to endpoint 247.
        params.put("seconds", seconds)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(247))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<Empty>>())
    }
}
