/*
 * Posts the page and size chosen by the caller and emits the reply decoded as
 * GamResponse<ApplyRecordWrap>.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 申请加入家族的待审核记录，分页
 */
internal class FamilyRepositoryQeuryNewMembersAxamineClosure(
    private val page: Int,
    private val size: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<ApplyRecordWrap>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyRecordWrap>>) {
        val params = JSONObject()
        // The fields are named pageNum and pageSize in the JSON. Among the paged requests here,
        // only this one lets the caller pick the size.
        params.put("pageNum", page)
        params.put("pageSize", size)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(214))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<ApplyRecordWrap>>())
    }
}
