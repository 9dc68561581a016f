/*
 * Sends a family id to the server and emits the reply, converted to GamResponse<OnlineCount>, as
 * the single value of the flow. The class is a suspend function type, so an instance can be passed
 * straight to a flow builder, and each collection repeats the whole exchange. The steps run in a
 * fixed order: build the JSON, have the repository wrap it, fill and intercept the request,
 * execute it, then convert. Converter failures are rethrown as they are only for cancellation and
 * NetException; every other failure becomes a ConvertException.
 */
package com.zy.gamapp.family

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import com.drake.net.request.setKType
import com.drake.net.request.converter
internal class FamilyRepositoryGetGroupOnlineMemberCountClosure(
    val familyId: Int,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<OnlineCount>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<OnlineCount>>) {
        val requestParam = JSONObject()
            .apply {
                put("familyId", familyId)
            }
        // repository.wrapRequestParam nests the id object under the "requestParam" key, and the
        // pair it returns is what becomes the JSON body.
        val pair = repository.wrapRequestParam(
            "requestParam",
            requestParam
        )
        val response = run {
            val requestConfig = com.drake.net.Net.post(HttpManager.getUrl(271))
            val json = HttpManager.jsonBody(pair)
            requestConfig.body = json
            // The global interceptor runs only after the body is assigned, so it sees the final
            // body; when none is configured, the safe call skips this step.
            com.drake.net.NetConfig.requestInterceptor?.interceptor(requestConfig)
            requestConfig.okHttpRequest.setKType(typeOf<GamResponse<OnlineCount>>())
            val request = requestConfig.buildRequest()
            // execute() is OkHttp's synchronous call, so it blocks the current thread until
            // headers arrive or an IOException is thrown.
            val callRet = requestConfig.okHttpClient.newCall(request).execute()
            try {
                val value = callRet.request.converter()
                    .onConvert(typeOf<GamResponse<OnlineCount>>().javaType, callRet)

                // The cast is unchecked; if the converter returns another type, the resulting
                // ClassCastException lands in the catch below and is wrapped.
                value as GamResponse<OnlineCount>
            } catch (throwable: Throwable) {
                // kotlinx's CancellationException is this same type, so coroutine cancellation
                // escapes unwrapped.
                if (throwable is CancellationException) {
                    throw throwable
                }

                if (throwable is NetException) {
                    throw throwable
                }
                throw ConvertException(
                    callRet,
                    "An unexpected error occurred in the converter",
                    throwable
                )
            }
        }
        collector.emit(response)
    }
}
