/*
 * Looks up the profiles of the given user ids and emits the parsed reply into the flow collector.
 * Each call sends one POST to endpoint 228.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

/**
 * 按用户 id 查询用户资料
 */
internal class FamilyRepositoryQueryUserListClosure(
    private val userIdList: List<String>,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<RecentUsers>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<RecentUsers>>) {
        val params = JSONObject()
        // The id list is sent as a JSON array of strings, in list order. An empty list sends an
        // empty array.
        params.put("userIdList", JSONArray(userIdList))
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(228))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<RecentUsers>>())
    }
}
