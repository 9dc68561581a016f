/*
 * Posts a page number and emits the reply decoded as GamResponse<CloseFriendsResponse>.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 密友列表，分页；与消息页的密友列表同一接口
 */
internal class FamilyRepositoryQueryCloseFriendsClosure(
    private val page: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<CloseFriendsResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<CloseFriendsResponse>>) {
        val params = JSONObject()
        params.put("pageNum", page)
        // Unlike the other requests here, params are wrapped under "netizen" instead of
        // "requestParam", and the URL comes from buildUrl rather than getUrl.
        val wrapped = repository.wrapRequestParam("netizen", params)
        val request = Net.post(HttpManager.buildUrl(50))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<CloseFriendsResponse>>())
    }
}
