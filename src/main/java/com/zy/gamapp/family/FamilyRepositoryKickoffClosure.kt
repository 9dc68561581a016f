/*
 * Sends a request that removes the given user from a family and emits the converted
 * GamResponse<Empty> once to the flow collector. Unlike the other family requests here, it carries
 * only the target user's id under "userId" and no family id. The repository wraps the parameters
 * under "requestParam", and the Net library builds and intercepts a POST, which is then executed
 * on the calling thread. Conversion errors are sorted the same way as in the other requests, and
 * the response is always closed before the value is emitted.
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
internal class FamilyRepositoryKickoffClosure(
    val userId: String,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
            .apply {
                // The key is "userId" here, while the invite request puts the same kind of value
                // under "toUserId".
                put("userId", userId)
            }
        val pair = repository.wrapRequestParam(
            "requestParam",
            requestParam
        )
        val response = run {
            // The POST builder is created first, so the body and interceptor steps that follow act
            // on it before the request is built.
            val requestConfig = com.drake.net.Net.post(HttpManager.getUrl(221))
            val json = HttpManager.jsonBody(pair)
            requestConfig.body = json
            com.drake.net.NetConfig.requestInterceptor?.interceptor(requestConfig)
            // The converter later gets the type from the built request, so this call has to come
            // before buildRequest.
            requestConfig.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
            val request = requestConfig.buildRequest()
            val callRet = requestConfig.okHttpClient.newCall(request).execute()
            try {
                val value = callRet.request.converter()
                    .onConvert(typeOf<GamResponse<Empty>>().javaType, callRet)

                // The cast adds no runtime check of the generic argument; only a non-GamResponse
                // result throws, and that is wrapped below.
                value as GamResponse<Empty>
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) {
                    throw throwable
                }

                // A NetException is passed up unchanged, keeping its own message and any response
                // it already carries.
                if (throwable is NetException) {
                    throw throwable
                }
                throw ConvertException(
                    callRet,
                    "An unexpected error occurred in the converter",
                    throwable
                )
            } finally {
                // Closing in finally means the body cannot be read after this block, so the
                // converted object must already hold the data it needs.
                callRet.close()
            }
        }
        collector.emit(response)
    }
}
