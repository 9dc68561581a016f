/*
 * Fetches manager guide tasks for a family: a POST with the family id and a fixed group key,
 * converted to a GamResponse of FamilyManagerGuideTasks and emitted once. Like the other closures,
 * it builds JSON params, lets the repository wrap them, runs the global interceptor, tags the
 * expected type, executes synchronously and then converts.
 */
package com.zy.gamapp.family

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

import com.drake.net.request.setKType
import com.drake.net.request.converter
internal class FamilyRepositoryQueryFamilyManagerGuideTasksClosure(
    private val familyId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyManagerGuideTasks>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyManagerGuideTasks>>) {
        val params = JSONObject()
        params.put("familyId", familyId)
        // The group key is a constant, so every call sends the same value whatever the constructor
        // arguments are.
        params.put("groupKey", "FAMILY_LEADER_TASK")
        val requestParam = repository.wrapRequestParam("requestParam", params)
        val netRequest = com.drake.net.Net.post(HttpManager.getUrl(238), null, null)
        netRequest.body = HttpManager.jsonBody(requestParam)
        com.drake.net.NetConfig.requestInterceptor?.interceptor(netRequest)
        // Tag the request with the expected response type so the converter can pick it up
        netRequest.okHttpRequest.setKType(typeOf<GamResponse<FamilyManagerGuideTasks>>())
        val request = netRequest.buildRequest()
        val response = netRequest.okHttpClient.newCall(request).execute()
        val result = try {
            val converted: Any? = response.request.converter()
                .onConvert(typeOf<GamResponse<FamilyManagerGuideTasks>>().javaType, response)
            converted as GamResponse<FamilyManagerGuideTasks>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Reached only when conversion succeeded; emit suspends until the downstream collector has
        // handled the value.
        collector.emit(result)
    }
}
