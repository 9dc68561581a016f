/*
 * Posts a family id and a task id, converts the reply to GamResponse<Empty> and emits that one
 * value into the flow collector. Invoking the instance performs the whole exchange in order:
 * repository wrapping, request setup, optional interception, a blocking execute, conversion, and
 * closing of the response. The close happens in a finally block, so it runs whether conversion
 * returns or throws. Only conversion errors that are neither cancellation nor NetException are
 * turned into ConvertException.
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
internal class FamilyRepositoryGetRewardClosure(
    val familyId: Int,
    val taskId: Int,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
            .apply {
                put("familyId", familyId)
                put("taskId", taskId)
            }
        // Both ids travel inside the object that wrapRequestParam places under "requestParam".
        val pair = repository.wrapRequestParam(
            "requestParam",
            requestParam
        )
        val response = run {
            val requestConfig = com.drake.net.Net.post(HttpManager.getUrl(239))
            val json = HttpManager.jsonBody(pair)
            requestConfig.body = json
            com.drake.net.NetConfig.requestInterceptor?.interceptor(requestConfig)
            // The type is set on the builder before buildRequest, so the built request carries it
            // for the converter lookup below.
            requestConfig.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
            val request = requestConfig.buildRequest()
            val callRet = requestConfig.okHttpClient.newCall(request).execute()
            try {
                // converter() is read from the executed response's request, which is the one built
                // above with the target type attached.
                val value = callRet.request.converter()
                    .onConvert(typeOf<GamResponse<Empty>>().javaType, callRet)

                value as GamResponse<Empty>
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) {
                    throw throwable
                }

                // A NetException already describes the failure, so it is rethrown untouched;
                // anything else, such as a failed cast, is wrapped together with this response.
                if (throwable is NetException) {
                    throw throwable
                }
                throw ConvertException(
                    callRet,
                    "An unexpected error occurred in the converter",
                    throwable
                )
            } finally {
                // Closing here frees the body and connection on every path, so conversion must
                // finish reading the body inside the try.
                callRet.close()
            }
        }
        // The collector receives the converted object only after the response has been closed.
        collector.emit(response)
    }
}
