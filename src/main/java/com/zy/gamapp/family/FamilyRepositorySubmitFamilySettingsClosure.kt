/*
 * Submits family settings: invoke serializes the FamilySettingWrap to a JSON string and reparses
 * it into a JSONObject. It then has the repository wrap it under requestParam, posts it and emits
 * the single parsed response.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

internal class FamilyRepositorySubmitFamilySettingsClosure(
    private val familySettingWrap: FamilySettingWrap,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        // The string round trip makes the wrap's serialized fields the request object; invalid
        // JSON makes the JSONObject constructor throw before any request.
        val data = JSONObject(familySettingWrap.toJsonString())
        val param = repository.wrapRequestParam("requestParam", data)
        collector.emit(
            Net.post(HttpManager.getUrl(203))
                .apply { body = HttpManager.jsonBody(param) }
                .execute<GamResponse<Empty>>()
        )
    }
}
