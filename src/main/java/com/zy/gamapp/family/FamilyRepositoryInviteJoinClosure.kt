/*
 * Asks the server to invite a user into a family, sending only that user's id, and emits the
 * GamResponse<Empty> reply as the flow's only value. A collector triggers the request by invoking
 * this object, and the steps run in a fixed order: a JSON object built, wrapped by the repository,
 * set as the body of a POST, intercepted, executed synchronously and converted. Errors that are
 * not cancellation or NetException reach the caller as ConvertException, and the response is
 * closed on every path that reaches the try.
 */
package com.zy.gamapp.family

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import com.drake.net.request.setKType
import com.drake.net.request.converter
internal class FamilyRepositoryInviteJoinClosure(
    val userId: String,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
            .apply {
                // The constructor's userId string goes out under "toUserId"; it is stored as a
                // string, not converted to a number.
                put("toUserId", userId)
            }
        val pair = repository.wrapRequestParam(
            "requestParam",
            requestParam
        )
        // run lets the try, catch and finally block yield the converted value directly as
        // response.
        val response = run {
            val requestConfig = com.drake.net.Net.post(HttpManager.getUrl(237))
            val json = HttpManager.jsonBody(pair)
            requestConfig.body = json
            com.drake.net.NetConfig.requestInterceptor?.interceptor(requestConfig)
            // Type metadata must be attached before the request is built; afterwards the immutable
            // request would no longer carry it.
            requestConfig.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
            val request = requestConfig.buildRequest()
            val callRet = requestConfig.okHttpClient.newCall(request).execute()
            try {
                val value = callRet.request.converter()
                    .onConvert(typeOf<GamResponse<Empty>>().javaType, callRet)

                // Erased generics mean only the raw GamResponse type is checked at runtime, so a
                // wrong payload type is not caught here.
                value as GamResponse<Empty>
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) {
                    throw throwable
                }

                if (throwable is NetException) {
                    throw throwable
                }
                // Wrapping keeps the response and the original cause together for the caller's
                // error handling.
                throw ConvertException(
                    callRet,
                    "An unexpected error occurred in the converter",
                    throwable
                )
            } finally {
                // Closing happens before emit, so a slow collector does not hold the connection
                // open.
                callRet.close()
            }
        }
        collector.emit(response)
    }
}
