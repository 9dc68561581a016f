/*
 * Asks the server to transfer family ownership: invoke puts the target id under toUserId and has
 * the repository wrap it under requestParam. It then posts the result and emits exactly one
 * response.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

internal class FamilyRepositoryTransOwnerClosure(
    private val userId: String,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val data = JSONObject()
        data.put("toUserId", userId)
        val requestParameters = repository.wrapRequestParam("requestParam", data)
        // Any exception from execute propagates out of invoke without emitting.
        collector.emit(
            Net.post(HttpManager.getUrl(235))
                .apply { body = HttpManager.jsonBody(requestParameters) }
                .execute<GamResponse<Empty>>()
        )
    }
}
