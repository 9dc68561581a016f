/*
 * Builds the request for one page of the family plaza filtered by page type, and emits its parsed
 * reply into the given flow collector. It is a suspend function value, so each call sends one POST
 * and emits one parsed reply.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 按类型查询家族广场，分页
 */
internal class FamilyRepositoryQueryFamilyPlazaByTypeClosure(
    private val page: Int,
    private val size: Int,
    private val pageType: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<Families>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Families>>) {
        val params = JSONObject()
        params.put("pageNum", page)
        params.put("pageSize", size)
        params.put("pageType", pageType)
        // pageNum, pageSize and pageType go inside the wrapper that wrapRequestParam builds under
        // the key requestParam. That wrapped object becomes the JSON body.
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(213))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<Families>>())
    }
}
