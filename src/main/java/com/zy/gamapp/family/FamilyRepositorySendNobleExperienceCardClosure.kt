/*
 * Requests a noble privilege for one user as a one-shot flow body: invoke builds a JSON payload,
 * has the repository wrap it under noblePrivilegeReq, posts it and emits the parsed response once.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONArray
import org.json.JSONObject

internal class FamilyRepositorySendNobleExperienceCardClosure(
    private val userId: String,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val data = JSONObject()
        data.put("type", 3)
        // The recipient array always holds exactly one entry, the userId given to the constructor.
        val share2Uids = JSONArray().apply { put(userId) }
        data.put("share2Uids", share2Uids)
        val param = repository.wrapRequestParam("noblePrivilegeReq", data)
        // If execute throws, emit never runs and the exception leaves invoke.
        collector.emit(
            Net.post(HttpManager.buildUrl(173))
                .apply { body = HttpManager.jsonBody(param) }
                .execute<GamResponse<Empty>>()
        )
    }
}
