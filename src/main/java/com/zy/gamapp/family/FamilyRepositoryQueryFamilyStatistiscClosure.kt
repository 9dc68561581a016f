/*
 * Requests statistics for one family and data type and emits the parsed GamResponse<DataWrap>
 * once. Both values go into a JSON object that FamilyRepository wraps under requestParam before
 * the POST.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryQueryFamilyStatistiscClosure(
    private val dataType: Int,
    private val familyId: Int,
    private val familyRepository: FamilyRepository
) : suspend (FlowCollector<GamResponse<DataWrap>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<DataWrap>>) {
        val jsonObject = JSONObject()
        jsonObject.put("dataType", dataType)
        jsonObject.put("familyId", familyId)
        val body = familyRepository.wrapRequestParam("requestParam", jsonObject)
        val httpApi = Net.post(HttpManager.getUrl(229)).apply {
            setBody(HttpManager.jsonBody(body))
        }
        // If execute throws, emit is skipped and the exception reaches whoever collects the flow.
        val result = httpApi.execute<GamResponse<DataWrap>>()
        collector.emit(result)
    }
}
