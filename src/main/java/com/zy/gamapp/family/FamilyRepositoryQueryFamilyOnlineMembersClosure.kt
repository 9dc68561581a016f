/*
 * Posts familyId and emits the reply as GamResponse<OnLineMembers> to the collector.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 家族在线成员
 */
internal class FamilyRepositoryQueryFamilyOnlineMembersClosure(
    private val familyId: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<OnLineMembers>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<OnLineMembers>>) {
        val params = JSONObject()
        // No paging here, unlike the statistics and operation-record requests, which send pageNum
        // along with familyId.
        params.put("familyId", familyId)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(218))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<OnLineMembers>>())
    }
}
