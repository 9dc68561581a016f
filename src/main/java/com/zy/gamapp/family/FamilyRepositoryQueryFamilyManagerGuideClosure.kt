/*
 * Requests data for one family and emits the converted GamResponse, typed with Empty as its
 * payload, to the flow collector exactly once. Request building, interception, type tagging and
 * conversion follow the same fixed order as the other query closures. Any failure ends invoke with
 * an exception, so nothing is emitted.
 */
package com.zy.gamapp.family

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

import com.drake.net.request.setKType
import com.drake.net.request.converter
internal class FamilyRepositoryQueryFamilyManagerGuideClosure(
    private val familyId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        // This is the only parameter, and it is handed to wrapRequestParam together with the
        // requestParam key.
        params.put("familyId", familyId)
        val requestParam = repository.wrapRequestParam("requestParam", params)
        val netRequest = com.drake.net.Net.post(HttpManager.getUrl(227), null, null)
        netRequest.body = HttpManager.jsonBody(requestParam)
        com.drake.net.NetConfig.requestInterceptor?.interceptor(netRequest)
        // Tag the request with the expected response type so the converter can pick it up
        netRequest.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        // Built after setKType so the type tag travels on the request that response.request later
        // returns.
        val request = netRequest.buildRequest()
        val response = netRequest.okHttpClient.newCall(request).execute()
        val result = try {
            val converted: Any? = response.request.converter()
                .onConvert(typeOf<GamResponse<Empty>>().javaType, response)
            // At runtime only the GamResponse class is checked, not its type argument, so only a
            // result of the wrong class fails here and is wrapped below.
            converted as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
