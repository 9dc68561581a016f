/*
 * Loads one page of family members: the page number and page size are posted, and the reply is
 * converted to a GamResponse of FamilyMembers and handed to the collector. Page values are fixed
 * per instance, so each further page needs a new closure. Errors stop invoke before emit.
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
internal class FamilyRepositoryQueryFamilyMembersClosure(
    private val page: Int,
    private val size: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyMembers>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyMembers>>) {
        val params = JSONObject()
        params.put("pageNum", page)
        // Page 1 with size 20 yields {"pageNum":1,"pageSize":20}; the values are sent as given,
        // with no range check here.
        params.put("pageSize", size)
        val requestParam = repository.wrapRequestParam("requestParam", params)
        val netRequest = com.drake.net.Net.post(HttpManager.getUrl(206), null, null)
        netRequest.body = HttpManager.jsonBody(requestParam)
        com.drake.net.NetConfig.requestInterceptor?.interceptor(netRequest)
        // Tag the request with the expected response type so the converter can pick it up
        netRequest.okHttpRequest.setKType(typeOf<GamResponse<FamilyMembers>>())
        val request = netRequest.buildRequest()
        val response = netRequest.okHttpClient.newCall(request).execute()
        val result = try {
            val converted: Any? = response.request.converter()
                .onConvert(typeOf<GamResponse<FamilyMembers>>().javaType, response)
            converted as GamResponse<FamilyMembers>
        } catch (e: CancellationException) {
            // Coroutine cancellation throws this java.util.concurrent type, so rethrowing it
            // unchanged keeps cancellation working instead of turning it into a conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
