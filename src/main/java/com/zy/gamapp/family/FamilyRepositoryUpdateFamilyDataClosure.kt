/*
 * Updates one family field: invoke sends the caller's type and content strings unchanged in a JSON
 * object, wrapped by the repository under requestParam, and emits the single parsed response.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

internal class FamilyRepositoryUpdateFamilyDataClosure(
    private val type: String,
    private val content: String,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val data = JSONObject()
        // Neither value is checked, so an empty type or content string is sent as is.
        data.put("type", type)
        data.put("content", content)
        val param = repository.wrapRequestParam("requestParam", data)
        collector.emit(
            Net.post(HttpManager.getUrl(210))
                .apply { body = HttpManager.jsonBody(param) }
                .execute<GamResponse<Empty>>()
        )
    }
}
