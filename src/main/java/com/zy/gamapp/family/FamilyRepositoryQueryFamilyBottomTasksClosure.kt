/*
 * Posts the family id, decodes the reply as a GamResponse of FamilyTasks and emits that one value
 * into the collector. The steps run in a fixed order: JSON params are built, the repository wraps
 * them, the request is tagged with the expected type and sent, and the reply is converted. The tag
 * must be on the request before it is built, because conversion reads the built request back from
 * the response.
 */
package com.zy.gamapp.family

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

import com.drake.net.request.setKType
import com.drake.net.request.converter
internal class FamilyRepositoryQueryFamilyBottomTasksClosure(
    private val familyId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyTasks>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyTasks>>) {
        val params = JSONObject()
        // For familyId 42 the inner object is {"familyId":42}.
        params.put("familyId", familyId)
        val requestParam = repository.wrapRequestParam("requestParam", params)
        val netRequest = com.drake.net.Net.post(HttpManager.getUrl(272), null, null)
        netRequest.body = HttpManager.jsonBody(requestParam)
        com.drake.net.NetConfig.requestInterceptor?.interceptor(netRequest)
        // Tag the request with the expected response type so the converter can pick it up
        netRequest.okHttpRequest.setKType(typeOf<GamResponse<FamilyTasks>>())
        val request = netRequest.buildRequest()
        // execute() is OkHttp's synchronous call, so the thread running this coroutine waits for
        // the reply.
        val response = netRequest.okHttpClient.newCall(request).execute()
        val result = try {
            val converted: Any? = response.request.converter()
                .onConvert(typeOf<GamResponse<FamilyTasks>>().javaType, response)
            converted as GamResponse<FamilyTasks>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Wrapping keeps the response inside the exception, so callers get one error type for
            // unexpected converter failures.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
