/*
 * Loads one page of the follows list and emits the parsed reply into the flow collector. Unlike
 * the family requests beside it, the URL comes from buildUrl rather than getUrl, and the
 * parameters are wrapped under the key userLike.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 关注列表，分页；与我的关注同一接口
 */
internal class FamilyRepositoryQueryFollowsClosure(
    private val page: Int,
    private val likeType: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<GetTargetUsersResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<GetTargetUsersResponse>>) {
        val params = JSONObject()
        // Paging uses curPage here, not pageNum, and no page size is sent.
        params.put("curPage", page)
        params.put("likeType", likeType)
        val wrapped = repository.wrapRequestParam("userLike", params)
        val request = Net.post(HttpManager.buildUrl(17))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<GetTargetUsersResponse>>())
    }
}
