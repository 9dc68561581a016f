/*
 * Posts pageNum and familyId, then emits the reply decoded into
 * GamResponse<FamilyManagerGuideTasks>.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 家族成员活跃统计，分页
 */
internal class FamilyRepositoryQueryFamilyMembersActiveStatisticsClosure(
    private val page: Int,
    private val familyId: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<FamilyManagerGuideTasks>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyManagerGuideTasks>>) {
        val params = JSONObject()
        params.put("pageNum", page)
        params.put("familyId", familyId)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(223))
        request.body = HttpManager.jsonBody(wrapped)
        // FamilyManagerGuideTasks holds only a nullable tasks list, so whoever reads the emitted
        // data must handle a null list.
        collector.emit(request.execute<GamResponse<FamilyManagerGuideTasks>>())
    }
}
