/*
 * Sends a gift request from the current user to another member of a family and emits the server's
 * GamResponse<Empty> to the flow collector. The sender id is not passed in; it is read from the
 * UserInfo singleton when the flow runs, while the family and recipient come from the constructor.
 * The parameters are wrapped by the repository under "sendIM" rather than "requestParam" and then
 * posted through the Net library's OkHttp client. The response is converted, closed in every case,
 * and then emitted once.
 */
package com.zy.gamapp.family

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.liteav.login.UserInfo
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
internal class FamilyRepositoryGiveGiftToNewComerClosure(
    val familyId: Int,
    val toUserId: Long,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
            .apply {
                put("familyId", familyId)
                // The value is read at invoke time, so it reflects whichever user UserInfo holds
                // when the flow is collected, not when the instance was created.
                put("formUserId", UserInfo.getInstance().userId)
                put("toUserId", toUserId)
            }
        // The wrapping key here is "sendIM", so the body is shaped differently from the
        // "requestParam" requests built alongside it.
        val pair = repository.wrapRequestParam("sendIM", requestParam)
        val response = run {
            val requestConfig = com.drake.net.Net.post(HttpManager.getUrl(276))
            val json = HttpManager.jsonBody(pair)
            requestConfig.body = json
            // The interceptor, if configured, runs before setKType and buildRequest and can still
            // change the builder.
            com.drake.net.NetConfig.requestInterceptor?.interceptor(requestConfig)
            requestConfig.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
            val request = requestConfig.buildRequest()
            // Blocks the current thread; an IOException from the network surfaces here, before the
            // try, so it is neither wrapped nor followed by the close below.
            val callRet = requestConfig.okHttpClient.newCall(request).execute()
            try {
                val value = callRet.request.converter()
                    .onConvert(typeOf<GamResponse<Empty>>().javaType, callRet)

                value as GamResponse<Empty>
            } catch (throwable: Throwable) {
                // Cancellation and NetException pass through as they are, so callers can tell them
                // apart from conversion bugs.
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
            } finally {
                // Runs after the converter returns or throws, so the connection is freed even when
                // a ConvertException propagates.
                callRet.close()
            }
        }
        // An exception thrown above skips the emit, so the flow either emits exactly one response
        // or fails.
        collector.emit(response)
    }
}
