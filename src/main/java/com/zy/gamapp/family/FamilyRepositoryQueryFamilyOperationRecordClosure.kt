/*
 * Posts pageNum and familyId, then emits one page of the reply as
 * GamResponse<FamilyOperationRecords>.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 家族操作记录，分页
 */
internal class FamilyRepositoryQueryFamilyOperationRecordClosure(
    private val page: Int,
    private val familyId: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<FamilyOperationRecords>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyOperationRecords>>) {
        val params = JSONObject()
        // Both constructor arguments are Ints with page first, so a call site can swap page and
        // familyId without a compile error.
        params.put("pageNum", page)
        params.put("familyId", familyId)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(222))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<FamilyOperationRecords>>())
    }
}
