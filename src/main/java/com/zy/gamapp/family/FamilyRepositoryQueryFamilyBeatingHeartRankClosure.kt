/*
 * Sends one POST carrying the like type, converts the reply into a GamResponse of
 * FamilyHeartBeatRank and emits it once to the collector. The class is itself a suspend function
 * over a FlowCollector, so an instance fits where a flow builder block is expected, and each
 * invoke makes a fresh request.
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
internal class FamilyRepositoryQueryFamilyBeatingHeartRankClosure(
    private val likeType: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyHeartBeatRank>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyHeartBeatRank>>) {
        val params = JSONObject()
        // With likeType 2 the inner object is {"type":2} before the repository wraps it.
        params.put("type", likeType)
        val requestParam = repository.wrapRequestParam("requestParam", params)
        val netRequest = com.drake.net.Net.post(HttpManager.getUrl(259), null, null)
        netRequest.body = HttpManager.jsonBody(requestParam)
        // Placed after the body is set so a configured interceptor sees the full request; when
        // none is configured, nothing runs here.
        com.drake.net.NetConfig.requestInterceptor?.interceptor(netRequest)
        // Tag the request with the expected response type so the converter can pick it up
        netRequest.okHttpRequest.setKType(typeOf<GamResponse<FamilyHeartBeatRank>>())
        val request = netRequest.buildRequest()
        val response = netRequest.okHttpClient.newCall(request).execute()
        // Cancellation and NetException are rethrown as they are; any other failure, including a
        // failed cast, is wrapped in a ConvertException that holds the response.
        val result = try {
            val converted: Any? = response.request.converter()
                .onConvert(typeOf<GamResponse<FamilyHeartBeatRank>>().javaType, response)
            converted as GamResponse<FamilyHeartBeatRank>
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
